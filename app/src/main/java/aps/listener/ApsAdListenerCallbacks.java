/*
 * Static hooks that take an ad listener and an ad for the received, clicked, impression and closed
 * events; each body is empty, so calling them has no effect.
 */
package aps.listener;

import com.amazon.aps.ads.ApsAd;
import com.amazon.aps.ads.listeners.ApsAdListener;

public abstract class ApsAdListenerCallbacks {
    public static void onAdReceived(ApsAdListener apsAdListener, ApsAd apsAd) {
    }

    public static void onAdClicked(ApsAdListener apsAdListener, ApsAd apsAd) {
    }

    public static void onAdImpression(ApsAdListener apsAdListener, ApsAd apsAd) {
    }

    public static void onAdClosed(ApsAdListener apsAdListener, ApsAd apsAd) {
    }
}
