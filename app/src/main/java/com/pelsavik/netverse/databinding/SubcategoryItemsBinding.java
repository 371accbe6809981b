/*
 * Wraps the subcategory_items layout, which has no child fields. Inflate builds the tree from
 * R.layout.subcategory_items, and bind only checks the root and casts it to LinearLayout, which
 * getRoot then returns.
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

public final class SubcategoryItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SubcategoryItemsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubcategoryItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added to parent only when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static SubcategoryItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.subcategory_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubcategoryItemsBinding bind(@NonNull View rootView) {
    // Guards against null explicitly, since casting null would succeed and leave the binding with
    // a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SubcategoryItemsBinding((LinearLayout) rootView);
  }
}
