/*
 * Binds an OfflineVideoFragment's layout views to its fields, attaches click handlers for the back
 * icon and the clear-all button, and undoes all of it on unbind. The constructor finds each view
 * by id under a root view and stops with an error if a required view is missing or has the wrong
 * type. It keeps the two clickable views so that unbind can detach their listeners. Call unbind
 * once only, because a second call throws.
 */
package com.pelsavik.netverse.offlinevideo.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsavik.netverse.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OfflineVideoFragment_ViewBinding implements Unbinder {
  private OfflineVideoFragment target;

  private View backIvView;

  private View btnClearAllView;

  @UiThread
  public OfflineVideoFragment_ViewBinding(OfflineVideoFragment target) {
    // Uses the target's window decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfflineVideoFragment_ViewBinding(final OfflineVideoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, and
    // the quoted text names the field in that error.
    target.offlineVideoList = Utils.findRequiredViewAsType(source, R.id.offline_video_list, "field 'offlineVideoList'", RecyclerView.class);
    target.emptyListItem = Utils.findRequiredViewAsType(source, R.id.empty_list_item, "field 'emptyListItem'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onBackPress'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    // Kept so that unbind can remove this listener after the target's fields are cleared.
    backIvView = view;
    // The debouncing listener drops a click that comes right after another, so a double tap does
    // not call onBackPress twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackPress();
      }
    });
    target.emptyMessage = Utils.findRequiredViewAsType(source, R.id.empty_message, "field 'emptyMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_clear_all, "field 'btnClearAll' and method 'onClearAll'");
    target.btnClearAll = Utils.castView(view, R.id.btn_clear_all, "field 'btnClearAll'", Button.class);
    btnClearAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClearAll();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OfflineVideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later call to unbind reaches the throw above.
    this.target = null;

    target.offlineVideoList = null;
    target.emptyListItem = null;
    target.toolbarTitle = null;
    target.emptyView = null;
    target.backIv = null;
    target.emptyMessage = null;
    target.btnClearAll = null;

    // Removing the listeners stops the views from holding the anonymous classes that reference the
    // target.
    backIvView.setOnClickListener(null);
    backIvView = null;
    btnClearAllView.setOnClickListener(null);
    btnClearAllView = null;
  }
}
