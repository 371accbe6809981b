/*
 * Holds typed references to the views of the playlist_list_items_adapter layout, whose root is a
 * CardView, so callers need not search for its seven children again. Both inflate overloads read
 * the layout and pass its root to bind. bind finds each required child by id in a fixed order and
 * builds the instance, or throws if any child is absent. bind can also be called on a root
 * inflated elsewhere. All fields are final, so one instance stays tied to one view tree.
 */
package com.pelsavik.netverse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.views.TypefaceTextView;

public final class PlaylistListItemsAdapterBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the inflated root to CardView, so the layout's top
   * element must be one.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView listMore;

  @NonNull
  public final LinearLayout parentPlaylist;

  @NonNull
  public final LinearLayout parentThumb;

  @NonNull
  public final ImageView playlistRecommendedThumb;

  @NonNull
  public final TypefaceTextView videoCount;

  @NonNull
  public final ImageView videoImage;

  @NonNull
  public final TypefaceTextView videoTitle;

  private PlaylistListItemsAdapterBinding(@NonNull CardView rootView, @NonNull ImageView listMore,
      @NonNull LinearLayout parentPlaylist, @NonNull LinearLayout parentThumb,
      @NonNull ImageView playlistRecommendedThumb, @NonNull TypefaceTextView videoCount,
      @NonNull ImageView videoImage, @NonNull TypefaceTextView videoTitle) {
    this.rootView = rootView;
    this.listMore = listMore;
    this.parentPlaylist = parentPlaylist;
    this.parentThumb = parentThumb;
    this.playlistRecommendedThumb = playlistRecommendedThumb;
    this.videoCount = videoCount;
    this.videoImage = videoImage;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static PlaylistListItemsAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaylistListItemsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params for
    // it, while attaching is left to the next step. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.playlist_list_items_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaylistListItemsAdapterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores its id before searching, so a break leaves id at exactly the first view not
    // found. For example, if both videoCount and videoTitle are absent, the exception names
    // videoCount only.
    missingId: {
      id = R.id.listMore;
      ImageView listMore = ViewBindings.findChildViewById(rootView, id);
      if (listMore == null) {
        break missingId;
      }

      id = R.id.parentPlaylist;
      LinearLayout parentPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (parentPlaylist == null) {
        break missingId;
      }

      id = R.id.parentThumb;
      LinearLayout parentThumb = ViewBindings.findChildViewById(rootView, id);
      if (parentThumb == null) {
        break missingId;
      }

      id = R.id.playlistRecommendedThumb;
      ImageView playlistRecommendedThumb = ViewBindings.findChildViewById(rootView, id);
      if (playlistRecommendedThumb == null) {
        break missingId;
      }

      id = R.id.videoCount;
      TypefaceTextView videoCount = ViewBindings.findChildViewById(rootView, id);
      if (videoCount == null) {
        break missingId;
      }

      id = R.id.videoImage;
      ImageView videoImage = ViewBindings.findChildViewById(rootView, id);
      if (videoImage == null) {
        break missingId;
      }

      id = R.id.videoTitle;
      TypefaceTextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a CardView, even when all seven
      // children were found.
      return new PlaylistListItemsAdapterBinding((CardView) rootView, listMore, parentPlaylist,
          parentThumb, playlistRecommendedThumb, videoCount, videoImage, videoTitle);
    }
    // Turns the numeric id into its resource name so the exception message shows a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
