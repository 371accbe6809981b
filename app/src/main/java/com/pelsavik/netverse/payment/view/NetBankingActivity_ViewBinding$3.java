package com.pelsavik.netverse.payment.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends a debounced click on confirmPayment to onSubmit; repeat clicks in the same frame are
 * ignored.
 */
class NetBankingActivity_ViewBinding$3 extends DebouncingOnClickListener {
  public NetBankingActivity_ViewBinding$3(NetBankingActivity targetParam) {
    activity = targetParam;
  }
  public final NetBankingActivity activity;
  @Override
  public void doClick(View p0) {
    activity.onSubmit();
  }
}
