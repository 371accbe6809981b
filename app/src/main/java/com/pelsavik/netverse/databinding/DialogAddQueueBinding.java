/*
 * Exposes the views of the dialog_add_queue layout, a RelativeLayout root holding a title, an
 * image, play and add-to-queue icons and two nested RelativeLayouts, as final fields. inflate
 * creates the tree and delegates to bind. bind checks six ids in turn and either returns a
 * complete holder or throws naming the first absent id.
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

/**
 * Every field is set once in the private constructor, which only bind calls, so an instance never
 * changes which views it points at.
 */
public final class DialogAddQueueBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addToQueue;

  @NonNull
  public final RelativeLayout btnLayout;

  @NonNull
  public final ImageView imagePopup;

  @NonNull
  public final ImageView play;

  @NonNull
  public final RelativeLayout rlPlay;

  @NonNull
  public final TypefaceTextView title;

  private DialogAddQueueBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addToQueue,
      @NonNull RelativeLayout btnLayout, @NonNull ImageView imagePopup, @NonNull ImageView play,
      @NonNull RelativeLayout rlPlay, @NonNull TypefaceTextView title) {
    this.rootView = rootView;
    this.addToQueue = addToQueue;
    this.btnLayout = btnLayout;
    this.imagePopup = imagePopup;
    this.play = play;
    this.rlPlay = rlPlay;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddQueueBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Checked first, so a layout missing several views reports add_to_queue before any other.
      ImageView addToQueue = ViewBindings.findChildViewById(rootView, R.id.add_to_queue);
      if (addToQueue == null) {
        id = R.id.add_to_queue;
        break missingId;
      }

      RelativeLayout btnLayout = ViewBindings.findChildViewById(rootView, R.id.btn_layout);
      if (btnLayout == null) {
        id = R.id.btn_layout;
        break missingId;
      }

      ImageView imagePopup = ViewBindings.findChildViewById(rootView, R.id.image_popup);
      if (imagePopup == null) {
        id = R.id.image_popup;
        break missingId;
      }

      // play and rlPlay are looked up separately; bind checks only that both exist somewhere under
      // the root, not that one contains the other.
      ImageView play = ViewBindings.findChildViewById(rootView, R.id.play);
      if (play == null) {
        id = R.id.play;
        break missingId;
      }

      RelativeLayout rlPlay = ViewBindings.findChildViewById(rootView, R.id.rl_play);
      if (rlPlay == null) {
        id = R.id.rl_play;
        break missingId;
      }

      TypefaceTextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      // The root cast comes after all six lookups, so a missing child is reported before a wrong
      // root type.
      return new DialogAddQueueBinding((RelativeLayout) rootView, addToQueue, btnLayout,
          imagePopup, play, rlPlay, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Passes a null parent and false, so the root gets no parent-derived layout parameters and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static DialogAddQueueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_add_queue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
