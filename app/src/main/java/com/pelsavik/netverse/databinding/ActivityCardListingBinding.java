/*
 * Binds a payment-style screen's inflated layout to typed references: amount, payment type,
 * subscription and transaction text fields, a card list, a pager, buttons, and three included
 * sub-layouts held as nested bindings. Control runs from inflate to bind to the private
 * constructor. bind looks up each required view under the root in a fixed order and returns a
 * fully filled instance, or throws a NullPointerException naming the first id it could not find.
 * All fields are final and set once, so an instance always refers to the same views.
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
import androidx.viewpager.widget.ViewPager;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.views.TypefaceButton;
import com.pelsavik.netverse.views.TypefaceTextView;

public final class ActivityCardListingBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to RelativeLayout. getRoot returns it, and it is the same object
   * that parentLayout holds.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefaceTextView amount;

  @NonNull
  public final TypefaceButton buttonAddCard;

  @NonNull
  public final TypefaceButton confirmPayment;

  /**
   * A nested binding rather than a view: the included layout's own views are reached through it.
   * The same holds for noInternetView and toolbarLayout.
   */
  @NonNull
  public final FragmentErrorMessageBinding errorMessage;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout llCardList;

  @NonNull
  public final FragmentOfflineMessageBinding noInternetView;

  @NonNull
  public final LinearLayout orLayout;

  /**
   * Unlike every other view field, this is the root itself, not a child found by id.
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
  public final TypefaceTextView textSuccess;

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

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field of a built
   * instance is null.
   */
  private ActivityCardListingBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceTextView amount, @NonNull TypefaceButton buttonAddCard,
      @NonNull TypefaceButton confirmPayment, @NonNull FragmentErrorMessageBinding errorMessage,
      @NonNull ImageView image, @NonNull LinearLayout llCardList,
      @NonNull FragmentOfflineMessageBinding noInternetView, @NonNull LinearLayout orLayout,
      @NonNull RelativeLayout parentLayout, @NonNull LinearLayout paymentType,
      @NonNull TypefaceTextView paymentTypeVal, @NonNull LinearLayout subscribeDetail,
      @NonNull TypefaceTextView subscribeText, @NonNull LinearLayout subscriptionType,
      @NonNull TypefaceTextView subscriptionTypeVal, @NonNull RelativeLayout successSubscription,
      @NonNull TypefaceTextView textSuccess, @NonNull ToolbarBinding toolbarLayout,
      @NonNull TypefaceTextView transactionTimeText, @NonNull TypefaceTextView transactionTimeVal,
      @NonNull LinearLayout trasactionId, @NonNull TypefaceTextView trasactionIdVal,
      @NonNull TypefaceTextView type, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.amount = amount;
    this.buttonAddCard = buttonAddCard;
    this.confirmPayment = confirmPayment;
    this.errorMessage = errorMessage;
    this.image = image;
    this.llCardList = llCardList;
    this.noInternetView = noInternetView;
    this.orLayout = orLayout;
    this.parentLayout = parentLayout;
    this.paymentType = paymentType;
    this.paymentTypeVal = paymentTypeVal;
    this.subscribeDetail = subscribeDetail;
    this.subscribeText = subscribeText;
    this.subscriptionType = subscriptionType;
    this.subscriptionTypeVal = subscriptionTypeVal;
    this.successSubscription = successSubscription;
    this.textSuccess = textSuccess;
    this.toolbarLayout = toolbarLayout;
    this.transactionTimeText = transactionTimeText;
    this.transactionTimeVal = transactionTimeVal;
    this.trasactionId = trasactionId;
    this.trasactionIdVal = trasactionIdVal;
    this.type = type;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container, and the caller must
   * attach it.
   */
  @NonNull
  public static ActivityCardListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater derive the root's layout params from
    // parent without adding it. It also makes inflate return the inflated root rather than parent,
    // which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_card_listing, parent, false);
    // A true attachToParent with a null parent fails at addView with a NullPointerException, so a
    // parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardListingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block to the throw below, so reaching the return means
    // every required view was found. When several views are missing, the lookup order decides
    // which id gets reported.
    missingId: {
      id = R.id.amount;
      // findChildViewById searches below rootView, not rootView itself. Its result is cast to the
      // declared type at assignment, so a view of another class fails with a ClassCastException
      // instead of the missing-view error.
      TypefaceTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.buttonAddCard;
      TypefaceButton buttonAddCard = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddCard == null) {
        break missingId;
      }

      id = R.id.confirmPayment;
      TypefaceButton confirmPayment = ViewBindings.findChildViewById(rootView, id);
      if (confirmPayment == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      View errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }
      // The included layout's own bind looks up that layout's inner views and can throw for one of
      // them before any later id here is checked.
      FragmentErrorMessageBinding binding_errorMessage = FragmentErrorMessageBinding.bind(errorMessage);

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.llCardList;
      LinearLayout llCardList = ViewBindings.findChildViewById(rootView, id);
      if (llCardList == null) {
        break missingId;
      }

      id = R.id.noInternetView;
      View noInternetView = ViewBindings.findChildViewById(rootView, id);
      if (noInternetView == null) {
        break missingId;
      }
      FragmentOfflineMessageBinding binding_noInternetView = FragmentOfflineMessageBinding.bind(noInternetView);

      id = R.id.orLayout;
      LinearLayout orLayout = ViewBindings.findChildViewById(rootView, id);
      if (orLayout == null) {
        break missingId;
      }

      // Taken from rootView by cast, with no lookup, so id is not updated here. If the root is not
      // a RelativeLayout, a ClassCastException is thrown at this step, after the earlier views
      // were already found.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.payment_type;
      LinearLayout paymentType = ViewBindings.findChildViewById(rootView, id);
      if (paymentType == null) {
        break missingId;
      }

      id = R.id.paymentTypeVal;
      TypefaceTextView paymentTypeVal = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeVal == null) {
        break missingId;
      }

      id = R.id.subscribe_detail;
      LinearLayout subscribeDetail = ViewBindings.findChildViewById(rootView, id);
      if (subscribeDetail == null) {
        break missingId;
      }

      id = R.id.subscribeText;
      TypefaceTextView subscribeText = ViewBindings.findChildViewById(rootView, id);
      if (subscribeText == null) {
        break missingId;
      }

      id = R.id.subscription_type;
      LinearLayout subscriptionType = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionType == null) {
        break missingId;
      }

      id = R.id.subscriptionTypeVal;
      TypefaceTextView subscriptionTypeVal = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTypeVal == null) {
        break missingId;
      }

      id = R.id.successSubscription;
      RelativeLayout successSubscription = ViewBindings.findChildViewById(rootView, id);
      if (successSubscription == null) {
        break missingId;
      }

      id = R.id.textSuccess;
      TypefaceTextView textSuccess = ViewBindings.findChildViewById(rootView, id);
      if (textSuccess == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = R.id.transactionTimeText;
      TypefaceTextView transactionTimeText = ViewBindings.findChildViewById(rootView, id);
      if (transactionTimeText == null) {
        break missingId;
      }

      id = R.id.transactionTimeVal;
      TypefaceTextView transactionTimeVal = ViewBindings.findChildViewById(rootView, id);
      if (transactionTimeVal == null) {
        break missingId;
      }

      id = R.id.trasaction_id;
      LinearLayout trasactionId = ViewBindings.findChildViewById(rootView, id);
      if (trasactionId == null) {
        break missingId;
      }

      id = R.id.trasactionIdVal;
      TypefaceTextView trasactionIdVal = ViewBindings.findChildViewById(rootView, id);
      if (trasactionIdVal == null) {
        break missingId;
      }

      id = R.id.type;
      TypefaceTextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so rootView and parentLayout hold the same
      // object.
      return new ActivityCardListingBinding((RelativeLayout) rootView, amount, buttonAddCard,
          confirmPayment, binding_errorMessage, image, llCardList, binding_noInternetView,
          orLayout, parentLayout, paymentType, paymentTypeVal, subscribeDetail, subscribeText,
          subscriptionType, subscriptionTypeVal, successSubscription, textSuccess,
          binding_toolbarLayout, transactionTimeText, transactionTimeVal, trasactionId,
          trasactionIdVal, type, viewPager);
    }
    // id still holds the lookup that failed. For example, if amount and buttonAddCard are found
    // but confirmPayment is not, getResourceName turns R.id.confirmPayment into a name of the form
    // package:id/confirmPayment, and the exception reads "Missing required view with ID:
    // package:id/confirmPayment".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
