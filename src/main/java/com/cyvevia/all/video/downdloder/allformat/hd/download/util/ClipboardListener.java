/*
 * Abstract base for reacting to primary clip changes; subclasses supply onPrimaryClipChanged.
 */
package com.cyvevia.all.video.downdloder.allformat.hd.download.util;

import android.content.ClipboardManager;

public abstract class ClipboardListener implements
        ClipboardManager.OnPrimaryClipChangedListener {
}
