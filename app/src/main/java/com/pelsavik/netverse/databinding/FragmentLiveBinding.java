/*
 * Gives typed, ready-resolved references to every view in the fragment_live layout, so callers
 * never call findViewById themselves. An instance comes from inflate, which builds the view tree
 * and passes its root to bind, or from bind directly on a tree inflated elsewhere. bind looks up
 * each child by id in a fixed order and wraps the five included sub-layouts in their own binding
 * objects. It then either returns a complete instance or throws, naming the first id it could not
 * find. Every field is final, so an instance stays tied to the one tree it was bound to.
 */
package com.pelsavik.netverse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.pelsavik.netverse.R;

/**
 * Every public field is non-null once an instance exists, because bind calls the constructor only
 * after every lookup has succeeded.
 */
public final class FragmentLiveBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as LinearLayout because bind casts the root to
   * that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdManagerAdView adsLivestream;

  @NonNull
  public final RecyclerView bannerRecycler;

  /**
   * Holds a binding for an included sub-layout rather than a raw view, so callers reach that
   * sub-tree's views through this object's own fields.
   */
  @NonNull
  public final EmptyVideosBinding emptyLayout;

  @NonNull
  public final FragmentErrorMessageBinding errorMessage;

  @NonNull
  public final RelativeLayout liveNow;

  @NonNull
  public final RelativeLayout liveVideos;

  @NonNull
  public final RecyclerView liveVideosRecycler;

  @NonNull
  public final FragmentOfflineMessageBinding noInternetView;

  @NonNull
  public final NoShowStateBinding noShowLayout;

  @NonNull
  public final NestedScrollView parentLayoutLive;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final SwipeRefreshLayout swipeLive;

  @NonNull
  public final FrameLayout transaction;

  @NonNull
  public final RelativeLayout upcomingLiveNow;

  @NonNull
  public final RecyclerView upcomingLiveVideosRecycler;

  @NonNull
  public final ItemBannerimageBinding videoTopLayout;

  /**
   * Private, so bind is the only way to build an instance and no instance can hold a partly
   * resolved tree.
   */
  private FragmentLiveBinding(@NonNull LinearLayout rootView, @NonNull AdManagerAdView adsLivestream,
      @NonNull RecyclerView bannerRecycler, @NonNull EmptyVideosBinding emptyLayout,
      @NonNull FragmentErrorMessageBinding errorMessage, @NonNull RelativeLayout liveNow,
      @NonNull RelativeLayout liveVideos, @NonNull RecyclerView liveVideosRecycler,
      @NonNull FragmentOfflineMessageBinding noInternetView, @NonNull NoShowStateBinding noShowLayout,
      @NonNull NestedScrollView parentLayoutLive, @NonNull ShimmerFrameLayout shimmer,
      @NonNull SwipeRefreshLayout swipeLive, @NonNull FrameLayout transaction,
      @NonNull RelativeLayout upcomingLiveNow, @NonNull RecyclerView upcomingLiveVideosRecycler,
      @NonNull ItemBannerimageBinding videoTopLayout) {
    this.rootView = rootView;
    this.adsLivestream = adsLivestream;
    this.bannerRecycler = bannerRecycler;
    this.emptyLayout = emptyLayout;
    this.errorMessage = errorMessage;
    this.liveNow = liveNow;
    this.liveVideos = liveVideos;
    this.liveVideosRecycler = liveVideosRecycler;
    this.noInternetView = noInternetView;
    this.noShowLayout = noShowLayout;
    this.parentLayoutLive = parentLayoutLive;
    this.shimmer = shimmer;
    this.swipeLive = swipeLive;
    this.transaction = transaction;
    this.upcomingLiveNow = upcomingLiveNow;
    this.upcomingLiveVideosRecycler = upcomingLiveVideosRecycler;
    this.videoTopLayout = videoTopLayout;
  }

  /**
   * Returns the same view object that was handed to bind, narrowed to LinearLayout, for the caller
   * to place or return as content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root is attached nowhere and gets no layout params derived
   * from a parent; the caller must add it itself.
   */
  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, because with true the inflater returns the parent
    // rather than the layout's own root, and bind needs that root.
    View root = inflater.inflate(R.layout.fragment_live, parent, false);
    // Attaching is done by hand afterwards, so parent must be non-null whenever attachToParent is
    // true, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, which the error message below resolves.
    int id;
    // Any missing view breaks out to the throw after the block; a successful run never reaches
    // that throw because the block ends in a return.
    missingId: {
      id = R.id.ads_livestream;
      // The generic result is cast to the declared type on assignment, so a view of another class
      // under this id fails with ClassCastException rather than the missing-view error.
      AdManagerAdView adsLivestream = ViewBindings.findChildViewById(rootView, id);
      if (adsLivestream == null) {
        break missingId;
      }

      id = R.id.banner_recycler;
      RecyclerView bannerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (bannerRecycler == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // Each included layout is wrapped as soon as it is found, so sub-bindings already built are
      // simply dropped if a later lookup fails.
      EmptyVideosBinding binding_emptyLayout = EmptyVideosBinding.bind(emptyLayout);

      id = R.id.errorMessage;
      View errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }
      FragmentErrorMessageBinding binding_errorMessage = FragmentErrorMessageBinding.bind(errorMessage);

      id = R.id.live_now;
      RelativeLayout liveNow = ViewBindings.findChildViewById(rootView, id);
      if (liveNow == null) {
        break missingId;
      }

      id = R.id.live_videos;
      RelativeLayout liveVideos = ViewBindings.findChildViewById(rootView, id);
      if (liveVideos == null) {
        break missingId;
      }

      id = R.id.live_videos_recycler;
      RecyclerView liveVideosRecycler = ViewBindings.findChildViewById(rootView, id);
      if (liveVideosRecycler == null) {
        break missingId;
      }

      id = R.id.no_internet_view;
      View noInternetView = ViewBindings.findChildViewById(rootView, id);
      if (noInternetView == null) {
        break missingId;
      }
      FragmentOfflineMessageBinding binding_noInternetView = FragmentOfflineMessageBinding.bind(noInternetView);

      id = R.id.no_show_layout;
      View noShowLayout = ViewBindings.findChildViewById(rootView, id);
      if (noShowLayout == null) {
        break missingId;
      }
      NoShowStateBinding binding_noShowLayout = NoShowStateBinding.bind(noShowLayout);

      id = R.id.parent_layout_live;
      NestedScrollView parentLayoutLive = ViewBindings.findChildViewById(rootView, id);
      if (parentLayoutLive == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.swipe_live;
      SwipeRefreshLayout swipeLive = ViewBindings.findChildViewById(rootView, id);
      if (swipeLive == null) {
        break missingId;
      }

      id = R.id.transaction;
      FrameLayout transaction = ViewBindings.findChildViewById(rootView, id);
      if (transaction == null) {
        break missingId;
      }

      id = R.id.upcoming_live_now;
      RelativeLayout upcomingLiveNow = ViewBindings.findChildViewById(rootView, id);
      if (upcomingLiveNow == null) {
        break missingId;
      }

      id = R.id.upcoming_live_videos_recycler;
      RecyclerView upcomingLiveVideosRecycler = ViewBindings.findChildViewById(rootView, id);
      if (upcomingLiveVideosRecycler == null) {
        break missingId;
      }

      id = R.id.video_top_layout;
      View videoTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoTopLayout == null) {
        break missingId;
      }
      ItemBannerimageBinding binding_videoTopLayout = ItemBannerimageBinding.bind(videoTopLayout);

      // Casting the root happens only after every lookup, so a tree whose root is not a
      // LinearLayout passes all checks and then fails here with ClassCastException.
      return new FragmentLiveBinding((LinearLayout) rootView, adsLivestream, bannerRecycler,
          binding_emptyLayout, binding_errorMessage, liveNow, liveVideos, liveVideosRecycler,
          binding_noInternetView, binding_noShowLayout, parentLayoutLive, shimmer, swipeLive,
          transaction, upcomingLiveNow, upcomingLiveVideosRecycler, binding_videoTopLayout);
    }
    // Example: if ads_livestream, banner_recycler, emptyLayout and errorMessage are found but
    // live_now is not, id still holds R.id.live_now. getResourceName turns it into the
    // package:id/live_now form, and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
