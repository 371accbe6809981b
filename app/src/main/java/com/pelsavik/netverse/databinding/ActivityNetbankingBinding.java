/*
 * Binds activity_netbanking to typed references for twelve children. These are the amount, bank
 * and type texts, the bank arrow and selector, the card list, the subscription detail and text,
 * the success panel, the confirm button and two included layouts. The included layouts are the
 * offline message and the toolbar. inflate builds the tree and passes its root to bind. bind
 * checks every child by ID in field order and wraps the included ones in their own bindings. The
 * constructor then stores them all with the RelativeLayout root.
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

public final class ActivityNetbankingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefaceTextView amount;

  @NonNull
  public final ImageView arrowBank;

  @NonNull
  public final TypefaceTextView bank;

  @NonNull
  public final TypefaceButton confirmPayment;

  @NonNull
  public final LinearLayout llCardList;

  /**
   * Holds a FragmentOfflineMessageBinding made from the view under no_internet_view, not that view
   * itself.
   */
  @NonNull
  public final FragmentOfflineMessageBinding noInternetView;

  @NonNull
  public final RelativeLayout selectBank;

  @NonNull
  public final LinearLayout subscribeDetail;

  @NonNull
  public final TypefaceTextView subscribeText;

  @NonNull
  public final RelativeLayout successSubscription;

  /**
   * Holds a ToolbarBinding built from the view under toolbar_layout; reach the toolbar's children
   * through its fields.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final TypefaceTextView type;

  private ActivityNetbankingBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceTextView amount, @NonNull ImageView arrowBank,
      @NonNull TypefaceTextView bank, @NonNull TypefaceButton confirmPayment,
      @NonNull LinearLayout llCardList, @NonNull FragmentOfflineMessageBinding noInternetView,
      @NonNull RelativeLayout selectBank, @NonNull LinearLayout subscribeDetail,
      @NonNull TypefaceTextView subscribeText, @NonNull RelativeLayout successSubscription,
      @NonNull ToolbarBinding toolbarLayout, @NonNull TypefaceTextView type) {
    this.rootView = rootView;
    this.amount = amount;
    this.arrowBank = arrowBank;
    this.bank = bank;
    this.confirmPayment = confirmPayment;
    this.llCardList = llCardList;
    this.noInternetView = noInternetView;
    this.selectBank = selectBank;
    this.subscribeDetail = subscribeDetail;
    this.subscribeText = subscribeText;
    this.successSubscription = successSubscription;
    this.toolbarLayout = toolbarLayout;
    this.type = type;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNetbankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetbankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built without attaching. When attachToParent is true, parent must be non-null
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_netbanking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetbankingBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID to id first, so a break leaves id pointing at the first missing
    // child, which the code after the block reports.
    missingId: {
      id = R.id.amount;
      TypefaceTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.arrow_bank;
      ImageView arrowBank = ViewBindings.findChildViewById(rootView, id);
      if (arrowBank == null) {
        break missingId;
      }

      id = R.id.bank;
      TypefaceTextView bank = ViewBindings.findChildViewById(rootView, id);
      if (bank == null) {
        break missingId;
      }

      id = R.id.confirm_payment;
      TypefaceButton confirmPayment = ViewBindings.findChildViewById(rootView, id);
      if (confirmPayment == null) {
        break missingId;
      }

      id = R.id.ll_card_list;
      LinearLayout llCardList = ViewBindings.findChildViewById(rootView, id);
      if (llCardList == null) {
        break missingId;
      }

      id = R.id.no_internet_view;
      View noInternetView = ViewBindings.findChildViewById(rootView, id);
      if (noInternetView == null) {
        break missingId;
      }
      // The offline binding is created right after its container is found. Whatever
      // FragmentOfflineMessageBinding.bind checks therefore runs before select_bank is looked up.
      FragmentOfflineMessageBinding binding_noInternetView = FragmentOfflineMessageBinding.bind(noInternetView);

      id = R.id.select_bank;
      RelativeLayout selectBank = ViewBindings.findChildViewById(rootView, id);
      if (selectBank == null) {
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

      id = R.id.success_subscription;
      RelativeLayout successSubscription = ViewBindings.findChildViewById(rootView, id);
      if (successSubscription == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar is wrapped here in the same way as the offline layout.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      // type is the last lookup, so its absence is reported only when all eleven earlier children
      // exist.
      id = R.id.type;
      TypefaceTextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The constructor receives binding_noInternetView and binding_toolbarLayout in the included
      // slots, not the raw views that were found.
      return new ActivityNetbankingBinding((RelativeLayout) rootView, amount, arrowBank, bank,
          confirmPayment, llCardList, binding_noInternetView, selectBank, subscribeDetail,
          subscribeText, successSubscription, binding_toolbarLayout, type);
    }
    // Example: if amount through confirm_payment resolve but ll_card_list does not, id holds
    // R.id.ll_card_list and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
