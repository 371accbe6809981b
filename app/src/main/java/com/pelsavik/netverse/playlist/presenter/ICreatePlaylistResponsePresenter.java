/*
 * Callbacks that carry playlist request results back: one success method per operation, with the
 * flag and the raw Retrofit response, plus separate paths for API errors, failed responses and
 * lost connectivity.
 */
package com.pelsavik.netverse.playlist.presenter;

import com.pelsavik.netverse.model.UserResponse;

import retrofit2.Response;

public interface ICreatePlaylistResponsePresenter {
    void onApiFailure(String message);

    void onSuccessCreatePlaylist(boolean isSuccuss, Response<UserResponse> response,boolean isSavedMode);
    void onSuccessGetPlaylist(boolean isSuccuss, Response<UserResponse> response);
    void onSuccessDeletePlaylist(boolean isSuccuss, Response<UserResponse> model);
    void onSuccessGetVideos(boolean isSuccuss, Response<UserResponse> response);
    void onSuccessRemoveVideoPlaylist(boolean isSuccuss, Response<UserResponse> model);


    void onFailureResponse(String failure);

    void onInternetFailure(String failure);
}
