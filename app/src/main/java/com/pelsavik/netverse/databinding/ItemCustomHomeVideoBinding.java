/*
 * Holds typed references to six views of the item_custom_home_video layout, whose root is a
 * LinearLayout. Callers either go through inflate, which builds the view tree and hands its root
 * to bind, or pass an already inflated root straight to bind. bind looks each child up by id in a
 * fixed order and returns a binding only when all six are found. Otherwise it throws, naming the
 * first id it could not find. The fields are final, so a binding keeps pointing at the same views
 * for as long as it lives.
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

public final class ItemCustomHomeVideoBinding implements ViewBinding {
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
   * Private, so the only way to get an instance is through bind, after each view has been checked
   * for null.
   */
  private ItemCustomHomeVideoBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout parent,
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
  public static ItemCustomHomeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so parent is used only to build the root's layout params. Attaching happens
    // below through addView, which throws a NullPointerException if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.item_custom_home_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomHomeVideoBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.parent;
      RelativeLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.parent_recommendations;
      RelativeLayout parentRecommendations = ViewBindings.findChildViewById(rootView, id);
      if (parentRecommendations == null) {
        break missingId;
      }

      id = R.id.premium_text;
      TypefaceTextView premiumText = ViewBindings.findChildViewById(rootView, id);
      if (premiumText == null) {
        break missingId;
      }

      id = R.id.recommend_thumb;
      CustomeHomeWebseriesImageView recommendThumb = ViewBindings.findChildViewById(rootView, id);
      if (recommendThumb == null) {
        break missingId;
      }

      id = R.id.video_genre_title;
      TypefaceTextView videoGenreTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoGenreTitle == null) {
        break missingId;
      }

      id = R.id.video_title;
      TypefaceTextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new ItemCustomHomeVideoBinding((LinearLayout) rootView, parent, parentRecommendations,
          premiumText, recommendThumb, videoGenreTitle, videoTitle);
    }
    // Turns the numeric id into its full resource name, so the message shows a readable entry such
    // as one ending in id/parent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
