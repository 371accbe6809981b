/*
 * Butter Knife view binding for CheckOutActivity: the constructor looks up each annotated view in
 * the source view, assigns it to the activity's fields and attaches click listeners that call the
 * activity's handler methods. unbind reverses this by clearing the fields and detaching the
 * listeners, and it may only be called once.
 */
package com.pelsavik.netverse.payment.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelsavik.netverse.R;

public class CheckOutActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private CheckOutActivity target;

  /**
   * Each clickable view is kept in one of these fields only so unbind can remove its listener.
   */
  private View view7f0a070b;

  private View view7f0a0638;

  private View view7f0a0220;

  private View view7f0a0509;

  private View view7f0a05fb;

  @UiThread
  public CheckOutActivity_ViewBinding(CheckOutActivity target) {
    // Uses the window's decor view as the root to search, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckOutActivity_ViewBinding(final CheckOutActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing or the view has another type, so the layout must
    // contain these views.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onBackPress'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view7f0a070b = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap runs
    // the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPress();
      }
    });
    target.subscribeDetail = Utils.findRequiredViewAsType(source, R.id.subscribeDetail, "field 'subscribeDetail'", LinearLayout.class);
    // Optional lookups leave the field null when the layout lacks the view, which is why
    // CheckOutActivity checks amountTv for null.
    target.amountTv = Utils.findOptionalViewAsType(source, R.id.amount_tv, "field 'amountTv'", TextView.class);
    target.typeTv = Utils.findOptionalViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
    // noInternet is bound as a plain View, so no cast is made.
    target.noInternet = Utils.findRequiredView(source, R.id.no_internet, "field 'noInternet'");
    view = Utils.findRequiredView(source, R.id.rl_saved_card, "field 'rlSavedCard' and method 'onViewCards'");
    target.rlSavedCard = Utils.castView(view, R.id.rl_saved_card, "field 'rlSavedCard'", RelativeLayout.class);
    view7f0a0638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCards();
      }
    });
    target.mPurchaseVideoLayout = Utils.findRequiredViewAsType(source, R.id.rl_purchase_video, "field 'mPurchaseVideoLayout'", RelativeLayout.class);
    target.mPurchaseVideoImage = Utils.findRequiredViewAsType(source, R.id.iv_purchase_video, "field 'mPurchaseVideoImage'", ImageView.class);
    target.mPurchaseVideoName = Utils.findRequiredViewAsType(source, R.id.tv_purchase_video, "field 'mPurchaseVideoName'", TextView.class);
    target.mPurchaseVideoDesc = Utils.findRequiredViewAsType(source, R.id.tv_purchase_video_desc, "field 'mPurchaseVideoDesc'", TextView.class);
    target.mPurchaseAmountText = Utils.findRequiredViewAsType(source, R.id.tv_purchase_amount, "field 'mPurchaseAmountText'", TextView.class);
    target.mPurchaseVideoViewCountText = Utils.findRequiredViewAsType(source, R.id.tv_purchase_view_count_amount, "field 'mPurchaseVideoViewCountText'", TextView.class);
    // add_card_btn, nb_btn and retry_btn are bound only for clicks; the activity holds no field
    // for them.
    view = Utils.findRequiredView(source, R.id.add_card_btn, "method 'onAddCard'");
    view7f0a0220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddCard();
      }
    });
    view = Utils.findRequiredView(source, R.id.nb_btn, "method 'onNetBanking'");
    view7f0a0509 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNetBanking();
      }
    });
    view = Utils.findRequiredView(source, R.id.retry_btn, "method 'retryInternet'");
    view7f0a05fb = view;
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
    CheckOutActivity target = this.target;
    // A second unbind fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.backIv = null;
    target.subscribeDetail = null;
    target.amountTv = null;
    target.typeTv = null;
    target.noInternet = null;
    target.rlSavedCard = null;
    target.mPurchaseVideoLayout = null;
    target.mPurchaseVideoImage = null;
    target.mPurchaseVideoName = null;
    target.mPurchaseVideoDesc = null;
    target.mPurchaseAmountText = null;
    target.mPurchaseVideoViewCountText = null;

    // Removing the listeners drops the views' references to the anonymous classes, which hold the
    // activity through target.
    view7f0a070b.setOnClickListener(null);
    view7f0a070b = null;
    view7f0a0638.setOnClickListener(null);
    view7f0a0638 = null;
    view7f0a0220.setOnClickListener(null);
    view7f0a0220 = null;
    view7f0a0509.setOnClickListener(null);
    view7f0a0509 = null;
    view7f0a05fb.setOnClickListener(null);
    view7f0a05fb = null;
  }
}
