/*
 * Switches the video output between a real render view and an off-screen placeholder surface. A
 * placeholder request records the renderer's track 0 selection, gives the renderer a placeholder
 * surface and tears down the view. A later attach request restores that track and posts creation
 * of a fresh, visible view. The usingPlaceholder flag and savedTrack carry state between the two
 * calls, so an attach request does nothing unless a placeholder request came first.
 */
package com.longtailvideo.jwplayer.player.surface;

import android.content.Context;
import android.os.Handler;

import com.google.android.exoplayer2.video.PlaceholderSurface;
import com.jwplayer.pub.view.JWPlayerView;
import com.longtailvideo.jwplayer.player.LayoutTask;
import com.longtailvideo.jwplayer.player.surface.target.RenderTarget;
import com.longtailvideo.jwplayer.player.PlayerStateTracker;

public final class PlaceholderVideoSurface extends VideoSurface {
   public PlaceholderVideoSurface(Context context, JWPlayerView playerView, Handler handler, PlayerStateTracker settings) {
      super(context, playerView, handler, settings);
   }

   private void releaseSurface() {
      // Reset so that a later delayed add keeps the new layout GONE until showSurface runs.
      this.surfaceShown = false;
      if (this.renderTarget != null) {
         ((RenderTarget) this.renderTarget).setCallback(null);
         ((RenderTarget) this.renderTarget).getSurface2().release();
         this.aspectRatioLayout.removeView(((RenderTarget) this.renderTarget).getView());
         this.renderTarget = null;
      }

      this.handler.post(new LayoutTask(this, 2));
   }

   public static void callRemoveAspectRatioLayout(PlaceholderVideoSurface surface) {
      surface.removeAspectRatioLayout();
   }

   @Override
   public final void onDetachRequested(boolean release) {
      if (release) {
         this.releaseSurface();
      }

   }

   @Override
   public final void onAttachRequested() {
      if (this.usingPlaceholder) {
         if (this.renderer != null) {
            this.renderer.setTrack(0, this.savedTrack);
         }

         if (this.renderTarget == null) {
            this.handler.post(new SurfaceActionTask(0, this, this.settings.config.useTextureView(), false));
         }

         this.savedTrack = -1;
         this.usingPlaceholder = false;
      }
   }

   @Override
   public final void onPlaceholderRequested() {
      if (this.renderer != null) {
         this.usingPlaceholder = true;
         this.savedTrack = this.renderer.getTrack(0);
         this.renderer.setSurface(PlaceholderSurface.newInstanceV17(this.context, false));
         this.releaseSurface();
      }

   }

   private void removeAspectRatioLayout() {
      if (this.aspectRatioLayout != null) {
         this.playerView.removeView(this.aspectRatioLayout);
      }

   }
}
