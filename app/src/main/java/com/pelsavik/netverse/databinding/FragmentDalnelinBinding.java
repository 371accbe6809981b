/*
 * Binds the fragment_dalnelin layout, which holds a JWPlayerView. inflate builds the tree from the
 * layout, and bind finds the player and the rootjw frame by id, then stores them with the root.
 * The root must be a FrameLayout and is stored twice, as rootView and as frameRootjw.
 */
package com.pelsavik.netverse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jwplayer.pub.view.JWPlayerView;
import com.pelsavik.netverse.R;

/**
 * Views of fragment_dalnelin. Two FrameLayout fields share similar names but are different views.
 */
public final class FragmentDalnelinBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final JWPlayerView fragmentPlayer;

  @NonNull
  public final FrameLayout frameRootjw;

  @NonNull
  public final FrameLayout rootjw;

  private FragmentDalnelinBinding(@NonNull FrameLayout rootView,
      @NonNull JWPlayerView fragmentPlayer, @NonNull FrameLayout frameRootjw,
      @NonNull FrameLayout rootjw) {
    this.rootView = rootView;
    this.fragmentPlayer = fragmentPlayer;
    this.frameRootjw = frameRootjw;
    this.rootjw = rootjw;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDalnelinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDalnelinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attaching happens through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dalnelin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDalnelinBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.fragment_player;
      JWPlayerView fragmentPlayer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPlayer == null) {
        break missingId;
      }

      // frameRootjw names the root itself, which a search of children cannot return, so it is
      // taken by a cast; getRoot() and frameRootjw are therefore the same FrameLayout, while
      // rootjw is a child found below it.
      FrameLayout frameRootjw = (FrameLayout) rootView;

      id = R.id.rootjw;
      FrameLayout rootjw = ViewBindings.findChildViewById(rootView, id);
      if (rootjw == null) {
        break missingId;
      }

      return new FragmentDalnelinBinding((FrameLayout) rootView, fragmentPlayer, frameRootjw,
          rootjw);
    }
    // If fragment_player is missing, the rootjw lookup never runs, so only the player's id is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
