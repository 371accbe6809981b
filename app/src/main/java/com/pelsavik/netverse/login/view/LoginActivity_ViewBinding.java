/*
 * Binds LoginActivity's views and click handlers for ButterKnife. The constructor looks up each
 * view by id under the given root and casts it to the field's type, and for clickable views
 * attaches a DebouncingOnClickListener that calls the matching LoginActivity method. The clickable
 * views are kept in fields so that unbind can detach their listeners; unbind then nulls every
 * field it set, and a second call throws.
 */
package com.pelsavik.netverse.login.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelsavik.netverse.R;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    /**
     * Each of these fields keeps a clickable view found in the constructor so unbind can remove
     * its listener; the btn_google_signin and btn_fb_signin views are held only here, not in
     * LoginActivity.
     */
    private View view7f0a0675;

    private View view7f0a013f;

    private View view7f0a077a;

    private View view7f0a0324;

    private View view7f0a02ee;

    /**
     * Uses the window's decor view as the root, so ids are searched across the whole window; it
     * must run after setContentView.
     */
    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or wrong view type makes the lookup throw, and the quoted text names the
        // field in that error.
        target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_username_phone, "field 'etUserName'", TextView.class);
        target.editPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'editPassword'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_signup_user, "field 'signUp' and method 'onSignUp'");
        target.signUp = Utils.castView(view, R.id.tv_signup_user, "field 'signUp'", TextView.class);
        view7f0a0675 = view;
        // doClick ignores the clicked view and only calls the activity method.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSignUp();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_login, "field 'login' and method 'onSignIn'");
        target.login = Utils.castView(view, R.id.btn_login, "field 'login'", Button.class);
        view7f0a013f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSignIn();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_forget_password, "field 'forgotPassword' and method 'onForgotPasswordClick'");
        target.forgotPassword = Utils.castView(view, R.id.tv_forget_password, "field 'forgotPassword'", TextView.class);
        view7f0a077a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onForgotPasswordClick();
            }
        });
        target.passwordHide = Utils.findRequiredViewAsType(source, R.id.password_hide, "field 'passwordHide'", ImageView.class);
        target.appLogo = Utils.findRequiredViewAsType(source, R.id.app_logo, "field 'appLogo'", ImageView.class);
        // These two views bind only a click method, with no field in LoginActivity.
        view = Utils.findRequiredView(source, R.id.btn_google_signin, "method 'onGoogleSignInClick'");
        view7f0a0324 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onGoogleSignInClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_fb_signin, "method 'onFacebookSignInClick'");
        view7f0a02ee = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFacebookSignInClick();
            }
        });
    }

    /**
     * The first call clears target, so any later call finds it null and throws.
     */
    @Override
    @CallSuper
    public void unbind() {
        LoginActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etUserName = null;
        target.editPassword = null;
        target.signUp = null;
        target.login = null;
        target.forgotPassword = null;
        target.passwordHide = null;
        target.appLogo = null;

        // Removing the listeners stops the views from reaching the activity through the click
        // callbacks.
        view7f0a0675.setOnClickListener(null);
        view7f0a0675 = null;
        view7f0a013f.setOnClickListener(null);
        view7f0a013f = null;
        view7f0a077a.setOnClickListener(null);
        view7f0a077a = null;
        view7f0a0324.setOnClickListener(null);
        view7f0a0324 = null;
        view7f0a02ee.setOnClickListener(null);
        view7f0a02ee = null;
    }
}
