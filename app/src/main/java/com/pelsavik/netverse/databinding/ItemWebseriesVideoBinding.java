/*
 * Binds the item_webseries_video layout, which has a LinearLayout root, two RelativeLayouts, three
 * TypefaceTextViews and a CustomeHomeWebseriesImageView. Callers inflate through either inflate
 * method, which hands the new tree to bind. bind resolves the six child ids in a set order and
 * only then builds the binding. A single missing id aborts the whole binding with a
 * NullPointerException.
 */
package com.pelsavik.netverse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.views.CustomeHomeWebseriesImageView;
import com.pelsavik.netverse.views.TypefaceTextView;

public final class ItemWebseriesVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final RelativeLayout parentRecommendations;

  @NonNull
  public final TypefaceTextView premiumText;

  @NonNull
  public final CustomeHomeWebseriesImageView recommendThumb;

  @NonNull
  public final TypefaceTextView videoGenreTitle;

  @NonNull
  public final TypefaceTextView videoTitle;

  /**
   * Reachable only from bind, so none of these arguments can be null once an instance exists.
   */
  private ItemWebseriesVideoBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout parent,
      @NonNull RelativeLayout parentRecommendations, @NonNull TypefaceTextView premiumText,
      @NonNull CustomeHomeWebseriesImageView recommendThumb,
      @NonNull TypefaceTextView videoGenreTitle, @NonNull TypefaceTextView videoTitle) {
    this.rootView = rootView;
    this.parent = parent;
    this.parentRecommendations = parentRecommendations;
    this.premiumText = premiumText;
    this.recommendThumb = recommendThumb;
    this.videoGenreTitle = videoGenreTitle;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWebseriesVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWebseriesVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned root is the item's LinearLayout whether or not
    // attachToParent is set.
    View root = inflater.inflate(R.layout.item_webseries_video, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWebseriesVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.parent;
      // Looks up the view whose id is parent under rootView. This local has nothing to do with the
      // inflate parameter of the same name.
      RelativeLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.parent_recommendations;
      RelativeLayout parentRecommendations = ViewBindings.findChildViewById(rootView, id);
      if (parentRecommendations == null) {
        break missingId;
      }

      id = R.id.premiumText;
      TypefaceTextView premiumText = ViewBindings.findChildViewById(rootView, id);
      if (premiumText == null) {
        break missingId;
      }

      id = R.id.recommend_thumb;
      CustomeHomeWebseriesImageView recommendThumb = ViewBindings.findChildViewById(rootView, id);
      if (recommendThumb == null) {
        break missingId;
      }

      id = R.id.videoGenreTitle;
      TypefaceTextView videoGenreTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoGenreTitle == null) {
        break missingId;
      }

      id = R.id.videoTitle;
      TypefaceTextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // Cast last, so a root of the wrong type throws ClassCastException only after all six
      // lookups have succeeded.
      return new ItemWebseriesVideoBinding((LinearLayout) rootView, parent, parentRecommendations,
          premiumText, recommendThumb, videoGenreTitle, videoTitle);
    }
    // For example, a missing videoTitle is reported as com.pelsavik.netverse:id/videoTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
