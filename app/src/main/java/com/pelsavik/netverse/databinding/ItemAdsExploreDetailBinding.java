/*
 * Binds the item_ads_explore_detail layout and exposes its single ad view as a typed field. The
 * inflate overloads create the tree and pass its root to bind, which looks up the ad view under
 * that root and throws if it is absent, so a returned binding always holds a non-null ad view.
 */
package com.pelsavik.netverse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.pelsavik.netverse.R;

public final class ItemAdsExploreDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdManagerAdView adsExploreDetail;

  private ItemAdsExploreDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdManagerAdView adsExploreDetail) {
    this.rootView = rootView;
    this.adsExploreDetail = adsExploreDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdsExploreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdsExploreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root get layout params from the
    // parent. The root is added to the parent afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ads_explore_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdsExploreDetailBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.adsExploreDetail;
      AdManagerAdView adsExploreDetail = ViewBindings.findChildViewById(rootView, id);
      if (adsExploreDetail == null) {
        break missingId;
      }

      return new ItemAdsExploreDetailBinding((ConstraintLayout) rootView, adsExploreDetail);
    }
    // getResourceName turns the numeric id left in id into its package:type/name form for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
