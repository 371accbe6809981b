/*
 * Wraps the detailpage_items layout, which binds no child views, so the holder keeps only the root
 * LinearLayout. The inflate overloads create the tree and pass it to bind, which casts it.
 */
package com.pelsavik.netverse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelsavik.netverse.R;

public final class DetailpageItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DetailpageItemsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailpageItemsBinding bind(@NonNull View rootView) {
    // There is no child lookup here that would fail first; without this check a null root would
    // pass the cast without error and be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DetailpageItemsBinding((LinearLayout) rootView);
  }

  @NonNull
  public static DetailpageItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailpageItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.detailpage_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
