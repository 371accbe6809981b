/*
 * Defers a y7 call carrying an AdMetaInfo: y7.A for action 0 and y7.C for any other value, each
 * given the stored y7 and AdMetaInfo.
 */
package app.dispatch2;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.y7;

public final class Y7MetaRunnable implements Runnable {
    // Selects which y7 callback is run.
    public final int action;
    public final y7 target;
    public final AdMetaInfo adMetaInfo;

    public Y7MetaRunnable(y7 target, AdMetaInfo adMetaInfo, int action) {
        this.action = action;
        this.target = target;
        this.adMetaInfo = adMetaInfo;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                y7.A(target, adMetaInfo);
                return;
            default:
                y7.C(target, adMetaInfo);
                return;
        }
    }
}
