/*
 * Owns the view that video is drawn into and feeds that view's Surface to the renderer.
 * prepareSurface creates a one-shot latch and, if no view exists, posts a task that builds an
 * AspectRatioFrameLayout holding a SurfaceView or TextureView plus a black cover. When the view's
 * surface comes up, the listener waits on the latch until markSurfaceReady releases it, then hands
 * the surface to the renderer. Video size changes become aspect-ratio or layout tasks on the
 * handler, chosen by the configured stretching. The attach, detach and placeholder hooks do
 * nothing here and are left to subclasses such as PlaceholderVideoSurface.
 */
package com.longtailvideo.jwplayer.player.surface;

import android.content.Context;
import android.os.Handler;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.video.VideoSize;
import com.jwplayer.pub.view.JWPlayerView;
import com.longtailvideo.jwplayer.player.LayoutTask;
import com.longtailvideo.jwplayer.player.VideoOutput;
import com.longtailvideo.jwplayer.player.VideoRenderer;
import com.longtailvideo.jwplayer.player.surface.target.RenderTarget;
import com.longtailvideo.jwplayer.player.surface.target.SurfaceViewTarget;
import com.longtailvideo.jwplayer.player.surface.target.TextureViewTarget;
import com.longtailvideo.jwplayer.player.PlayerStateTracker;

import java.util.concurrent.CountDownLatch;

public class VideoSurface implements VideoOutput.SurfaceProvider {
   public VideoRenderer renderer;
   /**
    * Created anew by each prepareSurface call and counted down once by markSurfaceReady, so
    * prepareSurface must run first.
    */
   public CountDownLatch surfaceReady;
   public View renderTarget;
   public AspectRatioFrameLayout aspectRatioLayout;
   public boolean usingPlaceholder;
   private View blackCover;
   /**
    * Track 0 selection saved while a placeholder surface is in use; -1 means nothing is saved.
    */
   public int savedTrack = -1;
   public boolean surfaceShown = false;
   /**
    * Attached to whichever render view addSurfaceView creates, and forwards that view's surface
    * lifecycle to the renderer.
    */
   private SurfaceListener surfaceCallback = new SurfaceListener() {
      @Override
      public final void onSurfaceCreated() {
         VideoSurface owner = VideoSurface.this;
         try {
            // With no latch, prepareSurface has not run yet, so the surface is not handed over
            // here and is left for sendSurfaceToRenderer.
            CountDownLatch latch = owner.surfaceReady;
            if (latch != null) {
               // Wait until the player has signalled that it can take the surface.
               latch.await();
               VideoRenderer videoRenderer = owner.renderer;
               if (videoRenderer != null) {
                  videoRenderer.setSurface(((RenderTarget) owner.renderTarget).getSurface2());
               }
            }
         } catch (InterruptedException e) {
            e.printStackTrace();
         }
      }

      @Override
      public final void onSurfaceDestroyed() {
         VideoRenderer videoRenderer = VideoSurface.this.renderer;
         if (videoRenderer != null) {
            videoRenderer.setSurface((Surface) null);
         }
      }
   };
   public final Context context;
   public final JWPlayerView playerView;
   public final Handler handler;
   public final PlayerStateTracker settings;

   public VideoSurface(Context context, JWPlayerView playerView, Handler handler, PlayerStateTracker settings) {
      this.context = context;
      this.playerView = playerView;
      this.handler = handler;
      this.settings = settings;
   }

   // Entry points used by the tasks posted to the handler.
   public static void callSetFillMode(VideoSurface surface) {
      surface.setFillMode();
   }

   public static void callSetBlackCoverVisibility(VideoSurface surface, int visibility) {
      surface.setBlackCoverVisibility(visibility);
   }

   public static void callAddSurfaceView(VideoSurface surface, boolean useTextureRenderer, boolean delayShow) {
      surface.addSurfaceView(useTextureRenderer, delayShow);
   }

   public static void callApplyAspectRatio(VideoSurface surface, float aspectRatio) {
      surface.applyAspectRatio(aspectRatio);
   }

   public static void callApplyCropAspectRatio(VideoSurface surface, float aspectRatio) {
      surface.applyCropAspectRatio(aspectRatio);
   }

   private void setFillMode() {
      // Resize mode 3 is AspectRatioFrameLayout's fill mode: the video is stretched to the
      // layout's bounds and its ratio is ignored.
      this.aspectRatioLayout.setResizeMode(3);
   }

   @Override
   public final void prepareSurface(boolean delayed) {
      // Replaces any earlier latch, so a surface created from now on waits for the next
      // markSurfaceReady call.
      this.surfaceReady = new CountDownLatch(1);
      // No view is built while one exists or while the placeholder is in use; in that case the
      // attach path rebuilds it.
      if (this.renderTarget == null && !this.usingPlaceholder) {
         this.handler.post(new SurfaceActionTask(1, this, this.settings.config.useTextureView(), delayed));
      }
   }

   @Override
   public void onDetachRequested(boolean hidden) {
   }

   @Override
   public void onAttachRequested() {
   }

   @Override
   public void onPlaceholderRequested() {
   }

   @Override
   public final void showSurface() {
      // Recorded even when no layout exists yet, so a later delayed add does not hide the new
      // layout.
      this.surfaceShown = true;
      if (this.aspectRatioLayout != null) {
         this.aspectRatioLayout.setVisibility(0);
      }
   }

   @Override
   public final void sendSurfaceToRenderer() {
      if (this.renderTarget != null) {
         Surface surface = ((RenderTarget) this.renderTarget).getSurface2();
         // The surface is not valid until the view creates it, and an invalid one is skipped
         // rather than given to the renderer. The renderer must already be set.
         if (surface.isValid()) {
            this.renderer.setSurface(surface);
         }
      }
   }

   private void applyAspectRatio(float aspectRatio) {
      this.aspectRatioLayout.setAspectRatio(aspectRatio);
      // Resize mode 0 is fit: the layout keeps the given ratio and letterboxes the video inside
      // the player.
      this.aspectRatioLayout.setResizeMode(0);
   }

   @Override
   public final void markSurfaceReady() {
      this.surfaceReady.countDown();
   }

   private void setBlackCoverVisibility(int visibility) {
      if (this.blackCover != null) {
         this.blackCover.setVisibility(visibility);
      }

   }

   @Override
   public final void setRenderer(VideoRenderer videoRenderer) {
      this.renderer = videoRenderer;
   }

   private void addSurfaceView(boolean useTextureRenderer, boolean delayShow) {
      int surfacePosition = -1;
      // -1 is MATCH_PARENT in both directions and gravity 17 is center; the same params are reused
      // for the layout, the render view and the black cover.
      FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
      params.gravity = 17;
      this.aspectRatioLayout = new AspectRatioFrameLayout(this.context);
      this.aspectRatioLayout.setLayoutParams(params);
      RenderTarget target;
      if (useTextureRenderer) {
         TextureViewTarget textureView = new TextureViewTarget(this.context);
         this.renderTarget = textureView;
         target = textureView;
      } else {
         SurfaceViewTarget surfaceView = new SurfaceViewTarget(this.context);
         this.renderTarget = surfaceView;
         target = surfaceView;
      }

      target.getView().setLayoutParams(params);
      ((RenderTarget) this.renderTarget).setCallback(this.surfaceCallback);
      this.blackCover = new View(this.context);
      // Opaque black, 0xFF000000. It is added after the render view, so it draws above it and
      // covers the video until its visibility changes.
      this.blackCover.setBackgroundColor(-16777216);
      this.blackCover.setLayoutParams(params);
      this.aspectRatioLayout.addView(((RenderTarget) this.renderTarget).getView());
      this.aspectRatioLayout.addView(this.blackCover);

      ViewGroup parent = this.playerView;
      // Finds the last AspectRatioFrameLayout already in the player view. For example, children
      // [A, layout, B] give 1, and the new layout goes in at index 2. With no match, -1 + 1
      // inserts it at index 0, beneath every other child.
      for(int i = 0; i < parent.getChildCount(); ++i) {
         if (parent.getChildAt(i) instanceof AspectRatioFrameLayout) {
            surfacePosition = i;
         }
      }

      // 8 is GONE, so a delayed add stays hidden until showSurface runs, unless showSurface
      // already ran.
      if (delayShow && !this.surfaceShown) {
         this.aspectRatioLayout.setVisibility(8);
      }

      parent.addView(this.aspectRatioLayout, surfacePosition + 1);
   }

   @Override
   public final void onVideoSizeChanged(VideoSize size) {
      int width = size.width;
      int height = size.height;
      float mediaAspectRatio;
      if (height != 0) {
         // For example, 1920x1080 gives 1.7778; a zero height falls back to 1.0 instead of
         // producing an infinite ratio.
         mediaAspectRatio = (float)width / height;
      } else {
         mediaAspectRatio = 1.0F;
      }

      String stretching = this.settings.config.getStretching();
      int mode = -1;
      // An unknown stretching value leaves mode at -1, and no task is posted.
      switch(stretching) {
      case "uniform":
         mode = 0;
         break;
      case "fill":
         mode = 1;
         break;
      case "none":
         mode = 2;
         break;
      case "exactfit":
         mode = 3;
         break;
      default:
         break;
      }

      switch(mode) {
      // uniform and none both fit the media ratio, fill crops to it, and exactfit is handled by a
      // layout task that does not use the ratio.
      case 0:
      case 2:
         this.handler.post(new AspectRatioTask(this, mediaAspectRatio, 0));
         return;
      case 1:
         this.handler.post(new AspectRatioTask(this, mediaAspectRatio, 1));
         return;
      case 3:
         this.handler.post(new LayoutTask(this, 1));
         break;
      default:
         break;
      }
   }

   private void applyCropAspectRatio(float aspectRatio) {
      this.aspectRatioLayout.setAspectRatio(aspectRatio);
      // Resize mode 4 is zoom: the layout fills the player at this ratio and crops whatever
      // overflows.
      this.aspectRatioLayout.setResizeMode(4);
   }

   @Override
   public final void onPositionChanged(int position) {
      this.handler.post(new androidx.core.content.res.a_2(this, position, 5));
   }
}
