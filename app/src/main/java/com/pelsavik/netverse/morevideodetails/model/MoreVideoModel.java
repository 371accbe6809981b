/*
 * Implements the more-videos model by sending Retrofit requests through AppController's REST
 * client and passing the results to the IMoreVideoResponse given at construction. The eight follow
 * and unfollow entry points collapse into follow and unFollow, each with a type code from 1 to 4
 * that later picks which presenter callback receives the server message. The list loaders enqueue
 * paginated requests, and some of them first check for a network connection. Loaders that show a
 * LoadingProgressDialog dismiss or cancel it in both the success callback and the failure
 * callback. Every result comes back asynchronously, so callers learn of success only through the
 * presenter.
 */
package com.pelsavik.netverse.morevideodetails.model;

import android.app.Activity;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.app.AppController;
import com.pelsavik.netverse.app.Logger;
import com.pelsavik.netverse.app.Utils;
import com.pelsavik.netverse.model.UserResponse;
import com.pelsavik.netverse.model.VideoViewAllResponse;
import com.pelsavik.netverse.morevideodetails.presenter.IMoreVideoResponse;
import com.pelsavik.netverse.views.LoadingProgressDialog;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MoreVideoModel implements IMoreVideoModel {

    /**
     * Only receiver of results from this model; assigned once in the constructor and used from
     * inside every Retrofit callback.
     */
    private IMoreVideoResponse videoResponse;

    public MoreVideoModel(IMoreVideoResponse videoResponse) {
        this.videoResponse = videoResponse;
    }

    /*
     * Follow Video Tag
     */
    @Override
    public void followVideoApi(Activity activity, int videoId) {
        // Code 1 later routes the reply to onFollowApiSuccess, and the same code in unFollow
        // routes to onUnFollowApiSuccess; codes 2, 3 and 4 pair with the related, exam and
        // relevant callbacks.
        follow(activity, videoId, 1);
    }

    /*
     * Unfollow Video Tag
     */
    @Override
    public void unfollowVideoApi(Activity activity, int videoId) {
        unFollow(activity, videoId, 1);
    }

    /*
     * Follow Related Video
     */
    @Override
    public void followRelatedVideoApi(Activity activity, int videoId) {
        follow(activity, videoId, 2);
    }

    /*
     * UnFollow Related Video
     */
    @Override
    public void unfollowRelatedVideoApi(Activity activity, int videoId) {
        unFollow(activity, videoId, 2);
    }

    /*
     * Follow Exam Video
     */
    @Override
    public void followExamVideoApi(Activity activity, int videoId) {
        follow(activity, videoId, 3);
    }

    /*
     * UnFollow Exam Video
     */
    @Override
    public void unfollowExamVideoApi(Activity activity, int videoId) {
        unFollow(activity, videoId, 3);
    }

    /*
     * Follow Relevant Video
     */
    @Override
    public void followRelevantVideoApi(Activity activity, int videoId) {
        follow(activity, videoId, 4);
    }

    /*
     * UnFollow Relevant Video
     */
    @Override
    public void unfollowRelevantVideoApi(Activity activity, int videoId) {
        unFollow(activity, videoId, 4);
    }

    /**
     * Posts {"video_slug": id} to addFavourite while a progress dialog is showing, then hands the
     * reply to responseFollow along with the captured type code.
     */
    public void follow(Activity activity, int followVideoId, final int followType) {
        HashMap<String, Integer> map = new HashMap<>();
        map.put("video_slug", followVideoId);
        final LoadingProgressDialog dialog = new LoadingProgressDialog(activity, R.style.ProgressDialogTheme, true);
        // The dialog is shown before the call is enqueued, so it covers the whole request, and
        // both callback paths below close it.
        dialog.showProgress();
        Call<UserResponse> callNative = AppController.getRestClient().getVplayServices().addFavourite(map);
        callNative.enqueue(new Callback<UserResponse>() {
            @Override
            public void onFailure(Call<UserResponse> call, Throwable thrown) {
                // On a transport failure only the dialog is closed, and the presenter receives no
                // callback.
                dialog.dismiss();
            }

            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                responseFollow(response, followType, activity, dialog);
            }
        });
    }

    /**
     * A null body, which is what Retrofit gives for a non-2xx reply, goes to Utils.onSuccessError.
     * Otherwise codes 1, 2 and 3 pick their own callbacks, and every other code falls through to
     * the relevant callback, so followType 4 reaches onFollowRelevantApiSuccess.
     */
    private void responseFollow(Response<UserResponse> response, int followType, Activity activity, final LoadingProgressDialog dialog) {
        if (response.body() != null) {
            if (followType == 1) {
                videoResponse.onFollowApiSuccess(response.body().getMessage());
            } else if (followType == 2) {
                videoResponse.onFollowRelatedApiSuccess(response.body().getMessage());
            } else if (followType == 3) {
                videoResponse.onFollowExamApiSuccess(response.body().getMessage());
            } else {
                videoResponse.onFollowRelevantApiSuccess(response.body().getMessage());
            }
        } else {
            Utils.onSuccessError(activity, response);
        }
        // Runs after both branches, so the dialog closes whether the reply was handled or reported
        // as an error.
        dialog.dismiss();
    }

    /**
     * Mirrors follow against removeFavourite, with the dispatch written inline. Here each of the
     * codes 1 to 4 is matched exactly, so any other code notifies no callback, but the dialog is
     * still dismissed.
     */
    private void unFollow(Activity activity, int unfollowVideoId, final int unFollowType) {
        HashMap<String, Integer> map = new HashMap<>();
        map.put("video_slug", unfollowVideoId);
        final LoadingProgressDialog dialog = new LoadingProgressDialog(activity, R.style.ProgressDialogTheme, true);
        dialog.showProgress();
        Call<UserResponse> callNative = AppController.getRestClient().getVplayServices().removeFavourite(map);
        callNative.enqueue(new Callback<UserResponse>() {
            @Override
            public void onFailure(Call<UserResponse> call, Throwable thrown) {
                dialog.dismiss();
            }

            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                if (response.body() != null) {
                    if (unFollowType == 1) {
                        videoResponse.onUnFollowApiSuccess(response.body().getMessage());
                    } else if (unFollowType == 2) {
                        videoResponse.onUnFollowRelatedApiSuccess(response.body().getMessage());
                    } else if (unFollowType == 3) {
                        videoResponse.onUnFollowExamApiSuccess(response.body().getMessage());
                    } else if (unFollowType == 4) {
                        videoResponse.onUnFollowRelevantApiSuccess(response.body().getMessage());
                    }
                } else {
                    Utils.onSuccessError(activity, response);
                }
                dialog.dismiss();
            }
        });
    }

    /*
     * Play All Video
     */
    @Override
    public void onGetVideoType(Activity activity, String type, int offset) {
        // The paging offset travels as a string, so offset 3 is sent as "3". The call object is
        // built before the network check, but it is enqueued only when the check passes.
        Call<VideoViewAllResponse> loadVideo = AppController.getRestClient().getVplayServices().getAllVideos(type, String.valueOf(offset));
        // When this returns false, no request is sent and only a short no-internet message is
        // shown.
        if (Utils.checkNetworkAndShowDialog(activity)) {
            loadVideo.enqueue(new Callback<VideoViewAllResponse>() {
                @Override
                public void onResponse(Call<VideoViewAllResponse> call, Response<VideoViewAllResponse> response) {
                    // Only a non-null body reaches the presenter. A RuntimeException thrown while
                    // the presenter handles it is logged rather than left to escape the callback.
                    if (response.body() != null)
                        try {
                            videoResponse.onApiSuccess(true, response);
                        } catch (RuntimeException e) {
                            Logger.logError(e);
                        }
                }

                // Failures are dropped here, so the caller gets no callback for a failed load.
                @Override
                public void onFailure(Call<VideoViewAllResponse> call, Throwable t) {
                    //Empty Block
                }
            });
        } else {
            Logger.showShortMessage(activity, activity.getString(R.string.no_internet_msg));
        }
    }

    /*
     * Play All Live Video
     */
    @Override
    public void onGetLiveVideoType(Activity activity, String type) {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", type);
        // The request takes the type string directly as its argument.
        Call<UserResponse> loadVideoLive = AppController.getRestClient().getVplayServices().getLiveMoreVideos(type);
        final LoadingProgressDialog dialog = new LoadingProgressDialog(activity, R.style.ProgressDialogTheme, true);
        // The dialog was created above, but it appears only once the network check passes.
        if (Utils.checkNetworkAndShowDialog(activity)) {
            dialog.showProgress();
            loadVideoLive.enqueue(new Callback<UserResponse>() {
                @Override
                public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                    if (response.body() != null)
                        try {
                            videoResponse.onLiveMoreVideoApiSuccess(true, response);
                        } catch (RuntimeException e) {
                            Logger.logError(e);
                        }
                    else
                        Utils.onSuccessError(activity, response);
                    // Closes the dialog after either the success handoff or the error report.
                    dialog.cancel();
                }

                @Override
                public void onFailure(Call<UserResponse> call, Throwable t) {
                    dialog.cancel();
                }
            });
        } else {
            Logger.showShortMessage(activity, activity.getString(R.string.no_internet_msg));
        }
    }

    /*
     * Get Home Series MoreVideos
     */
    @Override
    public void onGetHomeSeriesMoreVideos(Activity activity, String genre, int page, String ks) {
        // The request is keyed by ks and the page number, and its result goes to the same
        // onApiSuccess callback as the play-all and genre loads.
        Call<VideoViewAllResponse> loadGenre = AppController.getRestClient().getVplayServices().getHomeSeriesfromScroll(ks, String.valueOf(page));
        if (Utils.checkNetworkAndShowDialog(activity)) {
            loadGenre.enqueue(new Callback<VideoViewAllResponse>() {
                @Override
                public void onResponse(Call<VideoViewAllResponse> call, Response<VideoViewAllResponse> response) {
                    if (response.body() != null)
                        try {
                            videoResponse.onApiSuccess(true, response);
                        } catch (RuntimeException e) {
                            Logger.logError(e);
                        }
                }

                @Override
                public void onFailure(Call<VideoViewAllResponse> call, Throwable t) {
                    //Empty Block
                }
            });
        } else {
            Logger.showShortMessage(activity, activity.getString(R.string.no_internet_msg));
        }
    }

    /*
     * Related Video
     */
    @Override
    public void onGetRelatedVideoApi(Activity activity, String type, int offset, int id, String playlistId) {
        // Builds a string-valued body, so id 42 and offset 2 are sent as "42" and "2", next to the
        // type and playlist id.
        HashMap<String, String> map = new HashMap<>();
        map.put("id", String.valueOf(id));
        map.put("type", type);
        map.put("playlist_id", playlistId);
        map.put("page", String.valueOf(offset));
        Call<VideoViewAllResponse> callNative = AppController.getRestClient().getVplayServices().getVideoDetails(map);
        // This load runs without a network check or progress dialog, and a null body simply ends
        // the callback.
        callNative.enqueue(new Callback<VideoViewAllResponse>() {
            @Override
            public void onResponse(Call<VideoViewAllResponse> call, Response<VideoViewAllResponse> response) {
                if (response.body() != null)
                    try {
                        videoResponse.onRelatedVideoApiSuccess(true, response);
                    } catch (Exception e) {
                        Logger.logError(e);
                    }
            }

            @Override
            public void onFailure(Call<VideoViewAllResponse> call, Throwable throwable) {
                //Empty Block
            }
        });
    }

    /*
     * GetGenre Video
     */
    @Override
    public void onGetGenreType(Activity activity, String type, int offset, String ignoreId, String genre) {
        // The request is keyed by genre and the offset converted to a string.
        Call<VideoViewAllResponse> loadGenre = AppController.getRestClient().getVplayServices().getGenrefromScroll(genre, String.valueOf(offset));
        if (Utils.checkNetworkAndShowDialog(activity)) {
            loadGenre.enqueue(new Callback<VideoViewAllResponse>() {
                @Override
                public void onResponse(Call<VideoViewAllResponse> call, Response<VideoViewAllResponse> response) {
                    if (response.body() != null)
                        try {
                            videoResponse.onApiSuccess(true, response);
                        } catch (RuntimeException e) {
                            Logger.logError(e);
                        }
                }

                @Override
                public void onFailure(Call<VideoViewAllResponse> call, Throwable t) {
                    //Empty Block
                }
            });
        } else {
            Logger.showShortMessage(activity, activity.getString(R.string.no_internet_msg));
        }
    }

    /*
     * GetPlaylist Video
     */
    @Override
    public void onGetPlaylistVideoApi(Activity activity, String id, int offset) {
        // The dialog is shown before the request and is closed in both callbacks below.
        final LoadingProgressDialog dialog = new LoadingProgressDialog(activity, R.style.ProgressDialogTheme, true);
        dialog.showProgress();
        // Unlike the other loaders, this one passes the offset as an int.
        Call<VideoViewAllResponse> loadPlaylist = AppController.getRestClient().getVplayServices().getPlaylistVideo(id, offset);
        loadPlaylist.enqueue(new Callback<VideoViewAllResponse>() {
            @Override
            public void onResponse(Call<VideoViewAllResponse> call, Response<VideoViewAllResponse> response) {
                if (response.body() != null)
                    try {
                        // Playlist pages share onRelatedVideoApiSuccess with the related-video
                        // load, so the presenter handles both kinds of result in one place.
                        videoResponse.onRelatedVideoApiSuccess(true, response);
                    } catch (Exception e) {
                        Logger.logError(e);
                    }
                // Dismissal follows the null check, so the dialog closes even when the body is
                // null.
                dialog.dismiss();
            }

            @Override
            public void onFailure(Call<VideoViewAllResponse> call, Throwable t) {
                dialog.dismiss();
            }
        });
    }

}
