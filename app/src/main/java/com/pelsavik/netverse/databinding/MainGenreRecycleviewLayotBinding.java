/*
 * Gives typed access to three required children of a RelativeLayout-rooted layout: a
 * TypefaceTextView, a nested RelativeLayout and a RecyclerView. Both inflate overloads end in
 * bind, which looks up each child by id in a fixed order. It then either builds the binding or
 * throws, naming the first id it could not find.
 */
package com.pelsavik.netverse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.views.TypefaceTextView;

public final class MainGenreRecycleviewLayotBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefaceTextView newName;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final RecyclerView videosRecycler;

  private MainGenreRecycleviewLayotBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceTextView newName, @NonNull RelativeLayout parentLayout,
      @NonNull RecyclerView videosRecycler) {
    this.rootView = rootView;
    this.newName = newName;
    this.parentLayout = parentLayout;
    this.videosRecycler = videosRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainGenreRecycleviewLayotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainGenreRecycleviewLayotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params for the root;
    // attachToParent is applied by hand afterwards, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.main_genre_recycleview_layot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainGenreRecycleviewLayotBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each step stores its id in id before searching, so a break carries exactly that id to the
    // message below; if new_name and videosRecycler are both absent, only new_name is reported
    // because it is checked first.
    missingId: {
      id = R.id.new_name;
      TypefaceTextView newName = ViewBindings.findChildViewById(rootView, id);
      if (newName == null) {
        break missingId;
      }

      id = R.id.parent_layout;
      RelativeLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.videosRecycler;
      RecyclerView videosRecycler = ViewBindings.findChildViewById(rootView, id);
      if (videosRecycler == null) {
        break missingId;
      }

      return new MainGenreRecycleviewLayotBinding((RelativeLayout) rootView, newName, parentLayout,
          videosRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
