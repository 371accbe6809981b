/*
 * Connects ExploreFragment's bound fields and its two retry handlers to views looked up by id in
 * the inflated layout, and undoes that in unbind. The constructor fills every field and sets click
 * listeners on the retryInternet and errorBtn views, keeping those two views so unbind can detach
 * the listeners. unbind clears the fragment reference first, so a second call throws.
 */
package com.pelsavik.netverse.categories;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.pelsavik.netverse.R;

public class ExploreFragment_ViewBinding implements Unbinder {
    private ExploreFragment target;

    private View retryInternetView;

    private View retryApiView;

    @UiThread
    public ExploreFragment_ViewBinding(final ExploreFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent from source, naming the field or method in its
        // message, so a layout missing any of these views fails at bind time.
        target.categoryrv = Utils.findRequiredViewAsType(source, R.id.categoryrv, "field 'categoryrv'", RecyclerView.class);
        target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
        target.emptyBarBack = Utils.findRequiredViewAsType(source, R.id.empty_bar_back, "field 'emptyBarBack'", ImageView.class);
        target.backInternet = Utils.findRequiredViewAsType(source, R.id.back_internet, "field 'backInternet'", ImageView.class);
        target.noInternet = Utils.findRequiredView(source, R.id.noInternet, "field 'noInternet'");
        target.errorMessage = Utils.findRequiredView(source, R.id.errorMessage, "field 'errorMessage'");
        target.emptyMessage = Utils.findRequiredViewAsType(source, R.id.emptyMessage, "field 'emptyMessage'", TextView.class);
        target.mShimmer = Utils.findRequiredViewAsType(source, R.id.mShimmer, "field 'mShimmer'", ShimmerFrameLayout.class);
        view = Utils.findRequiredView(source, R.id.retryInternet, "method 'retryInternet'");
        retryInternetView = view;
        // DebouncingOnClickListener ignores clicks that arrive before the main loop has processed
        // the previous one, so a rapid double tap runs retryInternet only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.retryInternet();
            }
        });
        view = Utils.findRequiredView(source, R.id.errorBtn, "method 'retryApi'");
        retryApiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.retryApi();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ExploreFragment target = this.target;
        // Setting target to null before clearing the fields means unbind works once; a second call
        // reaches this exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.categoryrv = null;
        target.emptyView = null;
        target.emptyBarBack = null;
        target.backInternet = null;
        target.noInternet = null;
        target.errorMessage = null;
        target.emptyMessage = null;
        target.mShimmer = null;

        // Removing the listeners drops the references from these views to the fragment.
        retryInternetView.setOnClickListener(null);
        retryInternetView = null;
        retryApiView.setOnClickListener(null);
        retryApiView = null;
    }
}
