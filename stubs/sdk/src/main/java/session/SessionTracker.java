/*
 * Stand-in for the renamed Tellalin ad SDK (no artifact; the decompiler gave its packages short names),
 * which the first commit's own pieces of that SDK (ads/request, app/tasks, settings, com/tellalin) call.
 * Its session: the SDK never starts here, so there is no session id.
 */
package session;

import java.util.UUID;

public final class SessionTracker {
    private SessionTracker() {
    }

    public static UUID getSessionId() {
        return null;
    }
}
