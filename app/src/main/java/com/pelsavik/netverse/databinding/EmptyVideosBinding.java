/*
 * Binds the empty-videos layout, a RelativeLayout root with a message text view and two image
 * views, to final fields. inflate creates the tree and always ends in bind. bind searches for
 * emptyMessage, emptytitleBarBack and noVideo in that order. It builds the binding only after all
 * three are found, and otherwise throws for the first id that is missing.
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
 * @discussion The binding for {@link R.layout#empty_videos}
 */
public final class EmptyVideosBinding implements ViewBinding {
  /**
   * The root view handed back by getRoot; bind casts to RelativeLayout, so a different root type
   * raises ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * An instance of this binding expects the following resource layouts:
   * <ul>
   *     <li>{@link R.layout#empty_videos}</li>
   * </ul>
   * The variable names and types expected in the layout are:
   * <ul>
   *   <li>emptyMessage: TypefaceTextView</li>
   *   <li>emptytitleBarBack: ImageView</li>
   *   <li>noVideo: ImageView</li>
   * </ul>
   */
  @NonNull
  public final TypefaceTextView emptyMessage;

  @NonNull
  public final ImageView emptytitleBarBack;

  @NonNull
  public final ImageView noVideo;

  /**
   * Private and called only from bind once every lookup has succeeded, so all three view fields
   * hold real views.
   */
  private EmptyVideosBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceTextView emptyMessage, @NonNull ImageView emptytitleBarBack,
      @NonNull ImageView noVideo) {
    this.rootView = rootView;
    this.emptyMessage = emptyMessage;
    this.emptytitleBarBack = emptytitleBarBack;
    this.noVideo = noVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflation rather than by the inflater; parent must be
    // non-null when it is true.
    View root = inflater.inflate(R.layout.empty_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyVideosBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a missing emptytitleBarBack is reported even if noVideo is
    // also missing, because the search stops at the first failure.
    missingId: {
      id = R.id.emptyMessage;
      TypefaceTextView emptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessage == null) {
        break missingId;
      }

      id = R.id.emptytitleBarBack;
      ImageView emptytitleBarBack = ViewBindings.findChildViewById(rootView, id);
      if (emptytitleBarBack == null) {
        break missingId;
      }

      // The generic lookup casts to ImageView here; a non-image view under this id throws
      // ClassCastException instead of the missing-id exception.
      id = R.id.noVideo;
      ImageView noVideo = ViewBindings.findChildViewById(rootView, id);
      if (noVideo == null) {
        break missingId;
      }

      return new EmptyVideosBinding((RelativeLayout) rootView, emptyMessage, emptytitleBarBack,
          noVideo);
    }
    // Reached only by a break, so id holds the id whose search came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
