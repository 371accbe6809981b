/*
 * Wraps the dialog_custom_image_picker layout: a RelativeLayout root holding camera and gallery
 * image views inside a LinearLayout container. Both inflate overloads create the tree and call
 * bind, which fetches the three children in order. It returns a holder, or throws a
 * NullPointerException naming the resource of the first absent child.
 */
package com.pelsavik.netverse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavik.netverse.R;

public final class DialogCustomImagePickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Plain ImageView; the binding sets no click handling, leaving that to whoever holds the
   * instance.
   */
  @NonNull
  public final ImageView btnCameraPickerDialog;

  @NonNull
  public final ImageView btnGaleryPickerDialog;

  /**
   * Declared LinearLayout here, although the same id name is bound as a ConstraintLayout in
   * DialogCustomBlueBinding; each binding follows its own layout's declared class.
   */
  @NonNull
  public final LinearLayout containerDialogBlue;

  private DialogCustomImagePickerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnCameraPickerDialog, @NonNull ImageView btnGaleryPickerDialog,
      @NonNull LinearLayout containerDialogBlue) {
    this.rootView = rootView;
    this.btnCameraPickerDialog = btnCameraPickerDialog;
    this.btnGaleryPickerDialog = btnGaleryPickerDialog;
    this.containerDialogBlue = containerDialogBlue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomImagePickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      ImageView btnCameraPickerDialog = ViewBindings.findChildViewById(rootView, R.id.btnCameraPickerDialog);
      if (btnCameraPickerDialog == null) {
        id = R.id.btnCameraPickerDialog;
        break missingId;
      }

      // Looked up only after the camera view, so if both are missing the message names
      // btnCameraPickerDialog.
      ImageView btnGaleryPickerDialog = ViewBindings.findChildViewById(rootView, R.id.btnGaleryPickerDialog);
      if (btnGaleryPickerDialog == null) {
        id = R.id.btnGaleryPickerDialog;
        break missingId;
      }

      LinearLayout containerDialogBlue = ViewBindings.findChildViewById(rootView, R.id.container_dialog_blue);
      if (containerDialogBlue == null) {
        id = R.id.container_dialog_blue;
        break missingId;
      }

      return new DialogCustomImagePickerBinding((RelativeLayout) rootView, btnCameraPickerDialog,
          btnGaleryPickerDialog, containerDialogBlue);
    }
    // Reached only after a break; id was assigned by whichever check failed, so it always holds
    // one of the three resource ids here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogCustomImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_custom_image_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
