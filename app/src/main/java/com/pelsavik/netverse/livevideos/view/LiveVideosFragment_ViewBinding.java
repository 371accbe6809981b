/*
 * Binds the views of the live-videos screen to fields of the given LiveVideosFragment, and wires
 * three clickable views to its handler methods, in the style of ButterKnife bindings. The
 * constructor looks up each id in the source view and fails at once if an id is missing or has the
 * wrong type. It keeps the three clickable views so their listeners can be detached later. unbind
 * is meant to run once after the fragment's view is gone: it clears every bound field and
 * listener, and a second call throws.
 */
package com.pelsavik.netverse.livevideos.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.pelsavik.netverse.R;

public class LiveVideosFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private LiveVideosFragment target;

  /**
   * Kept only so unbind can detach the listener set in the constructor; the two fields below work
   * the same way.
   */
  private View playClickView;

  private View retryInternetView;

  private View retryApiView;

  @UiThread
  public LiveVideosFragment_ViewBinding(final LiveVideosFragment target, View source) {
    this.target = target;

    View view;
    // The field liveVideosRecycler is bound to the upcomingLive id, not to an id of its own name.
    // Each findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class, and the quoted text names the field in that error.
    target.liveVideosRecycler = Utils.findRequiredViewAsType(source, R.id.upcomingLive, "field 'liveVideosRecycler'", RecyclerView.class);
    target.adsLivestream = Utils.findRequiredViewAsType(source, R.id.adsLivestream, "field 'adsLivestream'", AdManagerAdView.class);
    target.bannerRecycler = Utils.findRequiredViewAsType(source, R.id.bannerRecycler, "field 'bannerRecycler'", RecyclerView.class);
    target.upcomingVideos = Utils.findRequiredViewAsType(source, R.id.upcomingVideos, "field 'upcomingVideos'", RecyclerView.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'parentLayout'", NestedScrollView.class);
    target.upcomingRelativeLayout = Utils.findRequiredViewAsType(source, R.id.upcomingRelativeLayout, "field 'upcomingRelativeLayout'", RelativeLayout.class);
    target.liveNowRelativeLayout = Utils.findRequiredViewAsType(source, R.id.liveNowRelativeLayout, "field 'liveNowRelativeLayout'", RelativeLayout.class);
    // Bound as a plain View with no cast, so any view type at this id and at noShowView,
    // noInternet and errorMessage is accepted.
    target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
    target.noShowView = Utils.findRequiredView(source, R.id.noShowView, "field 'noShowView'");
    target.emptyMessage = Utils.findRequiredViewAsType(source, R.id.emptyMessage, "field 'emptyMessage'", TextView.class);
    target.noInternet = Utils.findRequiredView(source, R.id.noInternet, "field 'noInternet'");
    target.errorMessage = Utils.findRequiredView(source, R.id.errorMessage, "field 'errorMessage'");
    target.swipeLive = Utils.findRequiredViewAsType(source, R.id.swipeLive, "field 'swipeLive'", SwipeRefreshLayout.class);
    target.mShimmer = Utils.findRequiredViewAsType(source, R.id.mShimmer, "field 'mShimmer'", ShimmerFrameLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.live = Utils.findRequiredViewAsType(source, R.id.live, "field 'live'", TextView.class);
    target.isPremium = Utils.findRequiredViewAsType(source, R.id.isPremium, "field 'isPremium'", TextView.class);
    // The "method ..." text names the handler in the error raised if this id is missing.
    // DebouncingOnClickListener filters rapid repeated clicks, so one tap does not run onPlayClick
    // twice.
    view = Utils.findRequiredView(source, R.id.playClick, "method 'onPlayClick'");
    playClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.retryInternet, "method 'retryInternet'");
    retryInternetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retryInternet();
      }
    });
    // The retryApi handler is attached to the buttonRetry id.
    view = Utils.findRequiredView(source, R.id.buttonRetry, "method 'retryApi'");
    retryApiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retryApi();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field is nulled first, so a second unbind finds null
    // and fails fast instead of clearing an already-cleared fragment.
    LiveVideosFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.liveVideosRecycler = null;
    target.adsLivestream = null;
    target.bannerRecycler = null;
    target.upcomingVideos = null;
    target.parentLayout = null;
    target.upcomingRelativeLayout = null;
    target.liveNowRelativeLayout = null;
    target.emptyView = null;
    target.noShowView = null;
    target.emptyMessage = null;
    target.noInternet = null;
    target.errorMessage = null;
    target.swipeLive = null;
    target.mShimmer = null;
    target.banner = null;
    target.title = null;
    target.description = null;
    target.live = null;
    target.isPremium = null;

    // Listeners are removed before the references are dropped, so views that outlive the binding
    // no longer call into the fragment.
    playClickView.setOnClickListener(null);
    playClickView = null;
    retryInternetView.setOnClickListener(null);
    retryInternetView = null;
    retryApiView.setOnClickListener(null);
    retryApiView = null;
  }
}
