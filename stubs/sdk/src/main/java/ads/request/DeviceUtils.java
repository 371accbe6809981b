/*
 * Stand-in for the renamed Tellalin ad SDK (no artifact; the decompiler gave its packages short names),
 * which the first commit's own pieces of that SDK (ads/request, app/tasks, settings, com/tellalin) call.
 * Its device helpers.
 */
package ads.request;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

public final class DeviceUtils {
    private DeviceUtils() {
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
