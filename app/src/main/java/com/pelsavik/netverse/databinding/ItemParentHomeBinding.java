/*
 * Holds typed references to the views of the item_parent_home layout (an AdManagerAdView, two
 * ImageViews, a TypefaceTextView, a RecyclerView and two RelativeLayouts) under a RelativeLayout
 * root. Both inflate methods build the view tree and pass it to bind. bind looks up every required
 * child by id before it calls the private constructor, so a returned binding has no null field. A
 * layout that lacks any of these ids makes bind throw instead of returning.
 */
package com.pelsavik.netverse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.pelsavik.netverse.R;
import com.pelsavik.netverse.views.TypefaceTextView;

public final class ItemParentHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdManagerAdView adsHomepage2;

  @NonNull
  public final ImageView homeParent;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TypefaceTextView newName;

  @NonNull
  public final RecyclerView newVideosRecycler;

  @NonNull
  public final RelativeLayout newVideosTop;

  @NonNull
  public final RelativeLayout videoLayout;

  /**
   * Private, so bind is the only way to get an instance, and by then every argument has been
   * checked for null.
   */
  private ItemParentHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull AdManagerAdView adsHomepage2, @NonNull ImageView homeParent, @NonNull ImageView logo,
      @NonNull TypefaceTextView newName, @NonNull RecyclerView newVideosRecycler,
      @NonNull RelativeLayout newVideosTop, @NonNull RelativeLayout videoLayout) {
    this.rootView = rootView;
    this.adsHomepage2 = adsHomepage2;
    this.homeParent = homeParent;
    this.logo = logo;
    this.newName = newName;
    this.newVideosRecycler = newVideosRecycler;
    this.newVideosTop = newVideosTop;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and nothing attached, the inflater sets no layout params on the root
    // view; the caller must add the view somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so root is the item view itself rather than the
    // parent. Passing parent still gives the root layout params that match that parent.
    View root = inflater.inflate(R.layout.item_parent_home, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The ids are checked in this order, so when several views are missing, only the first one
      // in this sequence is reported.
      id = R.id.ads_homepage_2;
      AdManagerAdView adsHomepage2 = ViewBindings.findChildViewById(rootView, id);
      if (adsHomepage2 == null) {
        break missingId;
      }

      id = R.id.home_parent;
      ImageView homeParent = ViewBindings.findChildViewById(rootView, id);
      if (homeParent == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.new_name;
      TypefaceTextView newName = ViewBindings.findChildViewById(rootView, id);
      if (newName == null) {
        break missingId;
      }

      id = R.id.new_videos_recycler;
      RecyclerView newVideosRecycler = ViewBindings.findChildViewById(rootView, id);
      if (newVideosRecycler == null) {
        break missingId;
      }

      id = R.id.new_videos_top;
      RelativeLayout newVideosTop = ViewBindings.findChildViewById(rootView, id);
      if (newVideosTop == null) {
        break missingId;
      }

      id = R.id.video_layout;
      RelativeLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      // The cast happens only after all children are found; a root that is not a RelativeLayout
      // then fails with ClassCastException.
      return new ItemParentHomeBinding((RelativeLayout) rootView, adsHomepage2, homeParent, logo,
          newName, newVideosRecycler, newVideosTop, videoLayout);
    }
    // getResourceName returns the full name, for example com.pelsavik.netverse:id/logo, which goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Being unchecked, this NullPointerException passes through inflate to its caller without any
    // throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
