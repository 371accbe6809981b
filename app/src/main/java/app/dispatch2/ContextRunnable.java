/*
 * Defers a call that takes a Context, sending it to ma.e when action is 0 and to ub.e for any
 * other value, at whatever point the Runnable is run.
 */
package app.dispatch2;

import android.content.Context;

import com.inmobi.media.ma;
import com.inmobi.media.ub;

public final class ContextRunnable implements Runnable {
    // Selects which callback receives the context.
    public final int action;
    public final Context context;

    public ContextRunnable(Context context, int action) {
        this.action = action;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                ma.e(this.context);
                return;
            default:
                ub.e(this.context);
                return;
        }
    }
}
