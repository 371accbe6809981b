/*
 * Sends the detail page's server requests and turns each reply into a call on the single
 * IDetailResponsePresenter passed to the constructor. Each public method builds a Retrofit call
 * from AppController.getRestClient().getVplayServices(), some of them only after a
 * Utils.checkNetworkAndShowDialog check. In many callbacks a non-null body goes to a presenter
 * method inside a try/catch that logs presenter exceptions, while a null body goes to
 * Utils.onSuccessError or to a presenter failure method. Posting a comment and posting a question
 * share one completion helper, onSuccess, which also closes the progress dialog those two methods
 * open. Apart from the presenter, the only instance state is getVideoDetail, which each
 * onGetVideoDetails call rewrites; because no method waits for its reply, results may reach the
 * presenter in any order.
 */
package com.pelsavik.netverse.detailpage.model;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.app.AppController;
import com.pelsavik.netverse.app.Logger;
import com.pelsavik.netverse.app.Utils;
import com.pelsavik.netverse.app.VideoAnalysticsPojo;
import com.pelsavik.netverse.detailpage.presenter.IDetailResponsePresenter;
import com.pelsavik.netverse.detailpage.view.DetailPageActivity;
import com.pelsavik.netverse.model.TvodResponse;
import com.pelsavik.netverse.model.UserResponse;
import com.pelsavik.netverse.netcoin.model.LoyatyActivityResponse;
import com.pelsavik.netverse.views.LoadingProgressDialog;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Network layer for the detail page. Every method enqueues a Retrofit call and returns at once.
 * Results reach the presenter later, on the callback thread Retrofit uses.
 */
public class DetailModel implements IDetailModel {

    /**
     * The single receiver of every result. It is assigned once in the constructor and never
     * replaced here, so all calls made through one DetailModel report to the same presenter.
     */
    private IDetailResponsePresenter iDetailResponsePresenter;
    /**
     * Held in a field, so each onGetVideoDetails call overwrites the previous one.
     */
    private Call<UserResponse> getVideoDetail;

    /**
     * No null check is made. The presenter is first touched inside a callback, so a null presenter
     * only shows up once a reply arrives.
     */
    public DetailModel(IDetailResponsePresenter iDetailResponsePresenter) {
        this.iDetailResponsePresenter = iDetailResponsePresenter;
    }
    @Override
    public void onStartHeartBeat(Activity context, int status) {

        // Status 0 selects the stop endpoint. Any other value, including negatives, goes to the
        // regular heartbeat with that status.
        Call<UserResponse> callHeartBeat;
        if (status == 0){
            callHeartBeat = AppController.getRestClient().getVplayServices().callStopHeartBeat(status);
        } else  {
            callHeartBeat = AppController.getRestClient().getVplayServices().callHeartBeat(status);
        }
        // Both endpoints' replies share this callback, and only onResponse reaches the presenter.
        // A transport failure lands in the empty onFailure, so the heartbeat caller gets no signal
        // for it.
        callHeartBeat.enqueue(new Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                // The presenter gets a success flag of true even when the body is null. It must
                // inspect the response itself. Presenter exceptions are caught and logged only on
                // the non-null path.
                if (response.body() != null){
                    try {
                        iDetailResponsePresenter.onHeartBeatSuccess(true,response);
                    }catch (Exception e){
                        Logger.logError(e);
                    }
                } else {
                    iDetailResponsePresenter.onHeartBeatSuccess(true,response);
                }
            }

            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {

            }
        });
    }

    @Override
    public void videoAnalytics(Activity context,String strVideoID, int intSeconds, int isWatchHistoryEnabled,int isContinueWatchingHistoryEnabled,boolean isChromecastStart) {
        VideoAnalysticsPojo model = new VideoAnalysticsPojo();
        model.setVideoId(strVideoID);
        model.setSeconds(intSeconds);
        model.setIsWatchHistoryActive(isWatchHistoryEnabled);
        model.setIsContinueWatchingHistoryActive(isContinueWatchingHistoryEnabled);
        model.setEnded(isChromecastStart);
        // The service takes the five values as separate arguments. For example, a call with 120
        // seconds and flags 1 and 0 sends 120, 1 and 0 as given, with isChromecastStart last.
        Call<UserResponse> videoAnalytics = AppController.getRestClient().getVplayServices().videoAnalytics(strVideoID, intSeconds, isWatchHistoryEnabled, isContinueWatchingHistoryEnabled, isChromecastStart);

        // Only the server message, not the full response, reaches onVideoAnalyticsSuccessMessage.
        // An exception thrown by the presenter is logged and dropped.
        videoAnalytics.enqueue(new Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                // A null body, for example from a non-2xx reply, is handed to Utils.onSuccessError
                // instead of the presenter.
                if (response.body() != null){
                    try {
                        iDetailResponsePresenter.onVideoAnalyticsSuccessMessage(response.body().getMessage());
                    }catch (Exception e){
                        Logger.logError(e);
                    }
                } else {
                    Utils.onSuccessError(context,response);
                }
            }

            // On a transport failure nothing reaches the presenter or the user.
            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {
                t.getMessage();

            }
        });
    }

    @Override
    public void continueWatchingVideoAnalytics(Activity context, String strVideoID, int intSeconds, int isWatchHistoryEnabled,int isContinueWatchingHistoryEnabled) {
        Call<UserResponse> videoAnalytics = AppController.getRestClient().getVplayServices().continueWatchingVideoAnalytics(strVideoID, intSeconds, isWatchHistoryEnabled, isContinueWatchingHistoryEnabled);

        // Neither a reply nor a failure is forwarded: onResponse only reads the body, so the
        // caller learns nothing about the outcome.
        videoAnalytics.enqueue(new Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                response.body();
            }

            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {

            }
        });
    }

    @Override
    public void onSeasonSelection(Activity activity, String strVideoID, String strseason, int seasonPage,String seasonType) {
        LoadingProgressDialog dialog = new LoadingProgressDialog(activity, R.style.DialogCustom, false);
        Call<UserResponse> getVideoList = AppController.getRestClient().getVplayServices().getSeasonRelated(strVideoID,strseason,seasonPage,seasonType);
        getVideoList.enqueue(new Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                // The raw response is forwarded with no body check, status check or try/catch.
                // onSeasonListSuccess must therefore handle a null body, and any exception it
                // throws escapes the callback.
                iDetailResponsePresenter.onSeasonListSuccess(response);
            }

            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {

            }
        });
    }

    @Override
    public void getCommentApi(Activity context, int intVideoId, int page, boolean isReply) {

        // The map is only used by the top-level path. The reply path passes id and page as
        // separate arguments.
        HashMap<String, Integer> map = new HashMap<String, Integer>();
        map.put("video_id", intVideoId);
        map.put("page", page);
        Call<UserResponse> getVideoList;
        if (isReply){
            getVideoList = AppController.getRestClient().getVplayServices().getVideoComment(intVideoId, page);
        } else {
            getVideoList = AppController.getRestClient().getVplayServices().getVideoListdetails(map);
        }

        // The call is built before the connectivity check. When offline it is never enqueued and
        // only a toast is shown; the presenter hears nothing.
        if (Utils.checkNetworkAndShowDialog(context)) {
            getVideoList.enqueue(new Callback<UserResponse>() {
                @Override
                public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                    // On this path the flag passed to getCommentDetails is the literal true. A
                    // null body never reaches the presenter and is left to Utils.onSuccessError
                    // with the activity.
                    if (response.body() != null) {
                        try {
                            iDetailResponsePresenter.getCommentDetails(true, response);
                        } catch (Exception e) {
                            Logger.logError(e);
                        }
                    } else {
                        Utils.onSuccessError(context, response);
                    }
                }

                // A transport failure is not reported, so the comment list simply stays as it was.
                @Override
                public void onFailure(Call<UserResponse> call, Throwable t) {

                }
            });

        } else {
            Logger.showShortMessage(context,context.getString(R.string.alert_check_network));
        }
    }

    @Override
    public void sendCommentApi(Activity context, int intVideoId, String strMessage, boolean isReply,String commentID) {

        // A top-level comment sends video_id and comment. A reply also sends commentID as
        // parent_id.
        HashMap<String, String> params = new HashMap<String, String>();
        // For example, a reply on video 42 sends video_id "42", the message, and parent_id set to
        // commentID. commentID is not checked, and HashMap accepts null, so a null id is stored as
        // a null value.
        if(isReply) {
            params.put("video_id", String.valueOf(intVideoId));
            params.put("comment",strMessage);
            params.put("parent_id", commentID);
        }else{
            params.put("video_id", String.valueOf(intVideoId));
            params.put("comment",strMessage);
        }
        // A null or empty message returns before any dialog is shown, so nothing is left to
        // dismiss. Whitespace-only text passes.
        if (!checkCommentFieldEmpty(context, strMessage)) {
            return;
        }
        // Dismissed in onSuccess or onFailure, so every completed call closes it.
        LoadingProgressDialog dialog = new LoadingProgressDialog(context);
        // The dialog is shown only after validation has passed, so the one that onSuccess or
        // onFailure closes has always been shown.
        dialog.showProgress();
        Call<UserResponse> getVideoList = AppController.getRestClient().getVplayServices().storeVideoComment(params);
        getVideoList.enqueue(new Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                // isReply is passed through so the presenter can tell a reply from a top-level
                // comment.
                onSuccess(context, response, dialog, isReply);
            }

            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {
               // On a transport failure the dialog closes, but neither the presenter nor the user
               // is told.
               dialog.dismiss();
            }
        });
    }

    @Override
    public void dislikeApi(Activity context, int intVideoId, int status) {
        // video_id and status are sent as integer values in the request map.
        HashMap<String, Integer> params = new HashMap<String, Integer>();
        params.put("video_id", intVideoId);
        params.put("status", status);
        Call<UserResponse> getVideoList = AppController.getRestClient().getVplayServices().dislikeVideo(params);
        getVideoList.enqueue(new Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                // Success carries only the server message. The flag given to onDislikeApiSuccess
                // is the literal true, so the presenter cannot tell outcomes apart through it.
                if (response.body() != null) {
                    try {
                        iDetailResponsePresenter.onDislikeApiSuccess(true, response.body().getMessage());
                    } catch (Exception e) {
                        Logger.logError(e);
                    }
                } else {
                    Utils.onSuccessError(context, response);
                }
            }

            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {
            }
        });
    }

    /**
     * Mirrors dislikeApi with the same video_id and status map. Only the likeVideo endpoint and
     * the onLikeApiSuccess presenter method differ.
     */
    @Override
    public void likeApi(Activity context, int intVideoId, int status) {
        HashMap<String, Integer> params = new HashMap<String, Integer>();
        params.put("video_id", intVideoId);
        params.put("status", status);
        Call<UserResponse> getVideoList = AppController.getRestClient().getVplayServices().likeVideo(params);
        getVideoList.enqueue(new Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                if (response.body() != null) {
                    try {
                        iDetailResponsePresenter.onLikeApiSuccess(true, response.body().getMessage());
                    } catch (Exception e) {
                        Logger.logError(e);
                    }
                } else {
                    Utils.onSuccessError(context, response);
                }
            }

            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {
            }
        });
    }

    @Override
    public void deleteCommentApi(Activity context, String strId, boolean isReply) {
        LoadingProgressDialog dialog = new LoadingProgressDialog(context, R.style.DialogCustom, false);
        // strId is passed to deleteComment as given, with no empty or null check here.
        Call<UserResponse> getVideoList = AppController.getRestClient().getVplayServices().deleteComment(strId);
        getVideoList.enqueue(new Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                // Only a non-null body reaches the presenter, together with isReply, so it can
                // update the right list.
                if (response.body() != null) {
                    try {
                        iDetailResponsePresenter.onCommentDeletedSuccess(true, response,isReply);
                    } catch (Exception e) {
                        Logger.logError(e);
                    }
                } else {
                    // A null body is reported through Utils.onSuccessError rather than the
                    // presenter, so isReply plays no part on this path.
                    Utils.onSuccessError(context, response);
                }
            }

            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void getXrayApi(Activity context, String strVideoID) {
        Call<UserResponse> getVideoList = AppController.getRestClient().getVplayServices().getXrayList(strVideoID);
        getVideoList.enqueue(new Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                // A null body is dropped without any message. Unlike the comment calls, neither
                // Utils.onSuccessError nor the presenter is called.
                if (response.body() != null) {
                    try {
                        iDetailResponsePresenter.onGetXrayApiSuccess(true, response);
                    } catch (Exception e) {
                        Logger.logError(e);
                    }
                }
            }

            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {
            }
        });
    }

    @Override
    public void getCanDownloadApi(Activity context) {
        Call<UserResponse> getVideoList = AppController.getRestClient().getVplayServices().canDownloadVideo();
        getVideoList.enqueue(new Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                // As in getXrayApi, only a non-null body produces a presenter call. An error reply
                // or a transport failure leaves the presenter waiting with no answer.
                if (response.body() != null) {
                    try {
                        iDetailResponsePresenter.onCanDownloadSuccess(true, response);
                    } catch (Exception e) {
                        Logger.logError(e);
                    }
                }
            }

            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {
            }
        });
    }

    @Override
    public void onGetVideoSeasons(Activity mContext, String strDetailID, String season) {
        // Unlike getCommentApi, offline is reported to the presenter rather than only toasted.
        if (Utils.checkNetworkAndShowDialog(mContext)) {
            Call<UserResponse> userResponseCall = AppController.getRestClient().getVplayServices().getDetailSession(strDetailID, season);
            userResponseCall.enqueue(new Callback<UserResponse>() {
                @Override
                public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                   // The success flag is true even for a null body or an error status. The
                   // presenter receives the raw response and must inspect it itself.
                   iDetailResponsePresenter.onVideoDetailsSeasonResponse(true, response);
                }

                @Override
                public void onFailure(Call<UserResponse> call, Throwable t) {
                    // Code 0 marks a transport failure that has no HTTP status.
                    iDetailResponsePresenter.onApiFailure(t.getMessage(), 0);
                }
            });
        } else {
            iDetailResponsePresenter.onInternetFailure(mContext.getString(R.string.alert_check_network));
        }
    }

    @Override
    public void onPostViewPercentDetails(Activity context, String strDetailID, int percent) {
        if (Utils.checkNetworkAndShowDialog(context)) {
            // percent is sent unchanged. When offline, this method reports nothing.
            Call<TvodResponse> userResponseCall = AppController.getRestClient().getVplayServices().storeSeekPercent(strDetailID, percent);
            userResponseCall.enqueue(new Callback<TvodResponse>() {
                @Override
                public void onResponse(Call<TvodResponse> call, Response<TvodResponse> response) {
                    // onSeekResponsePostDetails separates the success and null-body outcomes, and
                    // also turns presenter exceptions into onSeekApiFailure.
                    onSeekResponsePostDetails(response, context);
                }

                @Override
                public void onFailure(Call<TvodResponse> call, Throwable t) {
                    // Transport failures use code 0, like the other failure paths, but go to
                    // onSeekApiFailure instead of onApiFailure.
                    iDetailResponsePresenter.onSeekApiFailure(t.getMessage(), 0);
                }
            });
        }
    }

    @Override
    public void onGetVideoDetails(Activity mContext, String strDetailID,String season,String purchasetype) {
        // An empty season is sent as "0". A null season throws NullPointerException here, before
        // any network check.
        if (season.isEmpty()){
            // The call is stored in getVideoDetail before the network check. When offline, the
            // field still holds a call that is never enqueued.
            getVideoDetail = AppController.getRestClient().getVplayServices().getDetailById(strDetailID,"0");
        } else {
            getVideoDetail = AppController.getRestClient().getVplayServices().getDetailById(strDetailID,season);
        }

        if (Utils.checkNetworkAndShowDialog(mContext)) {
            getVideoDetail.enqueue(new Callback<UserResponse>() {
                @Override
                public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                    // onResponseVideoDetails chooses between onDetailApiSuccess and onApiFailure,
                    // and supplies an error code for the failure case.
                    onResponseVideoDetails(response, mContext);
                }
                @Override
                public void onFailure(Call<UserResponse> call, Throwable t) {
                    iDetailResponsePresenter.onApiFailure(t.getMessage(), 0);
                }
            });
        } else {
            iDetailResponsePresenter.onInternetFailure(mContext.getString(R.string.alert_check_network));
        }
    }

    @Override
    public void getReplyDetailsApi(Activity mActivity, String strParentId, int intPage) {
        // The page number travels as a string, for example 2 becomes "2".
        String page = String.valueOf(intPage);
        // The call is built before the connectivity check. When offline it is discarded unsent and
        // only a toast appears, matching getCommentApi.
        Call<UserResponse> getReplyComment = AppController.getRestClient().getVplayServices().getReplyList(strParentId, page);

        if (Utils.checkNetworkAndShowDialog(mActivity)) {
            getReplyComment.enqueue(new Callback<UserResponse>() {
                @Override
                public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                    // As with comments, the presenter sees only non-null bodies with the flag
                    // true. Other replies go to Utils.onSuccessError.
                    if (response.body() != null) {
                        try {
                            iDetailResponsePresenter.onGetReplyDetailsSuccess(true, response);
                        } catch (Exception e) {
                            Logger.logError(e);
                        }
                    } else {
                        Utils.onSuccessError(mActivity, response);
                    }
                }

                @Override
                public void onFailure(Call<UserResponse> call, Throwable t) {

                }
            });

        } else {
            Logger.showShortMessage(mActivity,mActivity.getString(R.string.alert_check_network));
        }
    }

    @Override
    public void recentlyViewed(Activity mActivity, String strDetailID) {
        Call<UserResponse> getReplyComment = AppController.getRestClient().getVplayServices().watchVideo(strDetailID);
        getReplyComment.enqueue(new Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                // Both branches make the same presenter call. They differ only in that the
                // non-null branch catches and logs presenter exceptions, while on the null branch
                // an exception escapes the callback.
                if (response.body() != null) {
                    try {
                        // The presenter is called with the response whether or not the body is
                        // null.
                        iDetailResponsePresenter.onRecentViewSuccessMessage(response);
                    } catch (Exception e) {
                        Logger.logError(e);
                    }
                } else {
                    iDetailResponsePresenter.onRecentViewSuccessMessage(response);
                }
            }

            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {

            }
        });
    }


    @Override
    public void sendQandA(DetailPageActivity context, int intVideoId, String strMessage) {
        // The dialog object is created before validation but shown only after it passes, so an
        // empty question leaves a dialog that was never displayed.
        LoadingProgressDialog dialog = new LoadingProgressDialog(context);
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("video_id", String.valueOf(intVideoId));
        // The question travels under the key question beside video_id, in the same String map
        // shape used for comments.
        params.put("question",strMessage);

        // The same validation order as comments: a null or empty question returns before the
        // progress dialog is shown.
        if (!checkQuestionsFieldEmpty(context, strMessage)) {
            return;
        }
            dialog.showProgress();
            // The question is posted through getVideoQuestions with the params map built above.
            Call<UserResponse> getVideoList = AppController.getRestClient().getVplayServices().getVideoQuestions(params);
            getVideoList.enqueue(new Callback<UserResponse>() {
                @Override
                public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                    // A question goes through the comment completion path with isreply false, so
                    // the presenter sees it as a top-level comment success.
                    onSuccess(context, response, dialog,false);
                }

                @Override
                public void onFailure(Call<UserResponse> call, Throwable t) {
                    // As in sendCommentApi, a transport failure only closes the dialog.
                    dialog.dismiss();
                }
            });
    }

    @Override
    public void onGetServerTimeStamp(Activity activity) {
        Call<UserResponse> userResponseCall = AppController.getRestClient().getVplayServices().getServerTimeStamp();
        userResponseCall.enqueue(new Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                // A null body is dropped silently and a failure is ignored, so the presenter gets
                // a timestamp only from a reply that has a body.
                if (response.body() != null ) {
                    try {
                        iDetailResponsePresenter.onGetTimeStampSuccess(true, response);
                    } catch (Exception e) {
                        Logger.logError(e);
                    }
                }
            }

            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {

            }
        });

    }

    @Override
    public void postActivityLoyalty(Activity context, String act) {
        if (Utils.checkNetworkAndShowDialog(context)){
            // The activity text is sent as a raw text/plain body, not as JSON or form fields.
            RequestBody activity
                    = RequestBody.create(act,
                    MediaType.parse("text/plain"));
                // This call uses the LoyatyActivityResponse type instead of UserResponse, and
                // onResponse passes only body(), not the response, to the presenter.
                Call<LoyatyActivityResponse> userResponseCall = AppController.getRestClient().getVplayServices().postActivityLoyalty(activity);
                userResponseCall.enqueue(new Callback<LoyatyActivityResponse>() {
                    @Override
                    public void onResponse(Call<LoyatyActivityResponse> call, Response<LoyatyActivityResponse> response) {
                            // body() is null for error responses, so the presenter can receive
                            // null here.
                            iDetailResponsePresenter.onSuccesLoyaltyActivity(response.body());
                    }
                    @Override
                    public void onFailure(Call<LoyatyActivityResponse> call, Throwable t) {
                        // A transport failure uses onApiFailure with code 0, as the detail and
                        // season calls do.
                        iDetailResponsePresenter.onApiFailure(t.getMessage(), 0);
                    }
                });
            } else{
                iDetailResponsePresenter.onInternetFailure(context.getString(R.string.alert_check_network));
            }
    }

    /**
     * If onSeekApiSuccess throws part-way, onSeekApiFailure follows. The presenter can then see
     * both calls for one response.
     */
    private void onSeekResponsePostDetails(Response<TvodResponse> response, Activity mContext) {
        // Trace: a reply with a body where the presenter does not throw produces only
        // onSeekApiSuccess. A null body, for example from an error status, produces
        // onSeekApiFailure with response.message() and the code from Utils.getTvodErrorCode.
        if (response.body() != null) {
            try {
                iDetailResponsePresenter.onSeekApiSuccess(true, response);
            } catch (Exception e) {
                Logger.logError(e);
                // Unlike onResponseVideoDetails, the exception path here also takes the code from
                // the response instead of using 0.
                iDetailResponsePresenter.onSeekApiFailure(response.message(), Utils.getTvodErrorCode(mContext, response));
            }
        } else {
            iDetailResponsePresenter.onSeekApiFailure(response.message(), Utils.getTvodErrorCode(mContext, response));
        }
    }

    /**
     * If the presenter throws, the failure carries code 0. A null body instead carries the code
     * from Utils.getErrorCode.
     */
    private void onResponseVideoDetails(Response<UserResponse> response, Activity context) {
        // With a null body, the message passed on is response.message(), the HTTP reason phrase,
        // and the code comes from Utils.getErrorCode for the activity and response.
        if (response.body() != null) {
            try {
                iDetailResponsePresenter.onDetailApiSuccess(true, response);
            } catch (Exception e) {
                Logger.logError(e);
                iDetailResponsePresenter.onApiFailure(response.message(), 0);
            }
        } else {
            iDetailResponsePresenter.onApiFailure(response.message(), Utils.getErrorCode(context, response));
        }

    }

    /**
     * Shared completion for comments and questions. The dialog is dismissed last on every path,
     * because presenter exceptions are caught first.
     */
    private void onSuccess(Context context, Response<UserResponse> response, LoadingProgressDialog dialog,boolean isreply) {
        // The first argument to onSendCommentApiSuccess is isreply, not a success flag as in the
        // other presenter callbacks. sendQandA always passes false here.
        if (response.body() != null) {
            try {
                iDetailResponsePresenter.onSendCommentApiSuccess(isreply, response.body().getMessage());
            } catch (Exception e) {
                Logger.logError(e);
            }
        } else {
            // A null body shows the error through Utils.onSuccessError with the given context, and
            // the presenter is not called.
            Utils.onSuccessError(context, response);
        }
        dialog.dismiss();
    }

    /**
     * Returns true when the comment may be sent, that is when it is neither null nor empty.
     * Otherwise it toasts and returns false.
     */
    private boolean checkCommentFieldEmpty(Context context, String strComment) {
        // TextUtils.isEmpty is true for null and for length 0. So "" and null are rejected with a
        // toast, while " " passes.
        if (TextUtils.isEmpty(strComment)) {
            Logger.showShortMessage(context,context.getString(R.string.cmt_should_not_empty));
            return false;
        }
        return true;
    }

    /**
     * Same rule as checkCommentFieldEmpty, with the question message. True means the text may be
     * sent.
     */
    public boolean checkQuestionsFieldEmpty(Context context, String strComment) {
        // Unlike checkCommentFieldEmpty this one is public. sendQandA calls it before showing its
        // dialog, and the toast text comes from question_should_not_blank.
        if (TextUtils.isEmpty(strComment)) {
            Logger.showShortMessage(context,context.getString(R.string.question_should_not_blank));
            return false;
        }
        return true;
    }

}
