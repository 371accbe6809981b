/*
 * Callbacks the model invokes when a favourites request ends: list success, API or network
 * failure, and successful removal of one entry.
 */
package com.pelsavik.netverse.myfavourites.presenter;

import com.pelsavik.netverse.model.UserResponse;

import retrofit2.Response;

public interface IFavouritesResponsePresenter {

    void onApiSuccess(Boolean success, Response<UserResponse> response);

    void onApiFailure(String message);

    void onInternetFailure(String message);

    void onRemoveFromListSuccess(Boolean success, int position, Response<UserResponse> response, int id);

}
