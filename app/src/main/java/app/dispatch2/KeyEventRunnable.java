/*
 * Defers a call to e0_2.a carrying an owner, a time, a flag and a d0_2, with the key-event source
 * narrowed to either a View or an Activity.
 */
package app.dispatch2;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

import com.inmobi.media.d0_2;
import com.inmobi.media.e0_2;

public final class KeyEventRunnable implements Runnable {
    // 0: the source is a View; otherwise it is an Activity.
    public final int action;
    public final e0_2 owner;
    public final KeyEvent.Callback source;
    public final long time;
    public final boolean flag;
    public final d0_2 info;

    public KeyEventRunnable(e0_2 owner, KeyEvent.Callback source, long time, boolean flag, d0_2 info, int action) {
        this.action = action;
        this.owner = owner;
        this.source = source;
        this.time = time;
        this.flag = flag;
        this.info = info;
    }

    @Override
    public final void run() {
        // The cast picks which e0_2.a overload is called at compile time; if source is not the
        // type its action implies, run throws ClassCastException.
        switch (action) {
            case 0:
                {
                    View view = (View) source;
                    e0_2.a(owner, view, time, flag, info);
                    return;
                }
            default:
                {
                    Activity activity = (Activity) source;
                    e0_2.a(owner, activity, time, flag, info);
                    return;
                }
        }
    }
}
