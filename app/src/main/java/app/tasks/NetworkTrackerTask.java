/*
 * Sends a batch of network event counts to the endpoint configured under the tracker key
 * network_event_tracker. The constructor looks that TrackerConfig up once, and getUrl, getPostData
 * and createRequest all read it, falling back to an empty URL, an empty body or default
 * RequestSettings when it is missing. The body comes from serialising the events with toJson and
 * passing that array with the tracker's parameter template to AdRequestBuilder. onPostExecute
 * treats any non-empty response as success.
 */
package app.tasks;

import android.content.Context;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import ads.request.AdRequestBuilder;
import ads.request.ApiEndpoints;
import ads.request.StringUtils;
import core.SdkContext;
import core.TrackerRegistry;
import logging.Logger;
import settings.TrackerConfig;
import analytics.NetworkEvent;

public final class NetworkTrackerTask extends BaseTask<String> {

    public List<NetworkEvent> events;
    public NetworkListener listener;

    public TrackerConfig tracker;

    public NetworkTrackerTask(Context context, List<NetworkEvent> events, NetworkListener listener) {
        super(context);
        // May be null when the registry has no such tracker, which is why every method checks it.
        tracker = TrackerRegistry.getInstance().getTracker("network_event_tracker");
        this.events = events;
        this.listener = listener;
    }

    @Override
    public String getUrl() {
        String url = "";
        if (tracker != null && StringUtils.isNotEmpty(tracker.getUrl())) {
            url = tracker.getUrl();
            // When the proxy host contains the marker, the fixed API prefix in the configured URL
            // is swapped for the proxy host; a URL without that prefix is left unchanged.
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
                // events must be non-null here because toJson iterates it.
                return AdRequestBuilder.fillNetworkEventCount(sdk.getContext(), tracker.getParams(), toJson(events));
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
            Logger.debug("resultDelegate for SendNetworkTrackerTask not present, cannot notify result!");
            return;
        }
        if (StringUtils.isNotEmpty(result)) {
            // Success carries no payload, matching the Void success type of NetworkListener.
            listener.onSuccess(null);
        } else {
            listener.onFailure("failed to send network tracker data!");
        }
    }

    @Override
    public RequestSettings createRequest() {
        RequestSettings req = new RequestSettings();
        if (tracker != null) {
            // The HTTP method comes from the tracker config; without one, RequestSettings keeps
            // its own default.
            req.method = tracker.getMethod();
        }
        return req;
    }

    /**
     * Builds one object per event with network_id, event and count keys; an event whose put throws
     * is logged and skipped, so three events with a failing second one give a two-element array,
     * and an empty list gives an empty array.
     */
    public static JSONArray toJson(List<NetworkEvent> events) {
        JSONArray jArray = new JSONArray();
        for (NetworkEvent e : events) {
            JSONObject json = new JSONObject();
            try {
                json.put("network_id", e.getNetworkId());
                json.put("event", e.getEvent());
                json.put("count", e.getCount());
            } catch (Throwable t) {
                Logger.error("Creating Tracking json failed", t);
                continue;
            }
            jArray.put(json);
        }
        return jArray;
    }

    public interface NetworkListener extends ResultCallback<Void, String> {

    }
}
