/*
 * Gallery tab listing the files saved in the Twitter folder below Download.
 */
package com.cyvevia.all.video.downdloder.allformat.hd.download.fragment;

import com.cyvevia.all.video.downdloder.allformat.hd.download.util.Utils;

public class TwitterSaved extends SavedFilesFragment {
    public TwitterSaved() {
        super(Utils.RootDirectoryTwitter);
    }
}
