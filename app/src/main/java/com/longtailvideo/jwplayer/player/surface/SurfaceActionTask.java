/*
 * Deferred surface action posted to a handler and chosen by kind. Kinds 0 and 1 both build a new
 * render view for the target, which must be a VideoSurface; the view is a TextureView when
 * useTextureView is true and starts hidden when hidden is true. Any other kind passes both flags
 * to PersistentConnectionImpl.c instead.
 */
package com.longtailvideo.jwplayer.player.surface;

import com.google.firebase.database.connection.PersistentConnectionImpl;

public final class SurfaceActionTask implements Runnable {
   public final int kind;
   public final Object target;
   public final boolean useTextureView;
   public final boolean hidden;

   public SurfaceActionTask(int kind, Object target, boolean useTextureView, boolean hidden) {
      super();
      this.kind = kind;
      this.target = target;
      this.useTextureView = useTextureView;
      this.hidden = hidden;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0:
         VideoSurface.callAddSurfaceView((VideoSurface)this.target, this.useTextureView, this.hidden);
         return;
      case 1:
         VideoSurface.callAddSurfaceView((VideoSurface)this.target, this.useTextureView, this.hidden);
         return;
      default:
         PersistentConnectionImpl.c((PersistentConnectionImpl)this.target, this.useTextureView, this.hidden);
      }

   }
}
