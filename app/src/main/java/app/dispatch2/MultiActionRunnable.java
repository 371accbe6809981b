/*
 * Packs a target, a flag and two more objects so one of three static calls can be made later, with
 * action choosing both the method and the casts.
 */
package app.dispatch2;

import com.inmobi.media.a8;
import com.inmobi.media.b8;
import com.inmobi.media.d8;
import com.inmobi.media.f2;
import com.inmobi.media.s1;
import com.vungle.ads.internal.presenter.MRAIDPresenter;

import java.util.Map;

public final class MultiActionRunnable implements Runnable {
    // Selects which callback is run and how the stored objects are cast.
    public final int action;
    public final Object target;
    public final boolean flag;
    public final Object argument;
    public final Object extra;

    public MultiActionRunnable(Object target, boolean flag, Object argument, Object extra, int action) {
        this.action = action;
        this.target = target;
        this.flag = flag;
        this.argument = argument;
        this.extra = extra;
    }

    @Override
    public final void run() {
        // Argument order differs per case: a8.a and MRAIDPresenter.b take the flag second, while
        // f2.a takes the map before the flag; mismatched types fail only when run.
        switch (action) {
            case 0:
                a8.a((b8) target, flag, (a8) argument, (d8) extra);
                return;
            case 1:
                f2.a((String) target, (Map) argument, flag, (s1) extra);
                return;
            default:
                MRAIDPresenter.b((MRAIDPresenter) target, flag, (String) argument, (String) extra);
                return;
        }
    }

    /**
     * Typed shortcut that fixes action at 1, so the stored objects match the casts in case 1.
     */
    public MultiActionRunnable(String target, Map argument, boolean flag, s1 extra) {
        action = 1;
        this.target = target;
        this.argument = argument;
        this.flag = flag;
        this.extra = extra;
    }
}
