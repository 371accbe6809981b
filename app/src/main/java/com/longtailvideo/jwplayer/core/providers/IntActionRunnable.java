/*
 * Carries one int command from JavascriptPlayerBridge onto its handler thread and replays it there
 * with the value unchanged. Action 0 selects the audio track, action 1 the subtitles track, and
 * any other value sets the quality; the bridge passes 2 for quality.
 */
package com.longtailvideo.jwplayer.core.providers;

public final class IntActionRunnable implements Runnable {
  public final int action;
  public final JavascriptPlayerBridge bridge;
  public final int value;

  public IntActionRunnable(JavascriptPlayerBridge javascriptPlayerBridge, int i, int action) {
    this.action = action;
    this.bridge = javascriptPlayerBridge;
    this.value = i;
  }

  @Override
  public final void run() {
    int action = this.action;
    int i = this.value;
    JavascriptPlayerBridge bridge = this.bridge;
    switch (action) {
      case 0:
        JavascriptPlayerBridge.invokeSetCurrentAudioTrack(bridge, i);
        return;
      case 1:
        JavascriptPlayerBridge.invokeSetSubtitlesTrack(bridge, i);
        return;
      default:
        JavascriptPlayerBridge.invokeSetCurrentQuality(bridge, i);
        return;
    }
  }
}
