/*
 * Stand-in for an R8-outlined helper inside the AppLovin SDK (com.applovin.exoplayer2.e.e.g_2, in no
 * release), which the first commit's settings/ConfigPrefs calls in every String setter:
 * p(prefs, key, value) stores the value under the key, as prefs.edit().putString(key, value).apply().
 */
package com.applovin.exoplayer2.e.e;

import android.content.SharedPreferences;

public final class g_2 {
    private g_2() {
    }

    public static void p(SharedPreferences prefs, String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
