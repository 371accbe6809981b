/*
 * Runnable that defers one argument-free call on a YouTubePlayerBridge, chosen by an action code
 * fixed when the task is built.
 */
package youtube.bridge;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;

public final class BridgeCommandTask implements Runnable {
    /**
     * Action code: 0 runs b, 1 runs k, and every other value, including negatives, runs h.
     */
    public final int action;
    public final YouTubePlayerBridge bridge;

    public BridgeCommandTask(YouTubePlayerBridge youTubePlayerBridge, int i) {
        this.action = i;
        this.bridge = youTubePlayerBridge;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        YouTubePlayerBridge youTubePlayerBridge = this.bridge;
        switch (i) {
            case 0:
                YouTubePlayerBridge.b(youTubePlayerBridge);
                return;
            case 1:
                YouTubePlayerBridge.k(youTubePlayerBridge);
                return;
            // Default makes any unknown code behave like code 2.
            default:
                YouTubePlayerBridge.h(youTubePlayerBridge);
                return;
        }
    }
}
