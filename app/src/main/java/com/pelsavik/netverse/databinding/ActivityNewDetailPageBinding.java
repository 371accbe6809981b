/*
 * Binds activity_new_detail_page, which exposes no child views, so the binding holds only its
 * ConstraintLayout root. inflate builds the layout and passes the root to bind, which wraps it
 * after a null check.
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

public final class ActivityNewDetailPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityNewDetailPageBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewDetailPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewDetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_new_detail_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewDetailPageBinding bind(@NonNull View rootView) {
    // There are no ID lookups here, so a null root is the only case this check rejects. A non-null
    // root of another type fails at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityNewDetailPageBinding((ConstraintLayout) rootView);
  }
}
