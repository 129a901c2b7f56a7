/*
 * Gallery tab listing the files saved in the Likee folder below Download.
 */
package com.cyvevia.all.video.downdloder.allformat.hd.download.fragment;

import com.cyvevia.all.video.downdloder.allformat.hd.download.util.Utils;

public class LikeeSaved extends SavedFilesFragment {
    public LikeeSaved() {
        super(Utils.RootDirectoryLikee);
    }
}
