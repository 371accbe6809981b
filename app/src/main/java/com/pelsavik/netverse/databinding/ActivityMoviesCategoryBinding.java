/*
 * Binds activity_movies_category to typed references for an ad view, a TypefaceTextView, a parent
 * RelativeLayout and a RecyclerView. inflate builds the view tree and passes its root to bind.
 * bind looks up the four children by ID in field order and returns a binding only when all of them
 * exist. Otherwise it throws, naming the first ID it could not find.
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

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.pelsavik.netverse.R;
import com.pelsavik.netverse.views.TypefaceTextView;

public final class ActivityMoviesCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdManagerAdView adManagerAdView;

  @NonNull
  public final TypefaceTextView newName;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final RecyclerView videosRecycler;

  private ActivityMoviesCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull AdManagerAdView adManagerAdView, @NonNull TypefaceTextView newName,
      @NonNull RelativeLayout parentLayout, @NonNull RecyclerView videosRecycler) {
    this.rootView = rootView;
    this.adManagerAdView = adManagerAdView;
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
  public static ActivityMoviesCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoviesCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached. When attachToParent is true, parent must be non-null since
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_movies_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoviesCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: the first null lookup breaks out with id still set to that child's ID,
    // skipping the constructor.
    missingId: {
      id = R.id.ad_manager_ad_view;
      AdManagerAdView adManagerAdView = ViewBindings.findChildViewById(rootView, id);
      if (adManagerAdView == null) {
        break missingId;
      }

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

      id = R.id.videos_recycler;
      RecyclerView videosRecycler = ViewBindings.findChildViewById(rootView, id);
      if (videosRecycler == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout without a check. A root of another type throws
      // ClassCastException here, after all four children were found.
      return new ActivityMoviesCategoryBinding((RelativeLayout) rootView, adManagerAdView, newName,
          parentLayout, videosRecycler);
    }
    // Example: with ad_manager_ad_view found and new_name missing, id is R.id.new_name and
    // getResourceName turns it into a name of the form package:id/new_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
