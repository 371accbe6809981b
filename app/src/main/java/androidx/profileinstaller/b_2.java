/*
 * A Runnable that calls one of two ProfileInstallerInitializer methods on its stored Context: kind
 * 0 calls c, and any other kind calls b.
 */
package androidx.profileinstaller;

import android.content.Context;

public final class b_2 implements Runnable {
    public final int c;
    public final Context d;

    @Override
    public final void run() {
        int i = this.c;
        Context context = this.d;
        switch (i) {
            case 0:
                ProfileInstallerInitializer.c(context);
                return;
            default:
                ProfileInstallerInitializer.b(context);
                return;
        }
    }

    public b_2(Context d, int c) {
        this.c = c;
        this.d = d;
    }
}
