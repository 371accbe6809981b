/*
 * Binds the checked_layout layout, whose root is itself a single AppCompatCheckBox, so no child
 * lookup is needed. rootView and text1 refer to the same check box, because bind casts the root
 * and stores it twice.
 */
package com.pelsavik.netverse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.pelsavik.netverse.R;

public final class CheckedLayoutBinding implements ViewBinding {
  @NonNull
  private final AppCompatCheckBox rootView;

  /**
   * The same object as rootView, exposed publicly as text1 while rootView stays private behind
   * getRoot.
   */
  @NonNull
  public final AppCompatCheckBox text1;

  private CheckedLayoutBinding(@NonNull AppCompatCheckBox rootView,
      @NonNull AppCompatCheckBox text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public AppCompatCheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.checked_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckedLayoutBinding bind(@NonNull View rootView) {
    // An explicit check, because this path has no child lookups that could report a problem. A
    // null root stops here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is any other widget.
    AppCompatCheckBox text1 = (AppCompatCheckBox) rootView;

    return new CheckedLayoutBinding((AppCompatCheckBox) rootView, text1);
  }
}
