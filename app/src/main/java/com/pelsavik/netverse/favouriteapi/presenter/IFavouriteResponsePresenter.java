package com.pelsavik.netverse.favouriteapi.presenter;

import com.pelsavik.netverse.model.UserResponse;

import retrofit2.Response;

/**
 * Callback from FavouriteModel. It runs only when the response body is non-null, and slug echoes
 * the request so replies can be matched.
 */
public interface IFavouriteResponsePresenter {

  /**
   * On success add favourite.
   *
   * @param success the success
   * @param response the response
   * @param slug the slug
   */
  void onSuccessAddFavourite(boolean success, Response<UserResponse> response, int slug);

  /**
   * On success remove favourite.
   *
   * @param success the success
   * @param response the response
   * @param slug the slug
   */
  void onSuccessRemoveFavourite(boolean success, Response<UserResponse> response, int slug);
}
