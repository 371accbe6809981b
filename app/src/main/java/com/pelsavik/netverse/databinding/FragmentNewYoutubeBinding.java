/*
 * Gives typed access to the views of the YouTube player screen layout. Callers inflate the layout
 * or bind an existing tree; bind checks the three required children by id and fails fast on the
 * first one that is missing. getRoot and frameroot both expose the top ConstraintLayout.
 */
package com.pelsavik.netverse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavik.netverse.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class FragmentNewYoutubeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout frameroot;

  @NonNull
  public final FrameLayout mainMediaFrame;

  @NonNull
  public final FrameLayout rootMediaFrame;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  private FragmentNewYoutubeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout frameroot, @NonNull FrameLayout mainMediaFrame,
      @NonNull FrameLayout rootMediaFrame, @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.frameroot = frameroot;
    this.mainMediaFrame = mainMediaFrame;
    this.rootMediaFrame = rootMediaFrame;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attachment happens through addView, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_new_youtube, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewYoutubeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // frameroot is the root itself rather than a looked-up child, so it needs no id check and is
      // the same object getRoot returns.
      ConstraintLayout frameroot = (ConstraintLayout) rootView;

      id = R.id.main_media_frame;
      FrameLayout mainMediaFrame = ViewBindings.findChildViewById(rootView, id);
      if (mainMediaFrame == null) {
        break missingId;
      }

      id = R.id.root_media_frame;
      FrameLayout rootMediaFrame = ViewBindings.findChildViewById(rootView, id);
      if (rootMediaFrame == null) {
        break missingId;
      }

      id = R.id.youtubePlayerView;
      YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; both casts throw ClassCastException if the
      // layout's top view is not a ConstraintLayout.
      return new FragmentNewYoutubeBinding((ConstraintLayout) rootView, frameroot, mainMediaFrame,
          rootMediaFrame, youtubePlayerView);
    }
    // id holds the failed lookup, so a missing player view yields a message ending in
    // :id/youtubePlayerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
