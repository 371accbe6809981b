/*
 * Binds one card of the home_custome_design_most_popular layout so its parts are used through
 * typed fields instead of repeated lookups. Both inflate overloads build the CardView from that
 * layout and hand it to bind. bind resolves nine required children in a fixed order and throws
 * NullPointerException naming the first absent one. When all are present they go to the private
 * constructor, and getRoot returns the card itself.
 */
package com.pelsavik.netverse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.views.CustomeHomeImage;
import com.pelsavik.netverse.views.TypefaceTextView;

public final class HomeCustomeDesignMostPopularBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TypefaceTextView duration;

  @NonNull
  public final TypefaceTextView episodeTitle;

  /**
   * Typed as AppCompatCheckedTextView, so the view under the favourite id must be of that class or
   * a subclass, or the implicit cast in bind fails.
   */
  @NonNull
  public final AppCompatCheckedTextView favourite;

  @NonNull
  public final ImageView listMore;

  /**
   * Child RelativeLayout with the id parent, distinct from the parent ViewGroup argument of
   * inflate.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final RelativeLayout parentRecommendations;

  @NonNull
  public final TypefaceTextView premiumText;

  @NonNull
  public final CustomeHomeImage recommendThumb;

  @NonNull
  public final TypefaceTextView videoTitle;

  private HomeCustomeDesignMostPopularBinding(@NonNull CardView rootView,
      @NonNull TypefaceTextView duration, @NonNull TypefaceTextView episodeTitle,
      @NonNull AppCompatCheckedTextView favourite, @NonNull ImageView listMore,
      @NonNull RelativeLayout parent, @NonNull RelativeLayout parentRecommendations,
      @NonNull TypefaceTextView premiumText, @NonNull CustomeHomeImage recommendThumb,
      @NonNull TypefaceTextView videoTitle) {
    this.rootView = rootView;
    this.duration = duration;
    this.episodeTitle = episodeTitle;
    this.favourite = favourite;
    this.listMore = listMore;
    this.parent = parent;
    this.parentRecommendations = parentRecommendations;
    this.premiumText = premiumText;
    this.recommendThumb = recommendThumb;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCustomeDesignMostPopularBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the card is returned unattached and callers add it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCustomeDesignMostPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true with a null parent reaches addView and throws
    // NullPointerException; false works with or without a parent.
    View root = inflater.inflate(R.layout.home_custome_design_most_popular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCustomeDesignMostPopularBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so that, after a break, the message names the missing view.
    // With favourite and listMore both absent, it names favourite, the earlier lookup.
    int id;
    missingId: {
      id = R.id.duration;
      TypefaceTextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.episodeTitle;
      TypefaceTextView episodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (episodeTitle == null) {
        break missingId;
      }

      id = R.id.favourite;
      AppCompatCheckedTextView favourite = ViewBindings.findChildViewById(rootView, id);
      if (favourite == null) {
        break missingId;
      }

      id = R.id.listMore;
      ImageView listMore = ViewBindings.findChildViewById(rootView, id);
      if (listMore == null) {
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

      id = R.id.premiumText;
      TypefaceTextView premiumText = ViewBindings.findChildViewById(rootView, id);
      if (premiumText == null) {
        break missingId;
      }

      id = R.id.recommendThumb;
      CustomeHomeImage recommendThumb = ViewBindings.findChildViewById(rootView, id);
      if (recommendThumb == null) {
        break missingId;
      }

      id = R.id.videoTitle;
      TypefaceTextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // Every local is non-null here, matching the @NonNull fields; the root is cast to CardView
      // to match getRoot's return type.
      return new HomeCustomeDesignMostPopularBinding((CardView) rootView, duration, episodeTitle,
          favourite, listMore, parent, parentRecommendations, premiumText, recommendThumb,
          videoTitle);
    }
    // Only a break from a failed lookup reaches this line, because the block ends in a return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
