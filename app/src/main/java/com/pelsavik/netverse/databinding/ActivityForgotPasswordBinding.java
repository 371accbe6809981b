/*
 * Ties the activity_forgot_password layout to typed fields for the reset button, the email input
 * and its TextInputLayout, headings, a logo, a divider view and an included toolbar. The inflate
 * methods build the tree and pass its root to bind. bind finds each child by id in a fixed order,
 * wraps the toolbar include in its own binding, and throws naming the first id it cannot find.
 * parentLayout is not looked up: it is the root itself.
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

public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefaceButton buttonResetPassword;

  @NonNull
  public final TypefaceEditText editEmailId;

  @NonNull
  public final TextInputLayout email;

  @NonNull
  public final TypefaceTextView forgotPassword;

  @NonNull
  public final ImageView imgLoginLogo;

  @NonNull
  public final TypefaceTextView instructions;

  /**
   * This field holds the same object as rootView; bind sets it from the root, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  /**
   * This field is a nested binding over the layout included under toolbar_layout; the toolbar's
   * children are reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  /**
   * This field is a plain View, so only View methods such as visibility apply without a cast.
   */
  @NonNull
  public final View view2;

  private ActivityForgotPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceButton buttonResetPassword, @NonNull TypefaceEditText editEmailId,
      @NonNull TextInputLayout email, @NonNull TypefaceTextView forgotPassword,
      @NonNull ImageView imgLoginLogo, @NonNull TypefaceTextView instructions,
      @NonNull RelativeLayout parentLayout, @NonNull ToolbarBinding toolbarLayout,
      @NonNull View view2) {
    this.rootView = rootView;
    this.buttonResetPassword = buttonResetPassword;
    this.editEmailId = editEmailId;
    this.email = email;
    this.forgotPassword = forgotPassword;
    this.imgLoginLogo = imgLoginLogo;
    this.instructions = instructions;
    this.parentLayout = parentLayout;
    this.toolbarLayout = toolbarLayout;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so a given parent only supplies layout params; with
    // attachToParent true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // id is set before each lookup, so after a break it names the missing view; the lookups stop
    // at the first gap.
    missingId: {
      id = R.id.button_resetPassword;
      TypefaceButton buttonResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (buttonResetPassword == null) {
        break missingId;
      }

      id = R.id.edit_emailId;
      TypefaceEditText editEmailId = ViewBindings.findChildViewById(rootView, id);
      if (editEmailId == null) {
        break missingId;
      }

      id = R.id.email;
      TextInputLayout email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.forgotPassword;
      TypefaceTextView forgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.imgLoginLogo;
      ImageView imgLoginLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLoginLogo == null) {
        break missingId;
      }

      id = R.id.instructions;
      TypefaceTextView instructions = ViewBindings.findChildViewById(rootView, id);
      if (instructions == null) {
        break missingId;
      }

      // The root layout itself serves as parentLayout, so no lookup is done and this step can't
      // cause a break.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.toolbar_layout;
      // The include is fetched as a plain View and then passed to ToolbarBinding.bind to resolve
      // its own children.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding bindtoolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // This line is reached only when every required view was found. rootView appears both as the
      // root and as parentLayout, and the cast needs a RelativeLayout root.
      return new ActivityForgotPasswordBinding((RelativeLayout) rootView, buttonResetPassword,
          editEmailId, email, forgotPassword, imgLoginLogo, instructions, parentLayout,
          bindtoolbarLayout, view2);
    }
    // For example, if edit_emailId is absent, id still holds it and the message ends with a
    // resource name ending in id/edit_emailId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
