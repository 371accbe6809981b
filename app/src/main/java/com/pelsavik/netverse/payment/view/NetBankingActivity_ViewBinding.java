/*
 * Connects NetBankingActivity's fields and click handlers to views found under a root view, and
 * later undoes that wiring. The constructor looks up each view, stores it in the activity's field,
 * and attaches listeners that call back into the activity. It also keeps its own references to the
 * three clickable views so that unbind can detach their listeners. unbind may run only once after
 * construction; a second call throws.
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

public class NetBankingActivity_ViewBinding implements Unbinder {
  private NetBankingActivity target;

  private View backIvView;

  private View rlSelectBankView;

  private View submitView;

  @UiThread
  public NetBankingActivity_ViewBinding(NetBankingActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NetBankingActivity_ViewBinding(final NetBankingActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // This view is both a field and a click target, so it is looked up once, cast for the field,
    // and then kept in backIvView for unbind.
    view = Utils.findRequiredView(source, R.id.backIv, "field 'backIv' and method 'onBackPress'");
    target.backIv = Utils.castView(view, R.id.backIv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // Each click listener is debounced: repeat clicks in the same frame are ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPress();
      }
    });
    target.subscribeDetail = Utils.findRequiredViewAsType(source, R.id.subscribeDetail, "field 'subscribeDetail'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_select_bank, "field 'rlSelectBank' and method 'onShowBanks'");
    target.rlSelectBank = Utils.castView(view, R.id.rl_select_bank, "field 'rlSelectBank'", RelativeLayout.class);
    rlSelectBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowBanks();
      }
    });
    // These two lookups are optional, so amountTv and typeTv may be left null when the layout
    // lacks those ids. Every other lookup here is required.
    target.amountTv = Utils.findOptionalViewAsType(source, R.id.amount, "field 'amountTv'", TextView.class);
    target.typeTv = Utils.findOptionalViewAsType(source, R.id.type_text, "field 'typeTv'", TextView.class);
    target.noInternet = Utils.findRequiredView(source, R.id.noInternetLayout, "field 'noInternet'");
    target.bankName = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'bankName'", TextView.class);
    target.successSubscribe = Utils.findRequiredViewAsType(source, R.id.successSubcribe, "field 'successSubscribe'", RelativeLayout.class);
    target.cardLayout = Utils.findRequiredViewAsType(source, R.id.cardLayout, "field 'cardLayout'", LinearLayout.class);
    // The confirm button gets a listener but no field on the target, so submitView holds the only
    // reference to it.
    view = Utils.findRequiredView(source, R.id.confirmPayment, "method 'onSubmit'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NetBankingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind hit the exception above.
    this.target = null;

    target.toolbarTitle = null;
    target.backIv = null;
    target.subscribeDetail = null;
    target.rlSelectBank = null;
    target.amountTv = null;
    target.typeTv = null;
    target.noInternet = null;
    target.bankName = null;
    target.successSubscribe = null;
    target.cardLayout = null;

    // Detaching the listeners stops the views from holding on to the activity through the
    // anonymous listeners after unbinding.
    backIvView.setOnClickListener(null);
    backIvView = null;
    rlSelectBankView.setOnClickListener(null);
    rlSelectBankView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
