/*
 * Callbacks the model uses to report outcomes: a no-connectivity failure and a request failure,
 * each carrying a message, plus one success method per request type that receives the raw Retrofit
 * response.
 */
package com.pelsavik.netverse.webseries.presenter;

import com.pelsavik.netverse.model.UserResponse;

import retrofit2.Response;

public interface IWebseriesResponsePresenter {


    void onInternetFailure(String message);

    void onApiFailure(String message);


    void onWebSeriesCategorySuccess(Response<UserResponse> response, String ltm);

    void onWebSeriesDetailSuccess(Response<UserResponse> response);

    void onWebSeriesRelatedSuccess(Response<UserResponse> response);

    void onWebSeriesSeasaonSuccess(Response<UserResponse> response);

    void onLoadMoreSuccess(Response<UserResponse> response, String ltm);


    void onSeasonListSuccess(Response<UserResponse> response);
}
