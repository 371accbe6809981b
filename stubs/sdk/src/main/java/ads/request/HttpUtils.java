/*
 * Stand-in for the renamed Tellalin ad SDK (no artifact; the decompiler gave its packages short names),
 * which the first commit's own pieces of that SDK (ads/request, app/tasks, settings, com/tellalin) call.
 * Its HTTP helpers. send: the ad network's servers can't be had here, so it sends nothing and
 * reports a failed request.
 */
package ads.request;

import android.webkit.URLUtil;

import app.tasks.HttpResult;
import exceptions.NetworkException;

public final class HttpUtils {
    private HttpUtils() {
    }

    public static boolean isValidUrl(String url) {
        return URLUtil.isNetworkUrl(url);
    }

    public static boolean isSuccess(int status) {
        return status >= 200 && status < 300;
    }

    public static boolean isRedirect(int status) {
        return status >= 300 && status < 400;
    }

    public static HttpResult send(String url) throws NetworkException {
        return new HttpResult(false, null);
    }
}
