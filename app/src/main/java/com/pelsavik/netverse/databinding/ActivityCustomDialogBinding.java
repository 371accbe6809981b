/*
 * Holds typed references to three text views, no, text_cancel and yes, in
 * R.layout.activity_custom_dialog. inflate builds the layout and passes its root to bind. bind
 * requires all three IDs to be present and otherwise throws, naming the first one missing.
 */
package com.pelsavik.netverse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.views.TypefaceTextView;

public final class ActivityCustomDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefaceTextView no;

  @NonNull
  public final TypefaceTextView textCancel;

  @NonNull
  public final TypefaceTextView yes;

  private ActivityCustomDialogBinding(@NonNull LinearLayout rootView, @NonNull TypefaceTextView no,
      @NonNull TypefaceTextView textCancel, @NonNull TypefaceTextView yes) {
    this.rootView = rootView;
    this.no = no;
    this.textCancel = textCancel;
    this.yes = yes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the root, not parent, is returned. addView then attaches it,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_custom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomDialogBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
    // Each lookup records its ID in id before searching, and a break leaves that ID for the error
    // message after the block. The checks run in the order no, text_cancel, yes.
    missingId: {
      id = R.id.no;
      TypefaceTextView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.text_cancel;
      TypefaceTextView textCancel = ViewBindings.findChildViewById(rootView, id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.yes;
      TypefaceTextView yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root must be a LinearLayout for the cast.
      return new ActivityCustomDialogBinding((LinearLayout) rootView, no, textCancel, yes);
    }
    // getResourceName gives the full name, such as package:id/yes, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
