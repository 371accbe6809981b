/*
 * Connects views from the sub-category activity's layout to its fields and sends three button
 * clicks to its methods. The constructor looks up each required view under a source view, stores
 * it on the activity, and attaches debounced listeners for the back, retry-internet and retry-api
 * views. unbind reverses this: it nulls the activity's fields and detaches the listeners. Binding
 * needs the layout to be in place first, and each binding can be unbound only once.
 */
package com.pelsavik.netverse.subcategory.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.pelsavik.netverse.R;

public class SubCategoryActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It is set to null on unbind, and that null is how a repeated
     * unbind is detected.
     */
    private SubCategoryActivity target;

    /**
     * The click views are kept so unbind can detach their listeners.
     */
    private View view2131363595;
    private View view2131363323;
    private View view2131362114;

    @UiThread
    public SubCategoryActivity_ViewBinding(SubCategoryActivity target) {
        // The one-argument form searches the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SubCategoryActivity_ViewBinding(final SubCategoryActivity target, View source) {
        this.target = target;

        // One local is reused for each click view before it is copied into its own field.
        View view;
        // A missing id or wrong view type throws. The quoted text names the field in that error.
        target.categoryrv = Utils.findRequiredViewAsType(source, R.id.categoryrv, "field 'categoryrv'", RecyclerView.class);
        target.toolbarTitleCat = Utils.findRequiredViewAsType(source, R.id.toolbar_title_cat, "field 'toolbarTitleCat'", TextView.class);
        // These three are bound as plain View with no type check, unlike the typed lookups around
        // them.
        target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        target.noInternet = Utils.findRequiredView(source, R.id.no_internet, "field 'noInternet'");
        target.errorMessage = Utils.findRequiredView(source, R.id.error_message, "field 'errorMessage'");
        target.emptyMessage = Utils.findRequiredViewAsType(source, R.id.empty_message, "field 'emptyMessage'", TextView.class);
        target.mShimmer = Utils.findRequiredViewAsType(source, R.id.shimmer, "field 'mShimmer'", ShimmerFrameLayout.class);
        // For click targets, the quoted text names the method, not a field, in the lookup error.
        view = Utils.findRequiredView(source, R.id.backView, "method 'onBackPress'");
        view2131363595 = view;
        // The debouncing listener drops rapid repeat taps, so a double tap runs onBackPress only
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackPress();
            }
        });
        view = Utils.findRequiredView(source, R.id.retryInternet, "method 'retryInternet'");
        view2131363323 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.retryInternet();
            }
        });
        view = Utils.findRequiredView(source, R.id.retryApi, "method 'retryApi'");
        view2131362114 = view;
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
        // A local copy keeps the activity reachable after this.target is cleared, so its fields
        // can still be nulled.
        SubCategoryActivity target = this.target;
        // target is cleared first, so a second unbind throws IllegalStateException.
        if (target != null) {
            this.target = null;
            // From here on, activity code that reads these fields gets null.
            target.categoryrv = null;
            target.toolbarTitleCat = null;
            target.emptyView = null;
            target.noInternet = null;
            target.errorMessage = null;
            target.emptyMessage = null;
            target.mShimmer = null;
            // Removing the listeners stops these views from holding the activity after unbind.
            view2131363595.setOnClickListener(null);
            view2131363595 = null;
            view2131363323.setOnClickListener(null);
            view2131363323 = null;
            view2131362114.setOnClickListener(null);
            view2131362114 = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
