/*
 * Gives typed access to the dialog_custom_blue layout: a RelativeLayout root with a
 * ConstraintLayout container, a button, a close icon, an image and a text view. inflate creates
 * the tree from the layout resource and passes it to bind, which resolves five ids one after
 * another and builds the holder only when every lookup succeeds. A failed lookup turns into a
 * NullPointerException whose message names the id, and a root of another class fails in the final
 * cast.
 */
package com.pelsavik.netverse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.views.TypefaceButton;
import com.pelsavik.netverse.views.TypefaceTextView;

public final class DialogCustomBlueBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefaceButton btnCustomDialog;

  /**
   * Typed ConstraintLayout; the layout must declare this class for the id, since the lookup result
   * is cast on assignment.
   */
  @NonNull
  public final ConstraintLayout containerDialogBlue;

  @NonNull
  public final ImageView ivCloseCustomDialog;

  @NonNull
  public final ImageView ivCustomDialog;

  @NonNull
  public final TypefaceTextView tvTextCustomDialog;

  private DialogCustomBlueBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceButton btnCustomDialog, @NonNull ConstraintLayout containerDialogBlue,
      @NonNull ImageView ivCloseCustomDialog, @NonNull ImageView ivCustomDialog,
      @NonNull TypefaceTextView tvTextCustomDialog) {
    this.rootView = rootView;
    this.btnCustomDialog = btnCustomDialog;
    this.containerDialogBlue = containerDialogBlue;
    this.ivCloseCustomDialog = ivCloseCustomDialog;
    this.ivCustomDialog = ivCustomDialog;
    this.tvTextCustomDialog = tvTextCustomDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomBlueBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // findChildViewById searches the views beneath rootView, not rootView itself, so an id
      // placed on the root would not be found here.
      TypefaceButton btnCustomDialog = ViewBindings.findChildViewById(rootView, R.id.btnCustomDialog);
      if (btnCustomDialog == null) {
        id = R.id.btnCustomDialog;
        break missingId;
      }

      ConstraintLayout containerDialogBlue = ViewBindings.findChildViewById(rootView, R.id.container_dialog_blue);
      if (containerDialogBlue == null) {
        id = R.id.container_dialog_blue;
        break missingId;
      }

      // ivCloseCustomDialog and ivCustomDialog are both ImageView, so swapping their ids in the
      // layout would still bind without error but wire each field to the other view.
      ImageView ivCloseCustomDialog = ViewBindings.findChildViewById(rootView, R.id.ivCloseCustomDialog);
      if (ivCloseCustomDialog == null) {
        id = R.id.ivCloseCustomDialog;
        break missingId;
      }

      ImageView ivCustomDialog = ViewBindings.findChildViewById(rootView, R.id.ivCustomDialog);
      if (ivCustomDialog == null) {
        id = R.id.ivCustomDialog;
        break missingId;
      }

      TypefaceTextView tvTextCustomDialog = ViewBindings.findChildViewById(rootView, R.id.tvTextCustomDialog);
      if (tvTextCustomDialog == null) {
        id = R.id.tvTextCustomDialog;
        break missingId;
      }

      // Reached only when all five locals are non-null, which matches the @NonNull fields.
      return new DialogCustomBlueBinding((RelativeLayout) rootView, btnCustomDialog,
          containerDialogBlue, ivCloseCustomDialog, ivCustomDialog, tvTextCustomDialog);
    }
    // The message carries the full resource name, for example
    // "com.pelsavik.netverse:id/ivCustomDialog".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogCustomBlueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, then adds explicitly when attachToParent is true;
   * in both cases bind runs on the new root.
   */
  @NonNull
  public static DialogCustomBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_custom_blue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
