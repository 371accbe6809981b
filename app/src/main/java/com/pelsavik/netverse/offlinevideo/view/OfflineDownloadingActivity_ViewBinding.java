/*
 * Connects OfflineDownloadingActivity's @BindView fields and its back-button click to views found
 * by id, and undoes that wiring in unbind. ButterKnife.bind(activity) creates it through the
 * one-argument constructor, which searches from the window's decor view. unbind may be called only
 * once.
 */
package com.pelsavik.netverse.offlinevideo.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelsavik.netverse.R;

public class OfflineDownloadingActivity_ViewBinding implements Unbinder {
  private OfflineDownloadingActivity target;

  private View backIvView;

  @UiThread
  public OfflineDownloadingActivity_ViewBinding(OfflineDownloadingActivity target) {
    // The decor view is the window's root, so every id in the content layout can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfflineDownloadingActivity_ViewBinding(final OfflineDownloadingActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type; the quoted text
    // names the field in that error.
    target.offlineVideoDownloadingList = Utils.findRequiredViewAsType(source, R.id.offline_video_downloading_list, "field 'offlineVideoDownloadingList'", RecyclerView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'backIv' and method 'onBackPress'");
    target.backIv = Utils.castView(view, R.id.iv_left, "field 'backIv'", ImageView.class);
    // Kept so unbind can remove the click listener later.
    backIvView = view;
    // The debouncing listener ignores further clicks until the main thread has moved on, so a
    // double tap calls onBackPress once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPress();
      }
    });
    target.emptyListItem = Utils.findRequiredViewAsType(source, R.id.empty_list_item, "field 'emptyListItem'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.emptyMessage = Utils.findRequiredViewAsType(source, R.id.empty_list_message, "field 'emptyMessage'", TextView.class);
    target.btnClearAll = Utils.findRequiredViewAsType(source, R.id.btn_clear_all, "field 'btnClearAll'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfflineDownloadingActivity target = this.target;
    // A second call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.offlineVideoDownloadingList = null;
    target.emptyView = null;
    target.backIv = null;
    target.emptyListItem = null;
    target.toolbarTitle = null;
    target.emptyMessage = null;
    target.btnClearAll = null;

    // Removing the listener drops the reference to the activity that the anonymous listener holds.
    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
