/*
 * Builds ad-server request URLs by replacing bracketed tokens in URL templates with URL-encoded
 * device, app, session, consent and location values. Most template fillers replace their own
 * tokens first and then call fillRequestTokens. That method fills the shared tokens and finishes
 * with replaceVastMacros, passing no VastAd. Every URL-filling path reads the consent config from
 * SdkContext, and under GDPR restriction device-identifying values go out empty with their keys
 * kept. buildRequestQuery assembles a query string from scratch instead, and
 * buildNativeRequestJson builds a JSON body listing the requested native assets.
 */
package ads.request;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.location.Location;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import com.tellalin.sdk.AdConfig;
import com.tellalin.sdk.adnetworks.AdFormat;
import com.tellalin.sdk.pokktnativead.TellalinNativeAdConfig;

import java.net.URLEncoder;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

import core.SdkContext;
import logging.Logger;
import session.SessionTracker;
import settings.ConfigPrefs;
import settings.FeedbackData;
import app.util.CommonUtils;
import vast.VastAd;
import video.Video360Support;

/**
 * Holds only static helpers and no fields, so every value is read fresh from the singletons on
 * each call.
 */
public class AdRequestBuilder {

    // fill request tokens, also those which are not present in every kind of url
    public static String fillRequestTokens(Context context, String url) {

        // Read once and reused for every conditional below. When true, device-specific tokens are
        // replaced with empty strings rather than removed, so their query keys stay in the URL
        // with no value.
        boolean gdprRestricted = SdkContext.getInstance().getConsentConfig().isGDPRRestricted();

        // The same epoch and app UUID feed both the hash and the [SDK_TIMESTAMP] and [SDK_UD_ID]
        // tokens, so the token always matches the timestamp and id sent beside it.
        String epoch = Long.toString(DeviceInfoHelper.getEpoch());
        String eid = ConfigPrefs.getInstance().getAppUuid();

        // Stays empty if hashing throws; the URL is still built and [SDK_TOKEN] becomes an empty
        // value.
        String md5_token = "";

        try {
            // The hash input is the plain concatenation of UUID, epoch and stored secret key, with
            // no separators.
            String hashKey = eid + epoch + SdkContext.getInstance().getSecretKey();
            md5_token = HashUtils.md5(hashKey);
            Logger.debug("md5_token id " + md5_token);

        }catch (Exception e) {
            Logger.printStackTrace(e);
        }

        // String.replace swaps every occurrence of a token literally, without regex. A token
        // absent from the template is left alone, so one filler serves every kind of URL.
        url = url.replace("[SDK_TIMESTAMP]", urlEncode(epoch));
        url = url.replace("[SDK_APP_ID]", urlEncode(SdkContext.getInstance().getAppId()));
        url = url.replace("[SDK_UD_ID]", urlEncode(eid));
        url = url.replace("[SDK_TOKEN]", urlEncode(md5_token));

        // Case-insensitive comparison against the text from getConnectionType; any other
        // connection type counts as not Wi-Fi.
        boolean isWifi = DeviceInfoHelper.getConnectionType(context).equalsIgnoreCase("Wifi");

        // [SDK_RESOLUTION] carries the Wi-Fi flag: 1 on Wi-Fi and 0 otherwise.
        url = url.replace("[SDK_RESOLUTION]", gdprRestricted ? "" : urlEncode(Integer.toString(isWifi ? 1 : 0)));
        url = url.replace("[SDK_CACHED_OFFER_IDS]", urlEncode(OfferCache.getCachedOfferIds(context)));

        // The Android id token is always emptied, whatever the consent state.
        url = url.replace("[SDK_ANDROID_ID]", "");

        url = url.replace("[SDK_CONNECTION_TYPE]", gdprRestricted ? "" : urlEncode(DeviceInfoHelper.getConnectionType(context)));

        url = url.replace("[SDK_OPT_USER_ID]", gdprRestricted ? "" : urlEncode(ConfigPrefs.getInstance().getThirdPartyUserId()));

        // [SDK_PAGE] is fixed at 1, and the profile and demographic tokens below are always
        // blanked here. Callers that hold real values for some of them, such as fillRewardParams,
        // must therefore replace those tokens before calling this method.
        url = url.replace("[SDK_PAGE]", "1");
        url = url.replace("[SDK_MAC_ADDRESS]", "");
        url = url.replace("[SDK_MOBILE_NO]", "");
        url = url.replace("[SDK_EMAIL_ADDRESS]", "");
        url = url.replace("[SDK_SCREEN_DENSITY_X]", "");
        url = url.replace("[SDK_SCREEN_DENSITY_Y]", gdprRestricted ? "" : urlEncode(DeviceInfoHelper.getScreenDensityY(context)));
        url = url.replace("[SDK_SCREEN_DENSITY_CATEGORY]", gdprRestricted ? "" : urlEncode(DeviceInfoHelper.getScreenDensityCategory(context)));
        url = url.replace("[SDK_MATURITY_RATING]", "");
        url = url.replace("[SDK_ASSET_VALUE]", "");
        url = url.replace("[SDK_PUB_META]", "");
        url = url.replace("[SDK_SOURCE]", "");
        url = url.replace("[SDK_NAME]", "");
        url = url.replace("[SDK_AGE]", "");
        url = url.replace("[SDK_SEX]", "");
        url = url.replace("[SDK_LOCATION]", "");
        url = url.replace("[SDK_MARITAL_STATUS]", "");
        url = url.replace("[SDK_BIRTHDAY]", "");
        url = url.replace("[SDK_FACEBOOK_ID]", "");
        url = url.replace("[SDK_TWITTER_HANDLE]", "");
        url = url.replace("[SDK_EDUCATION]", "");
        url = url.replace("[SDK_NATIONALITY]", "");

        // A null session id becomes an empty value instead of the text null.
        UUID session = SessionTracker.getSessionId();
        url = url.replace("[SDK_SESSION_ID]", urlEncode(session != null ? session.toString() : ""));

        url = url.replace("[SDK_ENCODED_PUB_PARAMS]", urlEncode(SdkContext.getInstance().getPubParams()));

        // The consent flags go out as the text true or false whether or not the restriction
        // applies.
        url = url.replace("[SDK_GDPR_APPLICABLE]", urlEncode(Boolean.toString(SdkContext.getInstance().getConsentConfig().isGDPRApplicable())));
        url = url.replace("[SDK_GDPR_CONSENT]", urlEncode(Boolean.toString(SdkContext.getInstance().getConsentConfig().isGDPRConsentAvailable())));

        // blank out device and app params when GDPR restricted
        if (gdprRestricted) {
            // Each pattern rewrites only the first matching key=value pair. The \b stops a key
            // from matching inside a longer word, the lazy .*? stops at the first & or at the end,
            // and the replacement puts the consumed & back. For example, a=1&os_version=13&b=2
            // becomes a=1&os_version=&b=2. These run after token filling, so they also clear
            // values written literally into the template.
            url = url.replaceFirst("\\bos_version=.*?(&|$)", "os_version=&");
            url = url.replaceFirst("\\bapp_version=.*?(&|$)", "app_version=&");
            url = url.replaceFirst("\\bapp_bundle_name=.*?(&|$)", "app_bundle_name=&");
            url = url.replaceFirst("\\badvertisingID=.*?(&|$)", "advertisingID=&");
            url = url.replaceFirst("\\blimitedTracking=.*?(&|$)", "limitedTracking=&");
            url = url.replaceFirst("\\bdevice_type=.*?(&|$)", "device_type=&");
            url = url.replaceFirst("\\bcarrier_name=.*?(&|$)", "carrier_name=&");
            url = url.replaceFirst("\\bdevice_model=.*?(&|$)", "device_model=&");
            url = url.replaceFirst("\\blanguage=.*?(&|$)", "language=&");
            url = url.replaceFirst("\\bip=.*?(&|$)", "ip=&");
            url = url.replaceFirst("\\bappName=.*?(&|$)", "appName=&");
            url = url.replaceFirst("\\bua=.*?(&|$)", "ua=&");
            url = url.replaceFirst("\\bapp_storeurl=.*?(&|$)", "app_storeurl=&");
        }
        // Macros are filled last with no ad. Ad-specific macros such as [TRANSACTIONID] therefore
        // stay in the URL, and [CLIENTUA] gets the fixed player string.
        return replaceVastMacros(url, context, null);
    }

    public static String fillDeviceParams(Context ctx, String url, AdConfig config) {

        // Fills the screen, location, battery and placement tokens from AdConfig and the device,
        // appends flags, then delegates the shared tokens to fillRequestTokens.
        boolean gdprRestricted = SdkContext.getInstance().getConsentConfig().isGDPRRestricted();

        // screen_id encoding
        url = url.replace("[SDK_SCREEN_ID]", urlEncode(config.screenId));

        String screenWidth;

        // Consent is checked first. A configured width of 0 means unset and falls back to the
        // measured device width; a non-zero value is used as given, unencoded, since it is a plain
        // integer.
        if(gdprRestricted) {
            screenWidth = "";
        }else if(config.sWidth == 0) {
            screenWidth = urlEncode(DeviceInfoHelper.getScreenWidth(ctx));
        }else {
            screenWidth = CommonUtils.appendIntAndString(new StringBuilder(), config.sWidth, "");
        }

        String screenHeight;

        // Same rule as the width: consent first, then 0 falls back to the measured device height.
        if (gdprRestricted) {
            screenHeight = "";
        } else if(config.sHeight == 0) {
            screenHeight = urlEncode(DeviceInfoHelper.getScreenHeight(ctx));
        }else {
            screenHeight = CommonUtils.appendIntAndString(new StringBuilder(), config.sHeight, "");
        }

        url = url.replace("[SDK_SCREEN_WIDTH]", screenWidth);
        url = url.replace("[SDK_SCREEN_HEIGHT]", screenHeight);

        // [SDK_INCENT] is always blank, and the pre-roll and IGA values are fixed at 1 and 0.
        url = url.replace("[SDK_INCENT]", "");

        url = url.replace("[SDK_PRE_ROLL]", urlEncode("1"));
        url = url.replace("[SDK_IGA_TYPE]", urlEncode("0"));

        // Location is read only when not restricted. With no fix, lat, lon and address all stay
        // empty, so each token is still replaced.
        String lat = "", lon = "", address = "";
        if(!gdprRestricted) {

            Location loc = DeviceInfoHelper.getLocation(ctx);
            if (loc != null) {
                lat = String.valueOf(loc.getLatitude());
                lon = String.valueOf(loc.getLongitude());
                address = DeviceInfoHelper.getAddress(ctx, loc);
            }
        }
        url = url.replace("[SDK_LAT]", urlEncode(lat));
        url = url.replace("[SDK_LON]", urlEncode(lon));
        url = url.replace("[SDK_ADDRESS]", urlEncode(address));

        url = url.replace("[SDK_ARS]", urlEncode("0"));
        // Battery level and the 360 flag are not gated by consent.
        url = url.replace("[SDK_BATTERY_LEVEL]", urlEncode(DeviceInfoHelper.getBatteryLevel(ctx)));
        // The placement type is the integer from resolveOrientation, for example 4 for a native
        // config.
        url = url.replace("[SDK_VIDEO_PLACEMENT_TYPE]", urlEncode(Integer.toString(resolveOrientation(ctx, config))));
        url = url.replace("[SDK_360_SUPPORTED]", urlEncode((Boolean.toString(Video360Support.isSupported()))));

        // Non-native requests get &ecs=1 appended to the end of the template.
        if (AdFormat.NATIVE != config.adFormat)
            url = CommonUtils.concatTwo(url, "&ecs=1");

        // On API 23 and above, the cleartext-traffic policy is appended as &server_https=true or
        // false; older versions omit the parameter. fillRequestTokens runs last, so its GDPR
        // blanking sees the complete URL.
        url = fillRequestTokens(ctx, (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? CommonUtils.newBuilderTwo(url, "&server_https=").append(NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted()).toString()  : url));

        return url;

    }

    public static String buildStatRequest(Context ctx, String url, String stat) {

        // Only a non-empty stat is encoded; otherwise [SDK_STAT] is replaced with an empty value.
        if (StringUtils.isNotEmpty(stat)) {
            stat = urlEncode(stat);
        } else {
            stat = "";
        }
        url = url.replace("[SDK_STAT]", stat);

        url = fillRequestTokens(ctx, url);

        return url;
    }

    /**
     * Builds the query string directly rather than filling a template. It returns "" when the
     * tellalin config is invalid. The token here uses the session secret passed in, not the stored
     * secret key.
     */
    public static String buildRequestQuery(Context ctx, String appId, String sessionSecret) {

        boolean gdprRestricted = SdkContext.getInstance().getConsentConfig().isGDPRRestricted();

        // An invalid config returns an empty string before any hashing or device reads, so the
        // caller gets no query at all.
        if (!StringUtils.hasValidConfig()) {
            Logger.warn("failed to prepare request string, invalid tellalin-config!");
            return "";
        }

        // Same token scheme as fillRequestTokens, but hashed with the sessionSecret argument
        // instead of the stored key. A hashing failure leaves the token empty.
        String token = "";
        String epoch = Long.toString(DeviceInfoHelper.getEpoch());
        String eid = ConfigPrefs.getInstance().getAppUuid();

        try {
            String hashKey = eid + epoch + sessionSecret;
            token = HashUtils.md5(hashKey);
            Logger.debug("md5_token id " + token);

        } catch (Exception e) {
            Logger.printStackTrace(e);
        }

        // Parameters are appended in a fixed order starting with token=, so only the first has no
        // leading &. Restricted values are appended as empty strings, which keeps every key
        // present.
        StringBuilder stringBuilder = new StringBuilder();

        UrlParams.append(stringBuilder, "token=", token);
        UrlParams.append(stringBuilder, "&timestamp=", epoch);
        UrlParams.append(stringBuilder, "&udid=", eid);
        UrlParams.append(stringBuilder, "&appId=", appId);
        UrlParams.append(stringBuilder, "&os_version=", gdprRestricted ? "" : DeviceInfoHelper.getOsVersion());
        UrlParams.append(stringBuilder, "&app_version=", gdprRestricted ? "" : DeviceInfoHelper.getAppVersion(ctx));
        // device_id is always sent empty.
        UrlParams.append(stringBuilder, "&device_id=", "");
        UrlParams.append(stringBuilder, "&app_bundle_name=", gdprRestricted ? "" : DeviceInfoHelper.getAppBundleName(ctx));
        UrlParams.append(stringBuilder, "&sdk_version=", "8.2.0");
        UrlParams.append(stringBuilder, "&advertisingID=", gdprRestricted ? "" : ConfigPrefs.getInstance().getAdvertisingId());
        UrlParams.append(stringBuilder, "&limitedTracking=", gdprRestricted ? "" : Boolean.toString(ConfigPrefs.getInstance().isLimitedTracking()));
        UrlParams.append(stringBuilder, "&device_type=", gdprRestricted ? "" : DeviceInfoHelper.getDeviceType(ctx));
        UrlParams.append(stringBuilder, "&connection_type=", gdprRestricted ? "" : DeviceInfoHelper.getConnectionType(ctx));
        UrlParams.append(stringBuilder, "&screen_density_x=", gdprRestricted ? "" : DeviceInfoHelper.getScreenDensityX(ctx));
        UrlParams.append(stringBuilder, "&screen_density_y=", gdprRestricted ? "" : DeviceInfoHelper.getScreenDensityY(ctx));
        UrlParams.append(stringBuilder, "&sheight=", gdprRestricted ? "" : DeviceInfoHelper.getScreenHeight(ctx));
        UrlParams.append(stringBuilder, "&swidth=", gdprRestricted ? "" : DeviceInfoHelper.getScreenWidth(ctx));
        UrlParams.append(stringBuilder, "&carrier_name=", gdprRestricted ? "" : DeviceInfoHelper.getCarrierName(ctx));
        UrlParams.append(stringBuilder, "&screen_density_category=", gdprRestricted ? "" : DeviceInfoHelper.getScreenDensityCategory(ctx));
        UrlParams.append(stringBuilder, "&device_model=", gdprRestricted ? "" : DeviceInfoHelper.getDeviceModel());
        UrlParams.append(stringBuilder, "&language=", gdprRestricted ? "" : DeviceInfoHelper.getLanguage());
        UrlParams.append(stringBuilder, "&opt_userid=", gdprRestricted ? "" : ConfigPrefs.getInstance().getThirdPartyUserId());

        // Same location rule as fillDeviceParams: read only when not restricted, all three empty
        // when there is no fix.
        String lat = "", lon = "", address = "";
        if (!gdprRestricted) {

            Location loc = DeviceInfoHelper.getLocation(ctx);
            if (loc != null) {
                lat = String.valueOf(loc.getLatitude());
                lon = String.valueOf(loc.getLongitude());
                address = DeviceInfoHelper.getAddress(ctx, loc);
            }
        }

        UrlParams.append(stringBuilder, "&lat=", lat);
        UrlParams.append(stringBuilder, "&long=", lon);
        UrlParams.append(stringBuilder, "&address=", address);

        // Unlike the template path, a missing session omits the sessionId key entirely rather than
        // sending it empty.
        UUID sessionId = SessionTracker.getSessionId();
        if (sessionId != null) {
            UrlParams.append(stringBuilder, "&sessionId=", sessionId.toString());
        }
        // Concatenating a boolean with "" yields the text true or false.
        UrlParams.append(stringBuilder, "&gdpr_applicable=", SdkContext.getInstance().getConsentConfig().isGDPRApplicable() + "");
        UrlParams.append(stringBuilder, "&gdpr_consent=", SdkContext.getInstance().getConsentConfig().isGDPRConsentAvailable() + "");

        return stringBuilder.toString();
    }

    //fill url param with given url and offerid
    public static String fillUrlAndOfferParams(Context ctx, String url, String dest_url, String offerId) {

        // The destination URL and the offer id are each encoded when non-empty and blanked
        // otherwise; the shared tokens are filled afterwards.
        if (StringUtils.isNotEmpty(dest_url)) {
            dest_url = urlEncode(dest_url);
        } else {
            dest_url = "";
        }

        url = url.replace("[SDK_URL]", dest_url);

        if (StringUtils.isNotEmpty(offerId)) {
            offerId = urlEncode(offerId);
        } else {
            offerId = "";
        }

        url = url.replace("[SDK_OFFER_ID]", offerId);

        url = fillRequestTokens(ctx, url);

        return url;
    }

    public static String fillRewardParams(Context ctx, String url, FeedbackData feedbackData) {

        // Every feedback field follows the same rule: encoded when non-empty, otherwise replaced
        // with an empty value.
        String gender = feedbackData.getGender();
        if (StringUtils.isNotEmpty(gender)) {
            gender = urlEncode(gender);
        } else {
            gender = "";
        }

        // [SDK_SEX] and [SDK_AGE] must be replaced here, before fillRequestTokens, which would
        // otherwise overwrite both with empty values.
        url = url.replace("[SDK_SEX]", gender);

        String age = feedbackData.getAge();
        if (StringUtils.isNotEmpty(age)) {
            age = urlEncode(age);
        } else {
            age = "";
        }

        url = url.replace("[SDK_AGE]", age);

        String offerId = feedbackData.getOfferId();
        if (StringUtils.isNotEmpty(offerId)) {
            offerId = urlEncode(offerId);
        } else {
            offerId = "";
        }

        url = url.replace("[SDK_OFFER_ID]", offerId);

        String reason = feedbackData.getReason();
        if (StringUtils.isNotEmpty(reason)) {
            reason = urlEncode(reason);
        } else {
            reason = "";
        }

        url = url.replace("[SDK_REASON]", reason);

        String watchTime = feedbackData.getWatchTime();
        if (StringUtils.isNotEmpty(watchTime)) {
            watchTime = urlEncode(watchTime);
        } else {
            watchTime = "";
        }

        url = url.replace("[SDK_WATCH_TIME]", watchTime);

        // The shared tokens are filled last. By now the feedback tokens are gone from the URL, so
        // the blanks in fillRequestTokens find nothing of theirs to overwrite.
        url = fillRequestTokens(ctx, url);

        return url;
    }

    public static String fillNetworkEventCount(Context ctx, String url, JSONArray data) {
        // The JSON text is inserted in its URL-encoded form.
        url = url.replace("[SDK_NETWORK_EVENT_COUNT]", urlEncode(data.toString()));
        // The log line serialises and encodes the array a second time; this does not change the
        // URL.
        Logger.debug("Checking array data " + data.toString() + " after encoding " + urlEncode(data.toString()));
        url = fillRequestTokens(ctx, url);

        return url;
    }

    //A function which will encode the URL Parameter
    public static String urlEncode(String url) {
        // Input is trimmed, then form-encoded as UTF-8, so spaces become + and reserved characters
        // become %XX; for example, " a b&c " becomes a+b%26c. A null input throws inside the try
        // and yields an empty string instead of propagating.
        String encodedUrl = "";
        try {
            encodedUrl = URLEncoder.encode(url.trim(), "UTF-8");
        } catch (Exception e) {
            Logger.errorWithCause("Could not add  to request with value ", e);
        }
        return encodedUrl;
    }

    /**
     * Each macro is replaced only if the URL contains it, and the consent flag is read once. Most
     * ad-specific macros are filled only when vastAd is given; with a null vastAd they stay in the
     * URL untouched.
     */
    public static String replaceVastMacros(String url, Context context, VastAd vastAd) {
        boolean isGdprRestricted = SdkContext.getInstance().getConsentConfig().isGDPRRestricted();

        if (url.contains("[BLOCKEDADCATEGORIES]")) {
            url = url.replace("[BLOCKEDADCATEGORIES]", UrlParams.encode(ConfigPrefs.getInstance().getBlockedCategoryCodes()));
        }
        if (vastAd != null && url.contains("[TRANSACTIONID]")) {
            url = url.replace("[TRANSACTIONID]", UrlParams.encode(vastAd.transactionId));
        }

        if (url.contains("[TIMESTAMP]")) {
            url = url.replace("[TIMESTAMP]", UrlParams.encode(currentTimestamp()));
        }

        // The player size is the device screen as width,height, encoded as a single value.
        if (url.contains("[PLAYERSIZE]")) {
            url = url.replace("[PLAYERSIZE]", UrlParams.encode(DeviceInfoHelper.getScreenWidth(context) + "," + DeviceInfoHelper.getScreenHeight(context)));
        }

        if (url.contains("[CACHEBUSTING]")) {
            // The cache buster is a random whole number from 0 to 99999998; for example,
            // Math.random() returning 0.5 gives 49999999.
            url = url.replace("[CACHEBUSTING]", Long.toString((long) (Math.random() * 99999999)));
        }

        if (url.contains("[ADTYPE]")) {
            url = url.replace("[ADTYPE]", "Video");
        }

        if (url.contains("[IFA]")) {
            url = url.replace("[IFA]", ConfigPrefs.getInstance().getAdvertisingId());
        }

        if (url.contains("[IFATYPE]")) {
            url = url.replace("[IFATYPE]", "aaid");
        }

        // With no ad, CLIENTUA gets the fixed player string; with an ad it is filled from
        // vastAd.clientUa further down, so only one of the two branches ever applies.
        if(vastAd == null) {
            if (url.contains("[CLIENTUA]")) {
                url = url.replace("[CLIENTUA]", UrlParams.encode("TellalinAndroidPlayer/8.2.0 TellalinVastPlugin/8.2.0"));
            }
        }
        if (url.contains("[SERVERSIDE]")) {
            url = url.replace("[SERVERSIDE]", "0");
        }

        if (url.contains("[DEVICEUA]")) {
            // The device user agent comes from the http.agent system property.
            url = url.replace("[DEVICEUA]", UrlParams.encode(System.getProperty("http.agent")));
        }

        if (vastAd != null) {

            if (url.contains("[UNIVERSALADID]")) {
                // The universal ad id is the registry and the value joined by one space, then
                // encoded.
                url = url.replace("[UNIVERSALADID]", UrlParams.encode(vastAd.adIdRegistry + " " + vastAd.adIdValue));
            }

            if (url.contains("[SERVERUA]")) {
                url = url.replace("[SERVERUA]", UrlParams.encode(vastAd.serverUa));
            }

            if (url.contains("[DEVICEIP]")) {
                url = url.replace("[DEVICEIP]", UrlParams.encode(vastAd.deviceIp));
            }

            if (url.contains("[ADSERVINGID]")) {
                // ADSERVINGID reuses the transaction id.
                url = url.replace("[ADSERVINGID]", UrlParams.encode(vastAd.transactionId));
            }

            if (url.contains("[OMIDPARTNER]")) {
                url = url.replace("[OMIDPARTNER]", UrlParams.encode(vastAd.omidPartner));
            }

            if (url.contains("[PLAYERCAPABILITIES]")) {
                url = url.replace("[PLAYERCAPABILITIES]", UrlParams.encode(vastAd.playerCapabilities));
            }

            if (url.contains("[INVENTORYSTATE]")) {
                url = url.replace("[INVENTORYSTATE]", UrlParams.encode(vastAd.inventoryState));
            }

            if (url.contains("[GDPRCONSENT]")) {
                url = url.replace("[GDPRCONSENT]", UrlParams.encode(vastAd.gdprConsent));
            }

            if (url.contains("[VASTVERSIONS]")) {
                url = url.replace("[VASTVERSIONS]", UrlParams.encode(vastAd.vastVersions));
            }

            if (url.contains("[APIFRAMEWORKS]")) {
                url = url.replace("[APIFRAMEWORKS]", UrlParams.encode(vastAd.apiFrameworks));
            }

            if (url.contains("[VERIFICATIONVENDORS]")) {
                url = url.replace("[VERIFICATIONVENDORS]", UrlParams.encode(vastAd.verificationVendors));
            }

            if (url.contains("[CLIENTUA]")) {
                url = url.replace("[CLIENTUA]", UrlParams.encode(vastAd.clientUa));
            }

            if (url.contains("[EXTENSIONS]")) {
                url = url.replace("[EXTENSIONS]", UrlParams.encode(vastAd.extensions));
            }

            if (url.contains("[MEDIAMIME]")) {
                url = url.replace("[MEDIAMIME]", UrlParams.encode(vastAd.mediaMime));
            }

            if (url.contains("[CLICKTYPE]")) {
                url = url.replace("[CLICKTYPE]", UrlParams.encode(vastAd.clickType));
            }

            // REGULATIONS lists COPPA, then GDPR, comma-separated. COPPA set with GDPR applicable
            // gives COPPA,GDPR; only GDPR gives GDPR; neither gives an empty value. GDPR here
            // follows isGDPRApplicable, not the restriction flag.
            StringBuilder regulations = new StringBuilder();
            if (vastAd.coppa) {
                regulations.append("COPPA");
            }

            if (url.contains("[REGULATIONS]")) {
                if(SdkContext.getInstance().getConsentConfig().isGDPRApplicable()) {
                    if (regulations.length() > 0) {
                        regulations.append(",");
                    }
                    regulations.append("GDPR");
                }
                url = url.replace("[REGULATIONS]", UrlParams.encode(regulations.toString()));
            }
        }

        // Under GDPR restriction [LATLONG] is skipped and stays in the URL. Otherwise the value is
        // lat,lon, such as 12.5,77.6. With no location both parts are empty and no comma is added,
        // giving an empty value.
        if (url.contains("[LATLONG]") && !isGdprRestricted){

            String lat = "", lon = "";
            Location location = DeviceInfoHelper.getLocation(context);
            if (location != null) {
                lat = String.valueOf(location.getLatitude());
                lon = String.valueOf(location.getLongitude());
            }

            StringBuilder latLon = new StringBuilder(lat);
            if (latLon.length() > 0) {
                latLon.append(",");
            }
            latLon.append(lon);
            url = url.replace("[LATLONG]", UrlParams.encode(latLon.toString()));
        }

        if (url.contains("[APPBUNDLE]")) {
            url = url.replace("[APPBUNDLE]", UrlParams.encode(DeviceInfoHelper.getAppBundleName(context)));
        }
        // Limited tracking is blanked under restriction and otherwise sent as true or false. The
        // app bundle is sent whatever the consent state.
        if (url.contains("[LIMITADTRACKING]")) {
            url = url.replace("[LIMITADTRACKING]", isGdprRestricted ? "" : Boolean.toString(ConfigPrefs.getInstance().isLimitedTracking()));
        }

        return url;
    }

    // ISO 8601 timestamp, with a fallback pattern if the first one is not supported
    public static String currentTimestamp() {
        // The first pattern writes the zone offset with a colon, as in +05:30; if that pattern is
        // rejected, the second writes it without one, as in +0530. Both use the device's default
        // zone, and if both fail the result is an empty string.
        try {
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.ENGLISH);
            dateFormat.setTimeZone(TimeZone.getDefault());
            return dateFormat.format(new Date());
        } catch (Throwable t) {
            Logger.error("Could not replace time in proper format");
        }
        try {
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ENGLISH);
            dateFormat.setTimeZone(TimeZone.getDefault());
            return dateFormat.format(new Date());
        } catch (Throwable t) {
            Logger.error("Could not replace time in proper format");
        }
        return "";
    }
    public static String formatDuration(long duration) {

        // Only positive durations are formatted; 0 or a negative value yields an empty string.
        // Each field is the remainder after the larger unit is removed, so 3723004 ms gives
        // 01:02:03.004. Hours do not wrap at 24, so 90000000 ms gives 25:00:00.000.
        if (duration > 0) {
            try {
                return String.format(Locale.ENGLISH, "%02d:%02d:%02d.%03d",
                        TimeUnit.MILLISECONDS.toHours(duration),
                        TimeUnit.MILLISECONDS.toMinutes(duration) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(duration)),
                        TimeUnit.MILLISECONDS.toSeconds(duration) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration)),
                        TimeUnit.MILLISECONDS.toMillis(duration) - TimeUnit.SECONDS.toMillis(TimeUnit.MILLISECONDS.toSeconds(duration)));
            } catch (Throwable t) {
                Logger.printStackTrace(t);
            }
        }
        return "";
    }

    /**
     * Returns 4 for native ads. Otherwise it returns 0 or 6, based on the orientation declared for
     * TellalinAdActivity in the manifest.
     */
    public static int resolveOrientation(Context context, AdConfig adConfig) {

        // The native check comes before any use of the context, so native configs never touch the
        // package manager.
        if (AdFormat.NATIVE == adConfig.adFormat) {
            return 4;
        }
        try {
            // Only an Activity or Application context is used for the lookup; any other context
            // returns 0.
            if (!(context instanceof Activity) && !(context instanceof Application)) {
                return 0;
            }
            // Reads the orientation declared in the manifest for the named ad activity component.
            // If the component is not declared, getActivityInfo throws and the catch returns 0.
            ActivityInfo info = context.getPackageManager().getActivityInfo(new ComponentName(context, "com.tellalin.sdk.TellalinAdActivity"), 0);
            int declaredOrientation = info.screenOrientation;
            switch (declaredOrientation) {
                // Every landscape variant maps to 0.
                case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
                case ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE:
                case ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE:
                case ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE:
                    return 0;
                // These orientations do not pin a direction, so the result follows the current
                // configuration: landscape gives 0 and anything else gives 6.
                case ActivityInfo.SCREEN_ORIENTATION_USER:
                case ActivityInfo.SCREEN_ORIENTATION_NOSENSOR:
                case ActivityInfo.SCREEN_ORIENTATION_LOCKED:
                    return (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) ? 0 : 6;
                // Portrait, unspecified and every other declared value give 6.
                default:
                    return 6;
            }
        } catch (Throwable t) {
            Logger.printStackTrace(t);
            return 0;
        }
    }

    public static JSONObject buildNativeRequestJson(AdConfig adConfig) {

        // A null native config makes the first put throw. The catch then returns an empty object,
        // because native is attached to result only at the end.
        TellalinNativeAdConfig nativeAdConfig = adConfig.tellalinNativeAdConfig;
        JSONObject result = new JSONObject();
        try {

            JSONObject nativeObject = new JSONObject();

            nativeObject.put("ver", nativeAdConfig.version);
            nativeObject.put("context", nativeAdConfig.context);
            nativeObject.put("contextsubtype", nativeAdConfig.subContext);
            nativeObject.put("plcmttype", nativeAdConfig.placementType);
            nativeObject.put("plcmtcnt", nativeAdConfig.placementCount);
            nativeObject.put("seq", nativeAdConfig.sequence);
            nativeObject.put("aurlsupport", nativeAdConfig.aURLSupport);
            nativeObject.put("durlsupport", nativeAdConfig.dURLSupport);
            nativeObject.put("privacy", nativeAdConfig.privacy);

            JSONArray assets = new JSONArray();

            // The loop covers ids 1 to 11, and each asset's id equals its slot. Skipped optional
            // assets therefore leave gaps; for example, the ids run 1 and 3 to 10 when both the
            // image and the video are marked -1.
            for (int i = 1; i < 12; i++) {
                JSONObject asset = new JSONObject();
                switch (i) {
                    case 1:
                        // The title is the only asset that is always required, with required set
                        // to 1.
                        asset.put("id", i);
                        asset.put("required", 1);
                        JSONObject titleObject = new JSONObject();
                        titleObject.put("len", nativeAdConfig.titleLength);
                        asset.put("title", titleObject);
                        assets.put(asset);
                        break;
                    case 2:
                        //If not required, we will not send this
                        if (adConfig.tellalinNativeAdConfig.mainImageRequired != -1) {
                            // Any value other than -1 is passed through as the image's required
                            // flag.
                            asset.put("id", i);
                            asset.put("required", nativeAdConfig.mainImageRequired);
                            JSONObject imageObject = new JSONObject();
                            imageObject.put("type", 3);
                            imageObject.put("hmin", nativeAdConfig.mainImageHeight);
                            imageObject.put("wmin", nativeAdConfig.mainImageWidth);
                            asset.put("img", imageObject);
                            assets.put(asset);
                        }
                        break;
                    case 3:
                        // The icon, sponsored-text, description and remaining data assets are
                        // always sent as optional, with required set to 0.
                        asset.put("id", i);
                        asset.put("required", 0);
                        JSONObject iconObject = new JSONObject();
                        iconObject.put("type", 1);
                        iconObject.put("hmin", nativeAdConfig.iconImageHeight);
                        iconObject.put("wmin", nativeAdConfig.iconImageWidth);
                        asset.put("img", iconObject);
                        assets.put(asset);
                        break;
                    case 4:
                        asset.put("id", i);
                        asset.put("required", 0);
                        JSONObject dataObject = new JSONObject();
                        dataObject.put("type", 1);
                        dataObject.put("len", nativeAdConfig.sponsoredLength);
                        asset.put("data", dataObject);
                        assets.put(asset);
                        break;
                    case 5:
                        asset.put("id", i);
                        asset.put("required", 0);
                        JSONObject descObject = new JSONObject();
                        descObject.put("type", 2);
                        descObject.put("len", nativeAdConfig.descriptionLength);
                        asset.put("data", descObject);
                        assets.put(asset);
                        break;
                    case 6:
                        asset.put("id", i);
                        asset.put("required", 0);
                        // Data assets 6 to 9 carry only a type and no length.
                        JSONObject objectRating = new JSONObject();
                        objectRating.put("type", 3);
                        asset.put("data", objectRating);
                        assets.put(asset);
                        break;
                    case 7:
                        asset.put("id", i);
                        asset.put("required", 0);
                        JSONObject objectLike = new JSONObject();
                        objectLike.put("type", 4);
                        asset.put("data", objectLike);
                        assets.put(asset);
                        break;
                    case 8:
                        asset.put("id", i);
                        asset.put("required", 0);
                        JSONObject objectDislike = new JSONObject();
                        objectDislike.put("type", 5);
                        asset.put("data", objectDislike);
                        assets.put(asset);
                        break;
                    case 9:
                        asset.put("id", i);
                        asset.put("required", 0);
                        JSONObject objectCount = new JSONObject();
                        objectCount.put("type", 6);
                        asset.put("data", objectCount);
                        assets.put(asset);
                        break;
                    case 10:
                        asset.put("id", i);
                        asset.put("required", 0);
                        JSONObject objectCTA = new JSONObject();
                        objectCTA.put("type", 12);
                        objectCTA.put("len", nativeAdConfig.ctaTextLength);
                        asset.put("data", objectCTA);
                        assets.put(asset);
                        break;
                    case 11:
                        //If not required, we will not send this
                        if (adConfig.tellalinNativeAdConfig.videoRequired != -1) {
                            // The video asset passes videoRequired through and fixes the mimes to
                            // video/mp4 and the protocols to 2 and 3.
                            asset.put("id", i);
                            asset.put("required", adConfig.tellalinNativeAdConfig.videoRequired);
                            JSONObject videoObject = new JSONObject();
                            videoObject.put("minduration", nativeAdConfig.minVideoDuration);
                            videoObject.put("maxduration", nativeAdConfig.maxVideoDuration);
                            JSONArray mimes = new JSONArray();
                            mimes.put("video/mp4");
                            videoObject.put("mimes", mimes);
                            JSONArray protocols = new JSONArray();
                            protocols.put(2);
                            protocols.put(3);
                            videoObject.put("protocols", protocols);
                            asset.put("video", videoObject);
                            assets.put(asset);
                        }
                        break;
                }
            }
            nativeObject.put("assets", assets);
            // Two event trackers are always appended, event 1 and event 2, each with methods [1].
            JSONArray eventTrackers = new JSONArray();
            JSONObject impressionObj = new JSONObject();
            impressionObj.put("event", 1);
            JSONArray methodArray1 = new JSONArray();
            methodArray1.put(1);
            impressionObj.put("methods", methodArray1);
            eventTrackers.put(impressionObj);
            JSONObject viewabilityObj = new JSONObject();
            viewabilityObj.put("event", 2);
            JSONArray methodArray2 = new JSONArray();
            methodArray2.put(1);
            viewabilityObj.put("methods", methodArray2);
            eventTrackers.put(viewabilityObj);
            nativeObject.put("eventtrackers", eventTrackers);

            // native is put on result only after everything above succeeds, so any failure leaves
            // result as {}.
            result.put("native", nativeObject);

        } catch (Throwable t) {
            Logger.errorWithCause("Failed to create native request param", t);
        }
        return result;
    }

}
