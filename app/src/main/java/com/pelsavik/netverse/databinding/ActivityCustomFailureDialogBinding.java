/*
 * Ties the activity_custom_failure_dialog layout to typed fields. The inflate methods build the
 * view tree and pass its root to bind. bind looks up the resend button, the close image, the image
 * and the heading text by id, and fails at once if any of them is absent. On success, each field
 * holds its child view and getRoot returns the RelativeLayout at the top of the tree.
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

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.views.TypefaceButton;
import com.pelsavik.netverse.views.TypefaceTextView;

public final class ActivityCustomFailureDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefaceButton buttonResend;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TypefaceTextView textHeading;

  private ActivityCustomFailureDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceButton buttonResend, @NonNull ImageView closeImage,
      @NonNull ImageView image, @NonNull TypefaceTextView textHeading) {
    this.rootView = rootView;
    this.buttonResend = buttonResend;
    this.closeImage = closeImage;
    this.image = image;
    this.textHeading = textHeading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomFailureDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root takes no layout params from a container and is left
    // unattached, so the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomFailureDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so a non-null parent only supplies layout params for
    // the root; attaching happens once, in the branch below.
    View root = inflater.inflate(R.layout.activity_custom_failure_dialog, parent, false);
    // When attachToParent is true, parent must not be null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomFailureDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // The lookups run in field order, so when several views are absent, only the first one in that
    // order is reported.
    missingId: {
      id = R.id.button_resend;
      TypefaceButton buttonResend = ViewBindings.findChildViewById(rootView, id);
      if (buttonResend == null) {
        break missingId;
      }

      id = R.id.close_image;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text_heading;
      TypefaceTextView textHeading = ViewBindings.findChildViewById(rootView, id);
      if (textHeading == null) {
        break missingId;
      }

      // This line is reached only after all four lookups succeed; the cast requires the layout's
      // top element to be a RelativeLayout.
      return new ActivityCustomFailureDialogBinding((RelativeLayout) rootView, buttonResend,
          closeImage, image, textHeading);
    }
    // id still holds the id that failed. For example, if close_image is absent, the message ends
    // with a resource name ending in id/close_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
