/*
 * Defers one of six static j1 calls on a stored j1 instance.
 */
package app.dispatch2;

import com.inmobi.media.j1;

public final class J1ActionRunnable implements Runnable {
    // Selects which j1 callback is run.
    public final int action;
    public final j1 target;

    public J1ActionRunnable(j1 target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        // 0 runs d, 1 runs e, 2 runs f, 3 runs b, 4 runs g; any other value, negative or above 4,
        // runs j1.c.
        switch (this.action) {
            case 0:
                j1.d(this.target);
                return;
            case 1:
                j1.e(this.target);
                return;
            case 2:
                j1.f(this.target);
                return;
            case 3:
                j1.b(this.target);
                return;
            case 4:
                j1.g(this.target);
                return;
            default:
                j1.c(this.target);
                return;
        }
    }
}
