/*
 * Runs one of two static callbacks later with a stored target and byte, chosen by action when
 * constructed.
 */
package app.dispatch2;

import com.inmobi.media.ib;
import com.inmobi.media.k0;
import com.inmobi.media.k0$c;

public final class ByteActionRunnable implements Runnable {
    // Selects which callback is run and how the target is cast.
    public final int action;
    public final Object target;
    public final byte value;

    public ByteActionRunnable(Object target, byte value, int action) {
        this.action = action;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        // target is cast only when run, so action 0 with a non-ib object, or another action with a
        // non-k0 object, throws ClassCastException at run time rather than at construction.
        switch (this.action) {
            case 0:
                ib.a((ib) this.target, this.value);
                return;
            default:
                k0$c.a((k0) this.target, this.value);
                return;
        }
    }
}
