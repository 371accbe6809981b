/*
 * Gives typed access to the views of the playlist screen layout: the list, loading indicators, a
 * scroll container and included empty, error, offline and toolbar sub-layouts. Callers inflate the
 * layout or bind an existing tree. bind looks up nine children in field order, binds each include
 * through its own binding class, and builds the holder only if every lookup succeeds. Otherwise it
 * throws naming the first missing id.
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

public final class FragmentPlaylistChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyVideosBinding emptyLayout;

  @NonNull
  public final FragmentErrorMessageBinding errorMessage;

  @NonNull
  public final NestedScrollView nestScrollview;

  @NonNull
  public final FragmentOfflineMessageBinding noInternetView;

  /**
   * Unlike the root, this is a child RelativeLayout found by id, so it is checked like the others
   * and is a different object from getRoot.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final RecyclerView playlistRecycler;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  private FragmentPlaylistChildBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyVideosBinding emptyLayout, @NonNull FragmentErrorMessageBinding errorMessage,
      @NonNull NestedScrollView nestScrollview,
      @NonNull FragmentOfflineMessageBinding noInternetView, @NonNull RelativeLayout parentLayout,
      @NonNull RecyclerView playlistRecycler, @NonNull ProgressBar progressLoader,
      @NonNull ShimmerFrameLayout shimmer, @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.errorMessage = errorMessage;
    this.nestScrollview = nestScrollview;
    this.noInternetView = noInternetView;
    this.parentLayout = parentLayout;
    this.playlistRecycler = playlistRecycler;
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
  public static FragmentPlaylistChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaylistChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_playlist_child, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, since the inflater never attaches the
      // view itself.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaylistChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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
      // Each included binding runs its own lookups as it is created, so a broken include throws
      // before the later ids below are checked.
      FragmentErrorMessageBinding binding_errorMessage = FragmentErrorMessageBinding.bind(errorMessage);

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
      // The offline include is bound as FragmentOfflineMessageBinding, so its retry button and
      // image must both exist as well.
      FragmentOfflineMessageBinding binding_noInternetView = FragmentOfflineMessageBinding.bind(noInternetView);

      id = R.id.parentLayout;
      // Looked up under the root by id; the root itself is not returned for this id even though it
      // is also a RelativeLayout.
      RelativeLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.playlist_recycler;
      RecyclerView playlistRecycler = ViewBindings.findChildViewById(rootView, id);
      if (playlistRecycler == null) {
        break missingId;
      }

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

      // Built only after all nine lookups pass; the root cast throws ClassCastException if the top
      // view is not a RelativeLayout.
      return new FragmentPlaylistChildBinding((RelativeLayout) rootView, binding_emptyLayout,
          binding_errorMessage, nestScrollview, binding_noInternetView, parentLayout,
          playlistRecycler, progressLoader, shimmer, binding_toolbarLayout);
    }
    // Lookup order decides the report: with both shimmer and toolbarLayout absent, the message
    // names shimmer, as com.pelsavik.netverse:id/shimmer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
