/*
 * Holds the views of the dialog_custom_update layout: a ConstraintLayout root with a logo, an
 * update button, a not-now text view and a LinearLayout container. inflate produces the tree and
 * hands it to bind, which checks four ids in sequence and jumps to a shared error path at the
 * first gap. Otherwise bind casts the root and returns the holder.
 */
package com.pelsavik.netverse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavik.netverse.R;

/**
 * Instances come only from bind, so every public field is non-null and fixed for the life of the
 * instance.
 */
public final class DialogCustomUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final LinearLayout containerUpdate;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvUpdateNotnow;

  private DialogCustomUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnUpdate,
      @NonNull LinearLayout containerUpdate, @NonNull ImageView ivLogo,
      @NonNull TextView tvUpdateNotnow) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.containerUpdate = containerUpdate;
    this.ivLogo = ivLogo;
    this.tvUpdateNotnow = tvUpdateNotnow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomUpdateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Uses the stock Button and TextView types rather than the Typeface variants of the other
      // dialogs, so the layout may declare Button or any subclass for this id.
      Button btnUpdate = ViewBindings.findChildViewById(rootView, R.id.btnUpdate);
      if (btnUpdate == null) {
        id = R.id.btnUpdate;
        break missingId;
      }

      LinearLayout containerUpdate = ViewBindings.findChildViewById(rootView, R.id.container_update);
      if (containerUpdate == null) {
        id = R.id.container_update;
        break missingId;
      }

      ImageView ivLogo = ViewBindings.findChildViewById(rootView, R.id.ivLogo);
      if (ivLogo == null) {
        id = R.id.ivLogo;
        break missingId;
      }

      TextView tvUpdateNotnow = ViewBindings.findChildViewById(rootView, R.id.tvUpdateNotnow);
      if (tvUpdateNotnow == null) {
        id = R.id.tvUpdateNotnow;
        break missingId;
      }

      // The root is cast to ConstraintLayout, matching getRoot's return type; a layout with
      // another root class fails here.
      return new DialogCustomUpdateBinding((ConstraintLayout) rootView, btnUpdate, containerUpdate,
          ivLogo, tvUpdateNotnow);
    }
    // getResourceName yields "package:type/entry", such as "com.pelsavik.netverse:id/btnUpdate".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogCustomUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so parent only shapes the layout parameters, then adds the root
   * when asked and binds it.
   */
  @NonNull
  public static DialogCustomUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_custom_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
