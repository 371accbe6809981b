/*
 * Binds the top-level web-series category layout, R.layout.activity_webseries_main_category, to
 * typed fields. inflate builds the tree and hands its root to bind. bind checks eight required ids
 * beneath the root in a fixed order, wraps four included layouts in their own bindings, and
 * creates an instance only when all are present. Otherwise it throws with the first missing id's
 * resource name.
 */
package com.pelsavik.netverse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.pelsavik.netverse.R;

/**
 * Every field is final and non-null. The constructor is reachable only through bind, which has
 * already rejected null lookups.
 */
public final class ActivityWebseriesMainCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdManagerAdView adManagerAdView;

  @NonNull
  public final EmptyVideosBinding emptyLayout;

  @NonNull
  public final FragmentErrorMessageBinding errorMessage;

  @NonNull
  public final FragmentOfflineMessageBinding noInternetView;

  /**
   * A RelativeLayout found by id parent_layout among the root's descendants. It is a separate view
   * from rootView, which getRoot returns.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  /**
   * Nested binding made by ToolbarBinding.bind; toolbar widgets are reached through its fields,
   * and the same holds for emptyLayout, errorMessage and noInternetView.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final RecyclerView videosRecycler;

  private ActivityWebseriesMainCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull AdManagerAdView adManagerAdView, @NonNull EmptyVideosBinding emptyLayout,
      @NonNull FragmentErrorMessageBinding errorMessage,
      @NonNull FragmentOfflineMessageBinding noInternetView, @NonNull RelativeLayout parentLayout,
      @NonNull ShimmerFrameLayout shimmer, @NonNull ToolbarBinding toolbarLayout,
      @NonNull RecyclerView videosRecycler) {
    this.rootView = rootView;
    this.adManagerAdView = adManagerAdView;
    this.emptyLayout = emptyLayout;
    this.errorMessage = errorMessage;
    this.noInternetView = noInternetView;
    this.parentLayout = parentLayout;
    this.shimmer = shimmer;
    this.toolbarLayout = toolbarLayout;
    this.videosRecycler = videosRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebseriesMainCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because addView is called on it. A parent
   * passed with false still shapes the root's layout params.
   */
  @NonNull
  public static ActivityWebseriesMainCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching separately keeps root as the inflated layout, which bind
    // must receive to search and cast correctly.
    View root = inflater.inflate(R.layout.activity_webseries_main_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebseriesMainCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Order matters only for reporting: if ad_manager_adView and shimmer are both absent, the
      // exception names ad_manager_adView.
      id = R.id.ad_manager_adView;
      AdManagerAdView adManagerAdView = ViewBindings.findChildViewById(rootView, id);
      if (adManagerAdView == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      EmptyVideosBinding binding_emptyLayout = EmptyVideosBinding.bind(emptyLayout);

      id = R.id.errorMessage;
      View errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }
      FragmentErrorMessageBinding binding_errorMessage = FragmentErrorMessageBinding.bind(errorMessage);

      id = R.id.noInternetView;
      View noInternetView = ViewBindings.findChildViewById(rootView, id);
      if (noInternetView == null) {
        break missingId;
      }
      FragmentOfflineMessageBinding binding_noInternetView = FragmentOfflineMessageBinding.bind(noInternetView);

      id = R.id.parent_layout;
      RelativeLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = R.id.videos_recycler;
      RecyclerView videosRecycler = ViewBindings.findChildViewById(rootView, id);
      if (videosRecycler == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast requires the layout's outermost
      // element to be a RelativeLayout, otherwise ClassCastException follows.
      return new ActivityWebseriesMainCategoryBinding((RelativeLayout) rootView, adManagerAdView,
          binding_emptyLayout, binding_errorMessage, binding_noInternetView, parentLayout, shimmer,
          binding_toolbarLayout, videosRecycler);
    }
    // id still holds the failed lookup. getResourceName expands it to package:type/entry form, so
    // a missing videos_recycler ends the message with id/videos_recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
