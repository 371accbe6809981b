/*
 * Stand-in for the renamed Tellalin ad SDK (no artifact; the decompiler gave its packages short names),
 * which the first commit's own pieces of that SDK (ads/request, app/tasks, settings, com/tellalin) call.
 * Its API hosts: no proxy host is set, so the marker is never found in it.
 */
package ads.request;

public final class ApiEndpoints {
    public static String proxyHost = "";
    public static String marker = "[PROXY]";

    private ApiEndpoints() {
    }
}
