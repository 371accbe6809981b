/*
 * Wraps the comment_layout screen: a ConstraintLayout root holding a comment list, a loader,
 * empty-state text, count and title labels, a text entry with send and close images, and two
 * CardViews. inflate builds the tree, and bind resolves twelve children by id in order, throwing
 * with the name of the first missing one. One field, commentLinear, is not looked up at all; it is
 * the root cast to ConstraintLayout, so it and rootView are the same object. commentLayout, by
 * contrast, is a separate nested ConstraintLayout found by id.
 */
package com.pelsavik.netverse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.views.TypefaceTextView;

public final class CommentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView commentCloseIv;

  @NonNull
  public final ConstraintLayout commentLayout;

  /**
   * Points at the root rather than a child, so changes made through it apply to the whole tree.
   */
  @NonNull
  public final ConstraintLayout commentLinear;

  @NonNull
  public final ProgressBar commentLoader;

  @NonNull
  public final ImageView commentProfile;

  @NonNull
  public final RecyclerView commentRecycler;

  @NonNull
  public final ImageView commentSendBtn;

  @NonNull
  public final TypefaceTextView commentTitle;

  @NonNull
  public final CardView commentTitleCard;

  @NonNull
  public final TypefaceTextView commentsCounts;

  @NonNull
  public final TypefaceTextView emptyComment;

  @NonNull
  public final CardView postComment;

  /**
   * bind requires the view with this id to be an AppCompatEditText; any other class throws
   * ClassCastException at the assignment.
   */
  @NonNull
  public final AppCompatEditText writeComment;

  private CommentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView commentCloseIv, @NonNull ConstraintLayout commentLayout,
      @NonNull ConstraintLayout commentLinear, @NonNull ProgressBar commentLoader,
      @NonNull ImageView commentProfile, @NonNull RecyclerView commentRecycler,
      @NonNull ImageView commentSendBtn, @NonNull TypefaceTextView commentTitle,
      @NonNull CardView commentTitleCard, @NonNull TypefaceTextView commentsCounts,
      @NonNull TypefaceTextView emptyComment, @NonNull CardView postComment,
      @NonNull AppCompatEditText writeComment) {
    this.rootView = rootView;
    this.commentCloseIv = commentCloseIv;
    this.commentLayout = commentLayout;
    this.commentLinear = commentLinear;
    this.commentLoader = commentLoader;
    this.commentProfile = commentProfile;
    this.commentRecycler = commentRecycler;
    this.commentSendBtn = commentSendBtn;
    this.commentTitle = commentTitle;
    this.commentTitleCard = commentTitleCard;
    this.commentsCounts = commentsCounts;
    this.emptyComment = emptyComment;
    this.postComment = postComment;
    this.writeComment = writeComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout parameters only. The explicit addView below keeps the value passed to
    // bind the ConstraintLayout root.
    View root = inflater.inflate(R.layout.comment_layout, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the exception can name it.
    int id;
    missingId: {
      id = R.id.commentCloseIv;
      ImageView commentCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (commentCloseIv == null) {
        break missingId;
      }

      id = R.id.commentLayout;
      // findChildViewById searches only below the root, so this must be a nested view even though
      // the root is also a ConstraintLayout.
      ConstraintLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      // There is no lookup and no id update here; the root is reused directly. If the root is not
      // a ConstraintLayout, this throws ClassCastException rather than the missing-view error.
      ConstraintLayout commentLinear = (ConstraintLayout) rootView;

      id = R.id.commentLoader;
      // id moves on from commentLayout, so a missing loader is reported as commentLoader.
      ProgressBar commentLoader = ViewBindings.findChildViewById(rootView, id);
      if (commentLoader == null) {
        break missingId;
      }

      id = R.id.commentProfile;
      ImageView commentProfile = ViewBindings.findChildViewById(rootView, id);
      if (commentProfile == null) {
        break missingId;
      }

      id = R.id.commentRecycler;
      RecyclerView commentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (commentRecycler == null) {
        break missingId;
      }

      id = R.id.commentSendBtn;
      ImageView commentSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (commentSendBtn == null) {
        break missingId;
      }

      id = R.id.commentTitle;
      TypefaceTextView commentTitle = ViewBindings.findChildViewById(rootView, id);
      if (commentTitle == null) {
        break missingId;
      }

      id = R.id.commentTitleCard;
      CardView commentTitleCard = ViewBindings.findChildViewById(rootView, id);
      if (commentTitleCard == null) {
        break missingId;
      }

      id = R.id.commentsCounts;
      TypefaceTextView commentsCounts = ViewBindings.findChildViewById(rootView, id);
      if (commentsCounts == null) {
        break missingId;
      }

      id = R.id.emptyComment;
      TypefaceTextView emptyComment = ViewBindings.findChildViewById(rootView, id);
      if (emptyComment == null) {
        break missingId;
      }

      id = R.id.postComment;
      CardView postComment = ViewBindings.findChildViewById(rootView, id);
      if (postComment == null) {
        break missingId;
      }

      id = R.id.writeComment;
      AppCompatEditText writeComment = ViewBindings.findChildViewById(rootView, id);
      if (writeComment == null) {
        break missingId;
      }

      // This root cast repeats the one made for commentLinear, so two constructor arguments are
      // the same object.
      return new CommentLayoutBinding((ConstraintLayout) rootView, commentCloseIv, commentLayout,
          commentLinear, commentLoader, commentProfile, commentRecycler, commentSendBtn,
          commentTitle, commentTitleCard, commentsCounts, emptyComment, postComment, writeComment);
    }
    // Example: if every view through commentsCounts exists but emptyComment does not, id holds
    // R.id.emptyComment and the message ends with package:id/emptyComment. postComment and
    // writeComment are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
