/*
 * Stand-in for the renamed Tellalin ad SDK (no artifact; the decompiler gave its packages short names),
 * which the first commit's own pieces of that SDK (ads/request, app/tasks, settings, com/tellalin) call.
 * One tracker's settings: url, parameter template and HTTP method.
 */
package settings;

import app.tasks.HttpMethod;

public class TrackerConfig {
    public String url = "";
    public String params = "";
    public HttpMethod method = HttpMethod.GET;

    public String getUrl() {
        return url;
    }

    public String getParams() {
        return params;
    }

    public HttpMethod getMethod() {
        return method;
    }
}
