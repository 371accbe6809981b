/*
 * Requests made by the view: load the subcategory list, or fetch another page of videos for a row.
 */
package com.pelsavik.netverse.subcategory.presenter;

import android.content.Context;

public interface ISubCategoryPresenter {

    void getSubCategoryList(Context context, String token, String id,String categoryType);

    void getVideosLoadMore(Context context, String homeJson, String token, String genereid, int inscreen_height,String categoryType);



}
