/*
 * Callbacks through which CreatePlaylistPresenter reports playlist request results back to its
 * view; DialogPlayList and PlaylistItemActivity both implement it.
 */
package com.pelsavik.netverse.playlist.view;

import com.pelsavik.netverse.model.UserResponse;

import java.io.IOException;

import retrofit2.Response;

/**
 * Each success method receives the success flag and the raw Retrofit response, and may throw
 * IOException.
 */
public interface ICreatePlaylistView {
    void onFailureResponse(String msg);

    void onInternetFailure(String msg);

    void onApiFailure(String msg);

    void onSuccessGetPlayList(boolean check, Response<UserResponse> response) throws IOException;

    void onSuccessCreatePlayList(boolean check, Response<UserResponse> response, boolean isCreatePlaylist) throws IOException;

    void onSuccessGetVideosPlayList(boolean check, Response<UserResponse> response) throws IOException;

    void onSuccessRemoveVideo(boolean check, Response<UserResponse> response) throws IOException;

    void onSuccessRemovePlaylist(boolean check, Response<UserResponse> response) throws IOException;
}
