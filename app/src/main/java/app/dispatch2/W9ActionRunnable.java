/*
 * Defers w9.a on the stored w9 when action is 0 and w9.b for any other value.
 */
package app.dispatch2;

import com.inmobi.media.w9;

public final class W9ActionRunnable implements Runnable {
    // Selects which w9 callback is run.
    public final int action;
    public final w9 target;

    public W9ActionRunnable(w9 target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                w9.a(target);
                return;
            default:
                w9.b(target);
                return;
        }
    }
}
