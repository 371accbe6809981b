/*
 * Replays a play (action 0), a pause (action 1) or a stop (any other value) on the target provider
 * when the handler runs it.
 */
package com.longtailvideo.jwplayer.core.providers;

public final class PlayerControlRunnable implements Runnable {
  public final int action;
  public final PlayerProvider target;

  public PlayerControlRunnable(PlayerProvider playerProvider, int action) {
    this.action = action;
    this.target = playerProvider;
  }

  @Override
  public final void run() {
    switch (this.action) {
      case 0:
        this.target.play();
        return;
      case 1:
        this.target.pause();
        return;
      default:
        this.target.stop();
        return;
    }
  }
}
