package com.cyvevia.all.video.downdloder.allformat.hd.download.model.story;

/**
 * One entry of a user list, handed to UserList.userListClick.
 */
public class TrayModel {
}
