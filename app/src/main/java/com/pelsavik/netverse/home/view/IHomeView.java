/*
 * Callbacks a home screen implements to receive the results of its home requests: user data,
 * genres, continue-watching lists and their updates, banners, profile completeness and coin
 * details. Favourite, follow and unfollow results also carry a list position. Failures come on two
 * paths: an API failure that passes on the raw response, and a separate connectivity failure with
 * an error message.
 */
package com.pelsavik.netverse.home.view;

import com.pelsavik.netverse.home.model.CheckCompleteProfileResponse;
import com.pelsavik.netverse.model.ContinuousWatchingResponse;
import com.pelsavik.netverse.model.ContinuousWatchingResponseUpdate;
import com.pelsavik.netverse.model.HomeGenreResponse;
import com.pelsavik.netverse.model.UserResponse;
import com.pelsavik.netverse.netcoin.model.NetCoinResponse;

import retrofit2.Response;

public interface IHomeView {
    void onSendToModel(boolean isHomePageApi, UserResponse userResponse);
    void onSuccessLoadHomeGenre(boolean isGenre,HomeGenreResponse homeGenreResponse);
    void onSuccessContinuousWatching(boolean isContinuousWatching,ContinuousWatchingResponse continuousWatchingResponse);
    void onSuccessContinuousWatchingUpdate(boolean isContinuousWatching,ContinuousWatchingResponseUpdate continuousWatchingResponse);
    void onSuccessLoadBanner(boolean is_loadmore, UserResponse response);

    void onSuccessLoadChechkCompleteProfile(CheckCompleteProfileResponse checkCompleteProfileResponse);
    void onApiFailure(String message, Response<UserResponse> response);
    void onInternetFailure(String errorMessage);
    void onFavouriteSuccess(String message, boolean isFavourite, final int position);
    void onFollowSuccess(String message, final int position);
    void onUnFollowSuccess(String message, final int position);
    void onSuccessGetDetailCoin(NetCoinResponse response);
}
