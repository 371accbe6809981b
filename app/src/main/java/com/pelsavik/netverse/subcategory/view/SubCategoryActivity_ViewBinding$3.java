package com.pelsavik.netverse.subcategory.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on the API retry view. It forwards to retryApi.
 */
class SubCategoryActivity_ViewBinding$3 extends DebouncingOnClickListener {
    public final SubCategoryActivity val$target;

    public SubCategoryActivity_ViewBinding$3(SubCategoryActivity subCategoryActivity) {
        this.val$target = subCategoryActivity;
    }

    @Override
    public void doClick(View view) {
        this.val$target.retryApi();
    }
}
