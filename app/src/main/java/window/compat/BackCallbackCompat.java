/*
 * Static wrappers around API 33 back-navigation and package APIs: registering back callbacks on an
 * OnBackInvokedDispatcher at two priority levels, and building empty PackageInfoFlags.
 */
package window.compat;

import android.content.pm.PackageManager;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.appcompat.app.c_2;

public abstract class BackCallbackCompat {
    public static void registerBackCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, OnBackInvokedCallback onBackInvokedCallback) {
        // Priority 0; higher priorities are called first.
        onBackInvokedDispatcher.registerOnBackInvokedCallback(0, onBackInvokedCallback);
    }

    public static PackageManager.PackageInfoFlags packageInfoFlags() {
        // Zero requests no extra package info fields.
        return PackageManager.PackageInfoFlags.of(0L);
    }

    public static void registerDefaultBackCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, OnBackInvokedCallback onBackInvokedCallback) {
        // Identical to registerBackCallback, also at priority 0.
        onBackInvokedDispatcher.registerOnBackInvokedCallback(0, onBackInvokedCallback);
    }

    public static void registerPriorityBackCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, c_2 backCallback) {
        // Priority 1000000 is higher than 0, so this callback is called before those registered by
        // the other two methods.
        onBackInvokedDispatcher.registerOnBackInvokedCallback(1000000, backCallback);
    }
}
