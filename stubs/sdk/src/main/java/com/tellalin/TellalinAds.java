/*
 * Stand-in for the renamed Tellalin ad SDK (no artifact; the decompiler gave its packages short names),
 * which the first commit's own pieces of that SDK (ads/request, app/tasks, settings, com/tellalin) call.
 * Its public API as the AdMob wrapper calls it. It loads no ad: cacheAd and showAd report a failure
 * to the delegate at once.
 */
package com.tellalin;

import android.content.Context;

import com.tellalin.sdk.banners.TellalinBannerView;

public final class TellalinAds {
    private static final String NO_AD = "no ad: the Tellalin SDK is not available";

    private TellalinAds() {
    }

    public static String getSDKVersion() {
        return "8.2.0";
    }

    public static void setThirdPartyUserId(String userId) {
    }

    public static void setDataAccessConsent(ConsentInfo consentInfo) {
    }

    public static void cacheAd(String screenId, TellalinAdDelegate delegate) {
        delegate.adCachingResult(screenId, false, 0, NO_AD);
    }

    public static void showAd(String screenId, TellalinAdDelegate delegate, TellalinBannerView bannerView) {
        delegate.adDisplayedResult(screenId, false, NO_AD);
    }

    public static void destroyBanner(TellalinBannerView bannerView) {
    }

    public interface TellalinAdDelegate {
        void adCachingResult(String screenId, boolean status, double timeTaken, String errorString);

        void adDisplayedResult(String screenId, boolean status, String errorString);

        void adClicked(String screenId);

        void adClosed(String screenId, boolean completed);

        void adGratified(String screenId, double reward);
    }

    /** What setDataAccessConsent is given; as no ad is loaded, nothing reads it. */
    public static final class ConsentInfo {
        public void setGDPRApplicable(boolean applicable) {
        }

        public void setGDPRConsentAvailable(boolean available) {
        }
    }

    public static final class Debugging {
        private Debugging() {
        }

        public static void shouldDebug(Context context, boolean debug) {
        }

        public static void setIntegrationParams(String params) {
        }
    }
}
