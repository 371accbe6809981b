/*
 * Connects a purchase-row view holder to its layout by finding each child view by resource id and
 * casting it to the expected widget type, and later clears those references. The constructor runs
 * once per holder when the adapter binds it. Unbind works only once: it drops the target, and any
 * later call throws.
 */
package com.pelsavik.netverse.purchasevideo.presenter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsavik.netverse.R;

public class PurchaseVideoAdapter$PurchaseVideoViewHolder_ViewBinding implements Unbinder {
  private PurchaseVideoAdapter.PurchaseVideoViewHolder target;

  @UiThread
  public PurchaseVideoAdapter$PurchaseVideoViewHolder_ViewBinding(
      PurchaseVideoAdapter.PurchaseVideoViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or the view has
    // another type, so the layout and the holder fields must stay in step.
    target.videoImageView = Utils.findRequiredViewAsType(source, R.id.videoImage, "field 'videoImageView'", ImageView.class);
    target.videoText = Utils.findRequiredViewAsType(source, R.id.videoText, "field 'videoText'", TextView.class);
    target.dateTimeText = Utils.findRequiredViewAsType(source, R.id.dateTimeText, "field 'dateTimeText'", TextView.class);
    // The view-count field is tied to the purchaseDuration id, matching its annotation in the
    // adapter.
    target.videoViewCountText = Utils.findRequiredViewAsType(source, R.id.purchaseDuration, "field 'videoViewCountText'", TextView.class);
    target.mPurchaseReorderButton = Utils.findRequiredViewAsType(source, R.id.purchase_reorder_button, "field 'mPurchaseReorderButton'", Button.class);
    target.mPurchaseStatusText = Utils.findRequiredViewAsType(source, R.id.purchase_status_text, "field 'mPurchaseStatusText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseVideoAdapter.PurchaseVideoViewHolder target = this.target;
    // A null target means unbind already ran, so a repeated call is rejected rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoImageView = null;
    target.videoText = null;
    target.dateTimeText = null;
    target.videoViewCountText = null;
    target.mPurchaseReorderButton = null;
    target.mPurchaseStatusText = null;
  }
}
