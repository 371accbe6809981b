/*
 * Defers one of three static y7 calls on a stored y7: 0 runs D, 1 runs y, and any other value runs
 * z.
 */
package app.dispatch2;

import com.inmobi.media.y7;

public final class Y7ActionRunnable implements Runnable {
    // Selects which y7 callback is run.
    public final int action;
    public final y7 target;

    public Y7ActionRunnable(y7 target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                y7.D(target);
                return;
            case 1:
                y7.y(target);
                return;
            default:
                y7.z(target);
                return;
        }
    }
}
