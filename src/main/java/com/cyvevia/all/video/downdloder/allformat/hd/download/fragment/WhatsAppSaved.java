/*
 * Gallery tab listing the files saved in the Whatsapp folder below Download.
 */
package com.cyvevia.all.video.downdloder.allformat.hd.download.fragment;

import com.cyvevia.all.video.downdloder.allformat.hd.download.util.Utils;

public class WhatsAppSaved extends SavedFilesFragment {
    public WhatsAppSaved() {
        super(Utils.RootDirectoryWhatsapp);
    }
}
