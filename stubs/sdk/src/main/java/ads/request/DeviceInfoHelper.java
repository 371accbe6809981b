/*
 * Stand-in for the renamed Tellalin ad SDK (no artifact; the decompiler gave its packages short names),
 * which the first commit's own pieces of that SDK (ads/request, app/tasks, settings, com/tellalin) call.
 * Its device-information helper. Values come from the platform; the stand-in reads no connection
 * type, location, battery or carrier, so those are empty.
 */
package ads.request;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.location.Location;
import android.os.Build;
import android.util.DisplayMetrics;

import java.util.Locale;

/**
 * Reads device and app facts from Android as strings: display metrics give screen size and
 * density, Build gives OS and model, the default locale gives the language, and the package
 * manager gives the version, or empty if the package isn't found; a large or bigger screen layout
 * counts as "tablet".
 */
public final class DeviceInfoHelper {
    private DeviceInfoHelper() {
    }

    public static long getEpoch() {
        return System.currentTimeMillis() / 1000L;
    }

    public static String getConnectionType(Context context) {
        return "";
    }

    public static String getScreenWidth(Context context) {
        return Integer.toString(metrics(context).widthPixels);
    }

    public static String getScreenHeight(Context context) {
        return Integer.toString(metrics(context).heightPixels);
    }

    public static String getScreenDensityX(Context context) {
        return Float.toString(metrics(context).xdpi);
    }

    public static String getScreenDensityY(Context context) {
        return Float.toString(metrics(context).ydpi);
    }

    public static String getScreenDensityCategory(Context context) {
        return Integer.toString(metrics(context).densityDpi);
    }

    public static Location getLocation(Context context) {
        return null;
    }

    public static String getAddress(Context context, Location location) {
        return "";
    }

    public static String getBatteryLevel(Context context) {
        return "";
    }

    public static String getCarrierName(Context context) {
        return "";
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public static String getAppBundleName(Context context) {
        return context.getPackageName();
    }

    public static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getDeviceType(Context context) {
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE ? "tablet" : "phone";
    }

    private static DisplayMetrics metrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }
}
