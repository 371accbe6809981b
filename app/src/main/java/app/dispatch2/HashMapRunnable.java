/*
 * Runs jb.b on the stored map when action is 0 and jb.a for any other value; only the reference is
 * stored, so changes made to the map before run are seen.
 */
package app.dispatch2;

import com.inmobi.media.jb;

import java.util.HashMap;

public final class HashMapRunnable implements Runnable {
    // Selects which jb callback is run.
    public final int action;
    public final HashMap map;

    public HashMapRunnable(HashMap map, int action) {
        this.action = action;
        this.map = map;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                jb.b(this.map);
                return;
            default:
                jb.a(this.map);
                return;
        }
    }
}
