/*
 * Gallery tab listing the files saved in the TikTok folder below Download.
 */
package com.cyvevia.all.video.downdloder.allformat.hd.download.fragment;

import com.cyvevia.all.video.downdloder.allformat.hd.download.util.Utils;

public class TikTokSaved extends SavedFilesFragment {
    public TikTokSaved() {
        super(Utils.RootDirectoryTikTok);
    }
}
