/*
 * Captures a String, a flag and an s1 so that f2.b (action 0) or f2.d (any other action) can be
 * run later with them in that same argument order.
 */
package app.dispatch2;

import com.inmobi.media.f2;
import com.inmobi.media.s1;

public final class F2ActionRunnable implements Runnable {
    // Selects which f2 callback is run.
    public final int action;
    public final String value;
    public final boolean flag;
    public final s1 target;

    public F2ActionRunnable(String value, boolean flag, s1 target, int action) {
        this.action = action;
        this.value = value;
        this.flag = flag;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                f2.b(value, flag, target);
                return;
            default:
                f2.d(value, flag, target);
                return;
        }
    }
}
