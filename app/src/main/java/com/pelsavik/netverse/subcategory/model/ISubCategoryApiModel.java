/*
 * Contract for the two subcategory network requests: the initial subcategory list, and further
 * pages of videos for one row.
 */
package com.pelsavik.netverse.subcategory.model;

import android.content.Context;

public interface ISubCategoryApiModel {
    public void onGetSubcategoryList(Context context, String userRemember, String token,String subCategoryJson);
    public void getVideosLoadMore(Context context, String categoryType, String page, String genereId, int height,String type);

}
