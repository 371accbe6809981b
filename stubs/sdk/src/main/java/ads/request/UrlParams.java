/*
 * Stand-in for the renamed Tellalin ad SDK (no artifact; the decompiler gave its packages short names),
 * which the first commit's own pieces of that SDK (ads/request, app/tasks, settings, com/tellalin) call.
 * Its query-string helpers: append adds name and URL-encoded value; encode URL-encodes (null gives "").
 */
package ads.request;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public final class UrlParams {
    private UrlParams() {
    }

    public static void append(StringBuilder sb, String name, String value) {
        sb.append(name).append(encode(value));
    }

    public static String encode(String value) {
        if (value == null) {
            return "";
        }
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }
}
