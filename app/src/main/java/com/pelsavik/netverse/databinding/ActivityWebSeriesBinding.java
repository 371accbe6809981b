/*
 * Holds typed references to the views of the web-series screen layout,
 * R.layout.activity_web_series, so callers use fields instead of repeated id lookups. inflate
 * builds the view tree and hands its root to bind. bind looks up each required id beneath that
 * root in a fixed order and passes the results to the private constructor. Three ids point at
 * included layouts: emptyLayout, errorMessage and noInternetView. For those, bind wraps the found
 * view in that layout's own binding class, so these fields expose nested bindings rather than
 * plain views. After construction the object only hands out its final fields and keeps no other
 * state.
 */
package com.pelsavik.netverse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.jwplayer.pub.view.JWPlayerView;
import com.pelsavik.netverse.R;
import com.pelsavik.netverse.views.TypefaceTextView;
import com.pelsavik.netverse.youtubeplayer.SixteenByNineFrameLayout;

/**
 * Every field is final and set once in the constructor. Each is marked non-null because bind
 * builds no instance while any lookup returns null.
 */
public final class ActivityWebSeriesBinding implements ViewBinding {
  /**
   * The outermost view of the tree, kept private and exposed through getRoot. It is the same
   * object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdManagerAdView adsWebseries;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RelativeLayout btnWatchnowWebseries;

  @NonNull
  public final SixteenByNineFrameLayout containerHead;

  @NonNull
  public final TypefaceTextView descStarring;

  /**
   * A nested binding over the included view with id emptyLayout, built by EmptyVideosBinding.bind.
   * Views inside that include are reached through this object, not through fields here.
   */
  @NonNull
  public final EmptyVideosBinding emptyLayout;

  @NonNull
  public final RecyclerView episodeRecyclerView;

  @NonNull
  public final TypefaceTextView episodeTxt;

  /**
   * Same pattern as emptyLayout, wrapping the included view with id errorMessage in
   * FragmentErrorMessageBinding.
   */
  @NonNull
  public final FragmentErrorMessageBinding errorMessage;

  @NonNull
  public final ImageView frTrailer;

  @NonNull
  public final ImageView ivSortWebseries;

  /**
   * Same pattern as emptyLayout, wrapping the included view with id noInternetView in
   * FragmentOfflineMessageBinding.
   */
  @NonNull
  public final FragmentOfflineMessageBinding noInternetView;

  @NonNull
  public final JWPlayerView playerTrailer;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final TypefaceTextView publishOn;

  @NonNull
  public final TypefaceTextView publishValue;

  /**
   * A ConstraintLayout found by the id rootLay beneath the root. It is a descendant, not the
   * object returned by getRoot, even though both share a type.
   */
  @NonNull
  public final ConstraintLayout rootLay;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TypefaceTextView season;

  @NonNull
  public final ImageView seriesImageview;

  @NonNull
  public final ImageView share;

  @NonNull
  public final RelativeLayout shareLayout;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final Spinner spinnerSeason;

  @NonNull
  public final TypefaceTextView titleDescription;

  @NonNull
  public final TypefaceTextView titleStarring;

  @NonNull
  public final TextView tvBtnWatchnow;

  @NonNull
  public final TypefaceTextView txtGenere;

  @NonNull
  public final TypefaceTextView txtGenereType;

  @NonNull
  public final TypefaceTextView txtTitle;

  @NonNull
  public final ImageView vBtnWatchnow;

  /**
   * Typed only as View, so subclass methods need a cast at the call site.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final ProgressBar webseriesProgressLoader;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The parameter order must match the argument list in bind's return statement; a swapped pair of
   * the same type would compile and bind the wrong views.
   */
  private ActivityWebSeriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdManagerAdView adsWebseries, @NonNull ImageView backButton,
      @NonNull RelativeLayout btnWatchnowWebseries, @NonNull SixteenByNineFrameLayout containerHead,
      @NonNull TypefaceTextView descStarring, @NonNull EmptyVideosBinding emptyLayout,
      @NonNull RecyclerView episodeRecyclerView, @NonNull TypefaceTextView episodeTxt,
      @NonNull FragmentErrorMessageBinding errorMessage, @NonNull ImageView frTrailer,
      @NonNull ImageView ivSortWebseries, @NonNull FragmentOfflineMessageBinding noInternetView,
      @NonNull JWPlayerView playerTrailer, @NonNull ProgressBar progressLoader,
      @NonNull TypefaceTextView publishOn, @NonNull TypefaceTextView publishValue,
      @NonNull ConstraintLayout rootLay, @NonNull NestedScrollView scrollView,
      @NonNull TypefaceTextView season, @NonNull ImageView seriesImageview, @NonNull ImageView share,
      @NonNull RelativeLayout shareLayout, @NonNull ShimmerFrameLayout shimmer,
      @NonNull Spinner spinnerSeason, @NonNull TypefaceTextView titleDescription,
      @NonNull TypefaceTextView titleStarring, @NonNull TextView tvBtnWatchnow,
      @NonNull TypefaceTextView txtGenere, @NonNull TypefaceTextView txtGenereType,
      @NonNull TypefaceTextView txtTitle, @NonNull ImageView vBtnWatchnow, @NonNull View view2,
      @NonNull ProgressBar webseriesProgressLoader) {
    this.rootView = rootView;
    this.adsWebseries = adsWebseries;
    this.backButton = backButton;
    this.btnWatchnowWebseries = btnWatchnowWebseries;
    this.containerHead = containerHead;
    this.descStarring = descStarring;
    this.emptyLayout = emptyLayout;
    this.episodeRecyclerView = episodeRecyclerView;
    this.episodeTxt = episodeTxt;
    this.errorMessage = errorMessage;
    this.frTrailer = frTrailer;
    this.ivSortWebseries = ivSortWebseries;
    this.noInternetView = noInternetView;
    this.playerTrailer = playerTrailer;
    this.progressLoader = progressLoader;
    this.publishOn = publishOn;
    this.publishValue = publishValue;
    this.rootLay = rootLay;
    this.scrollView = scrollView;
    this.season = season;
    this.seriesImageview = seriesImageview;
    this.share = share;
    this.shareLayout = shareLayout;
    this.shimmer = shimmer;
    this.spinnerSeason = spinnerSeason;
    this.titleDescription = titleDescription;
    this.titleStarring = titleStarring;
    this.tvBtnWatchnow = tvBtnWatchnow;
    this.txtGenere = txtGenere;
    this.txtGenereType = txtGenereType;
    this.txtTitle = txtTitle;
    this.vBtnWatchnow = vBtnWatchnow;
    this.view2 = view2;
    this.webseriesProgressLoader = webseriesProgressLoader;
  }

  /**
   * Returns the narrower ConstraintLayout type, which Java allows as a covariant override of the
   * interface's View return.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached. The caller must add getRoot() to a window or view itself.
   */
  @NonNull
  public static ActivityWebSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent lets the inflater create fitting layout params for the root even though
   * attachment is done separately. When attachToParent is true, parent must be non-null because
   * addView is called on it.
   */
  @NonNull
  public static ActivityWebSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching afterwards keeps root pointing at the inflated layout itself.
    // With true, inflate would return the parent instead, and bind would search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.activity_web_series, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, for example by a framework, as long as its root is a
   * ConstraintLayout holding all the ids below.
   */
  @NonNull
  public static ActivityWebSeriesBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Lookups run in field order. When several ids are absent, the exception names the earliest
      // in this sequence; with ads_webseries and backButton both missing, only ads_webseries is
      // reported.
      id = R.id.ads_webseries;
      AdManagerAdView adsWebseries = ViewBindings.findChildViewById(rootView, id);
      if (adsWebseries == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btn_watchnow_webseries;
      RelativeLayout btnWatchnowWebseries = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchnowWebseries == null) {
        break missingId;
      }

      id = R.id.containerHead;
      SixteenByNineFrameLayout containerHead = ViewBindings.findChildViewById(rootView, id);
      if (containerHead == null) {
        break missingId;
      }

      id = R.id.descStarring;
      TypefaceTextView descStarring = ViewBindings.findChildViewById(rootView, id);
      if (descStarring == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // Only the include's root view is checked here. What lies inside it is handled by
      // EmptyVideosBinding.bind, which runs before any later id is looked up.
      EmptyVideosBinding binding_emptyLayout = EmptyVideosBinding.bind(emptyLayout);

      id = R.id.episodeRecyclerView;
      RecyclerView episodeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (episodeRecyclerView == null) {
        break missingId;
      }

      id = R.id.episodeTxt;
      TypefaceTextView episodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (episodeTxt == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      View errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }
      FragmentErrorMessageBinding binding_errorMessage = FragmentErrorMessageBinding.bind(errorMessage);

      id = R.id.fr_trailer;
      ImageView frTrailer = ViewBindings.findChildViewById(rootView, id);
      if (frTrailer == null) {
        break missingId;
      }

      id = R.id.ivSortWebseries;
      ImageView ivSortWebseries = ViewBindings.findChildViewById(rootView, id);
      if (ivSortWebseries == null) {
        break missingId;
      }

      id = R.id.noInternetView;
      View noInternetView = ViewBindings.findChildViewById(rootView, id);
      if (noInternetView == null) {
        break missingId;
      }
      FragmentOfflineMessageBinding binding_noInternetView = FragmentOfflineMessageBinding.bind(noInternetView);

      id = R.id.playerTrailer;
      JWPlayerView playerTrailer = ViewBindings.findChildViewById(rootView, id);
      if (playerTrailer == null) {
        break missingId;
      }

      id = R.id.progressLoader;
      ProgressBar progressLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressLoader == null) {
        break missingId;
      }

      id = R.id.publishOn;
      TypefaceTextView publishOn = ViewBindings.findChildViewById(rootView, id);
      if (publishOn == null) {
        break missingId;
      }

      id = R.id.publishValue;
      TypefaceTextView publishValue = ViewBindings.findChildViewById(rootView, id);
      if (publishValue == null) {
        break missingId;
      }

      id = R.id.rootLay;
      ConstraintLayout rootLay = ViewBindings.findChildViewById(rootView, id);
      if (rootLay == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.season;
      TypefaceTextView season = ViewBindings.findChildViewById(rootView, id);
      if (season == null) {
        break missingId;
      }

      id = R.id.seriesImageview;
      ImageView seriesImageview = ViewBindings.findChildViewById(rootView, id);
      if (seriesImageview == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.share_layout;
      RelativeLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.spinner_season;
      Spinner spinnerSeason = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSeason == null) {
        break missingId;
      }

      id = R.id.titleDescription;
      TypefaceTextView titleDescription = ViewBindings.findChildViewById(rootView, id);
      if (titleDescription == null) {
        break missingId;
      }

      id = R.id.titleStarring;
      TypefaceTextView titleStarring = ViewBindings.findChildViewById(rootView, id);
      if (titleStarring == null) {
        break missingId;
      }

      id = R.id.tv_btn_watchnow;
      TextView tvBtnWatchnow = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnWatchnow == null) {
        break missingId;
      }

      id = R.id.txt_genere;
      TypefaceTextView txtGenere = ViewBindings.findChildViewById(rootView, id);
      if (txtGenere == null) {
        break missingId;
      }

      id = R.id.txt_genere_type;
      TypefaceTextView txtGenereType = ViewBindings.findChildViewById(rootView, id);
      if (txtGenereType == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TypefaceTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.v_btn_watchnow;
      ImageView vBtnWatchnow = ViewBindings.findChildViewById(rootView, id);
      if (vBtnWatchnow == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.webseries_progressLoader;
      ProgressBar webseriesProgressLoader = ViewBindings.findChildViewById(rootView, id);
      if (webseriesProgressLoader == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view. The cast assumes the layout's outermost
      // element is a ConstraintLayout; any other type throws ClassCastException here even though
      // all ids were found.
      return new ActivityWebSeriesBinding((ConstraintLayout) rootView, adsWebseries, backButton,
          btnWatchnowWebseries, containerHead, descStarring, binding_emptyLayout, episodeRecyclerView,
          episodeTxt, binding_errorMessage, frTrailer, ivSortWebseries, binding_noInternetView,
          playerTrailer, progressLoader, publishOn, publishValue, rootLay, scrollView, season,
          seriesImageview, share, shareLayout, shimmer, spinnerSeason, titleDescription,
          titleStarring, tvBtnWatchnow, txtGenere, txtGenereType, txtTitle, vBtnWatchnow, view2,
          webseriesProgressLoader);
    }
    // Runs only after a break, with id still holding the failed lookup. getResourceName returns
    // the full package:type/entry form, so a missing spinner_season yields a message ending in
    // id/spinner_season.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing in inflate or bind catches this, so the exception reaches whoever asked for the
    // binding, usually during screen setup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
