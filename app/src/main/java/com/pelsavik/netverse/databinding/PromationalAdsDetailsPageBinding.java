/*
 * Binds the promational_ads_details_page layout: a CardView root with nine required children.
 * These are text views for duration, episodeTitle, premiumText and videoTitle; a checkable
 * favourite; a listMore image; two RelativeLayout containers; and a CustomeHomeImage thumbnail.
 * Each inflate overload reads the layout and passes its root to bind. bind resolves the children
 * in a fixed order and either builds the instance or throws for the first missing id. Fields are
 * final and set once in the private constructor.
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

public final class PromationalAdsDetailsPageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TypefaceTextView duration;

  @NonNull
  public final TypefaceTextView episodeTitle;

  @NonNull
  public final AppCompatCheckedTextView favourite;

  @NonNull
  public final ImageView listMore;

  /**
   * This field is a RelativeLayout child of the card with id parent; it is unrelated to the
   * ViewGroup parameter named parent in inflate.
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

  private PromationalAdsDetailsPageBinding(@NonNull CardView rootView,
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

  /**
   * Inflates detached and without container layout params.
   */
  @NonNull
  public static PromationalAdsDetailsPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromationalAdsDetailsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent is the ViewGroup argument, not the field. It must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.promational_ads_details_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromationalAdsDetailsPageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run duration, episodeTitle, favourite, listMore, parent, parentRecommendations,
    // premiumText, recommendThumb, videoTitle. Each sets id first, so with premiumText and
    // videoTitle both missing the exception names premiumText.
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

      // This local is named parent like the field it fills, and it is searched by the layout id of
      // the same name.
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

      // Arguments follow the constructor's order; the cast throws if the root is not a CardView.
      return new PromationalAdsDetailsPageBinding((CardView) rootView, duration, episodeTitle,
          favourite, listMore, parent, parentRecommendations, premiumText, recommendThumb,
          videoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
