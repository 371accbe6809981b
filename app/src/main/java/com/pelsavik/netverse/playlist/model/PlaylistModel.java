/*
 * Runs playlist REST calls through the app's Retrofit client and reports each outcome to the
 * presenter given to the constructor. Each method builds its Call, checks connectivity with
 * Utils.checkNetworkAndShowDialog, and only then enqueues it asynchronously. A response with a
 * body goes to a presenter success method, a body-less response goes to Utils.onSuccessError, and
 * a transport failure goes to a presenter failure method. The delete, remove and save calls show a
 * LoadingProgressDialog once the network check passes and dismiss it in both callbacks; the two
 * fetch methods show no dialog.
 */
package com.pelsavik.netverse.playlist.model;

import android.app.Activity;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.app.AppController;
import com.pelsavik.netverse.app.Logger;
import com.pelsavik.netverse.app.Utils;
import com.pelsavik.netverse.model.UserResponse;
import com.pelsavik.netverse.playlist.presenter.ICreatePlaylistResponsePresenter;
import com.pelsavik.netverse.views.LoadingProgressDialog;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlaylistModel implements IPlaylistModel {

    /**
     * Receives every success and failure callback; Retrofit on Android runs the enqueue callbacks
     * on the main thread.
     */
    private ICreatePlaylistResponsePresenter iPlaylistResponsePresenter;

    public PlaylistModel(ICreatePlaylistResponsePresenter iPlaylistResponsePresenter) {
        this.iPlaylistResponsePresenter = iPlaylistResponsePresenter;
    }

    @Override
    public void getSavedPlayList(final Activity activity, int pageCount, String pageToken, boolean fromRelatedVideos) {
        Call<UserResponse> call = AppController.getRestClient().getVplayServices().getSavedPlaylist(String.valueOf(pageCount),pageToken);
        // The Call has already been built, but when the check fails it is never enqueued and the
        // presenter gets onInternetFailure instead.
        if (Utils.checkNetworkAndShowDialog(activity)) {
            call.enqueue(new Callback<UserResponse>() {
                @Override
                public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                    // Retrofit gives a null body for a non-2xx response, so this test also
                    // separates HTTP errors from successes.
                    if (response.body() != null) {
                        // An exception thrown while the presenter handles the payload is logged
                        // and turned into onApiFailure with the HTTP message, so the callback does
                        // not crash.
                        try {
                            iPlaylistResponsePresenter.onSuccessGetPlaylist(true, response);
                        } catch (RuntimeException e) {
                            Logger.logError(e);
                            iPlaylistResponsePresenter.onApiFailure(response.message());
                        }
                    } else {
                        // For a body-less response the presenter is told first, and then
                        // Utils.onSuccessError handles the response.
                        iPlaylistResponsePresenter.onApiFailure(response.message());
                        Utils.onSuccessError(activity, response);
                    }
                }

                @Override
                public void onFailure(Call<UserResponse> call, Throwable t) {
                    // Throwable.getMessage can return null, so the presenter may receive null
                    // here.
                    iPlaylistResponsePresenter.onApiFailure(t.getMessage());
                }
            });
        } else {
            iPlaylistResponsePresenter.onInternetFailure(activity.getString(R.string.noInternetConnection));
        }
    }

    @Override
    public void getVideosFromPlayList(final Activity activity, int pageCount, String pageToken, boolean fromRelatedVideos) {
        Call<UserResponse> call = AppController.getRestClient().getVplayServices().getVideosPlaylist(String.valueOf(pageCount), pageToken);
        if (Utils.checkNetworkAndShowDialog(activity)) {
            call.enqueue(new Callback<UserResponse>() {
                @Override
                public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                    if (response.body() != null) {
                        try {
                            iPlaylistResponsePresenter.onSuccessGetVideos(true, response);
                        } catch (RuntimeException e) {
                            // A failure while handling the videos is reported with the
                            // empty-playlist message, not with the HTTP message.
                            iPlaylistResponsePresenter.onApiFailure(activity.getString(R.string.empty_playlist));
                            Logger.logError(e);
                        }
                    } else {
                        // Here only Utils.onSuccessError runs; no presenter failure callback is
                        // made for a body-less response.
                        Utils.onSuccessError(activity, response);
                    }
                }

                @Override
                public void onFailure(Call<UserResponse> call, Throwable t) {
                    iPlaylistResponsePresenter.onFailureResponse(t.getMessage());
                }
            });
        } else {
            // When offline, the presenter receives both onFailureResponse and onInternetFailure
            // with the same message.
            iPlaylistResponsePresenter.onFailureResponse(activity.getString(R.string.noInternetConnection));
            iPlaylistResponsePresenter.onInternetFailure(activity.getString(R.string.noInternetConnection));
        }
    }

    @Override
    public void removePlayList(final Activity activity, String playListId, boolean blockInterface) {
        Call<UserResponse> call = AppController.getRestClient().getVplayServices().deletePlaylist(playListId);
        // The dialog is built before the network check; blockInterface set to true turns dimming
        // off.
        final LoadingProgressDialog progressDialog = new LoadingProgressDialog(activity, R.style.AppDialog, true);
        if (blockInterface) {
            progressDialog.setDimDialog(false);
        }
        if (Utils.checkNetworkAndShowDialog(activity)) {
            // The dialog is shown only after the check passes, so the offline path never opens
            // one.
            progressDialog.showProgress();
            call.enqueue(new Callback<UserResponse>() {
                @Override
                public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                    if (response.body() != null) {
                        try {
                            iPlaylistResponsePresenter.onSuccessDeletePlaylist(true, response);
                        } catch (RuntimeException e) {
                            // A presenter exception is only logged; no failure callback follows,
                            // but the dialog is still dismissed below.
                            Logger.logError(e);
                        }
                    } else {
                        Utils.onSuccessError(activity, response);
                    }
                    progressDialog.dismiss();
                }

                @Override
                public void onFailure(Call<UserResponse> call, Throwable t) {
                    iPlaylistResponsePresenter.onFailureResponse(t.getMessage());
                    progressDialog.dismiss();
                }
            });
        } else {
            // When offline, a short message is shown and the presenter gets onFailureResponse.
            Logger.showShortMessage(activity, activity.getString(R.string.noInternetConnection));
            iPlaylistResponsePresenter.onFailureResponse(activity.getString(R.string.noInternetConnection));
        }
    }

    @Override
    public void removeVideosFromPlayList(final Activity activity, String videoID, String playListId, boolean blockInterface) {
        Call<UserResponse> call = AppController.getRestClient().getVplayServices().removeVideosPlaylist(videoID, playListId);
        LoadingProgressDialog progressDialog;
        // blockInterface chooses false as the dialog's third constructor argument and turns
        // dimming off; otherwise true is passed and the default dimming stays.
        if (blockInterface) {
            progressDialog = new LoadingProgressDialog(activity, R.style.AppDialog, false);
            progressDialog.setDimDialog(false);
        } else {
            progressDialog = new LoadingProgressDialog(activity, R.style.AppDialog, true);
        }
        // The callback needs a final variable, and progressDialog is assigned in two branches, so
        // it is copied here.
        final LoadingProgressDialog finalProgressDialog = progressDialog;
        if (Utils.checkNetworkAndShowDialog(activity)) {
            finalProgressDialog.showProgress();
            call.enqueue(new Callback<UserResponse>() {
                @Override
                public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                    if (response.body() != null) {
                        try {
                            iPlaylistResponsePresenter.onSuccessRemoveVideoPlaylist(true, response);
                        } catch (RuntimeException e) {
                            Logger.logError(e);
                        }
                    } else {
                        Utils.onSuccessError(activity, response);
                    }
                    finalProgressDialog.dismiss();
                }

                @Override
                public void onFailure(Call<UserResponse> call, Throwable t) {
                    iPlaylistResponsePresenter.onFailureResponse(t.getMessage());
                    finalProgressDialog.dismiss();
                }
            });
        } else {
            Logger.showShortMessage(activity, activity.getString(R.string.noInternetConnection));
            iPlaylistResponsePresenter.onFailureResponse(activity.getString(R.string.noInternetConnection));
        }
    }

    @Override
    public void savePlayList(final Activity activity, String name, String videos, String
            playlistId, final boolean isPublic, boolean blockInterface) {
        // For example, id "" gives {name, videos}; id "p1" with name "Mix" and videos "" gives
        // {name, id}; id "p1" with videos "v9" gives {id, videos, name}. playlistId must be
        // non-null, and name and videos are dereferenced on the non-empty-id path.
        HashMap<String, String> params = new HashMap<>();
        if (playlistId.isEmpty()) {
            params.put("name", name);
            params.put("videos", videos);
        } else {
            if (!name.isEmpty() && !playlistId.isEmpty() && videos.isEmpty()) {
                params.put("name", name);
                params.put("id", playlistId);
            } else {
                params.put("id", playlistId);
                params.put("videos", videos);
                params.put("name", name);
            }
        }
        Call<UserResponse> call = AppController.getRestClient().getVplayServices().savePlayList(params);
        // Unlike removePlayList, this dialog is built with false as its third argument.
        final LoadingProgressDialog progressDialog = new LoadingProgressDialog(activity, R.style.AppDialog, false);
        if (blockInterface) {
            progressDialog.setDimDialog(false);
        }
        if (Utils.checkNetworkAndShowDialog(activity)) {
            progressDialog.showProgress();
            call.enqueue(new Callback<UserResponse>() {
                @Override
                public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                    if (response.body() != null) {
                        try {
                            // isPublic is captured as final so that it can be passed through to
                            // the presenter with the response.
                            iPlaylistResponsePresenter.onSuccessCreatePlaylist(true, response, isPublic);
                        } catch (RuntimeException e) {
                            Logger.logError(e);
                        }
                    } else {
                        Utils.onSuccessError(activity, response);
                    }
                    progressDialog.dismiss();
                }

                @Override
                public void onFailure(Call<UserResponse> call, Throwable t) {
                    // A transport failure notifies the presenter and closes the dialog.
                    iPlaylistResponsePresenter.onFailureResponse(t.getMessage());
                    progressDialog.dismiss();
                }
            });
        } else {
            // When offline, only a short message is shown; the presenter is not notified.
            Logger.showShortMessage(activity, activity.getString(R.string.noInternetConnection));
        }
    }
}
