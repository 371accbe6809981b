/*
 * Binds the views of the history_items layout, a CardView holding text views, an image, a close
 * icon and two RelativeLayout containers. inflate creates the card from the layout, and bind
 * resolves eight required children by id in a fixed order. If a child is not found, bind throws
 * NullPointerException naming the first one absent. Only a complete set reaches the private
 * constructor, and the public final fields keep those views for the binding's lifetime.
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
import com.pelsavik.netverse.views.CustomeHomeImage;
import com.pelsavik.netverse.views.TypefaceTextView;

public final class HistoryItemsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TypefaceTextView duration;

  @NonNull
  public final TypefaceTextView episodeTitle;

  /**
   * A child RelativeLayout with the id parent. It is unrelated to the ViewGroup parameter of the
   * same name in inflate, which is the container the card may be added to.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final RelativeLayout parentRecommendations;

  @NonNull
  public final TypefaceTextView premiumText;

  /**
   * Typed as CustomeHomeImage, so a view of another class under recommendThumb would fail the
   * implicit cast in bind with ClassCastException.
   */
  @NonNull
  public final CustomeHomeImage recommendThumb;

  @NonNull
  public final TypefaceTextView videoTitle;

  private HistoryItemsBinding(@NonNull CardView rootView, @NonNull ImageView close,
      @NonNull TypefaceTextView duration, @NonNull TypefaceTextView episodeTitle,
      @NonNull RelativeLayout parent, @NonNull RelativeLayout parentRecommendations,
      @NonNull TypefaceTextView premiumText, @NonNull CustomeHomeImage recommendThumb,
      @NonNull TypefaceTextView videoTitle) {
    this.rootView = rootView;
    this.close = close;
    this.duration = duration;
    this.episodeTitle = episodeTitle;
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
  public static HistoryItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the card's layout parameters match that
    // container; addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.history_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryItemsBinding bind(@NonNull View rootView) {
    int id;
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

      id = R.id.episodeTitle;
      TypefaceTextView episodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (episodeTitle == null) {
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

      // Casting to CardView assumes the layout's root element is a CardView, matching getRoot's
      // declared type.
      return new HistoryItemsBinding((CardView) rootView, close, duration, episodeTitle, parent,
          parentRecommendations, premiumText, recommendThumb, videoTitle);
    }
    // The message uses the resource name of the id held at the break. For example, if the first
    // lookup fails, it names close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
