/*
 * Callbacks that hand a related-videos response, and the message from a follow or unfollow, to the
 * screen; each may throw IOException.
 */
package com.pelsavik.netverse.relatedvideos.view;

import com.pelsavik.netverse.model.VideoViewAllResponse;

import java.io.IOException;

import retrofit2.Response;

public interface RelatedVideoView {
    void onPresenterSuccess(Boolean isSuccess, Response<VideoViewAllResponse> response) throws IOException;
    void onFollowSuccessPresenter(String message) throws IOException;
    void onUnfollowSuccessPresenter(String message) throws IOException;
}
