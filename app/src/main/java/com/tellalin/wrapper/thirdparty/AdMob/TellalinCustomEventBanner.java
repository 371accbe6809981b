/*
 * Adapts the ad SDK's banner to the Google Mobile Ads custom-event banner interface.
 * requestBannerAd validates the server parameter through AdMobWrapper. If the SDK is not
 * initialised yet, the request starts initialisation and reports no fill, so only a later request
 * can show a banner. Otherwise it builds a TellalinBannerView sized from the requested AdSize and
 * calls TellalinAds.showAd with this object as the delegate. The delegate callbacks pass display
 * and click results to the saved listener on the main thread, and a failure or onDestroy releases
 * the view.
 */
package com.tellalin.wrapper.thirdparty.AdMob;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

import ads.request.StringUtils;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.mediation.customevent.CustomEventBanner;
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;
import com.tellalin.TellalinAds;
import com.tellalin.sdk.banners.TellalinBannerView;

import sdk.SdkContext;

import logging.Logger;

import org.json.JSONObject;

public class TellalinCustomEventBanner implements CustomEventBanner, TellalinAds.TellalinAdDelegate {
    private final String TAG = "TellalinCustomEventBanner";
    private TellalinBannerView tellalinBannerView;
    private CustomEventBannerListener bannerListener = null;
    /**
     * Ensures onAdLoaded is reported at most once per request. It is reset just before each showAd
     * call.
     */
    private boolean isBannerLoaded = false;

    public TellalinCustomEventBanner() {

    }

    @Override
    public void onDestroy() {
        Logger.logInfo("Destroy called");
        destroyBanner();
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void requestBannerAd(Context context, CustomEventBannerListener bannerListener, String screenName, AdSize size, MediationAdRequest request, Bundle bundle) {
        try {
            toString();
            boolean isInputValid = AdMobWrapper.checkParameters(context, screenName);
            if (isInputValid) {
                if (!AdMobWrapper.isSDKInitialized()) {
                    Logger.logError("Tellalin SDK initializing");
                    // The cast relies on checkParameters having already rejected any non-Activity
                    // context.
                    SdkContext.getInstance().initialize(AdMobWrapper.appId, AdMobWrapper.secKey, (Activity) context, null);
                    // This request fails with no fill even though initialisation has started, and
                    // no listener is passed to be told when initialisation finishes.
                    bannerListener.onAdFailedToLoad(new AdError(AdRequest.ERROR_CODE_NO_FILL, "", ""));

                } else {
                    // The same JSON string that checkParameters parsed is parsed again here to get
                    // the screen id.
                    JSONObject jsonScreen = new JSONObject(screenName);
                    screenName = jsonScreen.optString("SCREEN", "").trim();
                    AdMobWrapper.isGDPRApplicable = jsonScreen.optBoolean("GDPR", false);
                    // The listener is stored only on this path, so delegate callbacks stay silent
                    // for requests that never reached showAd.
                    this.bannerListener = bannerListener;
                    //create Tellalin banner
                    tellalinBannerView = new TellalinBannerView(context);

                    //Below code is for setting ad size and updating layout params
                    int width = (size.getWidth() != AdSize.FULL_WIDTH) ? StringUtils.dpToPx(context, size.getWidth()) : RelativeLayout.LayoutParams.MATCH_PARENT;
                    // FULL_WIDTH becomes MATCH_PARENT and any other width is converted from dp to
                    // pixels. An AUTO_HEIGHT request is treated as 50 dp, so a 320x50 request
                    // gives 320 dp by 50 dp in pixels.
                    int height = (size.getHeight() == AdSize.AUTO_HEIGHT) ? StringUtils.dpToPx(context, 50) : StringUtils.dpToPx(context, size.getHeight());
                    RelativeLayout.LayoutParams lInputParams = new RelativeLayout.LayoutParams(width, height);
                    tellalinBannerView.setLayoutParams(lInputParams);
                    // Passes the current UMP consent status to TellalinAds before the ad is
                    // requested.
                    AdMobWrapper.setGDPR(context);
                    isBannerLoaded = false;
                    TellalinAds.showAd(screenName, this, tellalinBannerView);
                }
            } else {
                bannerListener.onAdFailedToLoad(new AdError(AdRequest.ERROR_CODE_INVALID_REQUEST, "", ""));
            }
        } catch (Throwable t) {
            // Any exception reports an invalid request and releases a view that may have been
            // created partway through.
            Logger.logError("Failed to load banner", t);
            bannerListener.onAdFailedToLoad(new AdError(AdRequest.ERROR_CODE_INVALID_REQUEST, "", ""));
            destroyBanner();
        }
    }

    @Override
    public void adCachingResult(String screenId, boolean status, double timeTaken, String errorString) {

    }

    @Override
    public void adDisplayedResult(String screenId, boolean status, String errorString) {
        if (bannerListener != null) {
            // Posting to the main looper delivers listener calls and the view handoff on the UI
            // thread, whatever thread the SDK calls back on.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (status) {
                        // After the first success, later successful display callbacks for the same
                        // view are not reported again.
                        if (!isBannerLoaded) {
                            Logger.logInfo(" Banner loaded");
                            isBannerLoaded = true;
                            bannerListener.onAdLoaded(tellalinBannerView);
                        }
                    } else {
                        Logger.logInfo(" Banner load failed " + errorString);
                        bannerListener.onAdFailedToLoad(new AdError(AdRequest.ERROR_CODE_NO_FILL, "", ""));
                        // The view is released only after the listener has been told about the
                        // failure.
                        destroyBanner();
                    }
                }
            });
        }
    }

    @Override
    public void adClicked(String screenId) {
        Logger.logInfo(" Banner clicked" + screenId);
        if (bannerListener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    bannerListener.onAdClicked();
                }
            });

        }
    }

    @Override
    public void adClosed(String screenId, boolean completed) {

    }

    @Override
    public void adGratified(String screenId, double reward) {

    }

    /**
     * Calls after the first do nothing because the field is set to null. Exceptions from
     * TellalinAds.destroyBanner are logged and not rethrown.
     */
    private void destroyBanner() {
        try {
            if (tellalinBannerView != null) {
                Logger.logInfo(" Destroy banner ad");
                //destroy banner
                TellalinAds.destroyBanner(tellalinBannerView);
                tellalinBannerView = null;
            }
        } catch (Throwable t) {
            Logger.logInfo(t);
        }
    }
}
