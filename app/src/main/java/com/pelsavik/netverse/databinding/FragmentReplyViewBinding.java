/*
 * Holds typed references to every view in the reply screen's layout so that callers can reach each
 * widget without looking it up by id. Callers get an instance from one of the two inflate methods,
 * which inflate the layout and hand the root to bind, or call bind directly on a root they already
 * have. bind looks up each child by id, in a fixed order, and only calls the private constructor
 * once all of them are found. Otherwise it throws, naming the first id that could not be found.
 * After that, the instance only holds the found views in final fields and returns the root from
 * getRoot.
 */
package com.pelsavik.netverse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.views.TypefaceTextView;

/**
 * Immutable holder: every view field is final and is assigned exactly once in the constructor, so
 * a binding never changes which views it points at.
 */
public final class FragmentReplyViewBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed only through getRoot; bind casts it to
   * RelativeLayout before storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView commentProfileReply;

  @NonNull
  public final RelativeLayout commentViewReply;

  @NonNull
  public final TypefaceTextView dateComment;

  @NonNull
  public final TypefaceTextView emptyReplyComment;

  @NonNull
  public final TypefaceTextView nameComment;

  @NonNull
  public final NestedScrollView nestScrollviewReply;

  @NonNull
  public final RelativeLayout postComment;

  @NonNull
  public final ImageView profileImageComment;

  @NonNull
  public final ProgressBar progressBarLoadMore;

  @NonNull
  public final ProgressBar progressBarReply;

  @NonNull
  public final RelativeLayout questionParent;

  @NonNull
  public final TypefaceTextView rawCommentText;

  @NonNull
  public final RecyclerView replyRecycler;

  @NonNull
  public final ImageView replySendBtn;

  @NonNull
  public final ImageView titleBarClose;

  @NonNull
  public final CardView toolbar;

  @NonNull
  public final TypefaceTextView toolbarTitle;

  @NonNull
  public final AppCompatEditText writeReply;

  /**
   * Private, so bind is the only way to build an instance, and bind passes only lookup results it
   * has already checked for null; that is what lets every field carry the NonNull annotation.
   */
  private FragmentReplyViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView commentProfileReply, @NonNull RelativeLayout commentViewReply,
      @NonNull TypefaceTextView dateComment, @NonNull TypefaceTextView emptyReplyComment,
      @NonNull TypefaceTextView nameComment, @NonNull NestedScrollView nestScrollviewReply,
      @NonNull RelativeLayout postComment, @NonNull ImageView profileImageComment,
      @NonNull ProgressBar progressBarLoadMore, @NonNull ProgressBar progressBarReply,
      @NonNull RelativeLayout questionParent, @NonNull TypefaceTextView rawCommentText,
      @NonNull RecyclerView replyRecycler, @NonNull ImageView replySendBtn,
      @NonNull ImageView titleBarClose, @NonNull CardView toolbar,
      @NonNull TypefaceTextView toolbarTitle, @NonNull AppCompatEditText writeReply) {
    this.rootView = rootView;
    this.commentProfileReply = commentProfileReply;
    this.commentViewReply = commentViewReply;
    this.dateComment = dateComment;
    this.emptyReplyComment = emptyReplyComment;
    this.nameComment = nameComment;
    this.nestScrollviewReply = nestScrollviewReply;
    this.postComment = postComment;
    this.profileImageComment = profileImageComment;
    this.progressBarLoadMore = progressBarLoadMore;
    this.progressBarReply = progressBarReply;
    this.questionParent = questionParent;
    this.rawCommentText = rawCommentText;
    this.replyRecycler = replyRecycler;
    this.replySendBtn = replySendBtn;
    this.titleBarClose = titleBarClose;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.writeReply = writeReply;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * hierarchy itself.
   */
  @NonNull
  public static FragmentReplyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReplyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the root is added by hand below; when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_reply_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so inflated and pre-existing roots get the same lookups and the
    // same failure behaviour.
    return bind(root);
  }

  @NonNull
  public static FragmentReplyViewBinding bind(@NonNull View rootView) {
    // Looks up every required child; on the first missing one, reports its resource name.
    int id;
    // Labeled block: any null lookup breaks out to the throw below, skipping the constructor. Each
    // id is stored in the shared variable before its lookup, so after a break that variable still
    // holds the id that failed. For example, if commentProfileReply and commentViewReply are found
    // but dateComment is not, the block exits with id equal to R.id.dateComment.
    missingId: {
      id = R.id.commentProfileReply;
      // findChildViewById returns null when no view with this id exists under rootView. That null
      // is the only signal the block checks for.
      ImageView commentProfileReply = ViewBindings.findChildViewById(rootView, id);
      if (commentProfileReply == null) {
        break missingId;
      }

      id = R.id.commentViewReply;
      RelativeLayout commentViewReply = ViewBindings.findChildViewById(rootView, id);
      if (commentViewReply == null) {
        break missingId;
      }

      id = R.id.dateComment;
      TypefaceTextView dateComment = ViewBindings.findChildViewById(rootView, id);
      if (dateComment == null) {
        break missingId;
      }

      id = R.id.emptyReplyComment;
      TypefaceTextView emptyReplyComment = ViewBindings.findChildViewById(rootView, id);
      if (emptyReplyComment == null) {
        break missingId;
      }

      id = R.id.nameComment;
      TypefaceTextView nameComment = ViewBindings.findChildViewById(rootView, id);
      if (nameComment == null) {
        break missingId;
      }

      // The order of these lookups only matters on failure: it decides which absent id gets
      // reported when several are absent at once.
      id = R.id.nest_scrollview_reply;
      NestedScrollView nestScrollviewReply = ViewBindings.findChildViewById(rootView, id);
      if (nestScrollviewReply == null) {
        break missingId;
      }

      id = R.id.postComment;
      RelativeLayout postComment = ViewBindings.findChildViewById(rootView, id);
      if (postComment == null) {
        break missingId;
      }

      id = R.id.profileImageComment;
      ImageView profileImageComment = ViewBindings.findChildViewById(rootView, id);
      if (profileImageComment == null) {
        break missingId;
      }

      id = R.id.progress_bar_load_more;
      ProgressBar progressBarLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoadMore == null) {
        break missingId;
      }

      id = R.id.progress_bar_reply;
      ProgressBar progressBarReply = ViewBindings.findChildViewById(rootView, id);
      if (progressBarReply == null) {
        break missingId;
      }

      id = R.id.questionParent;
      RelativeLayout questionParent = ViewBindings.findChildViewById(rootView, id);
      if (questionParent == null) {
        break missingId;
      }

      id = R.id.raw_comment_text;
      TypefaceTextView rawCommentText = ViewBindings.findChildViewById(rootView, id);
      if (rawCommentText == null) {
        break missingId;
      }

      id = R.id.replyRecycler;
      RecyclerView replyRecycler = ViewBindings.findChildViewById(rootView, id);
      if (replyRecycler == null) {
        break missingId;
      }

      id = R.id.reply_send_btn;
      ImageView replySendBtn = ViewBindings.findChildViewById(rootView, id);
      if (replySendBtn == null) {
        break missingId;
      }

      id = R.id.titleBarClose;
      ImageView titleBarClose = ViewBindings.findChildViewById(rootView, id);
      if (titleBarClose == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CardView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TypefaceTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.writeReply;
      AppCompatEditText writeReply = ViewBindings.findChildViewById(rootView, id);
      if (writeReply == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed. The cast of rootView to RelativeLayout
      // happens here, so a root of another type fails with a ClassCastException rather than the
      // message below.
      return new FragmentReplyViewBinding((RelativeLayout) rootView, commentProfileReply,
          commentViewReply, dateComment, emptyReplyComment, nameComment, nestScrollviewReply,
          postComment, profileImageComment, progressBarLoadMore, progressBarReply, questionParent,
          rawCommentText, replyRecycler, replySendBtn, titleBarClose, toolbar, toolbarTitle,
          writeReply);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, so the message shows the layout's id name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown instead of returned as null, so callers never receive a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
