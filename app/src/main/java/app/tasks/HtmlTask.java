/*
 * Fetches text from a caller-given url and reports it to an HtmlListener. parseResponse returns
 * the body unchanged. onPostExecute passes non-empty text to onSuccess and reports anything else
 * through onFailure.
 */
package app.tasks;

import android.content.Context;

import ads.request.StringUtils;
import logging.Logger;

public final class HtmlTask extends BaseTask<String> {

    public String html;
    public String url;
    public HtmlListener listener;

    public HtmlTask(Context context, String url, HtmlListener listener) {
        super(context);
        // Stored as given, with no null or format check.
        this.url = url;
        this.listener = listener;
    }

    public void setHtml(String html) {
        this.html = html;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    public String getUrl() {
        return this.url;
    }

    @Override
    public String getPostData() {
        // Empty post data, and createRequest returns default RequestSettings.
        return "";
    }

    @Override
    public String parseResponse(String body) {
        return body;
    }

    /**
     * An empty or null body is reported to the listener as a failure. With no listener set, the
     * result is only logged and dropped.
     */
    @Override
    public void onPostExecute(String html) {
        if (listener == null) {
            Logger.debug("resultDelegate for GetHTMLTask not present, cannot notify result!");
            return;
        }

        if (StringUtils.isNotEmpty(html)) {
            Logger.info("Got response of :" + url);
            listener.onSuccess(html);
        } else {
            listener.onFailure("failed to load html content!");
        }
    }

    @Override
    public RequestSettings createRequest() {
        return new RequestSettings();
    }

    /**
     * Success delivers the fetched text and failure a message, both as String.
     */
    public interface HtmlListener extends ResultCallback<String, String> {

    }
}
