/*
 * Binds a ConstraintLayout-rooted layout with one required ImageView child; bind checks that the
 * child exists by id and throws with its resource name when it does not.
 */
package com.pelsavik.netverse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavik.netverse.R;

public final class NoShowStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icNoShow;

  private NoShowStateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icNoShow) {
    this.rootView = rootView;
    this.icNoShow = icNoShow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoShowStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoShowStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind always receives it, and it is added to parent only
    // on request; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.no_show_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoShowStateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.ic_no_show;
      ImageView icNoShow = ViewBindings.findChildViewById(rootView, id);
      if (icNoShow == null) {
        break missingId;
      }

      // The unchecked cast assumes the layout's root is a ConstraintLayout; any other root type
      // raises ClassCastException here even though the child was found.
      return new NoShowStateBinding((ConstraintLayout) rootView, icNoShow);
    }
    // getResourceName turns the integer id into package:type/entry form, so the message names the
    // view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
