/*
 * Downloads an image over HTTP on a background thread and hands the decoded Bitmap, or a failure
 * message, to a listener. doInBackground delegates to loadBitmap, which checks connectivity, opens
 * an instrumented connection with the configured timeouts, follows redirect statuses by calling
 * itself with the Location header, and decodes the body only on a success status. Every error is
 * logged and becomes a null bitmap, which onPostExecute reports as a failure, while getPostData,
 * parseResponse and createRequest return fixed defaults.
 */
package app.tasks;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;

import ads.request.DeviceUtils;
import ads.request.HttpUtils;
import app.errors.ErrorCode;
import core.SdkContext;
import logging.Logger;
import exceptions.NetworkException;
import settings.ConfigPrefs;

public class ImageTask extends BaseTask<Bitmap> {

    public String url;
    public ImageListener listener;

    public ImageTask(Context context, String url, ImageListener listener) {
        super(context);
        this.url = url;
        this.listener = listener;
    }

    @Override
    public Bitmap doInBackground(Void... voids) {
        return loadBitmap(url);
    }

    /**
     * Returns null rather than throwing: no connection, a non-success status, an undecodable body
     * and any exception all leave bitmap null.
     */
    public final Bitmap loadBitmap(String url) {
        HttpURLConnection urlConnection = null;
        InputStream in = null;
        Bitmap bitmap = null;
        try {
            // Throwing here sends the no-network case through the same catch and log as every
            // other failure.
            if (!DeviceUtils.isNetworkAvailable(SdkContext.get().getContext())) {
                throw new NetworkException(ErrorCode.ERROR_NO_CONNECTION.toString());
            }
            Logger.info("start ImageShowTask : " + url);
            URL u = new URL(url);
            // Wraps the connection with Firebase Performance instrumentation; the cast back to
            // HttpURLConnection is needed for the method and response-code calls.
            urlConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument((URLConnection) u.openConnection());
            urlConnection.setReadTimeout(ConfigPrefs.getInstance().getHttpTimeout());
            urlConnection.setConnectTimeout(ConfigPrefs.getInstance().getHttpTimeout());
            urlConnection.setRequestMethod(HttpMethod.GET.getValue());
            urlConnection.setInstanceFollowRedirects(true);
            urlConnection.setDoInput(true);
            urlConnection.connect();

            // HttpURLConnection does not follow redirects between http and https by itself, so
            // such statuses still arrive here; the first Location value is loaded recursively and
            // returned directly, and the finally block still disconnects this connection.
            if (HttpUtils.isRedirect(urlConnection.getResponseCode())) {
                List<String> header = urlConnection.getHeaderFields().get("Location");
                Logger.info("Test Redirect header : " + header);
                return loadBitmap(header.get(0));
            }

            if (HttpUtils.isSuccess(urlConnection.getResponseCode())) {
                in = urlConnection.getInputStream();
                // decodeStream returns null when the body is not a decodable image, which
                // onPostExecute reports as a failure.
                bitmap = BitmapFactory.decodeStream(in);
            }

        } catch (Throwable t) {
            Logger.error("ImageShowTask Image load failed", t);
        } finally {
            // Closing is best effort, so a close error cannot discard a bitmap that was already
            // decoded.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    // do nothing
                }
            }
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
        return bitmap;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public String getPostData() {
        return "";
    }

    @Override
    public Bitmap parseResponse(String body) {
        return null;
    }

    @Override
    public void onPostExecute(Bitmap bitmap) {
        // Without a listener the result is dropped; otherwise any null bitmap becomes onFailure
        // carrying the requested URL.
        if (listener == null) {
            Logger.debug("resultDelegate for GetImageTask not present, cannot notify result!");
            return;
        }
        if (bitmap != null) {
            listener.onSuccess(bitmap);
        } else {
            listener.onFailure("failed to load image: " + url);
        }
    }

    @Override
    public RequestSettings createRequest() {
        return new RequestSettings();
    }

    /**
     * Fixes the callback types to a Bitmap on success and a String message on failure.
     */
    public interface ImageListener extends ResultCallback<Bitmap, String> {

    }
}
