/*
 * Binds a list screen's layout to typed references: two ad views, a RecyclerView inside a
 * NestedScrollView, a shimmer placeholder, a swipe-to-refresh container, and three included
 * sub-layouts (empty, error and offline) held as nested bindings. Control runs from inflate to
 * bind to the private constructor, which only stores what bind found. bind checks ten ids in a
 * fixed order and throws a NullPointerException naming the first one that is absent. The root is a
 * LinearLayoutCompat, and every other field is a view below it.
 */
package com.pelsavik.netverse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.pelsavik.netverse.R;

public final class ActivityCategoriesBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayoutCompat. It is distinct from parentRl, which is a
   * child found by id.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AdManagerAdView adsExplore1;

  @NonNull
  public final AdManagerAdView adsExplore2;

  /**
   * emptyLayout, errorMessage and noInternetView are nested bindings of included layouts; their
   * inner views are reached through them, not through this class.
   */
  @NonNull
  public final EmptyVideosBinding emptyLayout;

  @NonNull
  public final FragmentErrorMessageBinding errorMessage;

  @NonNull
  public final FragmentOfflineMessageBinding noInternetView;

  @NonNull
  public final RelativeLayout parentRl;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final SwipeRefreshLayout swipeCategory;

  private ActivityCategoriesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AdManagerAdView adsExplore1, @NonNull AdManagerAdView adsExplore2,
      @NonNull EmptyVideosBinding emptyLayout, @NonNull FragmentErrorMessageBinding errorMessage,
      @NonNull FragmentOfflineMessageBinding noInternetView, @NonNull RelativeLayout parentRl,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scroll,
      @NonNull ShimmerFrameLayout shimmer, @NonNull SwipeRefreshLayout swipeCategory) {
    this.rootView = rootView;
    this.adsExplore1 = adsExplore1;
    this.adsExplore2 = adsExplore2;
    this.emptyLayout = emptyLayout;
    this.errorMessage = errorMessage;
    this.noInternetView = noInternetView;
    this.parentRl = parentRl;
    this.recyclerView = recyclerView;
    this.scroll = scroll;
    this.shimmer = shimmer;
    this.swipeCategory = swipeCategory;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching false makes inflate return the inflated root rather than parent, so bind gets the
    // right view. parent still supplies layout params, and a true attachToParent needs it non-null
    // for addView.
    View root = inflater.inflate(R.layout.activity_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoriesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // id always holds the lookup being attempted, so the tail reports only the first gap. For
    // example, if both ad views are missing, only adsExplore1 is named, and adsExplore2 is found
    // missing only after that is fixed.
    missingId: {
      id = R.id.adsExplore1;
      AdManagerAdView adsExplore1 = ViewBindings.findChildViewById(rootView, id);
      if (adsExplore1 == null) {
        break missingId;
      }

      id = R.id.adsExplore2;
      AdManagerAdView adsExplore2 = ViewBindings.findChildViewById(rootView, id);
      if (adsExplore2 == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // EmptyVideosBinding.bind checks the included layout's own views and can throw for one of
      // them before errorMessage and the ids after it are looked up.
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

      // The resource id is parent_rl while the field is parentRl, and the error message uses the
      // resource name, so search the layout for parent_rl.
      id = R.id.parent_rl;
      RelativeLayout parentRl = ViewBindings.findChildViewById(rootView, id);
      if (parentRl == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.swipeCategory;
      SwipeRefreshLayout swipeCategory = ViewBindings.findChildViewById(rootView, id);
      if (swipeCategory == null) {
        break missingId;
      }

      // The root cast runs only after all ten lookups succeed, so a root of another class fails
      // here with a ClassCastException rather than the missing-view exception.
      return new ActivityCategoriesBinding((LinearLayoutCompat) rootView, adsExplore1, adsExplore2,
          binding_emptyLayout, binding_errorMessage, binding_noInternetView, parentRl, recyclerView,
          scroll, shimmer, swipeCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
