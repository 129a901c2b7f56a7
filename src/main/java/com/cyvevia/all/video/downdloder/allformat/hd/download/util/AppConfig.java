/*
 * Keeps one process-wide instance that reads and writes two boolean flags in a private
 * SharedPreferences file named after the package plus "_preferences", and exposes the platform
 * default typeface. initInstance must run before getInstance returns anything but null, and only
 * its first call builds the instance, so any later context is ignored.
 */
package com.cyvevia.all.video.downdloder.allformat.hd.download.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

public class AppConfig {
    private static AppConfig ourInstance;
    public Typeface tfAppDefault;
    private SharedPreferences sharedPref;
    private SharedPreferences.Editor editor;
    private Context mContext;


    private AppConfig(Context context) {
        // With a null context every field stays null.
        if (context != null) {
            mContext = context;
            sharedPref = context.getSharedPreferences(
                    context.getApplicationInfo().packageName + "_preferences",
                    Context.MODE_PRIVATE);
            editor = sharedPref.edit();
            tfAppDefault = Typeface.DEFAULT;
        }
    }


    public static void initInstance(Context context) {
        if (ourInstance == null) {
            ourInstance = new AppConfig(context);
        }
    }

    public static AppConfig getInstance() {
        return ourInstance;
    }

    public void setPrivacyAccept(boolean accepted) {
        editor.putBoolean("accepted", accepted);
        editor.commit();
        editor.apply();
    }

    public boolean getPrivacyAccepted() {
        // Both getters return false until their key has been written.
        return sharedPref.getBoolean("accepted", false);
    }


    public void setDisclaimerRead(boolean disclaimer) {
        editor.putBoolean("disclaimer", disclaimer);
        editor.commit();
        editor.apply();
    }

    public boolean getDisclaimerRead() {
        return sharedPref.getBoolean("disclaimer", false);
    }

}
