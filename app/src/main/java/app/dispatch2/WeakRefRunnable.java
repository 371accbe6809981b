/*
 * Defers an i7 call that takes a WeakReference: i7.b for action 0, i7.a otherwise.
 */
package app.dispatch2;

import com.inmobi.media.i7;

import java.lang.ref.WeakReference;

public final class WeakRefRunnable implements Runnable {
    // Selects which i7 callback is run.
    public final int action;
    /**
     * Only the WeakReference is held, so a queued runnable does not by itself keep the referent
     * strongly reachable.
     */
    public final WeakReference reference;

    public WeakRefRunnable(WeakReference reference, int action) {
        this.action = action;
        this.reference = reference;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                i7.b(reference);
                return;
            default:
                i7.a(reference);
                return;
        }
    }
}
