/*
 * Binds the activity_login layout to fourteen typed fields: typeface buttons, edit texts and text
 * views, two TextInputLayout containers, two ImageViews, a RelativeLayout and a plain View. Either
 * inflate overload inflates the layout and hands its root to bind. bind looks up each child by id
 * in a fixed order and stops at the first absent one, throwing a NullPointerException that names
 * it. parentLayout is not looked up; it is the root itself cast to RelativeLayout, so it and
 * getRoot return the same object.
 */
package com.pelsavik.netverse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.pelsavik.netverse.R;
import com.pelsavik.netverse.views.TypefaceButton;
import com.pelsavik.netverse.views.TypefaceEditText;
import com.pelsavik.netverse.views.TypefaceTextView;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefaceButton buttonLogin;

  /**
   * Found by its own id rather than through the password container, so bind needs both
   * edit_password and password to exist.
   */
  @NonNull
  public final TypefaceEditText editPassword;

  @NonNull
  public final TypefaceEditText editUsername;

  @NonNull
  public final TypefaceButton facebookLogin;

  @NonNull
  public final TypefaceButton googleLogin;

  @NonNull
  public final ImageView imgLoginLogo;

  @NonNull
  public final TypefaceTextView orText;

  /**
   * The same object as rootView; bind sets it by a cast, not by a lookup.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final TextInputLayout password;

  @NonNull
  public final ImageView passwordHide;

  @NonNull
  public final TypefaceTextView signUpClick;

  @NonNull
  public final TypefaceTextView txtForgotPassword;

  @NonNull
  public final TextInputLayout userName;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View view5;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceButton buttonLogin, @NonNull TypefaceEditText editPassword,
      @NonNull TypefaceEditText editUsername, @NonNull TypefaceButton facebookLogin,
      @NonNull TypefaceButton googleLogin, @NonNull ImageView imgLoginLogo,
      @NonNull TypefaceTextView orText, @NonNull RelativeLayout parentLayout,
      @NonNull TextInputLayout password, @NonNull ImageView passwordHide,
      @NonNull TypefaceTextView signUpClick, @NonNull TypefaceTextView txtForgotPassword,
      @NonNull TextInputLayout userName, @NonNull View view5) {
    this.rootView = rootView;
    this.buttonLogin = buttonLogin;
    this.editPassword = editPassword;
    this.editUsername = editUsername;
    this.facebookLogin = facebookLogin;
    this.googleLogin = googleLogin;
    this.imgLoginLogo = imgLoginLogo;
    this.orText = orText;
    this.parentLayout = parentLayout;
    this.password = password;
    this.passwordHide = passwordHide;
    this.signUpClick = signUpClick;
    this.txtForgotPassword = txtForgotPassword;
    this.userName = userName;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is unattached and must be added to a container by
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the layout root, which is the view bind must
    // search; a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, since addView is called on parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out of this block leaves id naming the
    // missing view for the message below.
    missingId: {
      id = R.id.button_login;
      TypefaceButton buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.edit_password;
      TypefaceEditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.edit_username;
      TypefaceEditText editUsername = ViewBindings.findChildViewById(rootView, id);
      if (editUsername == null) {
        break missingId;
      }

      id = R.id.facebook_login;
      TypefaceButton facebookLogin = ViewBindings.findChildViewById(rootView, id);
      if (facebookLogin == null) {
        break missingId;
      }

      id = R.id.google_login;
      TypefaceButton googleLogin = ViewBindings.findChildViewById(rootView, id);
      if (googleLogin == null) {
        break missingId;
      }

      id = R.id.img_login_logo;
      ImageView imgLoginLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLoginLogo == null) {
        break missingId;
      }

      id = R.id.orText;
      TypefaceTextView orText = ViewBindings.findChildViewById(rootView, id);
      if (orText == null) {
        break missingId;
      }

      // The lookup helper searches only below rootView, so the root's own view cannot be found by
      // id and is cast instead. A root that is not a RelativeLayout throws ClassCastException
      // here, before the password lookup.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.password;
      TextInputLayout password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.passwordHide;
      ImageView passwordHide = ViewBindings.findChildViewById(rootView, id);
      if (passwordHide == null) {
        break missingId;
      }

      // The id is signup_click while the field is signUpClick; a failure message shows the id's
      // name, not the field's.
      id = R.id.signup_click;
      TypefaceTextView signUpClick = ViewBindings.findChildViewById(rootView, id);
      if (signUpClick == null) {
        break missingId;
      }

      id = R.id.txt_forgot_password;
      TypefaceTextView txtForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtForgotPassword == null) {
        break missingId;
      }

      id = R.id.userName;
      TextInputLayout userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; rootView is cast again and is the same
      // object as parentLayout.
      return new ActivityLoginBinding((RelativeLayout) rootView, buttonLogin, editPassword,
          editUsername, facebookLogin, googleLogin, imgLoginLogo, orText, parentLayout, password,
          passwordHide, signUpClick, txtForgotPassword, userName, view5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The first missing id in lookup order is the one reported, e.g. with both password and
    // userName absent, the break happens at password, so the message ends in id/password.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
