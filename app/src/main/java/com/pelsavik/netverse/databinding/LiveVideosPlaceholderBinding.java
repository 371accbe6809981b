/*
 * Wraps an inflated layout whose root is a LinearLayout and binds no child views, so inflate only
 * builds the view tree and bind only null-checks and casts the root.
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

public final class LiveVideosPlaceholderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LiveVideosPlaceholderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveVideosPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveVideosPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params from it, while false keeps the
    // root unattached; attaching is done below instead, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.live_videos_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveVideosPlaceholderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LiveVideosPlaceholderBinding((LinearLayout) rootView);
  }
}
