package com.pelsavik.netverse.payment.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CheckOutActivity_ViewBinding$1 extends DebouncingOnClickListener {
  public final CheckOutActivity target;

  public CheckOutActivity_ViewBinding$1(CheckOutActivity target) {
    this.target = target;
  }

  @Override
  public void doClick(View p0) {
    this.target.onBackPress();
  }
}
