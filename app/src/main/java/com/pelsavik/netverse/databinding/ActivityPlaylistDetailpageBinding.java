/*
 * Holds typed references to the views of the playlist detail layout, so callers do not repeat id
 * lookups. inflate builds the layout and passes its root to bind. bind can also be called directly
 * on a root that is already inflated. bind finds each required view and either returns a fully
 * populated binding or throws. Four included sublayouts are wrapped in their own binding classes,
 * and the other views are held directly. Every field is final and is set once by the private
 * constructor.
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

public final class ActivityPlaylistDetailpageBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the binding of the included empty-state layout, not the raw View, so that layout's
   * children are reached through this object.
   */
  @NonNull
  public final EmptyVideosBinding emptyLayout;

  @NonNull
  public final TypefaceTextView emptyTxt;

  @NonNull
  public final FragmentErrorMessageBinding errorMessage;

  @NonNull
  public final NestedScrollView nestScrollview;

  @NonNull
  public final FragmentOfflineMessageBinding noInternetView;

  @NonNull
  public final RecyclerView playlistRecycler;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * constructor stores references and checks nothing.
   */
  private ActivityPlaylistDetailpageBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyVideosBinding emptyLayout, @NonNull TypefaceTextView emptyTxt,
      @NonNull FragmentErrorMessageBinding errorMessage, @NonNull NestedScrollView nestScrollview,
      @NonNull FragmentOfflineMessageBinding noInternetView,
      @NonNull RecyclerView playlistRecycler, @NonNull ProgressBar progressLoader,
      @NonNull ShimmerFrameLayout shimmer, @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.emptyTxt = emptyTxt;
    this.errorMessage = errorMessage;
    this.nestScrollview = nestScrollview;
    this.noInternetView = noInternetView;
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
  public static ActivityPlaylistDetailpageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot build layout params for the root, so the root's
    // layout_ attributes take effect only once the caller attaches it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaylistDetailpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build matching layout params
    // without adding the view; attaching is then done separately below.
    View root = inflater.inflate(R.layout.activity_playlist_detailpage, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlaylistDetailpageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // The labeled block is the single failure exit: the first null lookup breaks out with id still
    // holding that view's id. Lookups run in declaration order, so if both empty_layout and
    // shimmer are missing, only empty_layout is reported.
    missingId: {
      id = R.id.empty_layout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // The included view is bound as soon as it is found, so an exception from the nested bind
      // propagates before any later lookup runs.
      EmptyVideosBinding binding_emptyLayout = EmptyVideosBinding.bind(emptyLayout);

      id = R.id.empty_txt;
      TypefaceTextView emptyTxt = ViewBindings.findChildViewById(rootView, id);
      if (emptyTxt == null) {
        break missingId;
      }

      id = R.id.error_message;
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

      id = R.id.playlist_recycler;
      RecyclerView playlistRecycler = ViewBindings.findChildViewById(rootView, id);
      if (playlistRecycler == null) {
        break missingId;
      }

      id = R.id.progress_loader;
      ProgressBar progressLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressLoader == null) {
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
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      // This cast runs only after every lookup has succeeded; a root that is not a RelativeLayout
      // throws ClassCastException here instead of the missing-view error.
      return new ActivityPlaylistDetailpageBinding((RelativeLayout) rootView, binding_emptyLayout,
          emptyTxt, binding_errorMessage, nestScrollview, binding_noInternetView, playlistRecycler,
          progressLoader, shimmer, binding_toolbarLayout);
    }
    // getResourceName returns the full package:type/entry name, so the message identifies exactly
    // which id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
