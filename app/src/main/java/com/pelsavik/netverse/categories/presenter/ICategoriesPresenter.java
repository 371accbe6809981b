/*
 * Entry point a view uses to request one page of categories.
 */
package com.pelsavik.netverse.categories.presenter;

import android.app.Activity;

public interface ICategoriesPresenter {
    void getCategoryDetails(Activity activity,int currentPage);
}
