/*
 * Connects the views of DetailLiveActivity's layout to the activity's fields and sends clicks on
 * two of those views to activity methods. The constructor looks up each view by id under a root
 * view and casts it to the field's type. A missing or mistyped view therefore fails at bind time,
 * and the error message names the field or method that needed it. The two click targets are also
 * kept here so that unbind can detach their listeners. unbind may run only once, and afterwards
 * every bound field of the activity is null.
 */
package com.pelsavik.netverse.livevideos.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.pelsavik.netverse.R;

public class DetailLiveActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set to null on unbind, which is how a second unbind call is
   * detected.
   */
  private DetailLiveActivity target;

  /**
   * Kept only so that unbind can remove the click listener set on this view.
   */
  private View btnDetaiLiveView;

  private View retryInternetView;

  @UiThread
  public DetailLiveActivity_ViewBinding(DetailLiveActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set
    // when this runs, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailLiveActivity_ViewBinding(final DetailLiveActivity target, View source) {
    this.target = target;

    View view;
    target.containerDetailLive = Utils.findRequiredViewAsType(source, R.id.containerDetailLive, "field 'containerDetailLive'", ConstraintLayout.class);
    target.ivThumbDetaiLive = Utils.findRequiredViewAsType(source, R.id.ivThumbDetaiLive, "field 'ivThumbDetaiLive'", ImageView.class);
    // One lookup serves both the field and the click handler, so the description names both. Any
    // failure message then says which binding needed the view.
    view = Utils.findRequiredView(source, R.id.btnDetaiLive, "field 'btnDetaiLive' and method 'onPlayDetail'");
    target.btnDetaiLive = Utils.castView(view, R.id.btnDetaiLive, "field 'btnDetaiLive'", ImageView.class);
    btnDetaiLiveView = view;
    // A debouncing listener ignores extra clicks that arrive in quick succession, so a fast double
    // tap calls onPlayDetail once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPlayDetail();
      }
    });
    target.tvTitleDetailLive = Utils.findRequiredViewAsType(source, R.id.tvTitleDetailLive, "field 'tvTitleDetailLive'", TextView.class);
    target.tvDescDetailLive = Utils.findRequiredViewAsType(source, R.id.tvDescDetailLive, "field 'tvDescDetailLive'", TextView.class);
    target.transDetailLive = Utils.findRequiredViewAsType(source, R.id.transDetailLive, "field 'transDetailLive'", FrameLayout.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'parentLayout'", RelativeLayout.class);
    target.adVideoDetailLive = Utils.findRequiredViewAsType(source, R.id.adVideoDetailLive, "field 'adVideoDetailLive'", AdManagerAdView.class);
    // noInternet and errorMessage are bound as plain View with no cast, so their layout type can
    // change without affecting this binding.
    target.noInternet = Utils.findRequiredView(source, R.id.noInternet, "field 'noInternet'");
    target.errorMessage = Utils.findRequiredView(source, R.id.errorMessage, "field 'errorMessage'");
    target.messageError = Utils.findRequiredViewAsType(source, R.id.messageError, "field 'messageError'", TextView.class);
    target.liveTimerLinearLayout = Utils.findRequiredViewAsType(source, R.id.liveTimerLinearLayout, "field 'liveTimerLinearLayout'", LinearLayout.class);
    target.llTimerDay = Utils.findRequiredViewAsType(source, R.id.llTimerDay, "field 'llTimerDay'", LinearLayout.class);
    target.llTimerHours = Utils.findRequiredViewAsType(source, R.id.llTimerHours, "field 'llTimerHours'", LinearLayout.class);
    target.llTimerMins = Utils.findRequiredViewAsType(source, R.id.llTimerMins, "field 'llTimerMins'", LinearLayout.class);
    target.llTimerSecs = Utils.findRequiredViewAsType(source, R.id.llTimerSecs, "field 'llTimerSecs'", LinearLayout.class);
    target.tvTimerDay = Utils.findRequiredViewAsType(source, R.id.tvTimerDay, "field 'tvTimerDay'", TextView.class);
    target.tvTimerHours = Utils.findRequiredViewAsType(source, R.id.tvTimerHours, "field 'tvTimerHours'", TextView.class);
    target.tvTimerMins = Utils.findRequiredViewAsType(source, R.id.tvTimerMins, "field 'tvTimerMins'", TextView.class);
    target.tvTimerSecs = Utils.findRequiredViewAsType(source, R.id.tvTimerSecs, "field 'tvTimerSecs'", TextView.class);
    // btnRetry has no field on the activity; only its click is bound, and the view is kept so
    // unbind can clear the listener.
    view = Utils.findRequiredView(source, R.id.btnRetry, "method 'retryInternet'");
    retryInternetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.retryInternet();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailLiveActivity target = this.target;
    // A second unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first, so the state counts as unbound even before the fields are
    // cleared.
    this.target = null;

    target.containerDetailLive = null;
    target.ivThumbDetaiLive = null;
    target.btnDetaiLive = null;
    target.tvTitleDetailLive = null;
    target.tvDescDetailLive = null;
    target.transDetailLive = null;
    target.parentLayout = null;
    target.adVideoDetailLive = null;
    target.noInternet = null;
    target.errorMessage = null;
    target.messageError = null;
    target.liveTimerLinearLayout = null;
    target.llTimerDay = null;
    target.llTimerHours = null;
    target.llTimerMins = null;
    target.llTimerSecs = null;
    target.tvTimerDay = null;
    target.tvTimerHours = null;
    target.tvTimerMins = null;
    target.tvTimerSecs = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listener objects once the activity is gone.
    btnDetaiLiveView.setOnClickListener(null);
    btnDetaiLiveView = null;
    retryInternetView.setOnClickListener(null);
    retryInternetView = null;
  }
}
