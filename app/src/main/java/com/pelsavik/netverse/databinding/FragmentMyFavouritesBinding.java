/*
 * Gives typed access to the views of the favourites screen layout. The inflate overloads build
 * that layout's view tree and pass it to bind, which looks up each required child by id and wraps
 * each included sub-layout in its own binding. The holder is built only when every lookup
 * succeeds. getRoot returns the top RelativeLayout, which callers place on screen.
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
import com.pelsavik.netverse.views.TypefaceTextView;

/**
 * Instances come only from bind through the private constructor, so every field is non-null once
 * an object exists.
 */
public final class FragmentMyFavouritesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Included sub-layouts like this one are exposed as their own binding objects, and callers reach
   * the inner views through that binding's fields.
   */
  @NonNull
  public final EmptyVideosBinding emptyLayout;

  @NonNull
  public final TypefaceTextView emptyTxt;

  @NonNull
  public final FragmentErrorMessageBinding errorMessage;

  @NonNull
  public final RecyclerView favouritesRecycler;

  @NonNull
  public final NestedScrollView nestScrollview;

  @NonNull
  public final FragmentOfflineMessageBinding noInternetView;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  private FragmentMyFavouritesBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyVideosBinding emptyLayout, @NonNull TypefaceTextView emptyTxt,
      @NonNull FragmentErrorMessageBinding errorMessage,
      @NonNull RecyclerView favouritesRecycler, @NonNull NestedScrollView nestScrollview,
      @NonNull FragmentOfflineMessageBinding noInternetView, @NonNull ProgressBar progressLoader,
      @NonNull ShimmerFrameLayout shimmer, @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.emptyTxt = emptyTxt;
    this.errorMessage = errorMessage;
    this.favouritesRecycler = favouritesRecycler;
    this.nestScrollview = nestScrollview;
    this.noInternetView = noInternetView;
    this.progressLoader = progressLoader;
    this.shimmer = shimmer;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyFavouritesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams, so use the
    // three-argument form when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyFavouritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching LayoutParams; attaching is done
    // explicitly below, not by the inflater.
    View root = inflater.inflate(R.layout.fragment_my_favourites, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, because addView is called
      // on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyFavouritesBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the id whose
    // lookup failed.
    int id;
    missingId: {
      id = R.id.emptyLayout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // Binding the included layout can itself throw if one of its own required children is
      // absent, before the later lookups here run.
      EmptyVideosBinding binding_emptyLayout = EmptyVideosBinding.bind(emptyLayout);

      id = R.id.emptyTxt;
      TypefaceTextView emptyTxt = ViewBindings.findChildViewById(rootView, id);
      if (emptyTxt == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      View errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }
      FragmentErrorMessageBinding binding_errorMessage = FragmentErrorMessageBinding.bind(errorMessage);

      id = R.id.favourites_recycler;
      RecyclerView favouritesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (favouritesRecycler == null) {
        break missingId;
      }

      id = R.id.nestScrollview;
      NestedScrollView nestScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestScrollview == null) {
        break missingId;
      }

      id = R.id.no_internet_view;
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

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new FragmentMyFavouritesBinding((RelativeLayout) rootView, binding_emptyLayout, emptyTxt,
          binding_errorMessage, favouritesRecycler, nestScrollview, binding_noInternetView,
          progressLoader, shimmer, binding_toolbarLayout);
    }
    // Lookups run in field order, so only the first missing id is reported: if errorMessage and
    // shimmer are both absent, the message names errorMessage, as
    // com.pelsavik.netverse:id/errorMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
