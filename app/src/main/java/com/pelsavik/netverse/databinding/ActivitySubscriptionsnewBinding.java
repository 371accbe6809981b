/*
 * Binds the views of the activity_subscriptionsnew layout to typed, public final fields so callers
 * can reach them without doing their own lookups. The three-argument inflate creates the view
 * tree, and the one-argument overload delegates to it. That tree goes to bind, which finds each
 * required child by id, stops at the first one missing, and otherwise passes them all to the
 * private constructor. The root is a RelativeLayout held privately for getRoot and also exposed as
 * parentLayout. The toolbar view is wrapped in its own ToolbarBinding rather than kept as a plain
 * view. No field changes after construction, so one instance stays tied to one inflated tree.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.pelsavik.netverse.R;
import com.pelsavik.netverse.views.TypefaceButton;
import com.pelsavik.netverse.views.TypefaceEditText;
import com.pelsavik.netverse.views.TypefaceTextView;

public final class ActivitySubscriptionsnewBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefaceTextView amount;

  @NonNull
  public final TypefaceEditText cardHolderName;

  @NonNull
  public final TypefaceEditText cardNumberEt;

  @NonNull
  public final TypefaceButton confirmPayment;

  @NonNull
  public final TypefaceEditText cvvEt;

  @NonNull
  public final TypefaceEditText expireEt;

  @NonNull
  public final AppCompatCheckBox filterText;

  @NonNull
  public final ImageView image;

  /**
   * Same object as rootView, because bind casts the root itself instead of looking this up by id.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final LinearLayout paymentType;

  @NonNull
  public final TypefaceTextView paymentTypeVal;

  @NonNull
  public final LinearLayout subscribeDetail;

  @NonNull
  public final TypefaceTextView subscribeText;

  @NonNull
  public final LinearLayout subscriptionType;

  @NonNull
  public final TypefaceTextView subscriptionTypeVal;

  @NonNull
  public final RelativeLayout successSubscription;

  @NonNull
  public final TextInputLayout textInput;

  @NonNull
  public final TypefaceTextView textSuccess;

  /**
   * A nested binding rather than the toolbar view, so the toolbar's children are reached through
   * this object's own fields.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final TypefaceTextView transactionTimeText;

  @NonNull
  public final TypefaceTextView transactionTimeVal;

  @NonNull
  public final LinearLayout trasactionId;

  @NonNull
  public final TypefaceTextView trasactionIdVal;

  @NonNull
  public final TypefaceTextView type;

  /**
   * Private, so instances come only from bind, which passes views it has already null-checked; the
   * argument list in bind must follow this parameter order.
   */
  private ActivitySubscriptionsnewBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceTextView amount, @NonNull TypefaceEditText cardHolderName,
      @NonNull TypefaceEditText cardNumberEt, @NonNull TypefaceButton confirmPayment,
      @NonNull TypefaceEditText cvvEt, @NonNull TypefaceEditText expireEt,
      @NonNull AppCompatCheckBox filterText, @NonNull ImageView image,
      @NonNull RelativeLayout parentLayout, @NonNull LinearLayout paymentType,
      @NonNull TypefaceTextView paymentTypeVal, @NonNull LinearLayout subscribeDetail,
      @NonNull TypefaceTextView subscribeText, @NonNull LinearLayout subscriptionType,
      @NonNull TypefaceTextView subscriptionTypeVal, @NonNull RelativeLayout successSubscription,
      @NonNull TextInputLayout textInput, @NonNull TypefaceTextView textSuccess,
      @NonNull ToolbarBinding toolbarLayout, @NonNull TypefaceTextView transactionTimeText,
      @NonNull TypefaceTextView transactionTimeVal, @NonNull LinearLayout trasactionId,
      @NonNull TypefaceTextView trasactionIdVal, @NonNull TypefaceTextView type) {
    this.rootView = rootView;
    this.amount = amount;
    this.cardHolderName = cardHolderName;
    this.cardNumberEt = cardNumberEt;
    this.confirmPayment = confirmPayment;
    this.cvvEt = cvvEt;
    this.expireEt = expireEt;
    this.filterText = filterText;
    this.image = image;
    this.parentLayout = parentLayout;
    this.paymentType = paymentType;
    this.paymentTypeVal = paymentTypeVal;
    this.subscribeDetail = subscribeDetail;
    this.subscribeText = subscribeText;
    this.subscriptionType = subscriptionType;
    this.subscriptionTypeVal = subscriptionTypeVal;
    this.successSubscription = successSubscription;
    this.textInput = textInput;
    this.textSuccess = textSuccess;
    this.toolbarLayout = toolbarLayout;
    this.transactionTimeText = transactionTimeText;
    this.transactionTimeVal = transactionTimeVal;
    this.trasactionId = trasactionId;
    this.trasactionIdVal = trasactionIdVal;
    this.type = type;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes from the XML are not turned into layout
   * parameters, and the result is left unattached.
   */
  @NonNull
  public static ActivitySubscriptionsnewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionsnewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned view is the layout root rather
    // than the parent; a non-null parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_subscriptionsnew, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, root is already added to parent when
    // the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any already inflated tree, not only one from inflate; rootView must be a
   * RelativeLayout that contains every id checked below.
   */
  @NonNull
  public static ActivitySubscriptionsnewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.amount;
      // findChildViewById searches only below rootView and takes its return type from the
      // variable, so a view with this id but another class fails with ClassCastException rather
      // than returning null.
      TypefaceTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.card_holder_name;
      TypefaceEditText cardHolderName = ViewBindings.findChildViewById(rootView, id);
      if (cardHolderName == null) {
        break missingId;
      }

      id = R.id.card_number_et;
      TypefaceEditText cardNumberEt = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberEt == null) {
        break missingId;
      }

      id = R.id.confirm_payment;
      TypefaceButton confirmPayment = ViewBindings.findChildViewById(rootView, id);
      if (confirmPayment == null) {
        break missingId;
      }

      id = R.id.cvv_et;
      TypefaceEditText cvvEt = ViewBindings.findChildViewById(rootView, id);
      if (cvvEt == null) {
        break missingId;
      }

      id = R.id.expire_et;
      TypefaceEditText expireEt = ViewBindings.findChildViewById(rootView, id);
      if (expireEt == null) {
        break missingId;
      }

      id = R.id.filter_text;
      AppCompatCheckBox filterText = ViewBindings.findChildViewById(rootView, id);
      if (filterText == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // findChildViewById never matches the root itself, so the root is cast directly. If it is
      // not a RelativeLayout, this throws ClassCastException here, after the first eight lookups
      // succeed and before payment_type is checked.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.payment_type;
      LinearLayout paymentType = ViewBindings.findChildViewById(rootView, id);
      if (paymentType == null) {
        break missingId;
      }

      id = R.id.payment_type_val;
      TypefaceTextView paymentTypeVal = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeVal == null) {
        break missingId;
      }

      id = R.id.subscribe_detail;
      LinearLayout subscribeDetail = ViewBindings.findChildViewById(rootView, id);
      if (subscribeDetail == null) {
        break missingId;
      }

      id = R.id.subscribe_text;
      TypefaceTextView subscribeText = ViewBindings.findChildViewById(rootView, id);
      if (subscribeText == null) {
        break missingId;
      }

      id = R.id.subscription_type;
      LinearLayout subscriptionType = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionType == null) {
        break missingId;
      }

      id = R.id.subscription_type_val;
      TypefaceTextView subscriptionTypeVal = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTypeVal == null) {
        break missingId;
      }

      id = R.id.success_subscription;
      RelativeLayout successSubscription = ViewBindings.findChildViewById(rootView, id);
      if (successSubscription == null) {
        break missingId;
      }

      id = R.id.text_input;
      TextInputLayout textInput = ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
        break missingId;
      }

      id = R.id.text_success;
      TypefaceTextView textSuccess = ViewBindings.findChildViewById(rootView, id);
      if (textSuccess == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // Found as a plain View because ToolbarBinding.bind on the next step builds the typed
      // binding for its content.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Bound right after its null check, so this nested binding already exists when a later id
      // turns out to be missing, and is then dropped.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = R.id.transaction_time_text;
      TypefaceTextView transactionTimeText = ViewBindings.findChildViewById(rootView, id);
      if (transactionTimeText == null) {
        break missingId;
      }

      id = R.id.transaction_time_val;
      TypefaceTextView transactionTimeVal = ViewBindings.findChildViewById(rootView, id);
      if (transactionTimeVal == null) {
        break missingId;
      }

      id = R.id.trasaction_id;
      LinearLayout trasactionId = ViewBindings.findChildViewById(rootView, id);
      if (trasactionId == null) {
        break missingId;
      }

      id = R.id.trasaction_id_val;
      TypefaceTextView trasactionIdVal = ViewBindings.findChildViewById(rootView, id);
      if (trasactionIdVal == null) {
        break missingId;
      }

      id = R.id.type;
      TypefaceTextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; the same rootView is passed both as
      // the private root and, as parentLayout, as a public field.
      return new ActivitySubscriptionsnewBinding((RelativeLayout) rootView, amount, cardHolderName,
          cardNumberEt, confirmPayment, cvvEt, expireEt, filterText, image, parentLayout,
          paymentType, paymentTypeVal, subscribeDetail, subscribeText, subscriptionType,
          subscriptionTypeVal, successSubscription, textInput, textSuccess, binding_toolbarLayout,
          transactionTimeText, transactionTimeVal, trasactionId, trasactionIdVal, type);
    }
    // id holds the last id tried, so only the first missing view in lookup order is named, in the
    // form com.pelsavik.netverse:id/cvv_et.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the missing-view path ends here; a root of the wrong type fails earlier with
    // ClassCastException instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
