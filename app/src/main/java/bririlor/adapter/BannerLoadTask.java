/*
 * Wraps one deferred call on a banner adapter as a Runnable, so it can be passed to anything that
 * accepts a Runnable. The action code chosen at construction picks which static helper on the
 * banner load class receives the adapter when run executes.
 */
package bririlor.adapter;

import com.bririlor.sasadapter.AnyManagerSASGMACustomEventBanner;
import com.bririlor.sasadapter.AnyManagerSASGMACustomEventBanner$loadBannerAd$1$1$2$1;

public final class BannerLoadTask implements Runnable {
    /**
     * Action code: 0 runs c, 1 runs e, and every other value, such as 2 or -1, runs b.
     */
    public final int action;
    public final AnyManagerSASGMACustomEventBanner adapter;

    public BannerLoadTask(AnyManagerSASGMACustomEventBanner anyManagerSASGMACustomEventBanner, int i) {
        this.action = i;
        this.adapter = anyManagerSASGMACustomEventBanner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        AnyManagerSASGMACustomEventBanner anyManagerSASGMACustomEventBanner = this.adapter;
        // The adapter is passed unchanged to each helper, and no branch returns a result or
        // catches errors.
        switch (i) {
            case 0:
                AnyManagerSASGMACustomEventBanner$loadBannerAd$1$1$2$1.c(anyManagerSASGMACustomEventBanner);
                return;
            case 1:
                AnyManagerSASGMACustomEventBanner$loadBannerAd$1$1$2$1.e(anyManagerSASGMACustomEventBanner);
                return;
            default:
                AnyManagerSASGMACustomEventBanner$loadBannerAd$1$1$2$1.b(anyManagerSASGMACustomEventBanner);
                return;
        }
    }
}
