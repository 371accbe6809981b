/*
 * Callbacks through which the web-series presenter hands Retrofit responses carrying a
 * UserResponse back to a screen: one success method per kind of request, plus separate failure
 * paths for server errors and for a missing connection.
 */
package com.pelsavik.netverse.webseries.view;

import com.pelsavik.netverse.model.UserResponse;

import retrofit2.Response;

public interface IWebseriesDetailView {

    void onWebSeriesCategorySuccess(Response<UserResponse> mylibraryResponseResponse, String currentPage);
    void onLoadMoreCategorySuccess(Response<UserResponse> mylibraryResponseResponse, String currentPage);
    void onSeasonListSuccess(Response<UserResponse> mylibraryResponseResponse);
    void onWebSeriesDetailSuccess(Response<UserResponse> mylibraryResponseResponse);
    void onWebSeriesRelatedSuccess(Response<UserResponse> mylibraryResponseResponse);
    void onWebSeriesSeasaonSuccess(Response<UserResponse> mylibraryResponseResponse);
    void onApiFailure(String s);
    void onInternetFailure(String s);

}
