/*
 * Stand-in for the renamed Tellalin ad SDK (no artifact; the decompiler gave its packages short names),
 * which the first commit's own pieces of that SDK (ads/request, app/tasks, settings, com/tellalin) call.
 * Whether 360-degree video ads can play: the stand-in plays no ad, so no.
 */
package video;

public final class Video360Support {
    private Video360Support() {
    }

    public static boolean isSupported() {
        return false;
    }
}
