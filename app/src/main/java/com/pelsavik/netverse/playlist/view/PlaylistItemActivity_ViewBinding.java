/*
 * Binds the views and click handlers of a PlaylistItemActivity layout to that activity's fields,
 * and later releases them. The constructor looks up each view by id under a root view, assigns it
 * to the matching activity field, and attaches three debounced click listeners that call
 * onBackPress, retryInternet and retryApi. The three clickable views are also kept in this
 * object's own fields so that unbind can detach their listeners. unbind may run only once, and
 * afterwards every bound activity field is null.
 */
package com.pelsavik.netverse.playlist.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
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

public class PlaylistItemActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private PlaylistItemActivity target;

  private View backIvView;

  private View retryInternetView;

  private View retryApiView;

  @UiThread
  public PlaylistItemActivity_ViewBinding(PlaylistItemActivity target) {
    // The single-argument form searches for every id under the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlaylistItemActivity_ViewBinding(final PlaylistItemActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredView throws if the id is absent under source, and the AsType
    // variants also cast to the given class, so a layout missing one of these views fails here at
    // bind time rather than on first use.
    target.playlist = Utils.findRequiredViewAsType(source, R.id.playlist, "field 'playlist'", RecyclerView.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'parentLayout'", RelativeLayout.class);
    target.toolbarLayout = Utils.findRequiredView(source, R.id.toolbarLayout, "field 'toolbarLayout'");
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    // backIv is both a field and a click target, so its view is looked up once, cast for the
    // field, and also kept in backIvView for unbind.
    view = Utils.findRequiredView(source, R.id.backIv, "field 'backIv' and method 'onBackPress'");
    target.backIv = Utils.castView(view, R.id.backIv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // The debouncing listener filters out rapid repeated taps, so a quick double tap does not call
    // onBackPress twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackPress();
      }
    });
    target.noInternet = Utils.findRequiredView(source, R.id.noInternet, "field 'noInternet'");
    target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
    target.emptyMessage = Utils.findRequiredViewAsType(source, R.id.emptyMessage, "field 'emptyMessage'", TextView.class);
    target.scrollViewNested = Utils.findRequiredViewAsType(source, R.id.scrollViewNested, "field 'scrollViewNested'", NestedScrollView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", ProgressBar.class);
    target.errorMessage = Utils.findRequiredView(source, R.id.errorMessage, "field 'errorMessage'");
    target.mShimmer = Utils.findRequiredViewAsType(source, R.id.mShimmer, "field 'mShimmer'", ShimmerFrameLayout.class);
    // retry_internet and btnRetry are only click targets and not activity fields, so their views
    // are held only by this binding.
    view = Utils.findRequiredView(source, R.id.retry_internet, "method 'retryInternet'");
    retryInternetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.retryInternet();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRetry, "method 'retryApi'");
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
    PlaylistItemActivity target = this.target;
    // The target is copied to a local before the field is nulled so the rest of the method can
    // still clear the activity's fields, while any later call sees null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playlist = null;
    target.parentLayout = null;
    target.toolbarLayout = null;
    target.toolbarTitle = null;
    target.backIv = null;
    target.noInternet = null;
    target.emptyView = null;
    target.emptyMessage = null;
    target.scrollViewNested = null;
    target.loader = null;
    target.errorMessage = null;
    target.mShimmer = null;

    // Clearing the listeners stops these views from referencing the activity through the anonymous
    // listener classes.
    backIvView.setOnClickListener(null);
    backIvView = null;
    retryInternetView.setOnClickListener(null);
    retryInternetView = null;
    retryApiView.setOnClickListener(null);
    retryApiView = null;
  }
}
