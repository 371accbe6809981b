/*
 * Binds the item_banner layout, which holds an ad view, a TypefaceTextView, a CircleIndicator and
 * a ViewPager, and exposes each as a final field. bind searches for the four children in a fixed
 * order and stops at the first one not found, reporting its id. The inflate overloads only create
 * the tree and delegate to bind.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.pelsavik.netverse.R;
import com.pelsavik.netverse.views.TypefaceTextView;

import me.relex.circleindicator.CircleIndicator;

public final class ItemBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdManagerAdView adsHomepage1;

  @NonNull
  public final TypefaceTextView bannerEmptyText;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final ViewPager viewPager;

  private ItemBannerBinding(@NonNull LinearLayout rootView,
      @NonNull AdManagerAdView adsHomepage1, @NonNull TypefaceTextView bannerEmptyText,
      @NonNull CircleIndicator indicator, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.adsHomepage1 = adsHomepage1;
    this.bannerEmptyText = bannerEmptyText;
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below.
    int id;
    // Because id is reassigned before every lookup, it holds the id of whichever lookup failed
    // when control leaves the block. For example, if the ad view is found but banner_empty_text is
    // not, id is R.id.banner_empty_text, indicator and viewPager are never searched, and the
    // message names banner_empty_text.
    missingId: {
      id = R.id.adsHomepage1;
      AdManagerAdView adsHomepage1 = ViewBindings.findChildViewById(rootView, id);
      if (adsHomepage1 == null) {
        break missingId;
      }

      id = R.id.banner_empty_text;
      TypefaceTextView bannerEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (bannerEmptyText == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded, so every field passed here is non-null. The
      // root itself must be a LinearLayout or the cast throws.
      return new ItemBannerBinding((LinearLayout) rootView, adsHomepage1, bannerEmptyText,
          indicator, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
