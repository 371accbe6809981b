/*
 * Holds typed references to the views of the checkout screen layout, so callers can reach them
 * without their own lookups. Either inflate overload builds R.layout.activity_checkout and passes
 * its root to bind. bind finds each required child by ID and builds the holder only when every one
 * is present; otherwise it throws. Two children, the offline message and the toolbar, are kept as
 * their own binding objects rather than raw views. Every field is final and set once in the
 * private constructor, so one holder always points into one inflated tree.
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
import com.pelsavik.netverse.views.AspectRatioImageView;
import com.pelsavik.netverse.views.TypefaceTextView;

public final class ActivityCheckoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed through getRoot. bind casts the view it is given to
   * RelativeLayout, so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefaceTextView amount;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final RelativeLayout creditdebit;

  @NonNull
  public final LinearLayout llCardList;

  @NonNull
  public final RelativeLayout netbank;

  @NonNull
  public final ImageView netbankingImage;

  /**
   * Holds the nested binding built from the view found under no_internet_view, not the raw view,
   * so that layout's children are reached through this object.
   */
  @NonNull
  public final FragmentOfflineMessageBinding noInternetView;

  @NonNull
  public final TypefaceTextView purchaseVideoAmount;

  @NonNull
  public final TypefaceTextView purchaseVideoDescription;

  @NonNull
  public final AspectRatioImageView purchaseVideoImage;

  @NonNull
  public final RelativeLayout purchaseVideoLayout;

  @NonNull
  public final TypefaceTextView purchaseVideoName;

  @NonNull
  public final ImageView saveImage;

  @NonNull
  public final RelativeLayout savedCard;

  @NonNull
  public final LinearLayout subscribeDetail;

  /**
   * Like noInternetView, this is a nested binding wrapping the view found under toolbar_layout.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final TypefaceTextView type;

  @NonNull
  public final TypefaceTextView viewCountText;

  /**
   * Private so that instances come only from bind, which passes each argument only after its
   * lookup returned non-null.
   */
  private ActivityCheckoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceTextView amount, @NonNull ImageView cardImage,
      @NonNull RelativeLayout creditdebit, @NonNull LinearLayout llCardList,
      @NonNull RelativeLayout netbank, @NonNull ImageView netbankingImage,
      @NonNull FragmentOfflineMessageBinding noInternetView,
      @NonNull TypefaceTextView purchaseVideoAmount,
      @NonNull TypefaceTextView purchaseVideoDescription,
      @NonNull AspectRatioImageView purchaseVideoImage,
      @NonNull RelativeLayout purchaseVideoLayout,
      @NonNull TypefaceTextView purchaseVideoName, @NonNull ImageView saveImage,
      @NonNull RelativeLayout savedCard, @NonNull LinearLayout subscribeDetail,
      @NonNull ToolbarBinding toolbarLayout, @NonNull TypefaceTextView type,
      @NonNull TypefaceTextView viewCountText) {
    this.rootView = rootView;
    this.amount = amount;
    this.cardImage = cardImage;
    this.creditdebit = creditdebit;
    this.llCardList = llCardList;
    this.netbank = netbank;
    this.netbankingImage = netbankingImage;
    this.noInternetView = noInternetView;
    this.purchaseVideoAmount = purchaseVideoAmount;
    this.purchaseVideoDescription = purchaseVideoDescription;
    this.purchaseVideoImage = purchaseVideoImage;
    this.purchaseVideoLayout = purchaseVideoLayout;
    this.purchaseVideoName = purchaseVideoName;
    this.saveImage = saveImage;
    this.savedCard = savedCard;
    this.subscribeDetail = subscribeDetail;
    this.toolbarLayout = toolbarLayout;
    this.type = type;
    this.viewCountText = viewCountText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Works like the three-argument form with no parent and no attach, so the returned root has no
    // parent and gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The parent still supplies layout
    // params, and the return value is the layout's own top view rather than the parent; the attach
    // itself is done by addView below.
    View root = inflater.inflate(R.layout.activity_checkout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckoutBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
    // Each lookup sets id before searching, so a break out of this labeled block leaves id holding
    // the ID that was not found. Lookups run in the order written, so when two views are missing
    // the earlier one is reported.
    missingId: {
      id = R.id.amount;
      TypefaceTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.card_image;
      ImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.creditdebit;
      RelativeLayout creditdebit = ViewBindings.findChildViewById(rootView, id);
      if (creditdebit == null) {
        break missingId;
      }

      id = R.id.llCardList;
      LinearLayout llCardList = ViewBindings.findChildViewById(rootView, id);
      if (llCardList == null) {
        break missingId;
      }

      id = R.id.netbank;
      RelativeLayout netbank = ViewBindings.findChildViewById(rootView, id);
      if (netbank == null) {
        break missingId;
      }

      id = R.id.netbanking_image;
      ImageView netbankingImage = ViewBindings.findChildViewById(rootView, id);
      if (netbankingImage == null) {
        break missingId;
      }

      id = R.id.no_internet_view;
      View noInternetView = ViewBindings.findChildViewById(rootView, id);
      if (noInternetView == null) {
        break missingId;
      }
      // The included layout's root is handed to that layout's own bind, and the resulting binding
      // is stored in place of the raw view.
      FragmentOfflineMessageBinding binding_noInternetView = FragmentOfflineMessageBinding.bind(noInternetView);

      id = R.id.purchase_video_amount;
      TypefaceTextView purchaseVideoAmount = ViewBindings.findChildViewById(rootView, id);
      if (purchaseVideoAmount == null) {
        break missingId;
      }

      id = R.id.purchase_video_description;
      TypefaceTextView purchaseVideoDescription = ViewBindings.findChildViewById(rootView, id);
      if (purchaseVideoDescription == null) {
        break missingId;
      }

      id = R.id.purchase_video_image;
      AspectRatioImageView purchaseVideoImage = ViewBindings.findChildViewById(rootView, id);
      if (purchaseVideoImage == null) {
        break missingId;
      }

      id = R.id.purchase_video_layout;
      RelativeLayout purchaseVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchaseVideoLayout == null) {
        break missingId;
      }

      id = R.id.purchase_video_name;
      TypefaceTextView purchaseVideoName = ViewBindings.findChildViewById(rootView, id);
      if (purchaseVideoName == null) {
        break missingId;
      }

      id = R.id.save_image;
      ImageView saveImage = ViewBindings.findChildViewById(rootView, id);
      if (saveImage == null) {
        break missingId;
      }

      id = R.id.savedCard;
      RelativeLayout savedCard = ViewBindings.findChildViewById(rootView, id);
      if (savedCard == null) {
        break missingId;
      }

      id = R.id.subscribeDetail;
      LinearLayout subscribeDetail = ViewBindings.findChildViewById(rootView, id);
      if (subscribeDetail == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = R.id.type;
      TypefaceTextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.view_count_text;
      TypefaceTextView viewCountText = ViewBindings.findChildViewById(rootView, id);
      if (viewCountText == null) {
        break missingId;
      }

      // Reached only when all 18 lookups found a view. The cast requires the root passed to bind
      // to be a RelativeLayout.
      return new ActivityCheckoutBinding((RelativeLayout) rootView, amount, cardImage,
          creditdebit, llCardList, netbank, netbankingImage, binding_noInternetView,
          purchaseVideoAmount, purchaseVideoDescription, purchaseVideoImage, purchaseVideoLayout,
          purchaseVideoName, saveImage, savedCard, subscribeDetail, binding_toolbarLayout, type,
          viewCountText);
    }
    // Turns the numeric ID into its resource name for the message; for example, a missing
    // save_image is reported by a name ending in id/save_image. A NullPointerException is thrown
    // rather than returning a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
