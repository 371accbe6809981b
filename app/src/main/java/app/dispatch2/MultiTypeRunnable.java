/*
 * Stores a target, a flag and one argument and on run passes them to one of three static methods,
 * casting by action.
 */
package app.dispatch2;

import com.inmobi.media.a4;
import com.inmobi.media.ob;

public final class MultiTypeRunnable implements Runnable {
    // Selects which callback is run and how the stored objects are cast.
    public final int action;
    public final Object target;
    public final boolean flag;
    public final Object argument;

    /**
     * Shortcut that fixes action at 2, the case expecting a w_2 target and a String argument.
     */
    public MultiTypeRunnable(com.longtailvideo.jwplayer.f.w_2 target, boolean flag, String argument) {
        action = 2;
        this.target = target;
        this.flag = flag;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Cases 0 and 1 pass the flag last, while the default passes it second.
        switch (action) {
            case 0:
                a4.a((a4) target, (ob) argument, flag);
                return;
            case 1:
                com.jwplayer.d.j_2.d((com.jwplayer.d.j_2) target, (String) argument, flag);
                return;
            default:
                com.longtailvideo.jwplayer.f.w_2.b((com.longtailvideo.jwplayer.f.w_2) target, flag, (String) argument);
                return;
        }
    }

    /**
     * General constructor; its parameter order target, action, argument, flag differs from the
     * shortcut's.
     */
    public MultiTypeRunnable(Object target, int action, Object argument, boolean flag) {
        this.action = action;
        this.target = target;
        this.argument = argument;
        this.flag = flag;
    }
}
