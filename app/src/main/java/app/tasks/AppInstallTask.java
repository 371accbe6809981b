/*
 * Sends a one-off app install notification using the tracker config registered as
 * app_install_tracker, which is looked up once in the constructor. getUrl, getPostData and
 * createRequest take the address, body and HTTP method from that config. onPostExecute records the
 * outcome: a non-empty response sets the prefs flag marking the install tracker as fired, and an
 * empty or null one is only logged.
 */
package app.tasks;

import android.content.Context;

import ads.request.AdRequestBuilder;
import ads.request.ApiEndpoints;
import ads.request.StringUtils;
import core.SdkContext;
import core.TrackerRegistry;
import logging.Logger;
import settings.ConfigPrefs;
import settings.TrackerConfig;

public final class AppInstallTask extends BaseTask<String> {

    /**
     * Null when the registry has no app_install_tracker. Each method that reads it checks for null
     * first.
     */
    public final TrackerConfig tracker;

    public AppInstallTask(Context context) {
        super(context);
        tracker = TrackerRegistry.getInstance().getTracker("app_install_tracker");
    }

    @Override
    public String getUrl() {
        String url = "";
        if (tracker != null && StringUtils.isNotEmpty(tracker.getUrl())) {
            url = tracker.getUrl();
            // When the proxy host holds the marker, the fixed API base is swapped for it and the
            // rest of the path is kept. A missing tracker or empty tracker url leaves the url
            // empty.
            if (ApiEndpoints.proxyHost.contains(ApiEndpoints.marker)) {
                url = url.replace("https://vdo.acmeads.example/api/", ApiEndpoints.proxyHost);
            }
        }
        return url;
    }

    @Override
    public String getPostData() {
        if (tracker != null) {
            if (StringUtils.isNotEmpty(tracker.getParams())) {
                SdkContext sdk = SdkContext.get();
                // Request tokens in the tracker params are filled in using the SDK context. A
                // missing tracker or empty params gives an empty body.
                return AdRequestBuilder.fillRequestTokens(sdk.getContext(), tracker.getParams());
            }
        }
        return "";
    }

    @Override
    public String parseResponse(String response) {
        return response;
    }

    @Override
    public void onPostExecute(String result) {
        if (StringUtils.isNotEmpty(result)) {
            Logger.info("successfully notified app install!");
            // The flag is set only on a non-empty response, so a failed call leaves it unset.
            ConfigPrefs.getInstance().setAppInstallTrackerFired(true);
        } else {
            Logger.info("failed to notify app install!");
        }
    }

    @Override
    public RequestSettings createRequest() {
        RequestSettings req = new RequestSettings();
        if (tracker != null) {
            // Without a tracker, the method keeps the RequestSettings default.
            req.method = tracker.getMethod();
        }
        return req;
    }
}
