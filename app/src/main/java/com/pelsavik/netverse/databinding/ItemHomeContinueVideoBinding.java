/*
 * Holds typed references to ten views of the item_home_continue_video layout, whose root is a
 * LinearLayout; among them are a ProgressBar and a checkable favourite view. inflate builds the
 * view tree from the layout and hands its root to bind, and bind can also be called on a root
 * inflated elsewhere. bind looks the ten children up by id in a fixed order, from duration to
 * video_title, and returns a binding only when every one is found. On the first miss it throws
 * with that id's resource name, so later ids are not checked.
 */
package com.pelsavik.netverse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.views.CustomeHomeImage;
import com.pelsavik.netverse.views.TypefaceTextView;

public final class ItemHomeContinueVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefaceTextView duration;

  @NonNull
  public final AppCompatCheckedTextView favourite;

  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final RelativeLayout parentProgress;

  @NonNull
  public final RelativeLayout parentRecommendations;

  @NonNull
  public final ProgressBar pbVideoProgress;

  @NonNull
  public final TypefaceTextView premiumText;

  @NonNull
  public final CustomeHomeImage recommendThumb;

  @NonNull
  public final TypefaceTextView videoGenreTitle;

  @NonNull
  public final TypefaceTextView videoTitle;

  /**
   * Private, so instances come only from bind once all ten views are non-null; the constructor
   * just stores them.
   */
  private ItemHomeContinueVideoBinding(@NonNull LinearLayout rootView,
      @NonNull TypefaceTextView duration, @NonNull AppCompatCheckedTextView favourite,
      @NonNull RelativeLayout parent, @NonNull RelativeLayout parentProgress,
      @NonNull RelativeLayout parentRecommendations, @NonNull ProgressBar pbVideoProgress,
      @NonNull TypefaceTextView premiumText, @NonNull CustomeHomeImage recommendThumb,
      @NonNull TypefaceTextView videoGenreTitle, @NonNull TypefaceTextView videoTitle) {
    this.rootView = rootView;
    this.duration = duration;
    this.favourite = favourite;
    this.parent = parent;
    this.parentProgress = parentProgress;
    this.parentRecommendations = parentRecommendations;
    this.pbVideoProgress = pbVideoProgress;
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
  public static ItemHomeContinueVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeContinueVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so parent only supplies layout params. The manual addView below does the
    // attaching and throws a NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.item_home_continue_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeContinueVideoBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // The check order decides which id is reported. If both favourite and video_title are
      // missing, the exception names favourite, because it is looked up second and video_title
      // last.
      id = R.id.duration;
      TypefaceTextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.favourite;
      AppCompatCheckedTextView favourite = ViewBindings.findChildViewById(rootView, id);
      if (favourite == null) {
        break missingId;
      }

      id = R.id.parent;
      RelativeLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.parent_progress;
      RelativeLayout parentProgress = ViewBindings.findChildViewById(rootView, id);
      if (parentProgress == null) {
        break missingId;
      }

      id = R.id.parent_recommendations;
      RelativeLayout parentRecommendations = ViewBindings.findChildViewById(rootView, id);
      if (parentRecommendations == null) {
        break missingId;
      }

      id = R.id.pb_video_progress;
      ProgressBar pbVideoProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbVideoProgress == null) {
        break missingId;
      }

      id = R.id.premium_text;
      TypefaceTextView premiumText = ViewBindings.findChildViewById(rootView, id);
      if (premiumText == null) {
        break missingId;
      }

      id = R.id.recommend_thumb;
      // The result is assigned to CustomeHomeImage, so a view with this id of another class fails
      // with ClassCastException rather than giving a null result.
      CustomeHomeImage recommendThumb = ViewBindings.findChildViewById(rootView, id);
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

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemHomeContinueVideoBinding((LinearLayout) rootView, duration, favourite, parent,
          parentProgress, parentRecommendations, pbVideoProgress, premiumText, recommendThumb,
          videoGenreTitle, videoTitle);
    }
    // getResourceName gives the full name of the id, so the message reads as a resource entry
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
