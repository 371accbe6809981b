/*
 * Stand-in for the JW Player SDK (not served): LicenseUtil takes the player licence key the app
 * reads from the server (HomeFragment: staticDetail "jw_android_license_key"). Nothing checks the
 * key: the stand-in player plays with or without one, so the key is not kept.
 */
package com.jwplayer.pub.api.license;

import android.content.Context;

public class LicenseUtil {

    public LicenseUtil() {
    }

    public void setLicenseKey(Context context, String licenseKey) {
    }
}
