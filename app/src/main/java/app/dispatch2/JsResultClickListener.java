/*
 * Forwards a dialog button press and its JsResult to a w9$h handler chosen by action.
 */
package app.dispatch2;

import android.content.DialogInterface;
import android.webkit.JsResult;

import com.inmobi.media.w9$h;

public final class JsResultClickListener implements DialogInterface.OnClickListener {
    // Selects which dialog button handler is run.
    public final int action;
    public final JsResult jsResult;

    public JsResultClickListener(JsResult jsResult, int action) {
        this.action = action;
        this.jsResult = jsResult;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The mapping is not alphabetical: 0 runs w9$h.b, 1 runs w9$h.c and any other value runs
        // w9$h.a; each gets the dialog and which unchanged.
        switch (action) {
            case 0:
                w9$h.b(jsResult, dialogInterface, which);
                return;
            case 1:
                w9$h.c(jsResult, dialogInterface, which);
                return;
            default:
                w9$h.a(jsResult, dialogInterface, which);
                return;
        }
    }
}
