/*
 * Wraps the item_listing_playlist layout, whose root is a RelativeLayout holding a single
 * AppCompatCheckBox. inflate builds the tree and passes its root to bind, which looks up the check
 * box and throws if it is absent.
 */
package com.pelsavik.netverse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavik.netverse.R;

public final class ItemListingPlaylistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox playlistText;

  private ItemListingPlaylistBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox playlistText) {
    this.rootView = rootView;
    this.playlistText = playlistText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListingPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListingPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so parent only supplies layout params. addView below attaches the root and
    // throws NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.item_listing_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListingPlaylistBinding bind(@NonNull View rootView) {
    int id = R.id.playlist_text;
    AppCompatCheckBox playlistText = ViewBindings.findChildViewById(rootView, id);
    if (playlistText == null) {
      // With a single view there is no labeled block; the check throws directly, naming the id by
      // its resource name.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The cast throws ClassCastException if the root is not a RelativeLayout.
    return new ItemListingPlaylistBinding((RelativeLayout) rootView, playlistText);
  }
}
