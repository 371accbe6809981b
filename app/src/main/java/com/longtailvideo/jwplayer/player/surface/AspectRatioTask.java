/*
 * Deferred aspect-ratio update run on a handler: mode 0 makes the owner's layout fit the given
 * ratio, and any other mode makes it fill the player at that ratio and crop the excess.
 */
package com.longtailvideo.jwplayer.player.surface;

public final class AspectRatioTask implements Runnable {
   public final int mode;
   public final VideoSurface owner;
   public final float aspectRatio;

   public AspectRatioTask(VideoSurface owner, float aspectRatio, int mode) {
      this.mode = mode;
      this.owner = owner;
      this.aspectRatio = aspectRatio;
   }

   @Override
   public final void run() {
      switch(this.mode) {
      case 0:
         VideoSurface.callApplyAspectRatio(this.owner, this.aspectRatio);
         break;
      default:
         VideoSurface.callApplyCropAspectRatio(this.owner, this.aspectRatio);
      }

   }
}
