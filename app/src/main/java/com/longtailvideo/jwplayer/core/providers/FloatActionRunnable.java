/*
 * Carries one float command from JavascriptPlayerBridge onto its handler thread and replays it
 * there. Action 0 sets the playback rate, action 1 seeks, and any other value sets the volume; the
 * bridge passes 2 for volume.
 */
package com.longtailvideo.jwplayer.core.providers;

public final class FloatActionRunnable implements Runnable {
  public final int action;
  public final JavascriptPlayerBridge bridge;
  public final float value;

  public FloatActionRunnable(JavascriptPlayerBridge javascriptPlayerBridge, float f, int action) {
    this.action = action;
    this.bridge = javascriptPlayerBridge;
    this.value = f;
  }

  @Override
  public final void run() {
    int action = this.action;
    float f = this.value;
    JavascriptPlayerBridge bridge = this.bridge;
    switch (action) {
      case 0:
        JavascriptPlayerBridge.invokeSetPlaybackRate(bridge, f);
        return;
      case 1:
        JavascriptPlayerBridge.invokeSeek(bridge, f);
        return;
      default:
        JavascriptPlayerBridge.invokeVolume(bridge, f);
        return;
    }
  }
}
