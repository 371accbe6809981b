/*
 * Binds the queue_list_item layout, a CardView root holding removeVideo and videoThumb images and
 * a videoTitle text. The inflate overloads inflate and optionally attach the root, then call bind.
 * bind resolves the three children in that order and returns an instance whose final fields keep
 * them. It throws NullPointerException naming the first id that is absent.
 */
package com.pelsavik.netverse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.views.TypefaceTextView;

public final class QueueListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView removeVideo;

  @NonNull
  public final ImageView videoThumb;

  @NonNull
  public final TypefaceTextView videoTitle;

  private QueueListItemBinding(@NonNull CardView rootView, @NonNull ImageView removeVideo,
      @NonNull ImageView videoThumb, @NonNull TypefaceTextView videoTitle) {
    this.rootView = rootView;
    this.removeVideo = removeVideo;
    this.videoThumb = videoThumb;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment.
   */
  @NonNull
  public static QueueListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QueueListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached here; attaching happens below only when requested, and it requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.queue_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QueueListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup updates id before searching. If only videoThumb is missing, removeVideo passes
    // and the exception names videoThumb.
    missingId: {
      id = R.id.removeVideo;
      ImageView removeVideo = ViewBindings.findChildViewById(rootView, id);
      if (removeVideo == null) {
        break missingId;
      }

      id = R.id.videoThumb;
      ImageView videoThumb = ViewBindings.findChildViewById(rootView, id);
      if (videoThumb == null) {
        break missingId;
      }

      id = R.id.videoTitle;
      TypefaceTextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // rootView must be a CardView, otherwise this cast throws after every lookup succeeded.
      return new QueueListItemBinding((CardView) rootView, removeVideo, videoThumb, videoTitle);
    }
    // Converts the id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
