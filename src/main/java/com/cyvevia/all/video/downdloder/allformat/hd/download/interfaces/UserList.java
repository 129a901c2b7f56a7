/*
 * Callback that hands an implementer a list position together with its TrayModel.
 */
package com.cyvevia.all.video.downdloder.allformat.hd.download.interfaces;

import com.cyvevia.all.video.downdloder.allformat.hd.download.model.story.TrayModel;

public interface UserList {
    void userListClick(int position, TrayModel trayModel);
}
