/*
 * Binds a CardView-rooted layout to seven required children: two ImageViews, three
 * TypefaceTextViews and two RelativeLayouts. Inflate always produces a detached root first and
 * then calls bind. bind looks up each child by id in the order the fields are declared and returns
 * a binding only when none is missing. A missing child stops the lookups and raises a
 * NullPointerException naming that child's resource.
 */
package com.pelsavik.netverse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.views.TypefaceTextView;

public final class OfflineVideosBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TypefaceTextView duration;

  /**
   * This field is a child view found under the id parent; it is not the ViewGroup argument of
   * inflate, which only shares the name.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final RelativeLayout parentRecommendations;

  @NonNull
  public final ImageView recommendThumb;

  @NonNull
  public final TypefaceTextView videoDate;

  @NonNull
  public final TypefaceTextView videoTitle;

  private OfflineVideosBinding(@NonNull CardView rootView, @NonNull ImageView close,
      @NonNull TypefaceTextView duration, @NonNull RelativeLayout parent,
      @NonNull RelativeLayout parentRecommendations, @NonNull ImageView recommendThumb,
      @NonNull TypefaceTextView videoDate, @NonNull TypefaceTextView videoTitle) {
    this.rootView = rootView;
    this.close = close;
    this.duration = duration;
    this.parent = parent;
    this.parentRecommendations = parentRecommendations;
    this.recommendThumb = recommendThumb;
    this.videoDate = videoDate;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without attaching, which gives it parent-based layout
    // params; the later addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.offline_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineVideosBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each step sets id before its lookup so a break carries the right id out of the block; with
    // only videoTitle absent, six lookups succeed and the message names the videoTitle id.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.duration;
      TypefaceTextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.parent;
      RelativeLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.parentRecommendations;
      RelativeLayout parentRecommendations = ViewBindings.findChildViewById(rootView, id);
      if (parentRecommendations == null) {
        break missingId;
      }

      id = R.id.recommendThumb;
      ImageView recommendThumb = ViewBindings.findChildViewById(rootView, id);
      if (recommendThumb == null) {
        break missingId;
      }

      id = R.id.videoDate;
      TypefaceTextView videoDate = ViewBindings.findChildViewById(rootView, id);
      if (videoDate == null) {
        break missingId;
      }

      id = R.id.videoTitle;
      TypefaceTextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // Casting to CardView relies on the layout's root element being a CardView; a different root
      // throws ClassCastException even after every child was found.
      return new OfflineVideosBinding((CardView) rootView, close, duration, parent,
          parentRecommendations, recommendThumb, videoDate, videoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
