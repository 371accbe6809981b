/*
 * Declares the callbacks that carry home-screen results back. Feed successes bring the parsed
 * model with a local flag, failures bring a message, and favourite and follow results echo the
 * video or user id they concern.
 */
package com.pelsavik.netverse.home.presenter;

import com.pelsavik.netverse.home.model.CheckCompleteProfileResponse;
import com.pelsavik.netverse.model.ContinuousWatchingResponse;
import com.pelsavik.netverse.model.ContinuousWatchingResponseUpdate;
import com.pelsavik.netverse.model.HomeGenreResponse;
import com.pelsavik.netverse.model.UserResponse;
import com.pelsavik.netverse.netcoin.model.NetCoinResponse;

import retrofit2.Response;

public interface IHomeResponsePresenter {
    void onApiSuccess(boolean local, UserResponse ratingResponse);

    void onApiBannerSuccess(boolean local, UserResponse ratingResponses);

    void onContinueWatchingApiSuccess(boolean local, ContinuousWatchingResponse ratingResponse);
    void onApiHomeGenreSuccess(boolean local, HomeGenreResponse ratingResponses);

    void onInternetFailure(String message);

    void onSuccessGetDetailCoin(NetCoinResponse netCoinResponse);

    /**
     * Alongside the message, the Retrofit Response keeps the HTTP status and error body of the
     * failed UserResponse call available.
     */
    void onApiFailure(String message, Response<UserResponse> response);
    void onContinueWatchingUpdteApiSuccess(boolean isSuccess, ContinuousWatchingResponseUpdate response);

    void favouriteSuccess(String message, boolean isAdd, int videoId);


    void onSuccessCheckCompleteProfile(CheckCompleteProfileResponse checkCompleteProfileResponse);
    void onFollowSuccess(String message, int userId);

    void onUnFollowSuccess(String message, int userId);

}
