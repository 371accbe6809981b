/*
 * Binds checked_layout_player, whose whole layout is one CheckedTextView with no children
 * referenced, so the binding holds only its root. inflate creates the view, and bind checks it for
 * null and casts it; getRoot is the only way to reach the view.
 */
package com.pelsavik.netverse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelsavik.netverse.R;

public final class CheckedLayoutPlayerBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  private CheckedLayoutPlayerBinding(@NonNull CheckedTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckedLayoutPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckedLayoutPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. Attaching is done below, which requires a non-null
    // parent when the flag is true.
    View root = inflater.inflate(R.layout.checked_layout_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckedLayoutPlayerBinding bind(@NonNull View rootView) {
    // A null root is rejected with the message rootView before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException results if the root is not a CheckedTextView.
    return new CheckedLayoutPlayerBinding((CheckedTextView) rootView);
  }
}
