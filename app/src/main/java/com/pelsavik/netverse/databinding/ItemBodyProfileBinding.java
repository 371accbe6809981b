/*
 * Binds the item_body_profile layout and exposes two text views under a ConstraintLayout root.
 * bind looks up tvTitleBodyProfile and then tvValueBodyProfile; the first one absent stops the
 * search and its id goes into the thrown NullPointerException. Both inflate overloads inflate the
 * layout and then call bind, so every binding they return has both fields non-null.
 */
package com.pelsavik.netverse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.views.TypefaceTextView;

public final class ItemBodyProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TypefaceTextView tvTitleBodyProfile;

  @NonNull
  public final TypefaceTextView tvValueBodyProfile;

  private ItemBodyProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull TypefaceTextView tvTitleBodyProfile, @NonNull TypefaceTextView tvValueBodyProfile) {
    this.rootView = rootView;
    this.tvTitleBodyProfile = tvTitleBodyProfile;
    this.tvValueBodyProfile = tvValueBodyProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBodyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBodyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_body_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBodyProfileBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below.
    int id;
    // Leaving this labelled block by break skips the return and falls through to the error. The
    // block never completes normally, because it ends in a return.
    missingId: {
      id = R.id.tvTitleBodyProfile;
      TypefaceTextView tvTitleBodyProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBodyProfile == null) {
        break missingId;
      }

      id = R.id.tvValueBodyProfile;
      TypefaceTextView tvValueBodyProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvValueBodyProfile == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view whose root is another type throws
      // ClassCastException here.
      return new ItemBodyProfileBinding((ConstraintLayout) rootView, tvTitleBodyProfile,
          tvValueBodyProfile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
