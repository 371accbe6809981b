/*
 * Handles a dialog button press by forwarding the geolocation permission callback and origin, plus
 * the dialog and the pressed button, to one of two static w9$h handlers.
 */
package app.dispatch2;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

import com.inmobi.media.w9$h;

public final class GeoPermissionClickListener implements DialogInterface.OnClickListener {
    // Selects which dialog button handler is run.
    public final int action;
    public final GeolocationPermissions.Callback callback;
    public final String origin;

    public GeoPermissionClickListener(GeolocationPermissions.Callback callback, String origin, int action) {
        this.action = action;
        this.callback = callback;
        this.origin = origin;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Action 0 goes to w9$h.a and every other value to w9$h.b; which is passed through
        // unchanged, so the handler can tell which button fired.
        switch (action) {
            case 0:
                w9$h.a(callback, origin, dialogInterface, which);
                return;
            default:
                w9$h.b(callback, origin, dialogInterface, which);
                return;
        }
    }
}
