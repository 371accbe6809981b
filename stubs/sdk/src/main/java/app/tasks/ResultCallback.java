/*
 * Stand-in for the renamed Tellalin ad SDK (no artifact; the decompiler gave its packages short names),
 * which the first commit's own pieces of that SDK (ads/request, app/tasks, settings, com/tellalin) call.
 * The listener a task reports to.
 */
package app.tasks;

public interface ResultCallback<S, F> {
    void onSuccess(S result);

    void onFailure(F error);
}
