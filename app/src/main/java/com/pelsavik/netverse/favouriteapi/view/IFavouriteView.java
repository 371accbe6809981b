package com.pelsavik.netverse.favouriteapi.view;

import com.pelsavik.netverse.model.UserResponse;

import java.io.IOException;

import retrofit2.Response;

/**
 * Implementations may throw IOException; FavouritePresenter catches and logs it. slug names the
 * video the result refers to, since add and remove calls can overlap.
 */
public interface IFavouriteView {

  /**
   * On add to favourite success.
   *
   * @param success the success
   * @param response the response
   * @param slug the slug
   * @throws IOException the io exception
   */
  void onAddToFavouriteSuccess(boolean success, Response<UserResponse> response, int slug)
      throws IOException;

  /**
   * On remove from favourite success.
   *
   * @param success the success
   * @param response the response
   * @param slug the slug
   * @throws IOException the io exception
   */
  void onRemoveFromFavouriteSuccess(boolean success, Response<UserResponse> response, int slug)
      throws IOException;

}
