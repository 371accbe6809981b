/*
 * Binds a CardView-rooted layout to five required children: four TypefaceTextViews and one
 * TypefaceButton. Inflating yields a detached root that is passed to bind, which finds each child
 * by id in a fixed order. The binding is built only when all five are present; the first absent
 * child ends the search and is named in a thrown NullPointerException.
 */
package com.pelsavik.netverse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.views.TypefaceButton;
import com.pelsavik.netverse.views.TypefaceTextView;

public final class PackageItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TypefaceTextView amount;

  @NonNull
  public final TypefaceTextView membership;

  @NonNull
  public final TypefaceTextView period;

  /**
   * The only child typed as TypefaceButton; like the others it is matched by id, and a view of a
   * different class under subscribe_button fails with ClassCastException when assigned in bind.
   */
  @NonNull
  public final TypefaceButton subscribeButton;

  @NonNull
  public final TypefaceTextView tvViewCount;

  private PackageItemBinding(@NonNull CardView rootView, @NonNull TypefaceTextView amount,
      @NonNull TypefaceTextView membership, @NonNull TypefaceTextView period,
      @NonNull TypefaceButton subscribeButton, @NonNull TypefaceTextView tvViewCount) {
    this.rootView = rootView;
    this.amount = amount;
    this.membership = membership;
    this.period = period;
    this.subscribeButton = subscribeButton;
    this.tvViewCount = tvViewCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PackageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; the root is attached separately
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.package_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PackageItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // With only tvViewCount missing, amount, membership, period and subscribe_button are found,
    // the last check breaks out, and getResourceName turns the stored id into package:type/entry
    // form for the message.
    missingId: {
      id = R.id.amount;
      TypefaceTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.membership;
      TypefaceTextView membership = ViewBindings.findChildViewById(rootView, id);
      if (membership == null) {
        break missingId;
      }

      id = R.id.period;
      TypefaceTextView period = ViewBindings.findChildViewById(rootView, id);
      if (period == null) {
        break missingId;
      }

      id = R.id.subscribe_button;
      TypefaceButton subscribeButton = ViewBindings.findChildViewById(rootView, id);
      if (subscribeButton == null) {
        break missingId;
      }

      id = R.id.tvViewCount;
      TypefaceTextView tvViewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCount == null) {
        break missingId;
      }

      return new PackageItemBinding((CardView) rootView, amount, membership, period, subscribeButton,
          tvViewCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
