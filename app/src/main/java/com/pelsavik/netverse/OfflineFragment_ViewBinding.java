/*
 * Binds OfflineFragment's offline text field and routes clicks on the retry view to onRetry;
 * unbind clears both, so the binding no longer references the activity.
 */
package com.pelsavik.netverse;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OfflineFragment_ViewBinding implements Unbinder {
  private OfflineFragment target;

  private View retryView;

  @UiThread
  public OfflineFragment_ViewBinding(OfflineFragment target) {
    // Uses the window's decor view as the root in which both views are searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfflineFragment_ViewBinding(OfflineFragment target, View view) {
    this.target = target;

    target.offlineText = Utils.findRequiredViewAsType(view, R.id.offline_text, "field 'offlineText'", TextView.class);
    View view2;
    view2 = Utils.findRequiredView(view, R.id.retry, "method 'onRetry'");
    retryView = view2;
    // The debouncing listener drops clicks that follow the first one too closely, so rapid taps
    // trigger a single retry.
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRetry();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OfflineFragment target = this.target;
    // A second call to unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.offlineText = null;

    retryView.setOnClickListener(null);
    retryView = null;
  }
}
