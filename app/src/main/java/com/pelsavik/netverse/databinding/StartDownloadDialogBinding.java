/*
 * Wraps the start_download_dialog layout, whose root is a ListView. Inflate builds it, and bind
 * returns a binding in which representationList and the root are the same view, so there are no
 * child lookups that could fail.
 */
package com.pelsavik.netverse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelsavik.netverse.R;

public final class StartDownloadDialogBinding implements ViewBinding {
  @NonNull
  private final ListView rootView;

  @NonNull
  public final ListView representationList;

  private StartDownloadDialogBinding(@NonNull ListView rootView,
      @NonNull ListView representationList) {
    this.rootView = rootView;
    this.representationList = representationList;
  }

  @Override
  @NonNull
  public ListView getRoot() {
    return rootView;
  }

  @NonNull
  public static StartDownloadDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StartDownloadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.start_download_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks rootView for null explicitly, because the cast below would let null through and leave
   * the binding with a null root.
   */
  @NonNull
  public static StartDownloadDialogBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a ListView.
    ListView representationList = (ListView) rootView;

    return new StartDownloadDialogBinding((ListView) rootView, representationList);
  }
}
