/*
 * Binds the home layout, a RelativeLayout root holding an ad view, a refreshable nested scroll
 * area, a recycler, a card slider, two shimmer containers and two included layouts. bind resolves
 * each child by id in a fixed order. The two included layouts are located as plain views and then
 * wrapped by their own binding classes' bind methods. One button is optional and may stay null,
 * while any other missing view aborts with NullPointerException naming its id.
 */
package com.pelsavik.netverse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.islamkhsh.CardSliderViewPager;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.pelsavik.netverse.R;

public final class HomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdManagerAdView adsHomepage1;

  /**
   * Nullable because bind never checks it: the lookup result is stored as found, so callers must
   * test for null before using the button.
   */
  @Nullable
  public final Button btnAdsInspector;

  /**
   * Holds the binding object built from the included view found under the errorMessage id, not
   * that view itself.
   */
  @NonNull
  public final FragmentErrorMessageBinding errorMessage;

  @NonNull
  public final RecyclerView mainRecycler;

  @NonNull
  public final NestedScrollView nestedScrollHome;

  @NonNull
  public final FragmentOfflineMessageBinding noInternetView;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final ShimmerFrameLayout shimmered;

  @NonNull
  public final SwipeRefreshLayout swipeHome;

  @NonNull
  public final CardSliderViewPager viewBannerHero;

  private HomeBinding(@NonNull RelativeLayout rootView, @NonNull AdManagerAdView adsHomepage1,
      @Nullable Button btnAdsInspector, @NonNull FragmentErrorMessageBinding errorMessage,
      @NonNull RecyclerView mainRecycler, @NonNull NestedScrollView nestedScrollHome,
      @NonNull FragmentOfflineMessageBinding noInternetView, @NonNull ShimmerFrameLayout shimmer,
      @NonNull ShimmerFrameLayout shimmered, @NonNull SwipeRefreshLayout swipeHome,
      @NonNull CardSliderViewPager viewBannerHero) {
    this.rootView = rootView;
    this.adsHomepage1 = adsHomepage1;
    this.btnAdsInspector = btnAdsInspector;
    this.errorMessage = errorMessage;
    this.mainRecycler = mainRecycler;
    this.nestedScrollHome = nestedScrollHome;
    this.noInternetView = noInternetView;
    this.shimmer = shimmer;
    this.shimmered = shimmered;
    this.swipeHome = swipeHome;
    this.viewBannerHero = viewBannerHero;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adsHomepage1;
      AdManagerAdView adsHomepage1 = ViewBindings.findChildViewById(rootView, id);
      if (adsHomepage1 == null) {
        break missingId;
      }

      // Unlike the other lookups, this one has no null check. id is overwritten by the next
      // assignment, so an absent button can never be the name in the error message.
      id = R.id.btnAdsInspector;
      Button btnAdsInspector = ViewBindings.findChildViewById(rootView, id);

      id = R.id.errorMessage;
      // Found as a plain View, since only its id is needed to locate the included layout's root;
      // the typed wrapper is made just below.
      View errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }
      // Called only after the null check, so the included layout's bind always receives a real
      // view; any exception it throws propagates out of this method unchanged.
      FragmentErrorMessageBinding binding_errorMessage = FragmentErrorMessageBinding.bind(errorMessage);

      id = R.id.mainRecycler;
      RecyclerView mainRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mainRecycler == null) {
        break missingId;
      }

      id = R.id.nestedScrollHome;
      NestedScrollView nestedScrollHome = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollHome == null) {
        break missingId;
      }

      id = R.id.noInternetView;
      View noInternetView = ViewBindings.findChildViewById(rootView, id);
      if (noInternetView == null) {
        break missingId;
      }
      // Same wrapping as for errorMessage, applied to the view under noInternetView.
      FragmentOfflineMessageBinding binding_noInternetView = FragmentOfflineMessageBinding.bind(noInternetView);

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.shimmered;
      ShimmerFrameLayout shimmered = ViewBindings.findChildViewById(rootView, id);
      if (shimmered == null) {
        break missingId;
      }

      id = R.id.swipeHome;
      SwipeRefreshLayout swipeHome = ViewBindings.findChildViewById(rootView, id);
      if (swipeHome == null) {
        break missingId;
      }

      id = R.id.viewBannerHero;
      CardSliderViewPager viewBannerHero = ViewBindings.findChildViewById(rootView, id);
      if (viewBannerHero == null) {
        break missingId;
      }

      return new HomeBinding((RelativeLayout) rootView, adsHomepage1, btnAdsInspector,
          binding_errorMessage, mainRecycler, nestedScrollHome, binding_noInternetView, shimmer,
          shimmered, swipeHome, viewBannerHero);
    }
    // A break from any of the nine checked lookups ends here; btnAdsInspector never does.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
