/*
 * Connects GenreActivity's annotated fields and click handlers to views in an inflated layout. The
 * constructor looks up each id under the source view and fails if a required view is absent or of
 * the wrong type. It then attaches listeners to Back and retry, which call onBackPress and
 * retryInternet. unbind reverses all of this by nulling the activity's view fields and detaching
 * both listeners.
 */
package com.pelsavik.netverse.genre.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.pelsavik.netverse.R;

public class GenreActivity_ViewBinding implements Unbinder {
    private GenreActivity target;

    /**
     * Both clickable views are remembered so unbind can remove the listeners installed on them.
     */
    private View view7f0a070b;
    private View view7f0a0142;

    @UiThread
    public GenreActivity_ViewBinding(GenreActivity target) {
        // Searches from the window's decor view, so the content layout must already be set, as
        // onCreate does before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GenreActivity_ViewBinding(final GenreActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with the given field description if the id is missing from the layout
        // or the view has another type.
        target.mainGenreRecycler = Utils.findRequiredViewAsType(source, R.id.mainGenreRecycler, "field 'mainGenreRecycler'", RecyclerView.class);
        target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
        target.noInternetView = Utils.findRequiredView(source, R.id.noInternetView, "field 'noInternetView'");
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
        target.shimmer = Utils.findRequiredViewAsType(source, R.id.shimmer, "field 'shimmer'", ShimmerFrameLayout.class);
        target.adsExploreDetail = Utils.findRequiredViewAsType(source, R.id.adsExploreDetail, "field 'adsExploreDetail'", AdManagerAdView.class);
        view = Utils.findRequiredView(source, R.id.Back, "method 'onBackPress'");
        view7f0a070b = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap runs the handler
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackPress();
            }
        });
        view = Utils.findRequiredView(source, R.id.retry, "method 'retryInternet'");
        view7f0a0142 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.retryInternet();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GenreActivity target = this.target;
        // target is cleared on the first call, so calling unbind a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mainGenreRecycler = null;
        target.emptyView = null;
        target.noInternetView = null;
        target.toolbarTitle = null;
        target.shimmer = null;
        target.adsExploreDetail = null;

        // Removing the listeners stops the views from holding handlers that reference the
        // activity.
        view7f0a070b.setOnClickListener(null);
        view7f0a070b = null;
        view7f0a0142.setOnClickListener(null);
        view7f0a0142 = null;
    }
}
