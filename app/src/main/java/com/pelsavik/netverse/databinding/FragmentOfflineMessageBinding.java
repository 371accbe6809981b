/*
 * Gives typed access to the offline-notice layout, which holds an image and a retry button. It is
 * bound alone or, through bind, nested inside screen bindings that include it as their no-internet
 * view.
 */
package com.pelsavik.netverse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavik.netverse.R;

public final class FragmentOfflineMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backInternet;

  @NonNull
  public final Button retryButton;

  private FragmentOfflineMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backInternet, @NonNull Button retryButton) {
    this.rootView = rootView;
    this.backInternet = backInternet;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfflineMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfflineMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; when attachToParent is true the parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.fragment_offline_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfflineMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backInternet;
      ImageView backInternet = ViewBindings.findChildViewById(rootView, id);
      if (backInternet == null) {
        break missingId;
      }

      id = R.id.retry_button;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      return new FragmentOfflineMessageBinding((RelativeLayout) rootView, backInternet,
          retryButton);
    }
    // Lookups run image first, so if both children are absent the message names backInternet.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
