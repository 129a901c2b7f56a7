/*
 * Gallery tab listing the files saved in the Facebook folder below Download.
 */
package com.cyvevia.all.video.downdloder.allformat.hd.download.fragment;

import com.cyvevia.all.video.downdloder.allformat.hd.download.util.Utils;

public class FbSaved extends SavedFilesFragment {
    public FbSaved() {
        super(Utils.RootDirectoryFacebook);
    }
}
