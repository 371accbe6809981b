/*
 * Binds the views of PaymentActivity's layout into the activity's fields and attaches click
 * handlers to the back image and the confirm button, then undoes all of it in unbind. The
 * constructor searches under a root view: each required lookup throws if its id is absent or of
 * the wrong type, while the two optional lookups leave their fields null. The two clickable views
 * are also kept in this object's own fields, so that unbind can detach their listeners after
 * clearing the activity's references.
 */
package com.pelsavik.netverse.payment.view;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.pelsavik.netverse.R;

public class PaymentActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also serves as the marker that the bindings have already been
   * cleared.
   */
  private PaymentActivity target;

  /**
   * Holds the back_iv view so that unbind can remove its click listener.
   */
  private View view2131363595;

  /**
   * Holds the confirmPayment view so that unbind can remove its click listener.
   */
  private View view2131362257;

  @UiThread
  public PaymentActivity_ViewBinding(PaymentActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups will throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentActivity_ViewBinding(final PaymentActivity target, View source) {
    this.target = target;

    View view;
    target.cardNumber = Utils.findRequiredViewAsType(source, R.id.card_number_edit_text, "field 'cardNumber'", EditText.class);
    target.cardHolderName = Utils.findRequiredViewAsType(source, R.id.card_holder_name, "field 'cardHolderName'", EditText.class);
    target.expireEditText = Utils.findRequiredViewAsType(source, R.id.expire_date_edit_text, "field 'expireEditText'", EditText.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.cvvEditText = Utils.findRequiredViewAsType(source, R.id.cvv_edit_text, "field 'cvvEditText'", EditText.class);
    // Fetched as a plain View and cast separately because the same view is both stored in a field
    // and given a click handler.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onBackPress'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view2131363595 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap runs onBackPress only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPress();
      }
    });
    view = Utils.findRequiredView(source, R.id.confirmPayment, "field 'confirmPayment' and method 'confirmPaymentButtonClick'");
    target.confirmPayment = Utils.castView(view, R.id.confirmPayment, "field 'confirmPayment'", Button.class);
    view2131362257 = view;
    // Debouncing here keeps a quick double tap from starting confirmPaymentButtonClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmPaymentButtonClick();
      }
    });
    target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", CheckBox.class);
    target.subscribeDetail = Utils.findRequiredViewAsType(source, R.id.subscribe_detail, "field 'subscribeDetail'", LinearLayout.class);
    // Optional lookups return null when the id is not in the inflated layout, so code using
    // amountTv and typeTv must allow for null.
    target.amountTv = Utils.findOptionalViewAsType(source, R.id.amount_tv, "field 'amountTv'", TextView.class);
    target.typeTv = Utils.findOptionalViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
    target.successSubscribe = Utils.findRequiredViewAsType(source, R.id.success_subscribe, "field 'successSubscribe'", RelativeLayout.class);
    target.subscribePlanName = Utils.findRequiredViewAsType(source, R.id.subscribe_plan_name, "field 'subscribePlanName'", TextView.class);
    target.transactionTime = Utils.findRequiredViewAsType(source, R.id.transaction_time, "field 'transactionTime'", TextView.class);
    target.paymentType = Utils.findRequiredViewAsType(source, R.id.payment_type, "field 'paymentType'", TextView.class);
    target.transactionId = Utils.findRequiredViewAsType(source, R.id.transaction_id, "field 'transactionId'", TextView.class);
    target.cvvTextInput = Utils.findRequiredViewAsType(source, R.id.cvv_TextInput, "field 'cvvTextInput'", TextInputLayout.class);
    target.subscriptionTypeLayout = Utils.findRequiredViewAsType(source, R.id.subscription_type_layout, "field 'subscriptionTypeLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentActivity target = this.target;
    // A second call to unbind fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardNumber = null;
    target.cardHolderName = null;
    target.expireEditText = null;
    target.toolbarTitle = null;
    target.cvvEditText = null;
    target.backIv = null;
    target.confirmPayment = null;
    target.save = null;
    target.subscribeDetail = null;
    target.amountTv = null;
    target.typeTv = null;
    target.successSubscribe = null;
    target.subscribePlanName = null;
    target.transactionTime = null;
    target.paymentType = null;
    target.transactionId = null;
    target.cvvTextInput = null;
    target.subscriptionTypeLayout = null;

    // Removing the listeners drops the anonymous handlers, which capture the activity, so the
    // views no longer keep it reachable.
    view2131363595.setOnClickListener(null);
    view2131363595 = null;
    view2131362257.setOnClickListener(null);
    view2131362257 = null;
  }
}
