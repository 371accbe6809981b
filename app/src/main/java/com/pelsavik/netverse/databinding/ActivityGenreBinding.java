/*
 * Holds typed references to the views of the activity_genre layout: an ad view, a shimmer
 * placeholder, a RecyclerView, and three included layouts wrapped in their own binding types.
 * Callers get an instance from either inflate overload, which inflates the layout and passes its
 * root to bind, or by calling bind on a view inflated elsewhere. bind resolves all six views once,
 * up front, so a missing id fails when the binding is created rather than when a field is first
 * used.
 */
package com.pelsavik.netverse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.pelsavik.netverse.R;

public final class ActivityGenreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdManagerAdView adsExploreDetail;

  @NonNull
  public final EmptyVideosBinding emptyLayout;

  @NonNull
  public final ShimmerFrameLayout genreShimmer;

  @NonNull
  public final RecyclerView mainRecycler;

  @NonNull
  public final FragmentErrorMessageBinding noInternetView;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  private ActivityGenreBinding(@NonNull LinearLayout rootView,
      @NonNull AdManagerAdView adsExploreDetail, @NonNull EmptyVideosBinding emptyLayout,
      @NonNull ShimmerFrameLayout genreShimmer, @NonNull RecyclerView mainRecycler,
      @NonNull FragmentErrorMessageBinding noInternetView,
      @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.adsExploreDetail = adsExploreDetail;
    this.emptyLayout = emptyLayout;
    this.genreShimmer = genreShimmer;
    this.mainRecycler = mainRecycler;
    this.noInternetView = noInternetView;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGenreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so the parent only supplies layout
    // params and the call returns the layout's own root rather than the parent; attaching is done
    // separately by addView.
    View root = inflater.inflate(R.layout.activity_genre, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGenreBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so a break leaves id naming the view that was
    // missing. Lookups run in field order and the first missing one is reported, e.g. if only
    // toolbarLayout is absent, the message ends with id/toolbarLayout.
    missingId: {
      id = R.id.adsExploreDetail;
      AdManagerAdView adsExploreDetail = ViewBindings.findChildViewById(rootView, id);
      if (adsExploreDetail == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // The included layout is wrapped in its own binding type, which resolves that layout's inner
      // views from emptyLayout.
      EmptyVideosBinding binding_emptyLayout = EmptyVideosBinding.bind(emptyLayout);

      id = R.id.genreShimmer;
      ShimmerFrameLayout genreShimmer = ViewBindings.findChildViewById(rootView, id);
      if (genreShimmer == null) {
        break missingId;
      }

      id = R.id.mainRecycler;
      RecyclerView mainRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mainRecycler == null) {
        break missingId;
      }

      id = R.id.noInternetView;
      View noInternetView = ViewBindings.findChildViewById(rootView, id);
      if (noInternetView == null) {
        break missingId;
      }
      FragmentErrorMessageBinding binding_noInternetView = FragmentErrorMessageBinding.bind(noInternetView);

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityGenreBinding((LinearLayout) rootView, adsExploreDetail, binding_emptyLayout,
          genreShimmer, mainRecycler, binding_noInternetView, binding_toolbarLayout);
    }
    // Only reached through a break; getResourceName turns the stored numeric id into its full
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
