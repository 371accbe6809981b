/*
 * Connects CategoriesFragment to its inflated layout. The constructor, reached through
 * ButterKnife.bind in the fragment, assigns each bound view field and attaches the two retry click
 * handlers; unbind reverses both steps. The retry buttons are kept in fields so that unbind can
 * detach their listeners.
 */
package com.pelsavik.netverse.categories.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.pelsavik.netverse.R;

public class CategoriesFragment_ViewBinding implements Unbinder {
  private CategoriesFragment target;

  private View retryInternetView;

  private View retryApiView;

  @UiThread
  public CategoriesFragment_ViewBinding(final CategoriesFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the library's error naming the quoted field or method when the id is
    // missing from the layout; the typed variant also fails when the view is not of the given
    // class.
    target.categoryRecyclerView = Utils.findRequiredViewAsType(source, R.id.categoryRecyclerView, "field 'categoryRecyclerView'", RecyclerView.class);
    target.adsExplore1 = Utils.findRequiredViewAsType(source, R.id.adsExplore1, "field 'adsExplore1'", AdManagerAdView.class);
    target.adsExplore2 = Utils.findRequiredViewAsType(source, R.id.adsExplore2, "field 'adsExplore2'", AdManagerAdView.class);
    target.noInternet = Utils.findRequiredView(source, R.id.noInternet, "field 'noInternet'");
    target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
    target.errorMessage = Utils.findRequiredView(source, R.id.errorMessage, "field 'errorMessage'");
    target.mShimmer = Utils.findRequiredViewAsType(source, R.id.mShimmer, "field 'mShimmer'", ShimmerFrameLayout.class);
    target.swipeCategories = Utils.findRequiredViewAsType(source, R.id.swipe_categories, "field 'swipeCategories'", SwipeRefreshLayout.class);
    target.scrollCater = Utils.findRequiredViewAsType(source, R.id.scrollCater, "field 'scrollCater'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.tryInternet, "method 'retryInternet'");
    retryInternetView = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so a double tap does not start two reloads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retryInternet();
      }
    });
    view = Utils.findRequiredView(source, R.id.tryAgain, "method 'retryApi'");
    retryApiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retryApi();
      }
    });
  }

  /**
   * Subclasses that override unbind must call this implementation.
   */
  @Override
  @CallSuper
  public void unbind() {
    CategoriesFragment target = this.target;
    // Calling unbind a second time on the same instance throws, because target has already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields and removing both click listeners leaves no reference from the views
    // back to the fragment.
    target.categoryRecyclerView = null;
    target.adsExplore1 = null;
    target.adsExplore2 = null;
    target.noInternet = null;
    target.emptyView = null;
    target.errorMessage = null;
    target.mShimmer = null;
    target.swipeCategories = null;
    target.scrollCater = null;

    retryInternetView.setOnClickListener(null);
    retryInternetView = null;
    retryApiView.setOnClickListener(null);
    retryApiView = null;
  }
}
