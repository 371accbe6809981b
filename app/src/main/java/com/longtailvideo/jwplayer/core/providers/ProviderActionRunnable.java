/*
 * Runs a deferred provider action when posted to a handler. Code 0 loads and code 1 destroys
 * through JavascriptPlayerBridge, so for those codes the target must be a bridge or the cast
 * throws ClassCastException. Any other code calls play on an ExoPlayerProvider.
 */
package com.longtailvideo.jwplayer.core.providers;

public final class ProviderActionRunnable implements Runnable {
  public final int action;
  public final PlayerProvider target;

  public ProviderActionRunnable(PlayerProvider playerProvider, int action) {
    this.action = action;
    this.target = playerProvider;
  }

  @Override
  public final void run() {
    int action = this.action;
    PlayerProvider provider = this.target;
    switch (action) {
      case 0:
        JavascriptPlayerBridge.invokeLoad((JavascriptPlayerBridge) provider);
        return;
      case 1:
        JavascriptPlayerBridge.invokeDestroy((JavascriptPlayerBridge) provider);
        return;
      default:
        ((ExoPlayerProvider) provider).play();
        return;
    }
  }
}
