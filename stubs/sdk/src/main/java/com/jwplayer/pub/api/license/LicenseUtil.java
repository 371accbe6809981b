/*
 * Stand-in for the JW Player SDK (not served): LicenseUtil keeps the player licence key the app
 * reads from the server (HomeFragment: staticDetail "jw_android_license_key").
 * The key is kept in the application's SharedPreferences, as an SDK setting that outlives the
 * screen that set it. Nothing checks the key: the stand-in player plays with or without one.
 */
package com.jwplayer.pub.api.license;

import android.content.Context;
import android.content.SharedPreferences;

public class LicenseUtil {
    private static final String PREFS = "com.jwplayer.pub.api.license";
    private static final String KEY = "license_key";

    public LicenseUtil() {
    }

    /** Keeps the key; a later call replaces it, a null key removes it. */
    public void setLicenseKey(Context context, String licenseKey) {
        SharedPreferences.Editor editor = prefs(context).edit();
        if (licenseKey == null) {
            editor.remove(KEY);
        } else {
            editor.putString(KEY, licenseKey);
        }
        editor.apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
