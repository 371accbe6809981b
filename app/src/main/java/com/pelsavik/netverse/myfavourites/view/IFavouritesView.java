/*
 * Callbacks the favourites screen receives: list and removal results arrive with a status flag and
 * the Retrofit response, and two failure paths separate server errors from lost connectivity.
 */
package com.pelsavik.netverse.myfavourites.view;

import com.pelsavik.netverse.model.UserResponse;

import java.io.IOException;

import retrofit2.Response;

public interface IFavouritesView {

    void onPresenterSuccess(Boolean status, Response<UserResponse> response) throws IOException;
    void onRemoveFavouriteSuccess(Boolean status, int position, Response<UserResponse> response,int resultSize) throws IOException;
    void onApiFailure(String errorMsg);
    void onInternetFailure(String errorMsg);
}
