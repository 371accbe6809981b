/*
 * Builds a typed handle over the progress dialog layout: a RelativeLayout root holding one
 * ProgressBar. Both inflate overloads create the view tree and pass it to bind, and bind is the
 * only place an instance is constructed. bind searches below the given root for the bar and either
 * returns a binding holding root and bar or throws an exception naming the missing id. An instance
 * keeps only these two view references and never changes them.
 */
package com.pelsavik.netverse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavik.netverse.R;

/**
 * @discussion The binding for {@link R.layout#dialog_progress_no_toolbar}
 */
public final class DialogProgressNoToolbarBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to RelativeLayout, so a root of any other view type
   * fails with ClassCastException before any binding exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * An instance of this binding expects the following resource layouts:
   * <ul>
   *     <li>{@link R.layout#dialog_progress_no_toolbar}</li>
   * </ul>
   * The variable names and types expected in the layout are:
   * <ul>
   *   <li>progressBar1: ProgressBar</li>
   * </ul>
   */
  @NonNull
  public final ProgressBar progressBar1;

  private DialogProgressNoToolbarBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar1) {
    this.rootView = rootView;
    this.progressBar1 = progressBar1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressNoToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressNoToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so layout params can be built from it, and
    // attaching is done by hand below. A null parent is therefore fine while attachToParent is
    // false, but a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_progress_no_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressNoToolbarBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block to the error path, where id still holds the
    // resource id that was searched for.
    missingId: {
      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      return new DialogProgressNoToolbarBinding((RelativeLayout) rootView, progressBar1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
