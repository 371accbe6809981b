/*
 * Static wrappers around API 23 platform calls: runtime permission checks and requests for two
 * network permissions, plus Icon-based notification builders, a media URI setter and a text
 * direction setter for StaticLayout.
 */
package permission.compat;

import android.app.Activity;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.drawable.Icon;
import android.media.MediaDescription;
import android.net.Uri;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;

public abstract class PermissionCompat {
    /**
     * Returns the platform result, PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED, rather
     * than a boolean.
     */
    public static int checkInternetPermission(Context context) {
        return context.checkSelfPermission("android.permission.INTERNET");
    }

    /**
     * Requests whatever names the array holds, not just INTERNET; request code 1001 is what lets
     * the activity's onRequestPermissionsResult tell this request apart.
     */
    public static void requestInternetPermission(Activity activity, String[] strArr) {
        activity.requestPermissions(strArr, 1001);
    }

    public static int checkNetworkStatePermission(Context context) {
        return context.checkSelfPermission("android.permission.ACCESS_NETWORK_STATE");
    }

    public static Notification.Action.Builder newNotificationActionBuilder(Icon icon, CharSequence charSequence, PendingIntent pendingIntent) {
        return new Notification.Action.Builder(icon, charSequence, pendingIntent);
    }

    /**
     * Request code 1002, distinct from 1001, so results of the two request helpers can be
     * distinguished.
     */
    public static void requestNetworkStatePermission(Activity activity, String[] strArr) {
        activity.requestPermissions(strArr, 1002);
    }

    public static void setNotificationSmallIcon(Notification.Builder builder, Icon icon) {
        builder.setSmallIcon(icon);
    }

    public static void setMediaDescriptionUri(MediaDescription.Builder builder, Uri uri) {
        builder.setMediaUri(uri);
    }

    /**
     * Applies the given heuristic to the layout builder.
     */
    public static void setTextDirectionHeuristic(StaticLayout.Builder builder, TextDirectionHeuristic textDirectionHeuristic) {
        builder.setTextDirection(textDirectionHeuristic);
    }
}
