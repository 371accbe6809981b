/*
 * Binds the live_videos layout, whose root must be a LinearLayout, and exposes its named child
 * views as typed, non-null fields. Both inflate forms create the layout without attaching it, add
 * it to the parent only when asked, and then pass the new view to bind. bind looks up every
 * required id beneath that root, casts the root to LinearLayout and builds the binding. If any id
 * is not found, it throws and names the first one missing.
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
import com.pelsavik.netverse.views.CustomeHomeImage;
import com.pelsavik.netverse.views.TypefaceTextView;

public final class LiveVideosBinding implements ViewBinding {
  /**
   * Typed as LinearLayout so that getRoot gives callers the concrete layout class without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefaceTextView episodeTitle;

  @NonNull
  public final TypefaceTextView live;

  /**
   * This field holds the layout's view with id parent; it has nothing to do with the parent
   * argument of inflate.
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
  public final RelativeLayout titleLayout;

  @NonNull
  public final TypefaceTextView videoDate;

  @NonNull
  public final TypefaceTextView videoTitle;

  private LiveVideosBinding(@NonNull LinearLayout rootView, @NonNull TypefaceTextView episodeTitle,
      @NonNull TypefaceTextView live, @NonNull RelativeLayout parent,
      @NonNull RelativeLayout parentRecommendations, @NonNull TypefaceTextView premiumText,
      @NonNull CustomeHomeImage recommendThumb, @NonNull RelativeLayout titleLayout,
      @NonNull TypefaceTextView videoDate, @NonNull TypefaceTextView videoTitle) {
    this.rootView = rootView;
    this.episodeTitle = episodeTitle;
    this.live = live;
    this.parent = parent;
    this.parentRecommendations = parentRecommendations;
    this.premiumText = premiumText;
    this.recommendThumb = recommendThumb;
    this.titleLayout = titleLayout;
    this.videoDate = videoDate;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveVideosBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build layout parameters from, so the
    // root's layout_ attributes from the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout parameters. Attaching is left to
    // the addView below, which throws if attachToParent is true while parent is null.
    View view = inflater.inflate(R.layout.live_videos, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static LiveVideosBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order. If both episode_title and video_title are absent, only
      // episode_title is reported.
      id = R.id.episode_title;
      TypefaceTextView episodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (episodeTitle == null) {
        break missingId;
      }

      id = R.id.live;
      TypefaceTextView live = ViewBindings.findChildViewById(rootView, id);
      if (live == null) {
        break missingId;
      }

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
      CustomeHomeImage recommendThumb = ViewBindings.findChildViewById(rootView, id);
      if (recommendThumb == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.video_date;
      TypefaceTextView videoDate = ViewBindings.findChildViewById(rootView, id);
      if (videoDate == null) {
        break missingId;
      }

      id = R.id.video_title;
      TypefaceTextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. If bind is called on a view of
      // another class, it throws ClassCastException here, but only after all id lookups have
      // succeeded.
      return new LiveVideosBinding((LinearLayout) rootView, episodeTitle, live, parent,
          parentRecommendations, premiumText, recommendThumb, titleLayout, videoDate, videoTitle);
    }
    // id holds the failed lookup; for example, a missing video_date view gives a message ending in
    // id/video_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
