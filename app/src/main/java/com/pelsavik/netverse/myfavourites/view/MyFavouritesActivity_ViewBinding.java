/*
 * Connects MyFavouritesActivity to its layout: the constructor looks up each view by id under a
 * root view, stores it in the activity's fields and attaches click listeners that call
 * onBackPress, retryInternet and retryApi. Views that hold listeners are kept here so unbind can
 * detach them and null every field it set.
 */
package com.pelsavik.netverse.myfavourites.view;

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

public class MyFavouritesActivity_ViewBinding implements Unbinder {
  private MyFavouritesActivity target;

  private View backIvView;

  private View retryInternetView;

  private View retryApiView;

  @UiThread
  public MyFavouritesActivity_ViewBinding(MyFavouritesActivity target) {
    // With no root given, lookups start from the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFavouritesActivity_ViewBinding(final MyFavouritesActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required; the quoted text names the field or method in the error raised when
    // the id is missing from the layout.
    target.favouriteRecycler = Utils.findRequiredViewAsType(source, R.id.favouriteRecycler, "field 'favouriteRecycler'", RecyclerView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.noInternet = Utils.findRequiredView(source, R.id.noInternet, "field 'noInternet'");
    // backIv is both a field and a click target, so it is fetched as a plain view, cast for the
    // field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.backIv, "field 'backIv' and method 'onBackPress'");
    target.backIv = Utils.castView(view, R.id.backIv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // Debouncing makes taps that arrive in quick succession trigger a single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBackPress();
      }
    });
    target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
    target.emptyMessage = Utils.findRequiredViewAsType(source, R.id.emptyMessage, "field 'emptyMessage'", TextView.class);
    target.scrollViewFavourite = Utils.findRequiredViewAsType(source, R.id.scrollViewFavourite, "field 'scrollViewFavourite'", NestedScrollView.class);
    target.loaderFavourite = Utils.findRequiredViewAsType(source, R.id.loaderFavourite, "field 'loaderFavourite'", ProgressBar.class);
    target.errorMessage = Utils.findRequiredView(source, R.id.errorMessage, "field 'errorMessage'");
    target.mShimmer = Utils.findRequiredViewAsType(source, R.id.mShimmer, "field 'mShimmer'", ShimmerFrameLayout.class);
    // The retry buttons are only click targets and have no field on the activity, so this local
    // reference is all unbind has to reach them.
    view = Utils.findRequiredView(source, R.id.retryInternet, "method 'retryInternet'");
    retryInternetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.retryInternet();
      }
    });
    view = Utils.findRequiredView(source, R.id.retryApi, "method 'retryApi'");
    retryApiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.retryApi();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFavouritesActivity target = this.target;
    // Clearing target first makes a second unbind fail instead of touching views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.favouriteRecycler = null;
    target.toolbarTitle = null;
    target.noInternet = null;
    target.backIv = null;
    target.emptyView = null;
    target.emptyMessage = null;
    target.scrollViewFavourite = null;
    target.loaderFavourite = null;
    target.errorMessage = null;
    target.mShimmer = null;

    // Removing the listeners drops the anonymous classes that hold a reference to the activity.
    backIvView.setOnClickListener(null);
    backIvView = null;
    retryInternetView.setOnClickListener(null);
    retryInternetView = null;
    retryApiView.setOnClickListener(null);
    retryApiView = null;
  }
}
