/*
 * Wires the TV login screen onto a LoginForTVActivity under Butterknife's Unbinder contract. The
 * constructor looks up the OTP input and the toolbar title into the activity's fields, and
 * attaches click handlers that call onBackPress and verifyCode. unbind() undoes each of these
 * steps. The two stored button views are kept so that unbind can later detach their listeners.
 */
package com.pelsavik.netverse.login.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mukesh.OtpView;
import com.pelsavik.netverse.R;

public class LoginForTVActivity_ViewBinding implements Unbinder {
  private LoginForTVActivity target;

  private View view7f0a070b;

  private View view7f0a0145;

  @UiThread
  public LoginForTVActivity_ViewBinding(LoginForTVActivity target) {
    // Searches from the window's decor view, so the layout must already be set; otherwise the
    // required lookups throw IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginForTVActivity_ViewBinding(final LoginForTVActivity target, View source) {
    this.target = target;

    View view;
    target.otpView = Utils.findRequiredViewAsType(source, R.id.otp_view, "field 'otpView'", OtpView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back_button, "method 'onBackPress'");
    view7f0a070b = view;
    // The debouncing listener drops further taps, on this or any other debouncing button, until a
    // re-enable task it posts to the main thread runs, so a double tap calls onBackPress once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPress();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_verify, "method 'verifyCode'");
    view7f0a0145 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.verifyCode();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginForTVActivity target = this.target;
    // A second call to unbind throws here, because the first call cleared target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.otpView = null;
    target.toolbarTitle = null;

    view7f0a070b.setOnClickListener(null);
    view7f0a070b = null;
    view7f0a0145.setOnClickListener(null);
    view7f0a0145 = null;
  }
}
