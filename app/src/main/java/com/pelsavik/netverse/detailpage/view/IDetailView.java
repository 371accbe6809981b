/*
 * Declares the callbacks a detail screen implements to receive the results of its requests. Most
 * take a success flag and a Retrofit Response wrapping a UserResponse or TvodResponse body.
 * Failures arrive as a message string, with an int response code for API and seek-post failures.
 */
package com.pelsavik.netverse.detailpage.view;

import com.pelsavik.netverse.model.TvodResponse;
import com.pelsavik.netverse.model.UserResponse;
import com.pelsavik.netverse.netcoin.model.LoyatyActivityResponse;

import retrofit2.Response;

public interface IDetailView {
    /**
     * The response code is passed separately from the message, so implementers can branch on the
     * numeric status without parsing text.
     */
    void onApiFailure(String message, int responseCode);
     void onSuccessDetailPresenter(boolean isSuccess, Response<UserResponse> response);
     void onSuccess(boolean isSuccess, Response<UserResponse> response);
     void onXrayApiSuccess(boolean isSuccess, Response<UserResponse> response);
    void onSuccessSendCommentPresenter(boolean isSuccess, String value);
    /**
     * The third flag lets one callback serve deletions of both top-level comments and replies.
     */
    void onSuccessCommentDeleted(boolean isSue,Response<UserResponse> response,boolean replyComment);
    void onSuccessSeekPostPresenter(boolean isSuccess, Response<TvodResponse> response);
    void onSuccessGetReply(boolean isSuccess, Response<UserResponse> response);
    void onSuccessLike(boolean likeStatus, String msg);
    void onSuccessDislike(boolean likeStatus, String msg);
    void onSuccessRecentlyView(Response<UserResponse> response);
    void onSuccessGetTimeStamp(boolean isSuccess, Response<UserResponse> response);
    void onCanDownloadApiSuccess(boolean downloadPermissionAccess, Response<UserResponse> response);
    void onHeartBeatApiSuccess(boolean isSuccess,  Response<UserResponse> response);
    void onVideoDetailSeasonResponse(boolean isSuccess,  Response<UserResponse> response);
    void onSuccessVideoAnalytics(String uuidString);
    void onSeekPostApiFailure(String message, int responseCode);

    void onSeasonListSuccess(Response<UserResponse> response);

    /**
     * Takes only a message and no code, which keeps a connectivity failure distinct from an
     * onApiFailure call.
     */
    void onInternetFailure(String internetNotMessage);

    void onSuccesLoyaltyActivity(LoyatyActivityResponse loyatyActivityResponse);
}
