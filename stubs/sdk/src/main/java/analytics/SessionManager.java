/*
 * Stand-in for the renamed Tellalin ad SDK (no artifact; the decompiler gave its packages short names),
 * which the first commit's own pieces of that SDK (ads/request, app/tasks, settings, com/tellalin) call.
 * The same session as session.SessionTracker, under another name.
 */
package analytics;

import java.util.UUID;

import session.SessionTracker;

public final class SessionManager {
    private SessionManager() {
    }

    public static UUID getSessionId() {
        return SessionTracker.getSessionId();
    }
}
