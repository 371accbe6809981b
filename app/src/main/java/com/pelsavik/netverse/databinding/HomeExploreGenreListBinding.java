/*
 * Wraps the views of the home_explore_genre_list layout so callers get its image and text children
 * as typed fields instead of repeated lookups. Either inflate overload builds the view tree and
 * hands it to bind, which finds each child by id and constructs the binding. bind can also be
 * called on a view that was inflated elsewhere. Once built, the fields are final and point at
 * views inside the tree returned by getRoot.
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
import com.pelsavik.netverse.views.CustomExploreImageView;
import com.pelsavik.netverse.views.TypefaceTextView;

public final class HomeExploreGenreListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomExploreImageView categoryImage;

  @NonNull
  public final TypefaceTextView categoryText;

  private HomeExploreGenreListBinding(@NonNull LinearLayout rootView,
      @NonNull CustomExploreImageView categoryImage, @NonNull TypefaceTextView categoryText) {
    this.rootView = rootView;
    this.categoryImage = categoryImage;
    this.categoryText = categoryText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeExploreGenreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeExploreGenreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always left to the step below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.home_explore_genre_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeExploreGenreListBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.category_image;
      CustomExploreImageView categoryImage = ViewBindings.findChildViewById(rootView, id);
      if (categoryImage == null) {
        break missingId;
      }

      id = R.id.category_text;
      TypefaceTextView categoryText = ViewBindings.findChildViewById(rootView, id);
      if (categoryText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or it throws ClassCastException.
      return new HomeExploreGenreListBinding((LinearLayout) rootView, categoryImage, categoryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
