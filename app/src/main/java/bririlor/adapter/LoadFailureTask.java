/*
 * Carries a load failure, the exception plus the ad-load callback, into a Runnable that hands both
 * to the failure helper for one ad format. The action code set at construction picks the banner,
 * interstitial or native load class, and the same pair is passed unchanged to whichever is chosen.
 */
package bririlor.adapter;

import com.bririlor.sasadapter.AnyManagerSASGMACustomEventBanner$loadBannerAd$1$1$2$1;
import com.bririlor.sasadapter.AnyManagerSASGMACustomEventInterstitial$loadInterstitialAd$1$1$1$1;
import com.bririlor.sasadapter.AnyManagerSASGMACustomEventNative$loadNativeAd$1$1$1$1;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;

public final class LoadFailureTask implements Runnable {
    /**
     * Action code: 0 selects the banner helper d, 1 the interstitial helper c, and any other value
     * the native helper a.
     */
    public final int action;
    public final MediationAdLoadCallback callback;
    public final Exception error;

    /**
     * Argument order here is exception, callback, code, while run passes the exception first and
     * then the callback.
     */
    public LoadFailureTask(Exception exc, MediationAdLoadCallback mediationAdLoadCallback, int i) {
        this.action = i;
        this.error = exc;
        this.callback = mediationAdLoadCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        MediationAdLoadCallback mediationAdLoadCallback = this.callback;
        Exception exc = this.error;
        switch (i) {
            case 0:
                AnyManagerSASGMACustomEventBanner$loadBannerAd$1$1$2$1.d(exc, mediationAdLoadCallback);
                return;
            case 1:
                AnyManagerSASGMACustomEventInterstitial$loadInterstitialAd$1$1$1$1.c(exc, mediationAdLoadCallback);
                return;
            default:
                AnyManagerSASGMACustomEventNative$loadNativeAd$1$1$1$1.a(exc, mediationAdLoadCallback);
                return;
        }
    }
}
