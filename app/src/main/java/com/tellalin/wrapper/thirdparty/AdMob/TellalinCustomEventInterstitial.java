/*
 * Adapts the ad SDK's interstitial ads to the Google Mobile Ads mediation Adapter API. initialize
 * starts the SDK using the parameter from the first mediation configuration. loadInterstitialAd
 * caches an ad for the screen id parsed from the server parameter, and showAd later displays that
 * cached ad. The load callback is kept in interstitialListener. When caching succeeds, its
 * onSuccess returns the MediationInterstitialAdCallback stored in adCallback, which the display,
 * click and close callbacks then use. Every callback into Google Mobile Ads is posted to the main
 * thread, and the expected order of calls is initialize, then loadInterstitialAd, then showAd.
 */
package com.tellalin.wrapper.thirdparty.AdMob;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import ads.request.StringUtils;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.mediation.Adapter;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationConfiguration;
import com.google.android.gms.ads.mediation.MediationInterstitialAd;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration;
import com.google.android.gms.ads.mediation.VersionInfo;
import com.tellalin.TellalinAds;

import audio.SdkInitListener;

import sdk.SdkContext;

import logging.Logger;

import java.util.List;

import org.json.JSONObject;

public class TellalinCustomEventInterstitial extends Adapter implements MediationInterstitialAd, TellalinAds.TellalinAdDelegate {
    private final String TAG= "TellalinCustomEventInterstitial";
    /**
     * This stays null until a cache succeeds, and display, click and close events are dropped
     * while it is null.
     */
    private MediationInterstitialAdCallback adCallback;
    private MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback> interstitialListener = null;
    /**
     * loadInterstitialAd writes this and showAd reads it, so showAd displays the screen from the
     * latest load that reached the caching step.
     */
    private String screenId = "";

    public TellalinCustomEventInterstitial()
    {

    }
    
    @Override
    public void loadInterstitialAd(MediationInterstitialAdConfiguration mediationInterstitialAdConfiguration, MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback> mediationAdLoadCallback) {
        try {
            interstitialListener=mediationAdLoadCallback;
            Context context= mediationInterstitialAdConfiguration.getContext();
            // The "parameter" key holds the JSON string that AdMobWrapper.checkParameters
            // validates.
            String screenName = mediationInterstitialAdConfiguration.getServerParameters().getString("parameter");

            boolean isInputValid = AdMobWrapper.checkParameters(context,screenName);
            if(isInputValid) {
                // If the SDK is not ready, initialisation starts without a listener and this load
                // fails with no fill. A later load can go ahead once the SDK list is populated.
                if (!AdMobWrapper.isSDKInitialized()) {
                    Logger.logInfo("Tellalin SDK Initializing");
                    SdkContext.getInstance().initialize(AdMobWrapper.appId, AdMobWrapper.secKey, (Activity) context, null);
                    interstitialListener.onFailure(new AdError(AdRequest.ERROR_CODE_NO_FILL, "", ""));
                } else {
                    JSONObject jsonScreen = new JSONObject(screenName);
                    screenId = jsonScreen.optString("SCREEN","").trim();
                    AdMobWrapper.isGDPRApplicable = jsonScreen.optBoolean("GDPR", false);
                    // Consent status is passed to TellalinAds before the ad is cached.
                    AdMobWrapper.setGDPR(context);
                    // The result comes back through adCachingResult, which reports success or
                    // failure to interstitialListener.
                    TellalinAds.cacheAd(screenId, this);
                }
            }
            else {
                interstitialListener.onFailure(new AdError(AdRequest.ERROR_CODE_INVALID_REQUEST, "", ""));
            }
        } catch (Throwable t) {
            Logger.logError("Failed to load interstitial",t);
            interstitialListener.onFailure(new AdError(AdRequest.ERROR_CODE_INVALID_REQUEST, "", ""));
        }
    }

    @Override
    public void showAd(Context context) {
        try {
            if (AdMobWrapper.isSDKInitialized()) {
                Logger.logInfo("Show Interstitial from wrapper");
                AdMobWrapper.setGDPR(context);
                // Unlike the banner adapter, no host view is supplied here.
                TellalinAds.showAd(screenId, this, null);
            } else {
                Logger.logError("Tellalin SDK init not done");
                // The null check is needed because showAd can run on an instance whose load never
                // stored a callback.
                if(interstitialListener!=null)
                    interstitialListener.onFailure(new AdError(AdRequest.ERROR_CODE_NO_FILL, "", ""));
            }
        } catch (Throwable t) {
            Logger.logError("Failed to load interstitial", t);
            if(interstitialListener!=null)
                interstitialListener.onFailure(new AdError(AdRequest.ERROR_CODE_NO_FILL, "", ""));
        }
    }

    @Override
    public VersionInfo getSDKVersionInfo() {
        try {
            String sdkVersionInfo = TellalinAds.getSDKVersion();
            String [] sdkVersionArray = sdkVersionInfo.split("\\.");
            // Parses major.minor with an optional micro part. For example, "8.2.1" gives 8, 2, 1
            // and "8.2" gives a micro of 0. A one-part or non-numeric version throws, so the
            // fallback below is returned.
            return new VersionInfo(Integer.parseInt(sdkVersionArray[0]), Integer.parseInt(sdkVersionArray[1]), sdkVersionArray.length > 2?Integer.parseInt(sdkVersionArray[2]):0);
        }
        catch (Throwable t)
        {
            Logger.logError("SDKVersionInfo failed",t);
        }

        return new VersionInfo(8, 2, 0);
    }

    @Override
    public VersionInfo getVersionInfo() {
        try {
            String sdkVersionInfo = TellalinAds.getSDKVersion();
            String [] sdkVersionArray = sdkVersionInfo.split("\\.");
            return new VersionInfo(Integer.parseInt(sdkVersionArray[0]), Integer.parseInt(sdkVersionArray[1]), sdkVersionArray.length > 3?Integer.parseInt(sdkVersionArray[2])*100+Integer.parseInt(sdkVersionArray[3]):0);
        }
        catch (Throwable t)
        {
            Logger.logError("VersionInfo failed",t);
        }

        return new VersionInfo(8, 2, 0);
    }

    @Override
    public void initialize(Context context, InitializationCompleteCallback initializationCompleteCallback, List<MediationConfiguration> list) {
        try {
            // When the SDK list is already populated, this returns without calling either
            // completion callback.
            if (AdMobWrapper.isSDKInitialized()) return;

            // Only the first configuration is used, and an empty list throws, which the catch
            // reports as "error".
            MediationConfiguration mediationConfiguration = list.get(0);
            String screenName = mediationConfiguration.getServerParameters().getString("parameter");
            if(!AdMobWrapper.checkParameters(context, screenName)){
                initializationCompleteCallback.onInitializationFailed("Invalid parameters");
                return;
            }
            Logger.logError("Tellalin SDK initializing");
            // The listener maps a non-empty error message to failure and anything else to success.
            SdkContext.getInstance().initialize(AdMobWrapper.appId, AdMobWrapper.secKey, (Activity) context, new SdkInitListener() {
                @Override
                public void onResult(String errorMessage) {
                    if(StringUtils.isNotEmpty(errorMessage))
                        initializationCompleteCallback.onInitializationFailed(errorMessage);
                    else
                        initializationCompleteCallback.onInitializationSucceeded();
                }
            });

        } catch (Throwable t) {
            Logger.logError("Failed to load ad",t);
            initializationCompleteCallback.onInitializationFailed("error");
        }
    }

    @Override
    public void adCachingResult(String screenId, boolean status, double timeTaken, String errorString) {
        Handler handler=new Handler(Looper.getMainLooper());
        // The log message is chosen from errorString, while the reported result depends on status.
        Logger.logInfo(TextUtils.isEmpty(errorString)?"Ad caching completed":"Ad caching failed "+errorString);
        if(interstitialListener!=null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // On success, onSuccess returns the callback later used for display events; on
                    // failure, adCallback stays unchanged.
                    if (status) {
                        adCallback = interstitialListener.onSuccess(TellalinCustomEventInterstitial.this);
                    } else {
                        interstitialListener.onFailure(new AdError(AdRequest.ERROR_CODE_NO_FILL, "", ""));
                    }
                }
            });
        }

    }

    @Override
    public void adDisplayedResult(String screenId, boolean status, String errorString) {
        Logger.logInfo(status ? "Ad displayed":"Ad failed to show "+errorString);
        if(adCallback !=null){
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // A successful display reports the ad as opened and then reports an
                    // impression, in that order.
                    if (status) {
                        adCallback.onAdOpened();
                        adCallback.reportAdImpression();
                    }
                    else {
                        // A failure is reported as mediation no-fill, with the SDK's error text as
                        // the message and "TELLALIN" as the error domain.
                        adCallback.onAdFailedToShow(new AdError(AdRequest.ERROR_CODE_MEDIATION_NO_FILL, errorString, "TELLALIN"));
                    }
                }
            });
        }
    }

    @Override
    public void adClicked(String screenId) {
        Logger.logInfo("Ad clicked");
        if(adCallback !=null){
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    adCallback.reportAdClicked();
                }
            });
        }
    }

    @Override
    public void adClosed(String screenId, boolean completed) {
        Logger.logInfo(completed ? "Ad completed":"Ad skipped");
        Logger.logInfo("Ad closed");
        // completed only changes the log line; the close is reported either way.
        if(adCallback !=null){
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    adCallback.onAdClosed();
                }
            });
        }
    }

    @Override
    public void adGratified(String screenId, double reward) {
        // Rewards are logged only and are not passed to adCallback.
        Logger.logInfo("Ad Gratified");
    }
}
