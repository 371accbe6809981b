/*
 * Static wrappers around API 30 platform calls for edge-to-edge window layout, inset animations,
 * SDK extension checks and dynamic shortcuts.
 */
package window.compat;

import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Insets;
import android.os.ext.SdkExtensions;
import android.view.Window;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public abstract class WindowCompat {
    public static void disableDecorFit(Window window) {
        // False lets the window content draw behind system bars, so the app must handle insets
        // itself.
        window.setDecorFitsSystemWindows(false);
    }

    public static void enableDecorFit(Window window) {
        window.setDecorFitsSystemWindows(true);
    }

    public static int getSdkExtensionVersion() {
        // Returns the extension level installed for SDK 30, and 0 if no extensions are present.
        return SdkExtensions.getExtensionVersion(30);
    }

    /**
     * First argument is the lower bound, second the upper bound of the animated insets.
     */
    public static WindowInsetsAnimation.Bounds newInsetsBounds(Insets lowerBound, Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }

    /**
     * typeMask selects which inset types animate; durationMillis is in milliseconds.
     */
    public static WindowInsetsAnimation newInsetsAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    public static void noOp() {
    }

    public static void pushDynamicShortcut(ShortcutInfo shortcutInfo, ShortcutManager shortcutManager) {
        // Adds or updates the shortcut in the dynamic set.
        shortcutManager.pushDynamicShortcut(shortcutInfo);
    }
}
