/*
 * Binds HistoryActivity's view fields and click handlers to views found by id, in the way
 * ButterKnife's bind step expects. The constructor looks up each view under a root view (by
 * default the window's decor view), casts it to the field's type and assigns it, then attaches
 * debounced click listeners that call clearAllClick, onBackPress, retryInternet and retryApi. The
 * clicked views are kept in fields so that unbind can detach their listeners later. unbind nulls
 * the activity's view fields and may run only once.
 */
package com.pelsavik.netverse.history.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.pelsavik.netverse.R;

public class HistoryActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which lets a second unbind call detect that the bindings are already
     * gone.
     */
    private HistoryActivity target;

    /**
     * References kept only so that unbind can remove the click listeners these views were given.
     */
    private View viewClearAll;
    private View viewBack;
    private View viewRetryInternet;
    private View viewRetryApi;

    @UiThread
    public HistoryActivity_ViewBinding(HistoryActivity target) {
        // Uses the activity window's decor view as the root for every id lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HistoryActivity_ViewBinding(final HistoryActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup fails when the view is missing or of another type; the description
        // string names the field in that error.
        target.historyRecycler = Utils.findRequiredViewAsType(source, R.id.history_recycler, "field 'historyRecycler'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.clear_all_button, "field 'clearAllButton' and method 'clearAllClick'");
        target.clearAllButton = Utils.castView(view, R.id.clear_all_button, "field 'clearAllButton'", Button.class);
        viewClearAll = view;
        // The debouncing listener keeps rapid repeated taps from calling clearAllClick more than
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clearAllClick();
            }
        });
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onBackPress'");
        target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackPress();
            }
        });
        target.noInternet = Utils.findRequiredView(source, R.id.noInternet, "field 'noInternet'");
        target.emptyMessage = Utils.findRequiredViewAsType(source, R.id.emptyMessage, "field 'emptyMessage'", TextView.class);
        target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", ProgressBar.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
        target.mShimmer = Utils.findRequiredViewAsType(source, R.id.mShimmer, "field 'mShimmer'", ShimmerFrameLayout.class);
        target.errorMessage = Utils.findRequiredView(source, R.id.error_message, "field 'errorMessage'");
        // The two retry ids are bound for clicks only; the activity keeps no field for them.
        view = Utils.findRequiredView(source, R.id.retry, "method 'retryInternet'");
        viewRetryInternet = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.retryInternet();
            }
        });
        view = Utils.findRequiredView(source, R.id.retry_api, "method 'retryApi'");
        viewRetryApi = view;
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
        HistoryActivity target = this.target;
        // Calling unbind twice throws here, because target was nulled by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to the views.
        target.historyRecycler = null;
        target.clearAllButton = null;
        target.toolbarTitle = null;
        target.emptyView = null;
        target.backIv = null;
        target.noInternet = null;
        target.emptyMessage = null;
        target.loader = null;
        target.nestedScrollView = null;
        target.mShimmer = null;
        target.errorMessage = null;

        // Each listener is removed before its reference is dropped, so the views no longer call
        // into the activity.
        viewClearAll.setOnClickListener(null);
        viewClearAll = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewRetryInternet.setOnClickListener(null);
        viewRetryInternet = null;
        viewRetryApi.setOnClickListener(null);
        viewRetryApi = null;
    }
}
