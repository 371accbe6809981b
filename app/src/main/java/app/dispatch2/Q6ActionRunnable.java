/*
 * Defers one of four static q6 calls on a stored q6 instance.
 */
package app.dispatch2;

import com.inmobi.media.q6;

public final class Q6ActionRunnable implements Runnable {
    // Selects which q6 callback is run.
    public final int action;
    public final q6 target;

    public Q6ActionRunnable(q6 target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        // 0 runs b, 1 runs e, 2 runs d; 3 and any other value run q6.a.
        switch (action) {
            case 0:
                q6.b(target);
                return;
            case 1:
                q6.e(target);
                return;
            case 2:
                q6.d(target);
                return;
            default:
                q6.a(target);
                return;
        }
    }
}
