/*
 * Builds a typed handle over the round progress dialog layout: a RelativeLayout root with one
 * ProgressBar below it. inflate creates the tree and always ends in bind, which looks the bar up
 * and calls the private constructor only once it is found. If the bar is absent, bind throws an
 * exception carrying the id's resource name, so a layout edit that drops or renames it surfaces at
 * bind time rather than later.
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
 * @discussion The binding for {@link R.layout#dialog_progress_round}
 */
public final class DialogProgressRoundBinding implements ViewBinding {
  /**
   * Root handed back by getRoot; the cast in bind requires the layout's top element to stay a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * An instance of this binding expects the following resource layouts:
   * <ul>
   *     <li>{@link R.layout#dialog_progress_round}</li>
   * </ul>
   * The variable names and types expected in the layout are:
   * <ul>
   *   <li>progressBar1: ProgressBar</li>
   * </ul>
   */
  @NonNull
  public final ProgressBar progressBar1;

  private DialogProgressRoundBinding(@NonNull RelativeLayout rootView,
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
  public static DialogProgressRoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the tree is added to parent below instead,
    // and parent must be non-null whenever that flag is true.
    View root = inflater.inflate(R.layout.dialog_progress_round, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressRoundBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progressBar1;
      // The search covers views under the root, and a null result means the id is absent from the
      // tree that was passed in.
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      return new DialogProgressRoundBinding((RelativeLayout) rootView, progressBar1);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
