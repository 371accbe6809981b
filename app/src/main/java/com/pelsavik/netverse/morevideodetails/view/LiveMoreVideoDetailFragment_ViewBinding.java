/*
 * Looks up the RecyclerView with id load_more in the given view and stores it in the fragment's
 * loadMoreView, failing if it is absent; unbind clears that field and the stored target.
 */
package com.pelsavik.netverse.morevideodetails.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsavik.netverse.R;

public class LiveMoreVideoDetailFragment_ViewBinding implements Unbinder {
  private LiveMoreVideoDetailFragment target;

  @UiThread
  public LiveMoreVideoDetailFragment_ViewBinding(LiveMoreVideoDetailFragment target, View source) {
    this.target = target;

    target.loadMoreView = Utils.findRequiredViewAsType(source, R.id.load_more, "field 'loadMoreView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveMoreVideoDetailFragment target = this.target;
    // A second unbind call throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadMoreView = null;
  }
}
