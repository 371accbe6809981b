/*
 * Binds the reply_item layout to typed fields. Inflate builds the tree from R.layout.reply_item
 * and passes its root to bind, which finds seven child views by ID in a fixed order. It hands
 * them, with the RelativeLayout root, to the private constructor. bind either returns a fully
 * filled binding or throws an exception naming the first view it could not find.
 */
package com.pelsavik.netverse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.views.TypefaceTextView;

public final class ReplyItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefaceTextView date;

  @NonNull
  public final TypefaceTextView delete;

  @NonNull
  public final TypefaceTextView name;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final RelativeLayout questionParent;

  @NonNull
  public final TypefaceTextView rawComment;

  /**
   * Reached only through bind, after each argument has been checked for null.
   */
  private ReplyItemBinding(@NonNull RelativeLayout rootView, @NonNull TypefaceTextView date,
      @NonNull TypefaceTextView delete, @NonNull TypefaceTextView name,
      @NonNull RelativeLayout parentLayout, @NonNull ImageView profileImage,
      @NonNull RelativeLayout questionParent, @NonNull TypefaceTextView rawComment) {
    this.rootView = rootView;
    this.date = date;
    this.delete = delete;
    this.name = name;
    this.parentLayout = parentLayout;
    this.profileImage = profileImage;
    this.questionParent = questionParent;
    this.rawComment = rawComment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReplyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is added to parent only after inflating, and only when attachToParent is true; in
   * that case a null parent throws NullPointerException.
   */
  @NonNull
  public static ReplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reply_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReplyItemBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block to the shared error path below, with id still set
    // to the ID just searched.
    missingId: {
      id = R.id.date;
      TypefaceTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.delete;
      TypefaceTextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.name;
      TypefaceTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      RelativeLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.profileImage;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.questionParent;
      RelativeLayout questionParent = ViewBindings.findChildViewById(rootView, id);
      if (questionParent == null) {
        break missingId;
      }

      // The resource ID is raw_comment while the field is rawComment; the layout must keep a view
      // under this ID, or bind fails here.
      id = R.id.raw_comment;
      TypefaceTextView rawComment = ViewBindings.findChildViewById(rootView, id);
      if (rawComment == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root of the tree is a RelativeLayout.
      return new ReplyItemBinding((RelativeLayout) rootView, date, delete, name, parentLayout,
          profileImage, questionParent, rawComment);
    }
    // Reached only after a break, so id is the missing view's ID and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
