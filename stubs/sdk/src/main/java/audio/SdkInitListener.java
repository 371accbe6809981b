/*
 * Stand-in for the renamed Tellalin ad SDK (no artifact; the decompiler gave its packages short names),
 * which the first commit's own pieces of that SDK (ads/request, app/tasks, settings, com/tellalin) call.
 * The callback its initialisation reports to: a null or empty message means success.
 */
package audio;

public interface SdkInitListener {
    void onResult(String errorMessage);
}
