/*
 * Connects SubscriptionActivity's annotated fields and click handlers to the views of a given
 * layout tree, and undoes that on unbind. The constructor looks up each required id, failing if a
 * view is missing or of the wrong type, and installs debouncing click listeners that call the
 * activity's handler methods. unbind clears the fields and listeners and may run only once per
 * binding.
 */
package com.pelsavik.netverse.subscription.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelsavik.netverse.R;

public class SubscriptionActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private SubscriptionActivity target;

  /**
   * The back, retry-internet and retry-api views are kept so unbind can remove their listeners.
   */
  private View backView;

  private View retryInternetView;

  private View retryApiView;

  @UiThread
  public SubscriptionActivity_ViewBinding(SubscriptionActivity target) {
    // Searches the window's decor view, so the content view must already be set;
    // SubscriptionActivity calls setContentView before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubscriptionActivity_ViewBinding(final SubscriptionActivity target, View source) {
    this.target = target;

    View view;
    target.subscriptionList = Utils.findRequiredViewAsType(source, R.id.subscription_list, "field 'subscriptionList'", RecyclerView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'toolbarTitle'", TextView.class);
    // The back arrow is both a field and a click target, so it is found once, cast to ImageView
    // and then given a listener.
    view = Utils.findRequiredView(source, R.id.bar_back, "field 'backImageView' and method 'onBackPress'");
    target.backImageView = Utils.castView(view, R.id.bar_back, "field 'backImageView'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener ignores a click that follows another one too closely, so a quick
    // double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPress();
      }
    });
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    // The parent layout is found by the id subscriptionList, which differs from subscription_list
    // used for the RecyclerView.
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.subscriptionList, "field 'parentLayout'", RelativeLayout.class);
    target.noInternet = Utils.findRequiredView(source, R.id.no_internet_layout, "field 'noInternet'");
    target.noSubscription = Utils.findRequiredViewAsType(source, R.id.empty_image, "field 'noSubscription'", ImageView.class);
    target.emptyMessage = Utils.findRequiredViewAsType(source, R.id.empty_message, "field 'emptyMessage'", TextView.class);
    target.errorMessage = Utils.findRequiredView(source, R.id.parent_layout, "field 'errorMessage'");
    // The retry views are click targets only; no activity field stores them.
    view = Utils.findRequiredView(source, R.id.retry_text, "method 'retryInternet'");
    retryInternetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retryInternet();
      }
    });
    view = Utils.findRequiredView(source, R.id.try_again, "method 'retryApi'");
    retryApiView = view;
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
    SubscriptionActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subscriptionList = null;
    target.toolbarTitle = null;
    target.backImageView = null;
    target.emptyView = null;
    target.parentLayout = null;
    target.noInternet = null;
    target.noSubscription = null;
    target.emptyMessage = null;
    target.errorMessage = null;

    // Removing the listeners drops the views' references to the activity through the handlers.
    backView.setOnClickListener(null);
    backView = null;
    retryInternetView.setOnClickListener(null);
    retryInternetView = null;
    retryApiView.setOnClickListener(null);
    retryApiView = null;
  }
}
