/*
 * Two callbacks, each taking a success flag and a Retrofit UserResponse response, one general and
 * one for saved playlists.
 */
package com.pelsavik.netverse.playlist.view;

import com.pelsavik.netverse.model.UserResponse;

import java.io.IOException;

import retrofit2.Response;

public interface IPlaylistView {
    void onSuccess(boolean check, Response<UserResponse> response) throws IOException;

    void onSuccessGetSaved(boolean check, Response<UserResponse> response) throws IOException;
}
