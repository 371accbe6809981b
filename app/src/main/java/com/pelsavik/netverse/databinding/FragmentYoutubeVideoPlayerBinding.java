/*
 * Holds typed references to the views of the fragment_youtube_video_player layout so callers can
 * reach them without their own lookups. Both inflate overloads build the view tree from that
 * layout and hand its root to bind. bind finds each required child by id and throws if any is
 * absent. When every child is found, bind passes them all to the private constructor, so an
 * instance exists only when every field refers to a real view, and the final fields never change
 * afterwards.
 */
package com.pelsavik.netverse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.youtubeplayer.YoutubePlayerLayout;

public final class FragmentYoutubeVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView currentPosition;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ConstraintLayout frameRoot;

  @NonNull
  public final ImageButton fullScreenView;

  @NonNull
  public final ImageButton playPauseView;

  /**
   * Declared as plain View, so a view of any type carrying the playerControlInvisibleView id
   * satisfies bind.
   */
  @NonNull
  public final View playerControlInvisibleView;

  @NonNull
  public final TextView userName;

  @NonNull
  public final SeekBar videoSeekbar;

  @NonNull
  public final ConstraintLayout youtubePlayerControlsLayout;

  @NonNull
  public final YoutubePlayerLayout youtubeVideoFragment;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it stores the
   * references exactly as given.
   */
  private FragmentYoutubeVideoPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView currentPosition, @NonNull TextView duration,
      @NonNull ConstraintLayout frameRoot, @NonNull ImageButton fullScreenView,
      @NonNull ImageButton playPauseView, @NonNull View playerControlInvisibleView,
      @NonNull TextView userName, @NonNull SeekBar videoSeekbar,
      @NonNull ConstraintLayout youtubePlayerControlsLayout,
      @NonNull YoutubePlayerLayout youtubeVideoFragment) {
    this.rootView = rootView;
    this.currentPosition = currentPosition;
    this.duration = duration;
    this.frameRoot = frameRoot;
    this.fullScreenView = fullScreenView;
    this.playPauseView = playPauseView;
    this.playerControlInvisibleView = playerControlInvisibleView;
    this.userName = userName;
    this.videoSeekbar = videoSeekbar;
    this.youtubePlayerControlsLayout = youtubePlayerControlsLayout;
    this.youtubeVideoFragment = youtubeVideoFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returned with the narrower ConstraintLayout type, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentYoutubeVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no container to build the root's layout parameters
    // for, and the result comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYoutubeVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets layout parameters suited to it. Attaching is
    // always false here and is done below by hand, so attachToParent set to true with a null
    // parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_youtube_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYoutubeVideoPlayerBinding bind(@NonNull View rootView) {
    // Records the id of the lookup in progress. A break out of the labeled block leaves that id
    // here, so the error names the first missing view in lookup order. For example, with both
    // duration and userName absent, the break at duration leaves R.id.duration.
    int id;
    missingId: {
      id = R.id.currentPosition;
      TextView currentPosition = ViewBindings.findChildViewById(rootView, id);
      if (currentPosition == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      // findChildViewById searches the root's children, so the root cannot be found by its own id;
      // it is cast instead, and a root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout frameRoot = (ConstraintLayout) rootView;

      id = R.id.fullScreenView;
      ImageButton fullScreenView = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenView == null) {
        break missingId;
      }

      id = R.id.playPauseView;
      ImageButton playPauseView = ViewBindings.findChildViewById(rootView, id);
      if (playPauseView == null) {
        break missingId;
      }

      id = R.id.playerControlInvisibleView;
      View playerControlInvisibleView = ViewBindings.findChildViewById(rootView, id);
      if (playerControlInvisibleView == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.videoSeekbar;
      SeekBar videoSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (videoSeekbar == null) {
        break missingId;
      }

      id = R.id.youtubePlayerControlsLayout;
      ConstraintLayout youtubePlayerControlsLayout = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerControlsLayout == null) {
        break missingId;
      }

      id = R.id.youtubeVideoFragment;
      YoutubePlayerLayout youtubeVideoFragment = ViewBindings.findChildViewById(rootView, id);
      if (youtubeVideoFragment == null) {
        break missingId;
      }

      return new FragmentYoutubeVideoPlayerBinding((ConstraintLayout) rootView, currentPosition,
          duration, frameRoot, fullScreenView, playPauseView, playerControlInvisibleView, userName,
          videoSeekbar, youtubePlayerControlsLayout, youtubeVideoFragment);
    }
    // Reached only through a break; getResourceName turns the id into its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
