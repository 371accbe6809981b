/*
 * Connects the QR code screen's layout to typed fields. activity_qr_code_generate is inflated
 * under a ConstraintLayout root and passed to bind. bind finds a card container, an image view and
 * two text views, and hands the included toolbar to ToolbarBinding.bind. The results go into final
 * fields set once by the private constructor, so a binding holds either every view or does not
 * exist. The first id that cannot be found aborts bind with a NullPointerException naming it.
 */
package com.pelsavik.netverse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.views.TypefaceTextView;

public final class ActivityQrCodeGenerateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only its presence somewhere below the root is checked; bind does not check where it sits in
   * the tree.
   */
  @NonNull
  public final CardView containerBodyQrcodegenerate;

  @NonNull
  public final ImageView ivQrcodegenerate;

  /**
   * A nested binding over the included toolbar, not a view; the toolbar's widgets are reached
   * through it.
   */
  @NonNull
  public final ToolbarBinding toolbarQrcodegenerateView;

  @NonNull
  public final TypefaceTextView tvNameQrcodegenerate;

  @NonNull
  public final TypefaceTextView tvUniqueidQrcodegenerate;

  /**
   * Private, so bind is the only source of instances; it stores each argument as given.
   */
  private ActivityQrCodeGenerateBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView containerBodyQrcodegenerate, @NonNull ImageView ivQrcodegenerate,
      @NonNull ToolbarBinding toolbarQrcodegenerateView,
      @NonNull TypefaceTextView tvNameQrcodegenerate,
      @NonNull TypefaceTextView tvUniqueidQrcodegenerate) {
    this.rootView = rootView;
    this.containerBodyQrcodegenerate = containerBodyQrcodegenerate;
    this.ivQrcodegenerate = ivQrcodegenerate;
    this.toolbarQrcodegenerateView = toolbarQrcodegenerateView;
    this.tvNameQrcodegenerate = tvNameQrcodegenerate;
    this.tvUniqueidQrcodegenerate = tvUniqueidQrcodegenerate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrCodeGenerateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrCodeGenerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attaching is done by hand below, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_qr_code_generate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflating always ends in bind, so an incomplete layout fails here and not when a field is
    // first read.
    return bind(root);
  }

  @NonNull
  public static ActivityQrCodeGenerateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Labelled block: a null lookup breaks out to the exception code, and only a full pass of all
    // lookups reaches the return inside.
    missingId: {
      id = R.id.containerBodyQrcodegenerate;
      CardView containerBodyQrcodegenerate = ViewBindings.findChildViewById(rootView, id);
      if (containerBodyQrcodegenerate == null) {
        break missingId;
      }

      id = R.id.ivQrcodegenerate;
      ImageView ivQrcodegenerate = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcodegenerate == null) {
        break missingId;
      }

      id = R.id.toolbarQrcodegenerateView;
      View toolbarQrcodegenerateView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarQrcodegenerateView == null) {
        break missingId;
      }
      // The toolbar is wrapped as soon as it is found, before the two remaining text lookups run.
      ToolbarBinding binding_toolbarQrcodegenerateView = ToolbarBinding.bind(toolbarQrcodegenerateView);

      id = R.id.tvNameQrcodegenerate;
      TypefaceTextView tvNameQrcodegenerate = ViewBindings.findChildViewById(rootView, id);
      if (tvNameQrcodegenerate == null) {
        break missingId;
      }

      id = R.id.tvUniqueidQrcodegenerate;
      TypefaceTextView tvUniqueidQrcodegenerate = ViewBindings.findChildViewById(rootView, id);
      if (tvUniqueidQrcodegenerate == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException at this
      // cast.
      return new ActivityQrCodeGenerateBinding((ConstraintLayout) rootView,
          containerBodyQrcodegenerate, ivQrcodegenerate, binding_toolbarQrcodegenerateView,
          tvNameQrcodegenerate, tvUniqueidQrcodegenerate);
    }
    // For example, if tvUniqueidQrcodegenerate is the only absent view, the four lookups before it
    // pass, id ends as R.id.tvUniqueidQrcodegenerate, and the message gives that resource's full
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
