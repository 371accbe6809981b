/*
 * Binds the fragment_error_message layout. inflate builds the tree from the layout resource, and
 * bind finds a retry Button, two ImageViews and a TypefaceTextView by id and keeps them with the
 * RelativeLayout root. FragmentExploreBinding also calls this bind for its error_message view, so
 * an exception thrown here can surface while that parent is being bound.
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
import com.pelsavik.netverse.views.TypefaceTextView;

public final class FragmentErrorMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonRetry;

  @NonNull
  public final ImageView offlineText;

  @NonNull
  public final TypefaceTextView textMessage;

  @NonNull
  public final ImageView titleBarBack;

  private FragmentErrorMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonRetry, @NonNull ImageView offlineText,
      @NonNull TypefaceTextView textMessage, @NonNull ImageView titleBarBack) {
    this.rootView = rootView;
    this.buttonRetry = buttonRetry;
    this.offlineText = offlineText;
    this.textMessage = textMessage;
    this.titleBarBack = titleBarBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentErrorMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentErrorMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets inflation use the parent's layout params; when
    // attachToParent is true, the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_error_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentErrorMessageBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // Lookups run buttonRetry, offline_text, textMessage, title_bar_back, and the first null ends
    // the block.
    missingId: {
      id = R.id.buttonRetry;
      Button buttonRetry = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetry == null) {
        break missingId;
      }

      id = R.id.offline_text;
      ImageView offlineText = ViewBindings.findChildViewById(rootView, id);
      if (offlineText == null) {
        break missingId;
      }

      id = R.id.textMessage;
      // findChildViewById is generic, so a view with this id but of another class fails with
      // ClassCastException at this assignment rather than being reported as missing.
      TypefaceTextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.title_bar_back;
      ImageView titleBarBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBarBack == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a top view that is not a
      // RelativeLayout fails here.
      return new FragmentErrorMessageBinding((RelativeLayout) rootView, buttonRetry, offlineText,
          textMessage, titleBarBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
