/*
 * Gives typed access to the nine child views inside the category_video_adapter card: duration and
 * title labels, a checkable favourite view, a listMore image, two RelativeLayout containers, a
 * premium label and a thumbnail. inflate produces the CardView tree and bind resolves each child
 * in declaration order. bind stops at the first absent child and throws with its resource name.
 * Every field is final and set once in the private constructor, so a binding keeps pointing at the
 * tree it was built from.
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

public final class CategoryVideoAdapterBinding implements ViewBinding {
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
   * This field is a RelativeLayout inside the card. It is not the ViewGroup passed to inflate
   * under the same name.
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

  private CategoryVideoAdapterBinding(@NonNull CardView rootView, @NonNull TypefaceTextView duration,
      @NonNull TypefaceTextView episodeTitle, @NonNull AppCompatCheckedTextView favourite,
      @NonNull ImageView listMore, @NonNull RelativeLayout parent,
      @NonNull RelativeLayout parentRecommendations, @NonNull TypefaceTextView premiumText,
      @NonNull CustomeHomeImage recommendThumb, @NonNull TypefaceTextView videoTitle) {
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
  public static CategoryVideoAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryVideoAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout parameters come from parent here. The explicit addView below keeps the value
    // handed to bind the card rather than parent.
    View root = inflater.inflate(R.layout.category_video_adapter, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryVideoAdapterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the exception can name it.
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
      // The lookup is generic, so a view with this id but of a different class throws
      // ClassCastException at this assignment rather than breaking out.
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
      // CustomeHomeImage is the app's own view type. The id must belong to a view of that type or
      // the assignment throws ClassCastException.
      CustomeHomeImage recommendThumb = ViewBindings.findChildViewById(rootView, id);
      if (recommendThumb == null) {
        break missingId;
      }

      // The id resource is video_title while the field is videoTitle. Because this is checked
      // last, it is named in the error only when all eight earlier views exist.
      id = R.id.video_title;
      TypefaceTextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView.
      return new CategoryVideoAdapterBinding((CardView) rootView, duration, episodeTitle, favourite,
          listMore, parent, parentRecommendations, premiumText, recommendThumb, videoTitle);
    }
    // Example: if duration and episodeTitle exist but favourite does not, id is R.id.favourite
    // here and the message names favourite. The later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
