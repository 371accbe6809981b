/*
 * Sends an ad feedback record, without reporting back, to the endpoint configured under
 * submit_feedback. The tracker looked up in the constructor supplies the URL, the HTTP method and
 * the parameter template that AdRequestBuilder.fillRewardParams fills from the feedback. With no
 * tracker the URL and body are empty and RequestSettings keeps its defaults. The response is only
 * logged with the feedback's offer ID, since no listener is held.
 */
package app.tasks;

import android.content.Context;

import ads.request.AdRequestBuilder;
import ads.request.ApiEndpoints;
import ads.request.StringUtils;
import core.SdkContext;
import core.TrackerRegistry;
import logging.Logger;
import settings.AdFeedback;
import settings.TrackerConfig;

public final class SubmitFeedbackTask extends BaseTask<String> {

    public AdFeedback feedback;
    public TrackerConfig tracker;

    public SubmitFeedbackTask(Context context, AdFeedback feedback) {
        super(context);
        tracker = TrackerRegistry.getInstance().getTracker("submit_feedback");
        this.feedback = feedback;
    }

    @Override
    public String getUrl() {
        String url = "";
        // The URL is gated on the tracker URL itself being non-empty, and the proxy prefix swap
        // follows the same marker rule as the other tracker tasks.
        if (tracker != null && StringUtils.isNotEmpty(tracker.getUrl())) {
            url = tracker.getUrl();
            if (ApiEndpoints.proxyHost.contains(ApiEndpoints.marker)) {
                url = url.replace("https://vdo.acmeads.example/api/", ApiEndpoints.proxyHost);
            }
        }
        return url;
    }

    @Override
    public String getPostData() {
        if (tracker != null) {
            // The body stays empty unless a tracker with a non-empty parameter template exists.
            if (StringUtils.isNotEmpty(tracker.getParams())) {
                SdkContext sdk = SdkContext.get();
                return AdRequestBuilder.fillRewardParams(sdk.getContext(), tracker.getParams(), feedback);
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
        // feedback must be non-null, since its offer ID is read in both outcomes.
        if (StringUtils.isNotEmpty(result)) {
            Logger.info("successfully sent ad-feedback for offerId: " + feedback.getOfferId());
        } else {
            Logger.info("failed to send ad-feedback for offerId: " + feedback.getOfferId());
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
}
