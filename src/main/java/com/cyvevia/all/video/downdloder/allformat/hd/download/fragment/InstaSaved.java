/*
 * Gallery tab listing the files saved in the Instagram folder below Download.
 */
package com.cyvevia.all.video.downdloder.allformat.hd.download.fragment;

import com.cyvevia.all.video.downdloder.allformat.hd.download.util.Utils;

public class InstaSaved extends SavedFilesFragment {
    public InstaSaved() {
        super(Utils.RootDirectoryInsta);
    }
}
