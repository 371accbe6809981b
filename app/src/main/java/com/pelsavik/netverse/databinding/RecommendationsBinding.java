/*
 * Gives typed access to the recommendations layout. Either inflate method builds the tree from
 * R.layout.recommendations and hands its root to bind, which looks up nine child views by ID and
 * passes them, with the root, to the private constructor. A caller can also call bind directly on
 * a tree inflated elsewhere. Every field is set once, in the constructor, and bind throws rather
 * than return a partly filled binding.
 */
package com.pelsavik.netverse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.views.CustomeHomeImage;
import com.pelsavik.netverse.views.TypefaceTextView;

public final class RecommendationsBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot, which returns it typed as a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefaceTextView duration;

  @NonNull
  public final AppCompatCheckedTextView favourite;

  @NonNull
  public final ImageView listMore;

  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final RelativeLayout parentRecommendations;

  @NonNull
  public final TypefaceTextView premiumText;

  @NonNull
  public final CustomeHomeImage recommendThumb;

  @NonNull
  public final TypefaceTextView videoGenreTitle;

  @NonNull
  public final TypefaceTextView videoTitle;

  private RecommendationsBinding(@NonNull LinearLayout rootView,
      @NonNull TypefaceTextView duration, @NonNull AppCompatCheckedTextView favourite,
      @NonNull ImageView listMore, @NonNull RelativeLayout parent,
      @NonNull RelativeLayout parentRecommendations, @NonNull TypefaceTextView premiumText,
      @NonNull CustomeHomeImage recommendThumb, @NonNull TypefaceTextView videoGenreTitle,
      @NonNull TypefaceTextView videoTitle) {
    this.rootView = rootView;
    this.duration = duration;
    this.favourite = favourite;
    this.listMore = listMore;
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

  /**
   * Inflates with no parent and no attaching, so no container supplies layout params for the root.
   */
  @NonNull
  public static RecommendationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes attachToRoot false and adds the view by hand, so the view bound is the layout's
   * own top view, not the parent. Parent is still passed so the inflater can build layout params
   * that fit it. With attachToParent true, a null parent makes addView throw NullPointerException.
   */
  @NonNull
  public static RecommendationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recommendations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendationsBinding bind(@NonNull View rootView) {
    // id is written before each lookup, so a break leaves it holding the first missing ID in
    // lookup order. If favourite and videoTitle were both absent, the message names favourite, the
    // second view checked.
    int id;
    missingId: {
      id = R.id.duration;
      // Searches only the views below rootView, never rootView itself, and yields null when no
      // view has the ID.
      TypefaceTextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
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

      // Throws ClassCastException if rootView is not a LinearLayout, so bind suits only trees
      // built from this layout.
      return new RecommendationsBinding((LinearLayout) rootView, duration, favourite, listMore,
          parent, parentRecommendations, premiumText, recommendThumb, videoGenreTitle, videoTitle);
    }
    // Turns the numeric ID into its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
