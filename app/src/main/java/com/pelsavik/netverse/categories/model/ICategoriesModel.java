/*
 * Contract for starting an asynchronous category-page request tied to an activity.
 */
package com.pelsavik.netverse.categories.model;

import android.app.Activity;

public interface ICategoriesModel {
    void getCategoriesListApi(Activity activity, int currentPage);
}
