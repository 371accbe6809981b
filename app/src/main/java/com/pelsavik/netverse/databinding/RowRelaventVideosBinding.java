/*
 * Gives typed access to the row_relavent_videos layout, whose root is a CardView. Inflate builds
 * the tree from R.layout.row_relavent_videos and passes it to bind, which finds seven child views
 * by ID. It passes them, with the root, to the private constructor. A binding is only returned
 * with every field set; a missing view ends in an exception.
 */
package com.pelsavik.netverse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.views.TypefaceTextView;

public final class RowRelaventVideosBinding implements ViewBinding {
  /**
   * Kept private; getRoot exposes it with the CardView type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TypefaceTextView duration;

  @NonNull
  public final AppCompatCheckedTextView favourite;

  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final RelativeLayout parentRelaventVid;

  @NonNull
  public final ImageView relaventThumb;

  @NonNull
  public final TypefaceTextView videoDate;

  @NonNull
  public final TypefaceTextView videoTitle;

  private RowRelaventVideosBinding(@NonNull CardView rootView, @NonNull TypefaceTextView duration,
      @NonNull AppCompatCheckedTextView favourite, @NonNull RelativeLayout parent,
      @NonNull RelativeLayout parentRelaventVid, @NonNull ImageView relaventThumb,
      @NonNull TypefaceTextView videoDate, @NonNull TypefaceTextView videoTitle) {
    this.rootView = rootView;
    this.duration = duration;
    this.favourite = favourite;
    this.parent = parent;
    this.parentRelaventVid = parentRelaventVid;
    this.relaventThumb = relaventThumb;
    this.videoDate = videoDate;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRelaventVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets the inflater give the card layout params from
   * parent without adding it. The view is added only if attachToParent is true, which needs a
   * non-null parent.
   */
  @NonNull
  public static RowRelaventVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_relavent_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRelaventVideosBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, on a break, it holds the first missing ID. With
    // duration, parent and videoDate all absent, the message names duration, the first view
    // checked.
    missingId: {
      id = R.id.duration;
      TypefaceTextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.favourite;
      AppCompatCheckedTextView favourite = ViewBindings.findChildViewById(rootView, id);
      if (favourite == null) {
        break missingId;
      }

      id = R.id.parent;
      RelativeLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.parentRelaventVid;
      RelativeLayout parentRelaventVid = ViewBindings.findChildViewById(rootView, id);
      if (parentRelaventVid == null) {
        break missingId;
      }

      id = R.id.relaventThumb;
      // Found as a plain ImageView, so any ImageView subclass at this ID is accepted.
      ImageView relaventThumb = ViewBindings.findChildViewById(rootView, id);
      if (relaventThumb == null) {
        break missingId;
      }

      id = R.id.videoDate;
      TypefaceTextView videoDate = ViewBindings.findChildViewById(rootView, id);
      if (videoDate == null) {
        break missingId;
      }

      id = R.id.videoTitle;
      TypefaceTextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView.
      return new RowRelaventVideosBinding((CardView) rootView, duration, favourite, parent,
          parentRelaventVid, relaventThumb, videoDate, videoTitle);
    }
    // getResourceName gives the ID's resource name, which the exception message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
