/*
 * Gives typed access to the views of one comment_item_adapter row: six TypefaceTextView labels, an
 * ImageView and two nested RelativeLayouts. inflate builds the row, and bind resolves the nine
 * children in a fixed order, throwing on the first missing one with its resource name. The root is
 * a RelativeLayout kept private behind getRoot, while the children are public final fields.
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

public final class CommentItemAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A child RelativeLayout found by id. The root cannot fill this field, because findChildViewById
   * only searches below the root.
   */
  @NonNull
  public final RelativeLayout commentLayout;

  @NonNull
  public final TypefaceTextView date;

  @NonNull
  public final TypefaceTextView delete;

  @NonNull
  public final TypefaceTextView name;

  /**
   * This is a plain ImageView. A view with this id of an unrelated class would throw
   * ClassCastException in bind.
   */
  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final RelativeLayout questionParent;

  @NonNull
  public final TypefaceTextView rawComment;

  @NonNull
  public final TypefaceTextView replayToComment;

  @NonNull
  public final TypefaceTextView replyViewAll;

  private CommentItemAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout commentLayout, @NonNull TypefaceTextView date,
      @NonNull TypefaceTextView delete, @NonNull TypefaceTextView name,
      @NonNull ImageView profileImage, @NonNull RelativeLayout questionParent,
      @NonNull TypefaceTextView rawComment, @NonNull TypefaceTextView replayToComment,
      @NonNull TypefaceTextView replyViewAll) {
    this.rootView = rootView;
    this.commentLayout = commentLayout;
    this.date = date;
    this.delete = delete;
    this.name = name;
    this.profileImage = profileImage;
    this.questionParent = questionParent;
    this.rawComment = rawComment;
    this.replayToComment = replayToComment;
    this.replyViewAll = replyViewAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentItemAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentItemAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout parameters only. Attaching afterwards keeps the value passed to bind
    // the row root.
    View root = inflater.inflate(R.layout.comment_item_adapter, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentItemAdapterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the exception can name it.
    int id;
    missingId: {
      id = R.id.commentLayout;
      RelativeLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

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

      id = R.id.rawComment;
      TypefaceTextView rawComment = ViewBindings.findChildViewById(rootView, id);
      if (rawComment == null) {
        break missingId;
      }

      id = R.id.replayToComment;
      TypefaceTextView replayToComment = ViewBindings.findChildViewById(rootView, id);
      if (replayToComment == null) {
        break missingId;
      }

      // Checked last, so it is named in the error only when the eight earlier views all exist.
      id = R.id.replyViewAll;
      TypefaceTextView replyViewAll = ViewBindings.findChildViewById(rootView, id);
      if (replyViewAll == null) {
        break missingId;
      }

      // The cast requires the row root to be a RelativeLayout. All nine children are non-null by
      // this point.
      return new CommentItemAdapterBinding((RelativeLayout) rootView, commentLayout, date, delete,
          name, profileImage, questionParent, rawComment, replayToComment, replyViewAll);
    }
    // Example: if commentLayout, date and delete are found but name is absent, id is left as
    // R.id.name and the thrown message ends with package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
