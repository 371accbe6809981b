/*
 * Parses the JSON server parameter string from ad mediation into static settings that the banner
 * and interstitial adapters share. It also passes consent state to TellalinAds and reports whether
 * the ad SDK has been initialised. checkParameters must run first, because it fills appId and
 * secKey, which the adapters pass to SdkContext.initialize. setGDPR reads the UMP consent status
 * and maps it onto a TellalinAds.ConsentInfo. The static fields are shared across the whole
 * process, and each call overwrites them.
 */
package com.tellalin.wrapper.thirdparty.AdMob;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import ads.request.StringUtils;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.tellalin.TellalinAds;

import sdk.SdkContext;

import org.json.JSONObject;

public class AdMobWrapper {

    /**
     * These process-wide values are shared by every adapter instance and are overwritten by each
     * checkParameters call with a non-empty parameter string.
     */
    public static boolean isGDPRApplicable = false;
    public static String appId ="";
    public static String secKey ="";
    private static final String TAG = "AdMobWrapper";

    public static boolean checkParameters(Context context, String serverParameter)
    {
        String screenId ="";
        String thirdPartyUserId ="12345";

        // Only an Activity context passes, because the adapters cast the context to Activity when
        // they initialise the SDK.
        if (!(context instanceof Activity)) {
            return false;
        } else {
            try {
                if (StringUtils.isNotEmpty(serverParameter)) {
                    JSONObject serverParameterInJSONObject = new JSONObject(serverParameter);

                    screenId = serverParameterInJSONObject.optString("SCREEN","").trim();
                    appId = serverParameterInJSONObject.optString("APPID","").trim();
                    secKey = serverParameterInJSONObject.optString("SECKEY","").trim();
                    // TPID falls back to the default assigned above when the key is absent.
                    thirdPartyUserId = serverParameterInJSONObject.optString("TPID",thirdPartyUserId).trim();
                    isGDPRApplicable = serverParameterInJSONObject.optBoolean("GDPR",false);
                    if (isGDPRApplicable)
                    {
                        boolean isConsentSDKAvailable = isConsentSDKAvailable();
                        if (!isConsentSDKAvailable)
                        {
                            return false;
                        }
                    }
                    // Debugging defaults to on when the DBG key is missing.
                    TellalinAds.Debugging.shouldDebug(context, serverParameterInJSONObject.optBoolean("DBG", true));

                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("plugin", "NA");
                    jsonObject.put("wrapper", "AdMob");

                    TellalinAds.Debugging.setIntegrationParams(jsonObject.toString());

                    TellalinAds.setThirdPartyUserId(thirdPartyUserId);
                }
            }
            catch (Throwable t) {

            }
        }

        // This check also runs after an empty parameter or a swallowed exception. screenId is
        // local and starts empty, so an unparsable string returns false even if appId and secKey
        // remain from an earlier call.
        if (TextUtils.isEmpty(appId) ||
            TextUtils.isEmpty(secKey) ||
            TextUtils.isEmpty(screenId))
        {
            return false;
        }

        return true;
    }

    public static void setGDPR(Context context)
    {
        TellalinAds.ConsentInfo consentInfo = new TellalinAds.ConsentInfo();
        isGDPRApplicable = true;
        boolean isConsentSDKAvailable = isConsentSDKAvailable();
        int consentStatus = isConsentSDKAvailable
                ? UserMessagingPlatform.getConsentInformation(context).getConsentStatus()
                : ConsentInformation.ConsentStatus.UNKNOWN;
        // A status of REQUIRED or UNKNOWN marks consent as unavailable, and any other status, such
        // as OBTAINED or NOT_REQUIRED, marks it as available. Both branches report GDPR as
        // applicable.
        if (consentStatus == ConsentInformation.ConsentStatus.REQUIRED
                || consentStatus == ConsentInformation.ConsentStatus.UNKNOWN)
        {
            consentInfo.setGDPRApplicable(true);
            consentInfo.setGDPRConsentAvailable(false);
        }
        else
        {
            consentInfo.setGDPRApplicable(true);
            consentInfo.setGDPRConsentAvailable(true);
        }

        TellalinAds.setDataAccessConsent(consentInfo);
    }

    private static boolean isConsentSDKAvailable() {
        synchronized (AdMobWrapper.class) {
        }
        return true;
    }

    public static boolean isSDKInitialized()
    {
        // The SDK counts as initialised when SdkContext's SDK list is non-null and non-empty.
        if (SdkContext.getInstance().getSdkList() != null && SdkContext.getInstance().getSdkList().size() > 0)
            return true;

        return false;
    }
}
