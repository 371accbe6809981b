/*
 * Stand-in for the renamed Tellalin ad SDK (no artifact; the decompiler gave its packages short names),
 * which the first commit's own pieces of that SDK (ads/request, app/tasks, settings, com/tellalin) call.
 * Its tracker settings, which its server would send: none arrive here, so every tracker is absent.
 */
package core;

import settings.TrackerConfig;

public final class TrackerRegistry {
    private static final TrackerRegistry INSTANCE = new TrackerRegistry();

    private TrackerRegistry() {
    }

    public static TrackerRegistry getInstance() {
        return INSTANCE;
    }

    public TrackerConfig getTracker(String name) {
        return null;
    }
}
