/*
 * Connects PurchaseVideoActivity to its layout: looks up each view by resource id under the
 * window's decor view or a given root, stores it in the activity's fields, and routes the back,
 * API-retry and internet-retry views to the matching activity methods. unbind reverses this by
 * nulling the fields and detaching the listeners; the target reference doubles as the bound flag,
 * so a second unbind throws.
 */
package com.pelsavik.netverse.purchasevideo.view;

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

public class PurchaseVideoActivity_ViewBinding implements Unbinder {
  private PurchaseVideoActivity target;

  /**
   * Clicked views are kept so unbind can remove their listeners.
   */
  private View view7f0a070b;

  private View view7f0a0142;

  private View view7f0a05fb;

  /**
   * Searches the whole window by using the decor view as the lookup root.
   */
  @UiThread
  public PurchaseVideoActivity_ViewBinding(PurchaseVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseVideoActivity_ViewBinding(final PurchaseVideoActivity target, View source) {
    this.target = target;

    View view;
    target.mPurchaseVideoTitle = Utils.findRequiredViewAsType(source, R.id.login_title, "field 'mPurchaseVideoTitle'", TextView.class);
    target.mPurchaseRecycler = Utils.findRequiredViewAsType(source, R.id.purchase_recycler, "field 'mPurchaseRecycler'", RecyclerView.class);
    target.mPurchaseShimmer = Utils.findRequiredViewAsType(source, R.id.shimmer_view, "field 'mPurchaseShimmer'", ShimmerFrameLayout.class);
    target.mPurchaseVideoLoader = Utils.findRequiredViewAsType(source, R.id.purchase_loader, "field 'mPurchaseVideoLoader'", ProgressBar.class);
    target.noPurchaseVideosView = Utils.findRequiredView(source, R.id.empty_view, "field 'noPurchaseVideosView'");
    target.noPurchaseVideoImage = Utils.findRequiredViewAsType(source, R.id.empty_image, "field 'noPurchaseVideoImage'", ImageView.class);
    target.noPurchaseVideoMessage = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'noPurchaseVideoMessage'", TextView.class);
    target.mNoInternetView = Utils.findRequiredView(source, R.id.internet_lay, "field 'mNoInternetView'");
    target.mErrorMessageView = Utils.findRequiredView(source, R.id.server_error_layout, "field 'mErrorMessageView'");
    target.mPurchaseVideoScrollView = Utils.findRequiredViewAsType(source, R.id.logNestedScrollview, "field 'mPurchaseVideoScrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.back_press, "method 'onBackPress'");
    view7f0a070b = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // processed, so the back or retry action runs once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPress();
      }
    });
    view = Utils.findRequiredView(source, R.id.retry_layout, "method 'retryApi'");
    view7f0a0142 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retryApi();
      }
    });
    view = Utils.findRequiredView(source, R.id.retry_txt, "method 'retryInternet'");
    view7f0a05fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retryInternet();
      }
    });
  }

  /**
   * Clears target first, so any later call fails at the null check instead of touching freed
   * views.
   */
  @Override
  @CallSuper
  public void unbind() {
    PurchaseVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPurchaseVideoTitle = null;
    target.mPurchaseRecycler = null;
    target.mPurchaseShimmer = null;
    target.mPurchaseVideoLoader = null;
    target.noPurchaseVideosView = null;
    target.noPurchaseVideoImage = null;
    target.noPurchaseVideoMessage = null;
    target.mNoInternetView = null;
    target.mErrorMessageView = null;
    target.mPurchaseVideoScrollView = null;

    // The listeners capture target, so removing them drops the views' references to the activity.
    view7f0a070b.setOnClickListener(null);
    view7f0a070b = null;
    view7f0a0142.setOnClickListener(null);
    view7f0a0142 = null;
    view7f0a05fb.setOnClickListener(null);
    view7f0a05fb = null;
  }
}
