/*
 * Fires a tracking URL and, if that fails, reports the failure to a separate endpoint configured
 * under failed_tracker. doInBackground calls getUrl to fill in the session ID placeholder, sends
 * with HttpUtils.send, and returns the body only on success. On an unsuccessful result or an
 * exception it calls retryFailed, which uses buildUrl to append the original URL and param to the
 * failed_tracker URL and sends that once. onPostExecute is empty, so callers receive no result.
 */
package app.tasks;

import android.content.Context;

import java.util.UUID;

import ads.request.AdRequestBuilder;
import ads.request.ApiEndpoints;
import ads.request.HttpUtils;
import ads.request.StringUtils;
import core.SdkContext;
import core.TrackerRegistry;
import logging.Logger;
import exceptions.NetworkException;
import settings.TrackerConfig;
import analytics.SessionManager;

public final class TrackerTask extends BaseTask<String> {

    public String url;
    public String param;
    public TrackerConfig tracker;

    public TrackerTask(Context context, String url, String param) {
        super(context);
        // This tracker serves only the failure report, never the primary send.
        tracker = TrackerRegistry.getInstance().getTracker("failed_tracker");
        this.url = url;
        this.param = param;
    }

    @Override
    public String getPostData() {
        return "";
    }

    @Override
    public RequestSettings createRequest() {
        return new RequestSettings();
    }

    @Override
    public String parseResponse(String body) {
        return body;
    }

    /**
     * Returns an empty string unless the tracker exists and the given URL, tracker URL and
     * parameter template are all non-empty.
     */
    public final String buildUrl(String url) {
        String resultUrl = "";
        if (tracker != null && StringUtils.isNotEmpty(url)
            && StringUtils.isNotEmpty(tracker.getUrl())
            && StringUtils.isNotEmpty(tracker.getParams())) {
            resultUrl = tracker.getUrl();
            if (ApiEndpoints.proxyHost.contains(ApiEndpoints.marker)) {
                resultUrl = resultUrl.replace("https://vdo.acmeads.example/api/", ApiEndpoints.proxyHost);
            }
            // The filled parameters are appended with no separator added here, after the optional
            // proxy swap.
            resultUrl += AdRequestBuilder.fillUrlAndOfferParams(SdkContext.get().getContext(), tracker.getParams(), url, param);
            Logger.verbose("Calling SendTrackerTask Failed with url " + resultUrl);
        }
        return resultUrl;
    }

    @Override
    public String doInBackground(Void... params) {
        Logger.debug("executing r...");
        String sendUrl = null;
        try {
            sendUrl = getUrl();
            Logger.verbose("Calling SendTrackerTask with url " + sendUrl);
            Logger.debug("Calling SendTrackerTask with url " + sendUrl);
            // getUrl also writes the substituted value back into the url field.
            HttpResult result = HttpUtils.send(sendUrl);
            Logger.debug("r, response: " + result.toString());
            if (result.success) {
                Logger.info("successfully sent tracker!");
                return this.parseResponse(result.body);
            } else {
                Logger.info("failed to send tracker!");
                // The failure report is sent synchronously on this same background thread, right
                // after the failed primary send.
                retryFailed(sendUrl);
            }
        } catch (final Exception e) {
            // sendUrl is still null here if getUrl itself threw.
            retryFailed(sendUrl);
            Logger.error("failed to execute r!", e);
        }
        return null;
    }

    @Override
    public void onPostExecute(String result) {
    }

    public final void retryFailed(String url) {
        try {
            String sendUrl = buildUrl(url);
            Logger.debug("Calling SendFailedTrackerTask with url " + sendUrl);
            HttpResult result = HttpUtils.send(sendUrl);
            Logger.debug("SendFailedTracker response: " + result.toString());
        } catch (NetworkException e) {
            Logger.error("SendFailedTracker failed with ", e);
        }
    }

    @Override
    public String getUrl() {
        // Trimming and substitution are written back to the url field, so later calls see the
        // replaced value.
        url = url.trim();
        try {
            if (url.contains("[TELLALIN_SESSION_ID]")) {
                UUID id = SessionManager.getSessionId();
                // With no current session the placeholder becomes an empty string.
                String sid = id != null ? id.toString() : "";
                url = url.replace("[TELLALIN_SESSION_ID]", sid);
            }
        } catch (Exception e) {
            // If substitution throws, the failure-report URL built from the current url is
            // returned in place of the tracking URL.
            return buildUrl(url);
        }
        return url;
    }
}
