/*
 * Contract for the genre data layer: the genre list, new and popular requests take an Activity and
 * a JSON string, and load-more carries paging values, a category id and the adapter to fill.
 */
package com.pelsavik.netverse.genre.model;

import android.app.Activity;

import com.pelsavik.netverse.genre.adapter.GenreVideoAdapter;

public interface GenreImodel {
    void apiRequest(Activity activity, String json);

    void apiResponse();


    void onLoadMoreApiRequest(Activity activity, int currentPage, int lastPage,int adapterPosition, String categoryId, GenreVideoAdapter homeVideosAdapter);

    void onLoadMoreApiFailure();

    void onNewRequest(Activity activity, String json);
    void onPopularRequest(Activity activity, String json);
}
