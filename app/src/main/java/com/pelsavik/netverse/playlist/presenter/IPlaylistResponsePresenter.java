/*
 * Results for follow, unfollow and playlist fetches; the follow results carry the host id, so the
 * receiver can tell which host changed.
 */
package com.pelsavik.netverse.playlist.presenter;

import com.pelsavik.netverse.model.UserResponse;

import retrofit2.Response;

public interface IPlaylistResponsePresenter {
    void onFollowSuccess(String message, int hostId);
    void onUnFollowSuccess(String message, int hostId);
    void getResponse(boolean isSuccess, Response<UserResponse> response);
    void getSavedResponse(boolean isSuccess, Response<UserResponse> response);


}
