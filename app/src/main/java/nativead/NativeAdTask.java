/*
 * Wraps a LevelPlay native ad, its AdInfo and an int selector as a Runnable, so one of two static
 * LevelPlayNativeAd calls can be handed to anything that runs Runnables and executed later.
 */
package nativead;

import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

public final class NativeAdTask implements Runnable {
    public final int type;
    public final AdInfo adInfo;
    public final LevelPlayNativeAd nativeAd;

    public NativeAdTask(LevelPlayNativeAd nativeAd, AdInfo adInfo, int type) {
        this.type = type;
        this.nativeAd = nativeAd;
        this.adInfo = adInfo;
    }

    // Dispatches to one of two LevelPlayNativeAd callbacks depending on the type
    @Override
    public final void run() {
        // Type 0 selects f; every other value, negative ones included, falls through to d.
        switch (type) {
            case 0 -> LevelPlayNativeAd.f(nativeAd, adInfo);
            default -> LevelPlayNativeAd.d(nativeAd, adInfo);
        }
    }
}
