/*
 * Binds the activity_login_tv layout to typed references for its submit button, heading,
 * sub-heading, OTP entry view and included toolbar. inflate builds the view tree and hands its
 * root to bind, which finds each required child by ID and wraps the toolbar in its own
 * ToolbarBinding. Callers then use getRoot for the top-level ConstraintLayout and the public
 * fields for the children. If any required child is absent, bind throws rather than returning a
 * partly filled binding.
 */
package com.pelsavik.netverse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mukesh.OtpView;
import com.pelsavik.netverse.R;
import com.pelsavik.netverse.views.TypefaceButton;
import com.pelsavik.netverse.views.TypefaceTextView;

public final class ActivityLoginTvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TypefaceButton buttonSubmit;

  @NonNull
  public final TypefaceTextView heading;

  @NonNull
  public final OtpView otpView;

  @NonNull
  public final TypefaceTextView subHeading;

  /**
   * Holds a ToolbarBinding rather than a raw view, so the toolbar's own children are reached
   * through that object's fields.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  private ActivityLoginTvBinding(@NonNull ConstraintLayout rootView,
      @NonNull TypefaceButton buttonSubmit, @NonNull TypefaceTextView heading,
      @NonNull OtpView otpView, @NonNull TypefaceTextView subHeading,
      @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.buttonSubmit = buttonSubmit;
    this.heading = heading;
    this.otpView = otpView;
    this.subHeading = subHeading;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginTvBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left detached and is not measured against any container's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attach so the root is built before it joins a parent. When
    // attachToParent is true, parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_login_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginTvBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before the null check, so a break leaves id naming the first
    // missing child for the code after this block to report.
    missingId: {
      id = R.id.button_submit;
      TypefaceButton buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.heading;
      TypefaceTextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.otp_view;
      OtpView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.sub_heading;
      TypefaceTextView subHeading = ViewBindings.findChildViewById(rootView, id);
      if (subHeading == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      return new ActivityLoginTvBinding((ConstraintLayout) rootView, buttonSubmit, heading,
          otpView, subHeading, binding_toolbarLayout);
    }
    // Example: with button_submit present but heading absent, the second check breaks, id holds
    // R.id.heading, and getResourceName gives a full name of the form package:id/heading for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
