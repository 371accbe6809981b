/*
 * Video output view that exposes its Surface, its View for layout, and a listener for surface
 * lifecycle events.
 */
package com.longtailvideo.jwplayer.player.surface.target;

import android.view.Surface;
import android.view.View;

import androidx.annotation.Nullable;

import com.longtailvideo.jwplayer.player.surface.SurfaceListener;

public interface RenderTarget {
   Surface getSurface2();

   void setCallback(@Nullable SurfaceListener callback);

   View getView();
}
