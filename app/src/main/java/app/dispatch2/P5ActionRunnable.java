/*
 * Defers p5.a (action 0) or p5.b (any other action), each given the stored p5, flag and String in
 * that order.
 */
package app.dispatch2;

import com.inmobi.media.p5;

public final class P5ActionRunnable implements Runnable {
    // Selects which p5 callback is run.
    public final int action;
    public final p5 target;
    public final boolean flag;
    public final String value;

    public P5ActionRunnable(p5 target, boolean flag, String value, int action) {
        this.action = action;
        this.target = target;
        this.flag = flag;
        this.value = value;
    }

    @Override
    public final void run() {
        // The fields are final, so these locals hold the same values; the calls put flag before
        // value, unlike the constructor.
        int action = this.action;
        p5 target = this.target;
        String value = this.value;
        boolean flag = this.flag;
        switch (action) {
            case 0:
                p5.a(target, flag, value);
                return;
            default:
                p5.b(target, flag, value);
                return;
        }
    }
}
