/*
 * Declares the callbacks that report the results of detail-screen requests back; DetailPresenter
 * implements each one by forwarding it to the view. Many success callbacks pair a boolean status
 * with a Retrofit Response. Failures carry a message, plus an int code except for
 * onInternetFailure. A few callbacks carry only a message, only a response, or a loyalty response
 * object.
 */
package com.pelsavik.netverse.detailpage.presenter;

import com.pelsavik.netverse.model.TvodResponse;
import com.pelsavik.netverse.model.UserResponse;
import com.pelsavik.netverse.netcoin.model.LoyatyActivityResponse;

import retrofit2.Response;

public interface IDetailResponsePresenter {
    void onDetailApiSuccess(boolean rawResponse, Response<UserResponse> allDetails);

    /**
     * DetailPresenter passes the int to the view as keyCode, together with the message.
     */
    void onApiFailure(String errorString, int message);

    void onSeekApiSuccess(boolean rawResponse, Response<TvodResponse> allDetailsTODevice);

    void onSeekApiFailure(String errorString, int message);

    void onGetTimeStampSuccess(boolean mResponseTimeStamp, Response<UserResponse> responseBodyResponse);

    void onInternetFailure(String userResponseCallBack);

    /**
     * Despite its request-like name this is a result callback; DetailPresenter overloads
     * getCommentDetails with its request form.
     */
    void getCommentDetails(boolean rawResponse, Response<UserResponse> allDetails);

    void onSendCommentApiSuccess(boolean status, String message);

    void onVideoAnalyticsSuccessMessage(String message);

    void onRecentViewSuccessMessage(Response<UserResponse> mUserResponseCallBack);

    void onLikeApiSuccess(boolean status, String message);

    void onDislikeApiSuccess(boolean status, String message);

    void onCommentDeletedSuccess(boolean status, Response<UserResponse> message, boolean deleteComment);

    void onGetReplyDetailsSuccess(boolean status, Response<UserResponse> message);

    void onHeartBeatSuccess(boolean status, Response<UserResponse> heartBeatApi);

    void onCanDownloadSuccess(boolean status, Response<UserResponse> rawResponse);

    void onGetXrayApiSuccess(boolean status, Response<UserResponse> rawResponse);
    void onSuccesLoyaltyActivity(LoyatyActivityResponse loyalty_activity_response);
    void onVideoDetailsSeasonResponse(boolean status, Response<UserResponse> rawResponse);
      void onSeasonListSuccess(Response<UserResponse> rawResponse);
}
