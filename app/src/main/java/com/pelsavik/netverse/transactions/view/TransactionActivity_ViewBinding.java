/*
 * Connects TransactionActivity's view fields and click handlers to the views of its layout, and
 * disconnects them again. The constructor finds each required view by id under a root view,
 * assigns it to the activity's field, and attaches debouncing listeners that call onBackPress,
 * retryApi and retryInternet. It keeps the three clickable views so unbind can detach their
 * listeners. unbind nulls every field and listener and may run only once.
 */
package com.pelsavik.netverse.transactions.view;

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

public class TransactionActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses it to detect a second call.
   */
  private TransactionActivity target;

  /**
   * Held only so unbind can remove the click listener.
   */
  private View retryApiView;

  private View retryInternetView;

  private View backIvView;

  @UiThread
  public TransactionActivity_ViewBinding(TransactionActivity target) {
    // The decor view spans the whole window, so the lookups below find views only after
    // setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransactionActivity_ViewBinding(final TransactionActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the description string names the
    // field in that error.
    target.transactionRecycler = Utils.findRequiredViewAsType(source, R.id.transaction_recycler, "field 'transactionRecycler'", RecyclerView.class);
    // backIv is both a field and a click target, so it is found once, cast, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.backIv, "field 'backIv' and method 'onBackPress'");
    target.backIv = Utils.castView(view, R.id.backIv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // A debouncing listener keeps a burst of rapid taps from running the handler once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPress();
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.noInternet = Utils.findRequiredView(source, R.id.noInternet, "field 'noInternet'");
    target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
    target.noTransaction = Utils.findRequiredViewAsType(source, R.id.no_transaction, "field 'noTransaction'", ImageView.class);
    target.emptyMessage = Utils.findRequiredViewAsType(source, R.id.empty_message, "field 'emptyMessage'", TextView.class);
    target.transactionLoader = Utils.findRequiredViewAsType(source, R.id.transaction_loader, "field 'transactionLoader'", ProgressBar.class);
    target.transactionScrollView = Utils.findRequiredViewAsType(source, R.id.transaction_scroll_view, "field 'transactionScrollView'", NestedScrollView.class);
    target.errorMessage = Utils.findRequiredView(source, R.id.errorMessage, "field 'errorMessage'");
    target.mShimmer = Utils.findRequiredViewAsType(source, R.id.mShimmerViewContainer, "field 'mShimmer'", ShimmerFrameLayout.class);
    // The retry buttons are click targets only and have no field in the activity.
    view = Utils.findRequiredView(source, R.id.try_to_connect_api, "method 'retryApi'");
    retryApiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retryApi();
      }
    });
    view = Utils.findRequiredView(source, R.id.retryInternet, "method 'retryInternet'");
    retryInternetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retryInternet();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionActivity target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.transactionRecycler = null;
    target.backIv = null;
    target.toolbarTitle = null;
    target.noInternet = null;
    target.emptyView = null;
    target.noTransaction = null;
    target.emptyMessage = null;
    target.transactionLoader = null;
    target.transactionScrollView = null;
    target.errorMessage = null;
    target.mShimmer = null;

    // The listeners capture the activity, so they are removed to drop that reference.
    backIvView.setOnClickListener(null);
    backIvView = null;
    retryApiView.setOnClickListener(null);
    retryApiView = null;
    retryInternetView.setOnClickListener(null);
    retryInternetView = null;
  }
}
