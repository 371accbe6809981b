/*
 * Runnable that defers one float-valued call on a YouTubePlayerBridge, with the value and action
 * code fixed at construction, so player updates can be queued as tasks.
 */
package youtube.bridge;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;

public final class BridgeActionTask implements Runnable {
    /**
     * Action code: 0 runs a, 1 runs g, and any other value runs f; all three receive the bridge
     * and the stored float.
     */
    public final int action;
    public final YouTubePlayerBridge bridge;
    public final float value;

    /**
     * Argument order is bridge, value, code.
     */
    public BridgeActionTask(YouTubePlayerBridge youTubePlayerBridge, float f, int i) {
        this.action = i;
        this.bridge = youTubePlayerBridge;
        this.value = f;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        float f = this.value;
        YouTubePlayerBridge youTubePlayerBridge = this.bridge;
        switch (i) {
            case 0:
                YouTubePlayerBridge.a(youTubePlayerBridge, f);
                return;
            case 1:
                YouTubePlayerBridge.g(youTubePlayerBridge, f);
                return;
            default:
                YouTubePlayerBridge.f(youTubePlayerBridge, f);
                return;
        }
    }
}
