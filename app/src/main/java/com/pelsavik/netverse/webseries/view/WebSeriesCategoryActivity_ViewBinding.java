/*
 * Connects WebSeriesCategoryActivity's annotated fields and click methods to its layout. The
 * constructor finds each view under a root view, stores it in the activity's field, and attaches a
 * DebouncingOnClickListener that calls the matching activity method. unbind later nulls those
 * fields and detaches the listeners, and may run only once per binding.
 */
package com.pelsavik.netverse.webseries.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.pelsavik.netverse.R;

public class WebSeriesCategoryActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private WebSeriesCategoryActivity target;

  /**
   * Views that carry click listeners, kept so unbind can remove those listeners.
   */
  private View emptyBarBackClick;
  private View backInternetClick;
  private View backClick;
  private View retryInternetClick;
  private View retryApiClick;

  @UiThread
  public WebSeriesCategoryActivity_ViewBinding(WebSeriesCategoryActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebSeriesCategoryActivity_ViewBinding(final WebSeriesCategoryActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the quoted text names the
    // field or method in that error.
    target.categoryrv = Utils.findRequiredViewAsType(source, R.id.categoryrv, "field 'categoryrv'", RecyclerView.class);
    target.toolbarTitleCat = Utils.findRequiredViewAsType(source, R.id.toolbar_title_cat, "field 'toolbarTitleCat'", TextView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    // empty_bar_back is both a field and a click target, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.empty_bar_back, "field 'emptyBarBack' and method 'onEmptyBackPress'");
    target.emptyBarBack = Utils.castView(view, R.id.empty_bar_back, "field 'emptyBarBack'", ImageView.class);
    emptyBarBackClick = view;
    // The debouncing listener ignores further clicks, on this or any other debounced view, until
    // the main thread runs its posted re-enable, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmptyBackPress();
      }
    });
    view = Utils.findRequiredView(source, R.id.backinternet, "field 'backInternet' and method 'onNoInternetBackPress'");
    target.backInternet = Utils.castView(view, R.id.backinternet, "field 'backInternet'", ImageView.class);
    backInternetClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoInternetBackPress();
      }
    });
    target.noInternet = Utils.findRequiredView(source, R.id.no_internet, "field 'noInternet'");
    target.errorMessage = Utils.findRequiredView(source, R.id.error, "field 'errorMessage'");
    target.emptyMessage = Utils.findRequiredViewAsType(source, R.id.emptyMessage, "field 'emptyMessage'", TextView.class);
    target.mShimmer = Utils.findRequiredViewAsType(source, R.id.mShimmer, "field 'mShimmer'", ShimmerFrameLayout.class);
    // back, retryinternet and retryapi are only click targets and get no field in the activity.
    view = Utils.findRequiredView(source, R.id.back, "method 'onBackPress'");
    backClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPress();
      }
    });
    view = Utils.findRequiredView(source, R.id.retryinternet, "method 'retryInternet'");
    retryInternetClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retryInternet();
      }
    });
    view = Utils.findRequiredView(source, R.id.retryapi, "method 'retryApi'");
    retryApiClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retryApi();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WebSeriesCategoryActivity target = this.target;
    // A second unbind fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryrv = null;
    target.toolbarTitleCat = null;
    target.emptyView = null;
    target.emptyBarBack = null;
    target.backInternet = null;
    target.noInternet = null;
    target.errorMessage = null;
    target.emptyMessage = null;
    target.mShimmer = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the activity.
    emptyBarBackClick.setOnClickListener(null);
    emptyBarBackClick = null;
    backInternetClick.setOnClickListener(null);
    backInternetClick = null;
    backClick.setOnClickListener(null);
    backClick = null;
    retryInternetClick.setOnClickListener(null);
    retryInternetClick = null;
    retryApiClick.setOnClickListener(null);
    retryApiClick = null;
  }
}
