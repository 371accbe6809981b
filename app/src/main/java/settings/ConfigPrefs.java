/*
 * A process-wide settings store: a lazily created singleton backed by the SharedPreferences file
 * "tellalin", with a getter and setter per key and a default returned when the key is absent. The
 * preferences are opened in an instance initializer through SdkContext, so the SDK context must
 * exist before the first getInstance call. Every write goes through apply(), which updates the
 * in-memory map at once and persists to disk in the background. The advertising id, the
 * limited-tracking flag and the ready flag live only in fields and start over with each process.
 * The blocked-category JSON is parsed again on every read rather than cached.
 */
package settings;

import android.content.SharedPreferences;

import ads.request.StringUtils;

import core.SdkContext;

import logging.Logger;

import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

public class ConfigPrefs {

    /**
     * Keys used by several methods are kept as fields; the rest are inline literals, so renaming a
     * key means checking both places.
     */
    public final String appUuidKey = "app_uuid";
    public final String thirdPartyUserIdKey = "third_party_user_id";
    public final String maxCachedVideosKey = "max_cached_videos";
    public final String httpTimeoutKey = "http_timeout";
    public final String lastGestureFetchedKey = "last_gesture_fetched";
    public final String gestureFetchIntervalKey = "gesture_fetch_interval";
    /**
     * Set on the first getInstance call; the field is public, so code reading it directly before
     * then sees null.
     */
    public static ConfigPrefs instance;
    public final SharedPreferences prefs;
    /**
     * In memory only: false in each new process until setReady changes it.
     */
    public boolean ready = false;
    public String advertisingId = "";
    public boolean limitedTracking = false;

    {
        // Runs before the constructor body; mode 0 is Context.MODE_PRIVATE. If getContext returned
        // null, construction would throw a NullPointerException and instance would stay null.
        prefs = SdkContext.getInstance().getContext().getSharedPreferences("tellalin", 0);
    }

    public ConfigPrefs() {
    }

    /**
     * Synchronized so two threads racing on first use cannot each create an instance; later calls
     * just return the cached object.
     */
    public static synchronized ConfigPrefs getInstance() {
        if (instance == null) {
            instance = new ConfigPrefs();
        }
        return instance;
    }

    public String getAdvertisingId() {
        // Returns "" while the privacy settings report GDPR restriction, whatever id is stored;
        // the stored value is kept and returned again once the restriction is lifted.
        return SdkContext.getInstance().getPrivacySettings().isGDPRRestricted() ? "" : advertisingId;
    }

    public void setAdvertisingId(String advertisingId) {
        // A null argument is ignored and keeps the previous id; an empty string is accepted and
        // replaces it.
        if (advertisingId != null) {
            this.advertisingId = advertisingId;
        }
    }

    public boolean isLimitedTracking() {
        return limitedTracking;
    }

    public String getAppUuid() {
        // The "" default makes a missing key look the same as a stored empty value, so either one
        // leads to a new UUID.
        String appUuid = prefs.getString(appUuidKey, "");
        // Generate and persist a new id on first use
        if (!StringUtils.isNotEmpty(appUuid)) {
            appUuid = UUID.randomUUID().toString();
            // Because apply() updates the in-memory map at once, later calls in this process read
            // this id before the disk write finishes.
            setAppUuid(appUuid);
        }
        return appUuid;
    }

    public final void setAppUuid(String appUuid) {
        prefs.edit()
                .putString(appUuidKey, appUuid)
                .apply();
    }

    public int getBackDisableFlag() {
        // Stored as an int flag rather than a boolean; 0 when never set.
        return prefs.getInt("back_disable_flag", 0);
    }

    public void setBackDisableFlag(int backDisableFlag) {
        prefs.edit()
                .putInt("back_disable_flag", backDisableFlag)
                .apply();
    }

    /**
     * Returns true on the first stored entry whose code or label, lowercased, appears in the given
     * list. List entries are compared as they are, so they must already be lowercase; a stored
     * {"code":"IAB7","label":"Health"} matches a list holding "iab7" or "health" but not "IAB7".
     * With nothing stored the list is never read.
     */
    public boolean containsBlockedCategory(List<String> blockedCategoryList) {
        try {
            final String iabCategories = prefs
                    .getString("blocked_category",
                            "");

            if (StringUtils.isNotEmpty(iabCategories)) {
                final JSONArray categoryArray = new JSONArray(
                        iabCategories);
                if (categoryArray.length() > 0) {
                    for (int i = 0; i < categoryArray.length(); i++) {
                        final JSONObject category = categoryArray
                                .optJSONObject(i);
                        // Entries that are not JSON objects give null from optJSONObject and are
                        // skipped.
                        if (category != null) {
                            // optString gives "" for a missing key, so such an entry is compared
                            // as an empty string.
                            final String code = category.optString("code");
                            final String label = category.optString("label");
                            if (blockedCategoryList.contains(code.toLowerCase())) {
                                return true;
                            }
                            if (blockedCategoryList.contains(label.toLowerCase())) {
                                return true;
                            }
                        }
                    }
                }
            }
        } catch (Throwable t) {
            // Catching Throwable means malformed JSON, a null list or any runtime error is logged
            // and ends in false.
            Logger.logError(t);
        }

        return false;
    }

    /**
     * Joins the code of each object entry with commas, e.g. [{"code":"IAB7"},{"code":"IAB8"}]
     * gives "IAB7,IAB8". An entry with no code still adds an empty slot, so [{"code":"A"},{}]
     * gives "A,". Empty or unparsable stored JSON gives "".
     */
    public String getBlockedCategoryCodes() {
        final StringBuilder iabCategoriesJson = new StringBuilder();
        try {
            final String iabCategories = prefs
                    .getString("blocked_category",
                            "");
            if (StringUtils.isNotEmpty(iabCategories)) {
                final JSONArray categoryArray = new JSONArray(
                        iabCategories);
                if (categoryArray.length() > 0) {
                    for (int i = 0; i < categoryArray.length(); i++) {
                        final JSONObject category = categoryArray
                                .optJSONObject(i);
                        if (category != null) {
                            iabCategoriesJson
                                    .append(category.optString("code"))
                                    .append(",");
                        }
                    }
                }
            }
            // Drop the trailing separator
            if (iabCategoriesJson.length() > 0) {
                iabCategoriesJson.deleteCharAt(iabCategoriesJson.length() - 1);
            }
        } catch (Throwable t) {
            Logger.logError(t);
        }

        return iabCategoriesJson.toString();
    }

    /**
     * Expects a JSON array string; it is stored as given and only parsed on read, where invalid
     * JSON is logged and treated as no categories.
     */
    public void setBlockedCategory(String blockedCategory) {
        prefs.edit()
                .putString("blocked_category", blockedCategory)
                .apply();
    }

    public String getBranding() {
        return prefs.getString("branding", "");
    }

    public void setBranding(String branding) {
        prefs.edit()
                .putString("branding", branding)
                .apply();
    }

    public int getCollectFeedback() {
        // An int flag with default 0 when never set.
        return prefs.getInt("collect_feedback",
                0);
    }

    public void setCollectFeedback(int collectFeedback) {
        prefs.edit()
                .putInt("collect_feedback", collectFeedback)
                .apply();
    }

    public String getFeedbackHtmlPath() {
        return prefs.getString("feedback_html_path", "");
    }

    public void setFeedbackHtmlPath(String feedbackHtmlPath) {
        prefs.edit()
                .putString("feedback_html_path", feedbackHtmlPath)
                .apply();
    }

    public String getGestureDataZipUrl() {
        return prefs.getString("gesture_data_zip_url", "");
    }

    public void setGestureDataZipUrl(String gestureDataZipPath) {
        prefs.edit()
                .putString("gesture_data_zip_url", gestureDataZipPath)
                .apply();
    }

    public int getGestureFetchInterval() {
        // Returns 86400 when nothing is stored; because the setter drops non-positive values, a
        // stored value is always positive.
        return prefs.getInt(gestureFetchIntervalKey, 86400);
    }

    public void setGestureFetchInterval(int interval) {
        // Zero or negative intervals are dropped without notice, leaving the previous value or the
        // default in place.
        if (interval > 0) {
            prefs.edit()
                    .putInt(gestureFetchIntervalKey, interval)
                    .apply();
        }
    }

    public int getHttpTimeout() {
        // The result is in milliseconds; the 15000 default is already in that unit, matching what
        // setHttpTimeout stores.
        return prefs.getInt(httpTimeoutKey,
                15000);
    }

    // Timeout is given in seconds and stored in milliseconds
    public void setHttpTimeout(int timeout) {
        // For example, setHttpTimeout(20) stores 20000. Inputs above 2147483 overflow int when
        // multiplied and wrap to a negative or wrong value.
        prefs.edit()
                .putInt(httpTimeoutKey, timeout * 1000)
                .apply();
    }

    public String getIncentMessage() {
        return prefs.getString("incent_message", "");
    }

    public void setIncentMessage(String incentMessage) {
        prefs.edit()
                .putString("incent_message", incentMessage)
                .apply();
    }

    public String getFrame9SliceParams() {
        return prefs.getString("frame_9_slice_params", "");
    }

    public void setFrame9SliceParams(String params) {
        prefs.edit()
                .putString("frame_9_slice_params", params)
                .apply();
    }

    public String getBackgroundColor() {
        // "#00000000" is returned until a non-empty color has been stored.
        return prefs.getString("background_color", "#00000000");
    }

    public void setBackgroundColor(String backgroundColor) {
        // Empty input is ignored, so a blank value cannot overwrite the stored color or hide the
        // default.
        if (StringUtils.isNotEmpty(backgroundColor)) {
            prefs.edit()
                    .putString("background_color", backgroundColor)
                    .apply();
        }
    }

    public String getCloseButtonUrl() {
        return prefs.getString("close_button_url", "");
    }

    public void setCloseButtonUrl(String closeButtonUrl) {
        prefs.edit()
                .putString("close_button_url", closeButtonUrl)
                .apply();
    }

    public String getBorderImageUrl() {
        return prefs.getString("border_image_url", "");
    }

    public void setBorderImageUrl(String borderImageUrl) {
        prefs.edit()
                .putString("border_image_url", borderImageUrl)
                .apply();
    }

    public String getPadding() {
        return prefs.getString("padding", "");
    }

    public void setPadding(String padding) {
        prefs.edit()
                .putString("padding", padding)
                .apply();
    }

    public long getLastGestureFetched() {
        // Returns 0 when no fetch time has ever been recorded.
        return prefs.getLong(lastGestureFetchedKey, 0L);
    }

    public void setLastGestureFetched(long time) {
        prefs.edit()
                .putLong(lastGestureFetchedKey, time)
                .apply();
    }

    public String getLearnMoreMessage() {
        return prefs.getString("learnmore_message", "");
    }

    public void setLearnMoreMessage(String learnMoreMessage) {
        prefs.edit()
                .putString("learnmore_message", learnMoreMessage)
                .apply();
    }

    public String getMraidAndroidPath() {
        return prefs.getString("mraid_android_path", "");
    }

    public void setMraidAndroidPath(String mraidPath) {
        prefs.edit()
                .putString("mraid_android_path", mraidPath)
                .apply();
    }

    public String getMaxCachedVideos() {
        // Stored as a string rather than an int, so callers must parse it; "3" when unset.
        return prefs.getString(maxCachedVideosKey, "3");
    }

    public void setMaxCachedVideos(String maxCachedVideos) {
        // Empty input is ignored, keeping the previous count or the "3" default.
        if (StringUtils.isNotEmpty(maxCachedVideos)) {
            prefs.edit()
                    .putString(maxCachedVideosKey, maxCachedVideos)
                    .apply();
        }
    }

    public String getOmJsServicePath() {
        return prefs.getString("om_js_service_path", "");
    }

    public void setOmJsServicePath(String omJsServicePath) {
        prefs.edit()
                .putString("om_js_service_path", omJsServicePath)
                .apply();
    }

    public String getHtmlWrapperPath() {
        return prefs.getString("html_wrapper_path", "");

    }

    public void setHtmlWrapperPath(String path) {
        prefs.edit()
                .putString("html_wrapper_path", path)
                .apply();
    }

    public int getSkipConfirmShowDialog() {
        // An int flag with default 0 when never set.
        return prefs.getInt("skip_confirm_show_dialog",
                0);
    }

    public void setSkipConfirmShowDialog(int flag) {
        prefs.edit()
                .putInt("skip_confirm_show_dialog", flag)
                .apply();
    }

    public String getSkipConfirmMessage() {
        return prefs.getString("skip_confirm_message", "");
    }

    public void setSkipConfirmMessage(String skipConfirmMessage) {
        prefs.edit()
                .putString("skip_confirm_message", skipConfirmMessage)
                .apply();
    }

    public String getSkipConfirmNoLabel() {
        return prefs.getString("skip_confirm_no_label", "");
    }

    public void setSkipConfirmNoLabel(String skipConfirmNoLabel) {
        prefs.edit()
                .putString("skip_confirm_no_label", skipConfirmNoLabel)
                .apply();
    }

    public String getSkipConfirmTimerMessage() {
        return prefs.getString("skip_confirm_timer_message", "");
    }

    public void setSkipConfirmTimerMessage(String skipConfirmTimerMessage) {
        prefs.edit()
                .putString("skip_confirm_timer_message", skipConfirmTimerMessage)
                .apply();
    }

    public String getSkipConfirmYesLabel() {
        return prefs.getString("skip_confirm_yes_label", "");
    }

    public void setSkipConfirmYesLabel(String skipConfirmYesLabel) {
        prefs.edit()
                .putString("skip_confirm_yes_label", skipConfirmYesLabel)
                .apply();
    }

    public String getThirdPartyUserId() {
        return prefs.getString(thirdPartyUserIdKey, "");
    }

    public void setThirdPartyUserId(String userId) {
        prefs.edit()
                .putString(thirdPartyUserIdKey, userId)
                .apply();
    }

    public int getViewabilityPauseDuration() {
        // The key is spelled "viewablity_pause_duration" in both getter and setter; changing only
        // one of them would lose stored values. Default 120.
        return prefs.getInt("viewablity_pause_duration",
                120);
    }

    public void setViewabilityPauseDuration(int duration) {
        prefs.edit()
                .putInt("viewablity_pause_duration", duration)
                .apply();
    }

    public String getViewabilityText() {
        // Returns "Video Paused" until a value is stored.
        return prefs.getString("viewability_text", "Video Paused");
    }

    public void setViewabilityText(String viewabilityText) {
        prefs.edit()
                .putString("viewability_text", viewabilityText)
                .apply();
    }

    public String getVpaidHtmlWrapperPath() {
        return prefs.getString("vpaid_html_wrapper_path", "");
    }

    public void setVpaidHtmlWrapperPath(String vpaidHtmlWrapperPath) {
        prefs.edit()
                .putString("vpaid_html_wrapper_path", vpaidHtmlWrapperPath)
                .apply();
    }

    public int getVideoCacheTtl() {
        // Returns 3 until a value is stored.
        return prefs.getInt("video_cache_ttl", 3);
    }

    public void setVideoCacheTtl(int video_cache_ttl) {
        prefs.edit()
                .putInt("video_cache_ttl", video_cache_ttl)
                .apply();
    }

    public int getShowMute() {
        // An int flag with default 0 when never set.
        return prefs.getInt("show_mute", 0);
    }

    public void setShowMute(int showMute) {
        prefs.edit()
                .putInt("show_mute", showMute)
                .apply();
    }

    public boolean isAppInstallTrackerFired() {
        // Kept in preferences, so once set to true it stays true across process restarts.
        return prefs.getBoolean("app_install_tracker_fired", false);
    }

    public void setAppInstallTrackerFired(boolean fired) {
        prefs.edit()
                .putBoolean("app_install_tracker_fired", fired)
                .apply();
    }

    public boolean isReady() {
        // Reflects only setReady calls made in the current process.
        return ready;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public boolean isTrackViewability() {
        // Returns false until a value is stored.
        return prefs.getBoolean("track_viewability", false);
    }

    public void setTrackViewability(boolean trackViewability) {
        prefs.edit()
                .putBoolean("track_viewability", trackViewability)
                .apply();
    }

    public void setVpaidBackgroundImage(String vpaidBackgroundImage) {
        prefs.edit()
                .putString("vpaid_background_image", vpaidBackgroundImage)
                .apply();
    }
}
