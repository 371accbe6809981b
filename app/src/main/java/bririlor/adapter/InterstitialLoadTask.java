/*
 * Runnable that defers one of three static calls on the interstitial load helper, each given the
 * stored adapter. The branch is fixed by the action code passed at construction, so one class
 * serves several call sites that differ only in that number.
 */
package bririlor.adapter;

import com.bririlor.sasadapter.AnyManagerSASGMACustomEventInterstitial;
import com.bririlor.sasadapter.AnyManagerSASGMACustomEventInterstitial$loadInterstitialAd$1$1$1$1;

public final class InterstitialLoadTask implements Runnable {
    /**
     * Action code: 0 runs b, 1 runs a, and any other value falls through to f; for example, 7
     * behaves exactly like 2.
     */
    public final int action;
    public final AnyManagerSASGMACustomEventInterstitial adapter;

    public InterstitialLoadTask(AnyManagerSASGMACustomEventInterstitial anyManagerSASGMACustomEventInterstitial, int i) {
        this.action = i;
        this.adapter = anyManagerSASGMACustomEventInterstitial;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        AnyManagerSASGMACustomEventInterstitial anyManagerSASGMACustomEventInterstitial = this.adapter;
        switch (i) {
            case 0:
                AnyManagerSASGMACustomEventInterstitial$loadInterstitialAd$1$1$1$1.b(anyManagerSASGMACustomEventInterstitial);
                return;
            case 1:
                AnyManagerSASGMACustomEventInterstitial$loadInterstitialAd$1$1$1$1.a(anyManagerSASGMACustomEventInterstitial);
                return;
            // Default covers every code except 0 and 1, so an unexpected code still runs a helper
            // rather than doing nothing.
            default:
                AnyManagerSASGMACustomEventInterstitial$loadInterstitialAd$1$1$1$1.f(anyManagerSASGMACustomEventInterstitial);
                return;
        }
    }
}
