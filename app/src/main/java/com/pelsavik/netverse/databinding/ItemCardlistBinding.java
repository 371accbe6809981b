/*
 * Binds the item_cardlist layout: a RelativeLayout root containing an inner RelativeLayout, three
 * TypefaceTextViews, an EditText with its LinearLayout container, and two ImageViews. bind finds
 * the eight children in declaration order and throws on the first one not found; inflate builds
 * the tree and delegates to bind. All fields are final, so a binding keeps pointing at the same
 * views for as long as it lives, even if their content changes.
 */
package com.pelsavik.netverse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.views.TypefaceTextView;

public final class ItemCardlistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefaceTextView cardNumber;

  /**
   * Found by id under the root, so it is a different view from rootView even though both are
   * RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final TypefaceTextView cardname;

  /**
   * The binding holds the EditText itself, not its text, so callers read the current input from
   * this view each time.
   */
  @NonNull
  public final EditText cvvEt;

  @NonNull
  public final LinearLayout cvvLayout;

  @NonNull
  public final ImageView deleteCard;

  @NonNull
  public final TypefaceTextView expireDate;

  @NonNull
  public final ImageView selectCard;

  private ItemCardlistBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceTextView cardNumber, @NonNull RelativeLayout cardView,
      @NonNull TypefaceTextView cardname, @NonNull EditText cvvEt,
      @NonNull LinearLayout cvvLayout, @NonNull ImageView deleteCard,
      @NonNull TypefaceTextView expireDate, @NonNull ImageView selectCard) {
    this.rootView = rootView;
    this.cardNumber = cardNumber;
    this.cardView = cardView;
    this.cardname = cardname;
    this.cvvEt = cvvEt;
    this.cvvLayout = cvvLayout;
    this.deleteCard = deleteCard;
    this.expireDate = expireDate;
    this.selectCard = selectCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cardlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardlistBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below.
    int id;
    // The order of the lookups below fixes which id is reported. With both cvv_et and selectCard
    // absent, id is R.id.cvv_et when the block is left, and selectCard is never searched.
    missingId: {
      id = R.id.cardNumber;
      TypefaceTextView cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.cardView;
      RelativeLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardname;
      TypefaceTextView cardname = ViewBindings.findChildViewById(rootView, id);
      if (cardname == null) {
        break missingId;
      }

      id = R.id.cvv_et;
      EditText cvvEt = ViewBindings.findChildViewById(rootView, id);
      if (cvvEt == null) {
        break missingId;
      }

      id = R.id.cvv_layout;
      LinearLayout cvvLayout = ViewBindings.findChildViewById(rootView, id);
      if (cvvLayout == null) {
        break missingId;
      }

      id = R.id.deleteCard;
      ImageView deleteCard = ViewBindings.findChildViewById(rootView, id);
      if (deleteCard == null) {
        break missingId;
      }

      id = R.id.expireDate;
      TypefaceTextView expireDate = ViewBindings.findChildViewById(rootView, id);
      if (expireDate == null) {
        break missingId;
      }

      id = R.id.selectCard;
      ImageView selectCard = ViewBindings.findChildViewById(rootView, id);
      if (selectCard == null) {
        break missingId;
      }

      return new ItemCardlistBinding((RelativeLayout) rootView, cardNumber, cardView, cardname,
          cvvEt, cvvLayout, deleteCard, expireDate, selectCard);
    }
    // getResourceName gives the id's package:type/name string, and concat appends it to the fixed
    // prefix for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
