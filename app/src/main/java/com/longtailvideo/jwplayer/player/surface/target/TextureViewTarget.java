package com.longtailvideo.jwplayer.player.surface.target;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import androidx.annotation.Nullable;

import com.longtailvideo.jwplayer.player.surface.SurfaceListener;

public final class TextureViewTarget extends TextureView implements TextureView.SurfaceTextureListener, RenderTarget {
   @Nullable
   private SurfaceListener callback;
   private Surface surface;

   public TextureViewTarget(Context context) {
      this(context, null);
   }

   private TextureViewTarget(Context context, AttributeSet attributeSet) {
      this(context, attributeSet, (byte)0);
   }

   private TextureViewTarget(Context context, AttributeSet attributeSet, byte flag) {
      this(context, attributeSet, '\u0000');
   }

   private TextureViewTarget(Context context, AttributeSet attributeSet, char flag) {
      super(context, attributeSet, 0, 0);
      this.setSurfaceTextureListener(this);
   }

   // Creates the surface lazily if the texture was available before the listener fired.
   @Override
   public final synchronized Surface getSurface2() {
      if (this.surface == null) {
         this.surface = new Surface(this.getSurfaceTexture());
      }

      return this.surface;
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
   public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i2) {
      this.surface = new Surface(surfaceTexture);
      if (this.callback != null) {
         this.callback.onSurfaceCreated();
      }

   }

   @Override
   public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i2) {
   }

   @Override
   public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
      if (this.callback != null) {
         this.callback.onSurfaceDestroyed();
      }

      if (this.surface != null) {
         this.surface.release();
      }

      this.surface = null;
      return true;
   }

   @Override
   public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
   }
}
