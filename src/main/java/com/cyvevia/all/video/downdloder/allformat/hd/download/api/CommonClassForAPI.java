package com.cyvevia.all.video.downdloder.allformat.hd.download.api;

import android.app.Activity;

/**
 * The one shared API helper; the screens only ask for it.
 */
public class CommonClassForAPI {
    private static CommonClassForAPI instance;

    /**
     * The instance is created on the first call. The activity argument has no effect on which
     * instance is returned.
     */
    public static CommonClassForAPI getInstance(Activity activity) {
        if (instance == null) {
            instance = new CommonClassForAPI();
        }
        return instance;
    }
}
