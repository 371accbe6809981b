/*
 * Stand-in for the renamed Tellalin ad SDK (no artifact; the decompiler gave its packages short names),
 * which the first commit's own pieces of that SDK (ads/request, app/tasks, settings, com/tellalin) call.
 * The outcome of one request.
 */
package app.tasks;

public class HttpResult {
    public final boolean success;
    public final String body;

    public HttpResult(boolean success, String body) {
        this.success = success;
        this.body = body;
    }

    @Override
    public String toString() {
        return "HttpResult{success=" + success + ", body=" + body + "}";
    }
}
