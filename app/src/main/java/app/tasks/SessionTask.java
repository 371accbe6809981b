/*
 * Posts session details as JSON to the endpoint configured under session_tracker. The
 * TrackerConfig looked up once in the constructor drives the URL, the HTTP method and the body,
 * which AdRequestBuilder.buildStatRequest builds from the tracker's parameter template and the
 * JSON text. A missing tracker or empty parameter template yields an empty URL and body, and
 * onPostExecute reports any non-empty response to the listener as success.
 */
package app.tasks;

import android.content.Context;

import org.json.JSONObject;

import ads.request.AdRequestBuilder;
import ads.request.ApiEndpoints;
import ads.request.StringUtils;
import core.SdkContext;
import core.TrackerRegistry;
import logging.Logger;
import settings.TrackerConfig;

public final class SessionTask extends BaseTask<String> {
    public JSONObject data;
    public SessionListener listener;
    public TrackerConfig tracker;

    public SessionTask(Context context, JSONObject data, SessionListener aListener) {
        super(context);
        tracker = TrackerRegistry.getInstance().getTracker("session_tracker");
        this.data = data;
        this.listener = aListener;
    }

    @Override
    public String getUrl() {
        String url = "";
        // The URL is used only when the parameter template is non-empty, the same condition that
        // gates the body in getPostData.
        if (tracker != null && StringUtils.isNotEmpty(tracker.getParams())) {
            url = tracker.getUrl();
            // The fixed API prefix is swapped for the proxy host only when the proxy host contains
            // the marker.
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
                // data must be non-null; toString gives its JSON text for the template.
                return AdRequestBuilder.buildStatRequest(sdk.getContext(), tracker.getParams(), data.toString());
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
        if (listener == null) {
            Logger.debug("resultDelegate for SendSessionDetailsTask not present, cannot notify result!");
            return;
        }
        if (StringUtils.isNotEmpty(result)) {
            // Success passes null because SessionListener's success type is Void.
            listener.onSuccess(null);
        } else {
            listener.onFailure("failed to send session data!");
        }
    }

    @Override
    public RequestSettings createRequest() {
        RequestSettings req = new RequestSettings();
        if (tracker != null) {
            req.method = tracker.getMethod();
        }
        return req;
    }

    public interface SessionListener extends ResultCallback<Void, String> {

    }
}
