/*
 * Gives typed access to three LinearLayouts nested under the LinearLayout root of the
 * genre_placeholder layout. The inflate overloads create the tree and call bind, which looks the
 * three up in a fixed order. It builds the binding only when all three are found; otherwise it
 * throws NullPointerException naming the first one missing.
 */
package com.pelsavik.netverse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavik.netverse.R;

public final class GenrePlaceholderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNormal;

  @NonNull
  public final LinearLayout llSecondLayout;

  @NonNull
  public final LinearLayout llThirdLayout;

  private GenrePlaceholderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llNormal,
      @NonNull LinearLayout llSecondLayout, @NonNull LinearLayout llThirdLayout) {
    this.rootView = rootView;
    this.llNormal = llNormal;
    this.llSecondLayout = llSecondLayout;
    this.llThirdLayout = llThirdLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenrePlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the root is returned detached and callers must add it
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenrePlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.genre_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenrePlaceholderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the same order as the constructor's parameters. If llSecondLayout and
      // llThirdLayout are both absent, the break at llSecondLayout leaves its id for the message.
      id = R.id.llNormal;
      LinearLayout llNormal = ViewBindings.findChildViewById(rootView, id);
      if (llNormal == null) {
        break missingId;
      }

      id = R.id.llSecondLayout;
      LinearLayout llSecondLayout = ViewBindings.findChildViewById(rootView, id);
      if (llSecondLayout == null) {
        break missingId;
      }

      id = R.id.llThirdLayout;
      LinearLayout llThirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (llThirdLayout == null) {
        break missingId;
      }

      return new GenrePlaceholderBinding((LinearLayout) rootView, llNormal, llSecondLayout,
          llThirdLayout);
    }
    // Only a failed lookup reaches this point, because the block's last statement returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
