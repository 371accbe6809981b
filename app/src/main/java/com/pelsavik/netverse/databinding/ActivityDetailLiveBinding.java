/*
 * Ties the activity_detail_live layout to typed fields so the screen's views are reached without
 * repeated findViewById calls. The screen has an ad view, a thumbnail and logo, a title and
 * description, a day/hour/minute/second countdown, video containers, and two included layouts for
 * error and offline messages. The inflate methods create the tree and hand its root to bind. bind
 * resolves twenty-one children in a fixed order, wraps the two included layouts in their own
 * bindings, and throws naming the first id it cannot find. Fields are final and set once in the
 * private constructor, so a binding always matches the tree it was built from.
 */
package com.pelsavik.netverse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.pelsavik.netverse.R;
import com.pelsavik.netverse.views.TypefaceTextView;
import com.pelsavik.netverse.youtubeplayer.SixteenByNineFrameLayout;

public final class ActivityDetailLiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdManagerAdView adsVideoDetailLive;

  @NonNull
  public final ImageView btnDetailLive;

  @NonNull
  public final ConstraintLayout containerDetailLive;

  /**
   * This field is a nested binding for the layout included under error_message, not a raw View;
   * its children are reached through it.
   */
  @NonNull
  public final FragmentErrorMessageBinding errorMessage;

  @NonNull
  public final ImageView ivLogoLive;

  @NonNull
  public final ImageView ivThumbDetailLive;

  /**
   * This field is the container for the countdown. Each unit has its own LinearLayout (llTimerDay
   * to llTimerSecs) and a matching text view (timerDay to timerSecs), so a unit can be hidden as a
   * whole or have only its number updated.
   */
  @NonNull
  public final LinearLayout liveTimerLl;

  @NonNull
  public final LinearLayout llTimerDay;

  @NonNull
  public final LinearLayout llTimerHours;

  @NonNull
  public final LinearLayout llTimerMins;

  @NonNull
  public final LinearLayout llTimerSecs;

  /**
   * Like errorMessage, this field is a nested binding, here for the layout included under
   * no_internet_view.
   */
  @NonNull
  public final FragmentOfflineMessageBinding noInternetView;

  /**
   * Unlike rootView, this layout is looked up by id as a child, so it is a distinct view inside
   * the root.
   */
  @NonNull
  public final RelativeLayout parentLayoutDetailLive;

  @NonNull
  public final TypefaceTextView timerDay;

  @NonNull
  public final TypefaceTextView timerHours;

  @NonNull
  public final TypefaceTextView timerMins;

  @NonNull
  public final TypefaceTextView timerSecs;

  /**
   * This field is the video container; it has the custom SixteenByNineFrameLayout type, and
   * transactionLive below is a plain FrameLayout.
   */
  @NonNull
  public final SixteenByNineFrameLayout transactionDetailLive;

  @NonNull
  public final FrameLayout transactionLive;

  @NonNull
  public final TextView tvTitleDescLive;

  @NonNull
  public final TypefaceTextView tvTitleDetailLive;

  private ActivityDetailLiveBinding(@NonNull RelativeLayout rootView,
      @NonNull AdManagerAdView adsVideoDetailLive, @NonNull ImageView btnDetailLive,
      @NonNull ConstraintLayout containerDetailLive, @NonNull FragmentErrorMessageBinding errorMessage,
      @NonNull ImageView ivLogoLive, @NonNull ImageView ivThumbDetailLive,
      @NonNull LinearLayout liveTimerLl, @NonNull LinearLayout llTimerDay,
      @NonNull LinearLayout llTimerHours, @NonNull LinearLayout llTimerMins,
      @NonNull LinearLayout llTimerSecs, @NonNull FragmentOfflineMessageBinding noInternetView,
      @NonNull RelativeLayout parentLayoutDetailLive, @NonNull TypefaceTextView timerDay,
      @NonNull TypefaceTextView timerHours, @NonNull TypefaceTextView timerMins,
      @NonNull TypefaceTextView timerSecs, @NonNull SixteenByNineFrameLayout transactionDetailLive,
      @NonNull FrameLayout transactionLive, @NonNull TextView tvTitleDescLive,
      @NonNull TypefaceTextView tvTitleDetailLive) {
    this.rootView = rootView;
    this.adsVideoDetailLive = adsVideoDetailLive;
    this.btnDetailLive = btnDetailLive;
    this.containerDetailLive = containerDetailLive;
    this.errorMessage = errorMessage;
    this.ivLogoLive = ivLogoLive;
    this.ivThumbDetailLive = ivThumbDetailLive;
    this.liveTimerLl = liveTimerLl;
    this.llTimerDay = llTimerDay;
    this.llTimerHours = llTimerHours;
    this.llTimerMins = llTimerMins;
    this.llTimerSecs = llTimerSecs;
    this.noInternetView = noInternetView;
    this.parentLayoutDetailLive = parentLayoutDetailLive;
    this.timerDay = timerDay;
    this.timerHours = timerHours;
    this.timerMins = timerMins;
    this.timerSecs = timerSecs;
    this.transactionDetailLive = transactionDetailLive;
    this.transactionLive = transactionLive;
    this.tvTitleDescLive = tvTitleDescLive;
    this.tvTitleDetailLive = tvTitleDetailLive;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and no attachment; it suits a caller that sets the
    // root as content itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so parent, if given, only supplies the root's layout
    // params; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_detail_live, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailLiveBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // id is updated before each lookup, so after a break it names the view that was missing.
    // Lookups stop at the first failure, so later views are not checked.
    missingId: {
      id = R.id.ads_video_detail_live;
      AdManagerAdView adsVideoDetailLive = ViewBindings.findChildViewById(rootView, id);
      if (adsVideoDetailLive == null) {
        break missingId;
      }

      id = R.id.btnDetailLive;
      ImageView btnDetailLive = ViewBindings.findChildViewById(rootView, id);
      if (btnDetailLive == null) {
        break missingId;
      }

      id = R.id.containerDetailLive;
      ConstraintLayout containerDetailLive = ViewBindings.findChildViewById(rootView, id);
      if (containerDetailLive == null) {
        break missingId;
      }

      id = R.id.error_message;
      // The include is found as a plain View, because its concrete type belongs to the included
      // layout.
      View errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }
      // This binding is built straight after the null check, so the included layout's own children
      // are resolved before the lookup moves on to ivLogoLive.
      FragmentErrorMessageBinding binderrorMessage = FragmentErrorMessageBinding.bind(errorMessage);

      id = R.id.ivLogoLive;
      ImageView ivLogoLive = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoLive == null) {
        break missingId;
      }

      id = R.id.ivThumbDetailLive;
      ImageView ivThumbDetailLive = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbDetailLive == null) {
        break missingId;
      }

      id = R.id.liveTimerLl;
      LinearLayout liveTimerLl = ViewBindings.findChildViewById(rootView, id);
      if (liveTimerLl == null) {
        break missingId;
      }

      id = R.id.llTimerDay;
      LinearLayout llTimerDay = ViewBindings.findChildViewById(rootView, id);
      if (llTimerDay == null) {
        break missingId;
      }

      id = R.id.llTimerHours;
      LinearLayout llTimerHours = ViewBindings.findChildViewById(rootView, id);
      if (llTimerHours == null) {
        break missingId;
      }

      id = R.id.llTimerMins;
      LinearLayout llTimerMins = ViewBindings.findChildViewById(rootView, id);
      if (llTimerMins == null) {
        break missingId;
      }

      id = R.id.llTimerSecs;
      LinearLayout llTimerSecs = ViewBindings.findChildViewById(rootView, id);
      if (llTimerSecs == null) {
        break missingId;
      }

      id = R.id.no_internet_view;
      // The second include is also fetched as a plain View and is then wrapped in its own binding.
      View noInternetView = ViewBindings.findChildViewById(rootView, id);
      if (noInternetView == null) {
        break missingId;
      }
      // The included offline layout is bound here, in the same way as error_message, before the
      // remaining lookups.
      FragmentOfflineMessageBinding binderrnoInternetView = FragmentOfflineMessageBinding.bind(noInternetView);

      id = R.id.parent_layout_detail_live;
      RelativeLayout parentLayoutDetailLive = ViewBindings.findChildViewById(rootView, id);
      if (parentLayoutDetailLive == null) {
        break missingId;
      }

      id = R.id.timerDay;
      TypefaceTextView timerDay = ViewBindings.findChildViewById(rootView, id);
      if (timerDay == null) {
        break missingId;
      }

      id = R.id.timerHours;
      TypefaceTextView timerHours = ViewBindings.findChildViewById(rootView, id);
      if (timerHours == null) {
        break missingId;
      }

      id = R.id.timerMins;
      TypefaceTextView timerMins = ViewBindings.findChildViewById(rootView, id);
      if (timerMins == null) {
        break missingId;
      }

      id = R.id.timerSecs;
      TypefaceTextView timerSecs = ViewBindings.findChildViewById(rootView, id);
      if (timerSecs == null) {
        break missingId;
      }

      id = R.id.transaction_detail_live;
      SixteenByNineFrameLayout transactionDetailLive = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailLive == null) {
        break missingId;
      }

      id = R.id.transaction_live;
      FrameLayout transactionLive = ViewBindings.findChildViewById(rootView, id);
      if (transactionLive == null) {
        break missingId;
      }

      id = R.id.tvTitleDescLive;
      TextView tvTitleDescLive = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDescLive == null) {
        break missingId;
      }

      id = R.id.tvTitleDetailLive;
      TypefaceTextView tvTitleDetailLive = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDetailLive == null) {
        break missingId;
      }

      // This line is reached only when every lookup succeeded. The nested bindings, not the raw
      // include views, go into the constructor, and the root cast needs the layout's top element
      // to be a RelativeLayout.
      return new ActivityDetailLiveBinding((RelativeLayout) rootView, adsVideoDetailLive,
          btnDetailLive, containerDetailLive, binderrorMessage, ivLogoLive, ivThumbDetailLive,
          liveTimerLl, llTimerDay, llTimerHours, llTimerMins, llTimerSecs, binderrnoInternetView,
          parentLayoutDetailLive, timerDay, timerHours, timerMins, timerSecs, transactionDetailLive,
          transactionLive, tvTitleDescLive, tvTitleDetailLive);
    }
    // The name comes from the id left by the failed step. For example, if timerMins is absent, the
    // message ends with a resource name ending in id/timerMins.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
