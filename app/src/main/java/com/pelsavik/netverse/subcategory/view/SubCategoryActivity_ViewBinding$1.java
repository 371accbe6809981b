package com.pelsavik.netverse.subcategory.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on the back view. It forwards to onBackPress.
 */
class SubCategoryActivity_ViewBinding$1 extends DebouncingOnClickListener {
    public final SubCategoryActivity val$target;

    public SubCategoryActivity_ViewBinding$1(SubCategoryActivity subCategoryActivity) {
        this.val$target = subCategoryActivity;
    }

    @Override
    public void doClick(View view) {
        this.val$target.onBackPress();
    }
}
