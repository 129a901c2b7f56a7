/*
 * Callback that hands an implementer a list position together with its File.
 */
package com.cyvevia.all.video.downdloder.allformat.hd.download.interfaces;

import java.io.File;

public interface FileListClick {
    void getPosition(int position, File file);
}
