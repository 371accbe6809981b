/*
 * Stand-in for the renamed Tellalin ad SDK (no artifact; the decompiler gave its packages short names),
 * which the first commit's own pieces of that SDK (ads/request, app/tasks, settings, com/tellalin) call.
 * A failed request.
 */
package exceptions;

public class NetworkException extends Exception {
    public NetworkException(String message) {
        super(message);
    }
}
