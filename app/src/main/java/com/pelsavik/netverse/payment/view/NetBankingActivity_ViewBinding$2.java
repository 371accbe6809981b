package com.pelsavik.netverse.payment.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends a debounced click on rl_select_bank to onShowBanks; repeat clicks in the same frame are
 * ignored.
 */
class NetBankingActivity_ViewBinding$2 extends DebouncingOnClickListener {
  public NetBankingActivity_ViewBinding$2(NetBankingActivity targetParam) {
    activity = targetParam;
  }
  public final NetBankingActivity activity;
  @Override
  public void doClick(View p0) {
    activity.onShowBanks();
  }
}
