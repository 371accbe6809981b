/*
 * Lets the presenter hand a screen its video list result and its follow or unfollow messages; each
 * method may throw IOException.
 */
package com.pelsavik.netverse.morevideodetails.view;

import com.pelsavik.netverse.model.VideoViewAllResponse;

import java.io.IOException;

import retrofit2.Response;

public interface IMoreVideoView {
    void onPresenterSuccess(Boolean success, Response<VideoViewAllResponse> body) throws IOException;

    void onFollowSuccessPresenter(String message) throws IOException;

    void onUnfollowSuccessPresenter(String message) throws IOException;
}
