/*
 * Holds the signup screen's views in final fields, so code reaches them without repeated lookups.
 * inflate builds the view tree from the layout and hands it to bind. bind looks up each required
 * child by id and either returns a binding holding all of them or throws naming the first one
 * absent. getRoot returns the RelativeLayout to put on screen.
 */
package com.pelsavik.netverse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavik.netverse.R;

/**
 * Typed view references for R.layout.activity_signup under a RelativeLayout root. All fields are
 * set once in bind and are never null.
 */
public final class ActivitySignupBinding implements ViewBinding {
  /**
   * The view bind received, cast to RelativeLayout, and the one getRoot returns.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the view whose id in activity_signup matches its name in camel case,
   * e.g. buttonSignUp for button_sign_up, while ids such as editEmailId keep their spelling.
   */
  @NonNull
  public final Button buttonSignUp;

  /**
   * The date of birth. SignUpActivity removes its key listener, so only the date picker fills it.
   */
  @NonNull
  public final EditText editBirthSu;

  @NonNull
  public final EditText editEmailId;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final EditText editUsername;

  @NonNull
  public final Button facebookLogin;

  @NonNull
  public final Button googleLogin;

  @NonNull
  public final ImageView imgLoginLogo;

  @NonNull
  public final ImageView passwordHide;

  @NonNull
  public final TextView signInClick;

  @NonNull
  public final Spinner spinnerGender;

  @NonNull
  public final TextView tvPp;

  @NonNull
  public final TextView tvTs;

  /**
   * Private, so instances come only from bind, after every argument has been found.
   */
  private ActivitySignupBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonSignUp,
      @NonNull EditText editBirthSu, @NonNull EditText editEmailId, @NonNull EditText editPassword,
      @NonNull EditText editUsername, @NonNull Button facebookLogin, @NonNull Button googleLogin,
      @NonNull ImageView imgLoginLogo, @NonNull ImageView passwordHide,
      @NonNull TextView signInClick, @NonNull Spinner spinnerGender, @NonNull TextView tvPp,
      @NonNull TextView tvTs) {
    this.rootView = rootView;
    this.buttonSignUp = buttonSignUp;
    this.editBirthSu = editBirthSu;
    this.editEmailId = editEmailId;
    this.editPassword = editPassword;
    this.editUsername = editUsername;
    this.facebookLogin = facebookLogin;
    this.googleLogin = googleLogin;
    this.imgLoginLogo = imgLoginLogo;
    this.passwordHide = passwordHide;
    this.signInClick = signInClick;
    this.spinnerGender = spinnerGender;
    this.tvPp = tvPp;
    this.tvTs = tvTs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout's root gets no LayoutParams from a parent, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. Attaching is done by addView below, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // inflate ends in bind, so inflating a layout that lacks a view fails the same way as binding
    // it.
    return bind(root);
  }

  @NonNull
  public static ActivitySignupBinding bind(@NonNull View rootView) {
    // Declared outside the block so its last value survives the break and reaches the error
    // message.
    int id;
    // Views are checked in this order and the first one missing stops the bind. id then names that
    // view in the NullPointerException message.
    missingId: {
      // Example: if button_sign_up is found but edit_birth_su is not, id holds R.id.edit_birth_su
      // when the break runs, and the message names that view.
      id = R.id.button_sign_up;
      // findChildViewById searches below the root at any depth; the root itself never matches.
      Button buttonSignUp = ViewBindings.findChildViewById(rootView, id);
      if (buttonSignUp == null) {
        break missingId;
      }

      id = R.id.edit_birth_su;
      EditText editBirthSu = ViewBindings.findChildViewById(rootView, id);
      if (editBirthSu == null) {
        break missingId;
      }

      id = R.id.editEmailId;
      EditText editEmailId = ViewBindings.findChildViewById(rootView, id);
      if (editEmailId == null) {
        break missingId;
      }

      id = R.id.edit_password;
      EditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.editUsername;
      EditText editUsername = ViewBindings.findChildViewById(rootView, id);
      if (editUsername == null) {
        break missingId;
      }

      id = R.id.facebook_login;
      Button facebookLogin = ViewBindings.findChildViewById(rootView, id);
      if (facebookLogin == null) {
        break missingId;
      }

      id = R.id.google_login;
      Button googleLogin = ViewBindings.findChildViewById(rootView, id);
      if (googleLogin == null) {
        break missingId;
      }

      id = R.id.imgLoginLogo;
      ImageView imgLoginLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLoginLogo == null) {
        break missingId;
      }

      id = R.id.passwordHide;
      ImageView passwordHide = ViewBindings.findChildViewById(rootView, id);
      if (passwordHide == null) {
        break missingId;
      }

      id = R.id.sign_in_click;
      TextView signInClick = ViewBindings.findChildViewById(rootView, id);
      if (signInClick == null) {
        break missingId;
      }

      id = R.id.spinnerGender;
      Spinner spinnerGender = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGender == null) {
        break missingId;
      }

      id = R.id.tv_pp;
      TextView tvPp = ViewBindings.findChildViewById(rootView, id);
      if (tvPp == null) {
        break missingId;
      }

      id = R.id.tv_ts;
      TextView tvTs = ViewBindings.findChildViewById(rootView, id);
      if (tvTs == null) {
        break missingId;
      }

      // A non-RelativeLayout root throws ClassCastException here.
      return new ActivitySignupBinding((RelativeLayout) rootView, buttonSignUp, editBirthSu,
          editEmailId, editPassword, editUsername, facebookLogin, googleLogin, imgLoginLogo,
          passwordHide, signInClick, spinnerGender, tvPp, tvTs);
    }
    // id holds the first id whose lookup failed, and getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // For a missing tv_ts, the message ends with the package name followed by :id/tv_ts, the form
    // getResourceName returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
