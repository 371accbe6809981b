/*
 * Stand-in for the renamed Tellalin ad SDK (no artifact; the decompiler gave its packages short names),
 * which the first commit's own pieces of that SDK (ads/request, app/tasks, settings, com/tellalin) call.
 * A request's settings; each task makes one in createRequest and sets its method.
 */
package app.tasks;

public class RequestSettings {
    public HttpMethod method = HttpMethod.GET;
}
