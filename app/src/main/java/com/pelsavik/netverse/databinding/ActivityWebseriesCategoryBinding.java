/*
 * Binds the web-series category layout, R.layout.activity_webseries_category, to typed fields.
 * inflate builds the tree and passes its root to bind. bind finds eight required ids beneath that
 * root in order, wraps the four included layouts in their own binding classes, and returns an
 * instance only if none is missing. The root must be a RelativeLayout for the final cast to
 * succeed.
 */
package com.pelsavik.netverse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.pelsavik.netverse.R;

/**
 * All fields are final and non-null, set once by the private constructor from bind's results.
 */
public final class ActivityWebseriesCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested bindings for included layouts: this field and errorMessage, noInternetView and
   * toolbarLayout below expose binding objects, not the raw included views.
   */
  @NonNull
  public final EmptyVideosBinding emptyLayout;

  @NonNull
  public final FragmentErrorMessageBinding errorMessage;

  @NonNull
  public final NestedScrollView nestScrollview;

  @NonNull
  public final FragmentOfflineMessageBinding noInternetView;

  @NonNull
  public final ProgressBar progressLoader;

  /**
   * Built by ToolbarBinding.bind from the view with id toolbarLayout, so toolbar widgets are
   * reached as toolbarLayout's own fields.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final RecyclerView webSeriesCategoryRecycler;

  @NonNull
  public final ShimmerFrameLayout webSeriesCategoryShimmer;

  private ActivityWebseriesCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyVideosBinding emptyLayout, @NonNull FragmentErrorMessageBinding errorMessage,
      @NonNull NestedScrollView nestScrollview,
      @NonNull FragmentOfflineMessageBinding noInternetView, @NonNull ProgressBar progressLoader,
      @NonNull ToolbarBinding toolbarLayout, @NonNull RecyclerView webSeriesCategoryRecycler,
      @NonNull ShimmerFrameLayout webSeriesCategoryShimmer) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.errorMessage = errorMessage;
    this.nestScrollview = nestScrollview;
    this.noInternetView = noInternetView;
    this.progressLoader = progressLoader;
    this.toolbarLayout = toolbarLayout;
    this.webSeriesCategoryRecycler = webSeriesCategoryRecycler;
    this.webSeriesCategoryShimmer = webSeriesCategoryShimmer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebseriesCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it. The
   * parent is still passed to the inflater when attaching is false, so layout params match the
   * container.
   */
  @NonNull
  public static ActivityWebseriesCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps root as the layout itself; attaching inside inflate would return
    // the parent and send the wrong view to bind.
    View root = inflater.inflate(R.layout.activity_webseries_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebseriesCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Lookups run in field order, so with several ids absent the message names the first, for
      // example emptyLayout before nest_scrollview.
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

      id = R.id.nest_scrollview;
      NestedScrollView nestScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestScrollview == null) {
        break missingId;
      }

      id = R.id.noInternetView;
      View noInternetView = ViewBindings.findChildViewById(rootView, id);
      if (noInternetView == null) {
        break missingId;
      }
      FragmentOfflineMessageBinding binding_noInternetView = FragmentOfflineMessageBinding.bind(noInternetView);

      id = R.id.progressLoader;
      ProgressBar progressLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressLoader == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = R.id.webSeriesCategoryRecycler;
      RecyclerView webSeriesCategoryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (webSeriesCategoryRecycler == null) {
        break missingId;
      }

      id = R.id.webSeriesCategoryShimmer;
      ShimmerFrameLayout webSeriesCategoryShimmer = ViewBindings.findChildViewById(rootView, id);
      if (webSeriesCategoryShimmer == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ActivityWebseriesCategoryBinding((RelativeLayout) rootView, binding_emptyLayout,
          binding_errorMessage, nestScrollview, binding_noInternetView, progressLoader,
          binding_toolbarLayout, webSeriesCategoryRecycler, webSeriesCategoryShimmer);
    }
    // id holds the lookup that broke out of the block. Its full resource name, such as one ending
    // in id/toolbarLayout, goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
