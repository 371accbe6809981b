/*
 * Binds the transaction dialog layout, a RelativeLayout root with text views, a button, an image
 * and nested layouts, to fourteen final fields. inflate builds the tree and always finishes in
 * bind. bind fills mainDialog from the root itself and looks the other thirteen views up one by
 * one. It constructs the binding only when every lookup succeeds; otherwise it throws for the
 * first missing id.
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
import com.pelsavik.netverse.views.TypefaceButton;
import com.pelsavik.netverse.views.TypefaceTextView;

/**
 * @discussion The binding for {@link R.layout#dialog_transaction}
 */
public final class DialogTransactionBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts it to RelativeLayout twice, once for mainDialog and once
   * for this field.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * An instance of this binding expects the following resource layouts:
   * <ul>
   *     <li>{@link R.layout#dialog_transaction}</li>
   * </ul>
   * The variable names and types expected in the layout are:
   * <ul>
   *   <li>details: TypefaceTextView</li>
   *   <li>download_button: TypefaceButton</li>
   *   <li>main_dialog: RelativeLayout</li>
   *   <li>paymentImage: ImageView</li>
   *   <li>planStatus: TypefaceTextView</li>
   *   <li>planTv: TypefaceTextView</li>
   *   <li>planTypeLayout: RelativeLayout</li>
   *   <li>plantype: TypefaceTextView</li>
   *   <li>successLayout: RelativeLayout</li>
   *   <li>transactionDetailLayout: LinearLayout</li>
   *   <li>transactionIdTv: TypefaceTextView</li>
   *   <li>transactionTimeText: TypefaceTextView</li>
   *   <li>videoLayout: LinearLayout</li>
   *   <li>video_name: TypefaceTextView</li>
   * </ul>
   */
  @NonNull
  public final TypefaceTextView details;

  @NonNull
  public final TypefaceButton downloadButton;

  /**
   * Filled by casting the root, not by a lookup, so it and rootView refer to the same
   * RelativeLayout object.
   */
  @NonNull
  public final RelativeLayout mainDialog;

  @NonNull
  public final ImageView paymentImage;

  @NonNull
  public final TypefaceTextView planStatus;

  @NonNull
  public final TypefaceTextView planTv;

  @NonNull
  public final RelativeLayout planTypeLayout;

  @NonNull
  public final TypefaceTextView plantype;

  @NonNull
  public final RelativeLayout successLayout;

  @NonNull
  public final LinearLayout transactionDetailLayout;

  @NonNull
  public final TypefaceTextView transactionIdTv;

  @NonNull
  public final TypefaceTextView transactionTimeText;

  @NonNull
  public final LinearLayout videoLayout;

  @NonNull
  public final TypefaceTextView videoName;

  /**
   * Private; bind calls it only after all thirteen searched views were found, so no field is null.
   */
  private DialogTransactionBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceTextView details, @NonNull TypefaceButton downloadButton,
      @NonNull RelativeLayout mainDialog, @NonNull ImageView paymentImage,
      @NonNull TypefaceTextView planStatus, @NonNull TypefaceTextView planTv,
      @NonNull RelativeLayout planTypeLayout, @NonNull TypefaceTextView plantype,
      @NonNull RelativeLayout successLayout, @NonNull LinearLayout transactionDetailLayout,
      @NonNull TypefaceTextView transactionIdTv, @NonNull TypefaceTextView transactionTimeText,
      @NonNull LinearLayout videoLayout, @NonNull TypefaceTextView videoName) {
    this.rootView = rootView;
    this.details = details;
    this.downloadButton = downloadButton;
    this.mainDialog = mainDialog;
    this.paymentImage = paymentImage;
    this.planStatus = planStatus;
    this.planTv = planTv;
    this.planTypeLayout = planTypeLayout;
    this.plantype = plantype;
    this.successLayout = successLayout;
    this.transactionDetailLayout = transactionDetailLayout;
    this.transactionIdTv = transactionIdTv;
    this.transactionTimeText = transactionTimeText;
    this.videoLayout = videoLayout;
    this.videoName = videoName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is built detached, and the parent is used only for layout params. With
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTransactionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order with id reset before each one. For example, if both planTv
    // and successLayout are absent, the message names planTv and the searches after it never run.
    missingId: {
      id = R.id.details;
      TypefaceTextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      // The id uses an underscore form, while the field is named downloadButton.
      id = R.id.download_button;
      TypefaceButton downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      // The root view itself is the main dialog layout
      RelativeLayout mainDialog = (RelativeLayout) rootView;

      // The root cast above has already run at this point. A root that is not a RelativeLayout
      // throws ClassCastException there, even if a later view such as paymentImage is also
      // missing.
      id = R.id.paymentImage;
      ImageView paymentImage = ViewBindings.findChildViewById(rootView, id);
      if (paymentImage == null) {
        break missingId;
      }

      id = R.id.planStatus;
      TypefaceTextView planStatus = ViewBindings.findChildViewById(rootView, id);
      if (planStatus == null) {
        break missingId;
      }

      id = R.id.planTv;
      TypefaceTextView planTv = ViewBindings.findChildViewById(rootView, id);
      if (planTv == null) {
        break missingId;
      }

      id = R.id.planTypeLayout;
      // findChildViewById is generic, so the declared type of the local variable fixes the cast. A
      // view with this id but of a different class throws ClassCastException here instead of
      // taking the missing-id path.
      RelativeLayout planTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (planTypeLayout == null) {
        break missingId;
      }

      id = R.id.plantype;
      TypefaceTextView plantype = ViewBindings.findChildViewById(rootView, id);
      if (plantype == null) {
        break missingId;
      }

      id = R.id.successLayout;
      RelativeLayout successLayout = ViewBindings.findChildViewById(rootView, id);
      if (successLayout == null) {
        break missingId;
      }

      id = R.id.transactionDetailLayout;
      LinearLayout transactionDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailLayout == null) {
        break missingId;
      }

      id = R.id.transactionIdTv;
      TypefaceTextView transactionIdTv = ViewBindings.findChildViewById(rootView, id);
      if (transactionIdTv == null) {
        break missingId;
      }

      id = R.id.transactionTimeText;
      TypefaceTextView transactionTimeText = ViewBindings.findChildViewById(rootView, id);
      if (transactionTimeText == null) {
        break missingId;
      }

      id = R.id.videoLayout;
      LinearLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      // The id uses an underscore form, while the field is named videoName.
      id = R.id.video_name;
      TypefaceTextView videoName = ViewBindings.findChildViewById(rootView, id);
      if (videoName == null) {
        break missingId;
      }

      // The root is cast again for rootView; together with mainDialog, this passes the same object
      // to two constructor parameters.
      return new DialogTransactionBinding((RelativeLayout) rootView, details, downloadButton,
          mainDialog, paymentImage, planStatus, planTv, planTypeLayout, plantype, successLayout,
          transactionDetailLayout, transactionIdTv, transactionTimeText, videoLayout, videoName);
    }
    // Reached only through a break, so id is the last id assigned, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
