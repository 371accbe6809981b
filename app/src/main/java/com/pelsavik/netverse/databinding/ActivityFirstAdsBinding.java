/*
 * Ties the activity_first_ads layout to a binding that exposes only its ConstraintLayout root,
 * since no child views are declared. The inflate methods build the tree and pass the root to bind,
 * which wraps it.
 */
package com.pelsavik.netverse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelsavik.netverse.R;

public final class ActivityFirstAdsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityFirstAdsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirstAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirstAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so a given parent only supplies layout params;
    // attaching is done below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_first_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirstAdsBinding bind(@NonNull View rootView) {
    // No child lookups are needed, so a null root is the only failure bind checks; it reports a
    // null root by name instead of failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    
    // The cast requires the layout's top element to be a ConstraintLayout; any other type throws
    // ClassCastException.
    return new ActivityFirstAdsBinding((ConstraintLayout) rootView);
  }
}
