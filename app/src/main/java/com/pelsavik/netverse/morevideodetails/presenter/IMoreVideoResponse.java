/*
 * Callbacks a data layer uses to hand results back to the presenter. List results arrive as a
 * success flag with the raw Retrofit Response, and follow or unfollow results arrive as a message
 * string. Each follow group has its own pair of callbacks so that the result reaches the screen
 * that asked.
 */
package com.pelsavik.netverse.morevideodetails.presenter;

import com.pelsavik.netverse.model.UserResponse;
import com.pelsavik.netverse.model.VideoViewAllResponse;

import retrofit2.Response;

public interface IMoreVideoResponse {
    void onApiSuccess(Boolean success, Response<VideoViewAllResponse> body);

    void onFollowApiSuccess(String message);

    void onUnFollowApiSuccess(String message);

    //    Related Video
    void onRelatedVideoApiSuccess(Boolean success, Response<VideoViewAllResponse> body);

    void onLiveMoreVideoApiSuccess(Boolean success, Response<UserResponse> liveVideoResponse);

    void onExamApiSuccess(Boolean success, Response<UserResponse> examVideoResponse);

    void onFollowRelevantApiSuccess(String message);

    void onUnFollowRelevantApiSuccess(String message);
    //    Exam Video
    void onFollowExamApiSuccess(String message);

    void onUnFollowExamApiSuccess(String message);

    void onFollowRelatedApiSuccess(String message);

    void onUnFollowRelatedApiSuccess(String message);
}
