/*
 * Binds the fragment_gridartist layout. inflate builds the tree, and bind finds the artist
 * RecyclerView and the close_tv TypefaceTextView under the RelativeLayout root. It returns a
 * holder of the three or throws for the first missing id.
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

public final class FragmentGridartistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView artistRecycler;

  @NonNull
  public final TypefaceTextView closeTv;

  private FragmentGridartistBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView artistRecycler, @NonNull TypefaceTextView closeTv) {
    this.rootView = rootView;
    this.artistRecycler = artistRecycler;
    this.closeTv = closeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGridartistBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no layout params from a parent and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGridartistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gridartist, parent, false);
    // addView requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGridartistBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // When both children are absent, the lookup stops at artist_recycler and close_tv is never
    // searched.
    missingId: {
      id = R.id.artist_recycler;
      RecyclerView artistRecycler = ViewBindings.findChildViewById(rootView, id);
      if (artistRecycler == null) {
        break missingId;
      }

      id = R.id.close_tv;
      TypefaceTextView closeTv = ViewBindings.findChildViewById(rootView, id);
      if (closeTv == null) {
        break missingId;
      }

      // The RelativeLayout cast comes last, so a wrong root type shows up only after both children
      // were found.
      return new FragmentGridartistBinding((RelativeLayout) rootView, artistRecycler, closeTv);
    }
    // E.g. "com.pelsavik.netverse:id/close_tv" when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
