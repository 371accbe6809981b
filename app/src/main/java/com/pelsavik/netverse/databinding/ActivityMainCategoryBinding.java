/*
 * Binds activity_main_category to an ad view, a shimmer container, a parent layout, a RecyclerView
 * and four included sub-layouts: empty, error, offline and toolbar. bind resolves the eight
 * children in the order the fields are declared. Each included view is wrapped in its own binding
 * class through that class's bind before the next lookup runs. inflate is the usual entry point
 * and always ends in bind. The constructor keeps every child together with the root.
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

public final class ActivityMainCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdManagerAdView adManagerAdView;

  /**
   * A binding object, not a view: the view found under empty_layout is passed to
   * EmptyVideosBinding.bind, and the fields of that binding reach its children.
   */
  @NonNull
  public final EmptyVideosBinding emptyLayout;

  @NonNull
  public final FragmentErrorMessageBinding errorMessage;

  @NonNull
  public final FragmentOfflineMessageBinding noInternetView;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final RecyclerView videosRecycler;

  private ActivityMainCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull AdManagerAdView adManagerAdView, @NonNull EmptyVideosBinding emptyLayout,
      @NonNull FragmentErrorMessageBinding errorMessage,
      @NonNull FragmentOfflineMessageBinding noInternetView,
      @NonNull RelativeLayout parentLayout, @NonNull ShimmerFrameLayout shimmer,
      @NonNull ToolbarBinding toolbarLayout, @NonNull RecyclerView videosRecycler) {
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
  public static ActivityMainCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built unattached. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_main_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainCategoryBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still names the child that was not found.
    missingId: {
      id = R.id.ad_manager_ad_view;
      AdManagerAdView adManagerAdView = ViewBindings.findChildViewById(rootView, id);
      if (adManagerAdView == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // The inner binding is made as soon as its container is found, so whatever
      // EmptyVideosBinding.bind checks runs before error_message is looked up.
      EmptyVideosBinding binding_emptyLayout = EmptyVideosBinding.bind(emptyLayout);

      id = R.id.error_message;
      View errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }
      FragmentErrorMessageBinding binding_errorMessage = FragmentErrorMessageBinding.bind(errorMessage);

      id = R.id.no_internet_view;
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

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar is wrapped in a ToolbarBinding like the other included layouts.
      // videos_recycler is checked only after that wrapping.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = R.id.videos_recycler;
      RecyclerView videosRecycler = ViewBindings.findChildViewById(rootView, id);
      if (videosRecycler == null) {
        break missingId;
      }

      // The four included slots receive the wrapped bindings, not the raw views that were looked
      // up.
      return new ActivityMainCategoryBinding((RelativeLayout) rootView, adManagerAdView,
          binding_emptyLayout, binding_errorMessage, binding_noInternetView, parentLayout, shimmer,
          binding_toolbarLayout, videosRecycler);
    }
    // Example: if all IDs up to shimmer resolve but toolbar_layout does not, id holds
    // R.id.toolbar_layout and the NullPointerException message ends with that resource's full
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
