/*
 * Holds typed references to four views of the item_message_layout_portrait layout, whose root is a
 * LinearLayout. It has the same fields and the same lookup order as ItemMessageLayoutLandBinding
 * and differs only in the layout it inflates. inflate builds the tree and passes its root to bind.
 * bind returns a binding only when messageTextView, messengerImageView, messengerTextView and
 * time_tv are all found, and otherwise throws naming the first missing id.
 */
package com.pelsavik.netverse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.views.TypefaceTextView;

public final class ItemMessageLayoutPortraitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefaceTextView messageTextView;

  @NonNull
  public final ImageView messengerImageView;

  @NonNull
  public final TypefaceTextView messengerTextView;

  @NonNull
  public final TypefaceTextView timeTv;

  /**
   * Private, so every instance comes from bind with all four views non-null.
   */
  private ItemMessageLayoutPortraitBinding(@NonNull LinearLayout rootView,
      @NonNull TypefaceTextView messageTextView, @NonNull ImageView messengerImageView,
      @NonNull TypefaceTextView messengerTextView, @NonNull TypefaceTextView timeTv) {
    this.rootView = rootView;
    this.messageTextView = messageTextView;
    this.messengerImageView = messengerImageView;
    this.messengerTextView = messengerTextView;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageLayoutPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageLayoutPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so parent only supplies layout params. addView below does the attaching and
    // throws NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.item_message_layout_portrait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageLayoutPortraitBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.messageTextView;
      TypefaceTextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      // Checked second: if messageTextView is present but this view and time_tv are both missing,
      // the exception names messengerImageView.
      id = R.id.messengerImageView;
      ImageView messengerImageView = ViewBindings.findChildViewById(rootView, id);
      if (messengerImageView == null) {
        break missingId;
      }

      id = R.id.messengerTextView;
      TypefaceTextView messengerTextView = ViewBindings.findChildViewById(rootView, id);
      if (messengerTextView == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TypefaceTextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemMessageLayoutPortraitBinding((LinearLayout) rootView, messageTextView,
          messengerImageView, messengerTextView, timeTv);
    }
    // Resolves the numeric id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
