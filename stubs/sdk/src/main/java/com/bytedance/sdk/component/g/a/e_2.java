/*
 * Stand-in for an R8-renamed helper inside the Pangle SDK (not served), which
 * com.alsavio.PlayerFragmentLive calls before writing a download: e(activity) is the activity's
 * permission state for writing external storage.
 */
package com.bytedance.sdk.component.g.a;

import android.Manifest;
import android.app.Activity;

import androidx.core.content.ContextCompat;

public final class e_2 {
    private e_2() {
    }

    public static int e(Activity activity) {
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}
