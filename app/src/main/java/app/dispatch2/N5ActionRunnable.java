/*
 * Defers one of four static n5 calls on a stored n5 instance.
 */
package app.dispatch2;

import com.inmobi.media.n5;

public final class N5ActionRunnable implements Runnable {
    // Selects which n5 callback is run.
    public final int action;
    public final n5 target;

    public N5ActionRunnable(n5 target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        // 0 runs e, 1 runs d, 2 runs c; 3 and any other value run n5.b.
        switch (action) {
            case 0:
                n5.e(target);
                return;
            case 1:
                n5.d(target);
                return;
            case 2:
                n5.c(target);
                return;
            default:
                n5.b(target);
                return;
        }
    }
}
