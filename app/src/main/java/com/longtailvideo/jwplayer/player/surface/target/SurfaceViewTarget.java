/*
 * SurfaceView-backed render target. It registers itself as its holder's callback and passes
 * surface creation and destruction to the listener when one is set. Size changes and redraw
 * requests are ignored.
 */
package com.longtailvideo.jwplayer.player.surface.target;

import android.content.Context;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import androidx.annotation.Nullable;

import com.longtailvideo.jwplayer.player.surface.SurfaceListener;

public final class SurfaceViewTarget extends SurfaceView implements SurfaceHolder.Callback2, RenderTarget {
   @Nullable
   private SurfaceListener callback;

   public SurfaceViewTarget(Context context) {
      super(context);
      // Registering here catches lifecycle events from construction onward, but they reach a
      // listener only after setCallback.
      this.getHolder().addCallback(this);
   }

   @Override
   public final Surface getSurface2() {
      // The returned Surface is usable only between surfaceCreated and surfaceDestroyed; callers
      // check isValid before using it.
      return this.getHolder().getSurface();
   }

   @Override
   public final void setCallback(@Nullable SurfaceListener callback) {
      this.callback = callback;
   }

   @Override
   public final View getView() {
      return this;
   }

   @Override
   public final void surfaceCreated(SurfaceHolder surfaceHolder) {
      if (this.callback != null) {
         this.callback.onSurfaceCreated();
      }

   }

   @Override
   public final void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i2, int i3) {
   }

   @Override
   public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
      if (this.callback != null) {
         this.callback.onSurfaceDestroyed();
      }

   }

   @Override
   public final void surfaceRedrawNeeded(SurfaceHolder surfaceHolder) {
   }
}
