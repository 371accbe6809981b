/*
 * Binds the dialog_create_playlist layout: a LinearLayout root with an editable title field and
 * cancel and save text views. inflate builds the tree and passes it to bind, which resolves the
 * three children in the order cancel, title, save. The first absent one aborts construction with a
 * NullPointerException carrying its resource name.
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
import com.pelsavik.netverse.views.TypefaceEditText;
import com.pelsavik.netverse.views.TypefaceTextView;

public final class DialogCreatePlaylistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefaceTextView cancelTv;

  @NonNull
  public final TypefaceEditText playlistTitle;

  @NonNull
  public final TypefaceTextView saveTv;

  private DialogCreatePlaylistBinding(@NonNull LinearLayout rootView,
      @NonNull TypefaceTextView cancelTv, @NonNull TypefaceEditText playlistTitle,
      @NonNull TypefaceTextView saveTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.playlistTitle = playlistTitle;
    this.saveTv = saveTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreatePlaylistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      TypefaceTextView cancelTv = ViewBindings.findChildViewById(rootView, R.id.cancel_tv);
      if (cancelTv == null) {
        id = R.id.cancel_tv;
        break missingId;
      }

      // The lookup result is cast to TypefaceEditText on assignment, so the layout must declare
      // that class (or a subclass) for this id, or a ClassCastException is thrown.
      TypefaceEditText playlistTitle = ViewBindings.findChildViewById(rootView, R.id.playlist_title);
      if (playlistTitle == null) {
        id = R.id.playlist_title;
        break missingId;
      }

      TypefaceTextView saveTv = ViewBindings.findChildViewById(rootView, R.id.save_tv);
      if (saveTv == null) {
        id = R.id.save_tv;
        break missingId;
      }

      // The LinearLayout cast runs only after all three children were found.
      return new DialogCreatePlaylistBinding((LinearLayout) rootView, cancelTv, playlistTitle,
          saveTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogCreatePlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the view is added to parent before bind checks its children, so a
   * bind that throws leaves the view attached.
   */
  @NonNull
  public static DialogCreatePlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_create_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
