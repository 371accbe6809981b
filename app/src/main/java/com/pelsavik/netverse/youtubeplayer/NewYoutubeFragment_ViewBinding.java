/*
 * ButterKnife binder that finds the four views of NewYoutubeFragment in the inflated layout and
 * assigns them to its fields, then sets those fields back to null on unbind.
 */
package com.pelsavik.netverse.youtubeplayer;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsavik.netverse.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public class NewYoutubeFragment_ViewBinding implements Unbinder {
  private NewYoutubeFragment target;

  @UiThread
  public NewYoutubeFragment_ViewBinding(NewYoutubeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if no view has that id or the view has another type, and names
    // the field in the message.
    target.youTubePlayerView = Utils.findRequiredViewAsType(source, R.id.youtubePlayerView, "field 'youTubePlayerView'", YouTubePlayerView.class);
    target.mainMedia = Utils.findRequiredViewAsType(source, R.id.main_media, "field 'mainMedia'", FrameLayout.class);
    target.rootMedia = Utils.findRequiredViewAsType(source, R.id.root_media, "field 'rootMedia'", FrameLayout.class);
    target.frameRoot = Utils.findRequiredViewAsType(source, R.id.frameRoot, "field 'frameRoot'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target before the fields makes a second unbind fail with IllegalStateException
    // instead of running twice.
    NewYoutubeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.youTubePlayerView = null;
    target.mainMedia = null;
    target.rootMedia = null;
    target.frameRoot = null;
  }
}
