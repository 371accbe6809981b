package com.pelsavik.netverse.subcategory.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on the internet retry view. It forwards to retryInternet.
 */
class SubCategoryActivity_ViewBinding$2 extends DebouncingOnClickListener {
    public final SubCategoryActivity val$target;

    public SubCategoryActivity_ViewBinding$2(SubCategoryActivity subCategoryActivity) {
        this.val$target = subCategoryActivity;
    }

    @Override
    public void doClick(View view) {
        this.val$target.retryInternet();
    }
}
