/*
 * Connects PlaylistDetailActivity to its layout for ButterKnife: the constructor looks up each
 * required view under a root view, stores it in the activity's fields and attaches debounced click
 * listeners that call onBackPress, retryInternet and retryApi. The views that carry listeners are
 * kept in fields of their own so unbind can detach them. unbind clears the activity's view fields
 * and listeners, and a second call throws.
 */
package com.pelsavik.netverse.playlistdetailpage.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.pelsavik.netverse.R;

public class PlaylistDetailActivity_ViewBinding implements Unbinder {
  private PlaylistDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener; the retry views below exist for the same
   * reason and have no field in the activity.
   */
  private View backIvView;

  private View retryInternetView;

  private View retryApiView;

  @UiThread
  public PlaylistDetailActivity_ViewBinding(PlaylistDetailActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlaylistDetailActivity_ViewBinding(final PlaylistDetailActivity target, View source) {
    this.target = target;

    View view;
    // The string names the field, and the library uses it in the error it throws when the view is
    // absent or of another type.
    target.playListRecyler = Utils.findRequiredViewAsType(source, R.id.playList_recyler, "field 'playListRecyler'", RecyclerView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.backIv, "field 'backIv' and method 'onBackPress'");
    target.backIv = Utils.castView(view, R.id.backIv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // The debouncing listener drops clicks that follow too quickly after the first one, so a
    // double tap calls onBackPress once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackPress();
      }
    });
    target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
    target.noInternet = Utils.findRequiredView(source, R.id.noInternet, "field 'noInternet'");
    target.scrollViewPlaylist = Utils.findRequiredViewAsType(source, R.id.scrollViewPlaylist, "field 'scrollViewPlaylist'", NestedScrollView.class);
    target.loaderPlaylist = Utils.findRequiredViewAsType(source, R.id.loaderPlaylist, "field 'loaderPlaylist'", ProgressBar.class);
    target.mShimmer = Utils.findRequiredViewAsType(source, R.id.mShimmer, "field 'mShimmer'", ShimmerFrameLayout.class);
    target.errorMessage = Utils.findRequiredView(source, R.id.errorMessage, "field 'errorMessage'");
    // This view is looked up only to attach its click handler; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.retryInternet, "method 'retryInternet'");
    retryInternetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.retryInternet();
      }
    });
    view = Utils.findRequiredView(source, R.id.retryApi, "method 'retryApi'");
    retryApiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.retryApi();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlaylistDetailActivity target = this.target;
    // Nulling target right after this check makes any later unbind call fail here instead of
    // touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playListRecyler = null;
    target.toolbarTitle = null;
    target.backIv = null;
    target.emptyView = null;
    target.noInternet = null;
    target.scrollViewPlaylist = null;
    target.loaderPlaylist = null;
    target.mShimmer = null;
    target.errorMessage = null;

    // Removing the listeners stops these views from keeping the activity reachable through the
    // click handlers.
    backIvView.setOnClickListener(null);
    backIvView = null;
    retryInternetView.setOnClickListener(null);
    retryInternetView = null;
    retryApiView.setOnClickListener(null);
    retryApiView = null;
  }
}
