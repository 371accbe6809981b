/*
 * Connects the playlist screen to the playlist model. Requests from the view go through the
 * ICreatePlaylistPresenter methods straight to a PlaylistModel. Results come back through the
 * ICreatePlaylistResponsePresenter callbacks, which pass each one on to the view unchanged. The
 * model is built with this presenter as its argument, which gives it an object that implements
 * those callbacks. The saved-mode flag is fixed at construction and added as the last argument of
 * every model request.
 */
package com.pelsavik.netverse.playlist.presenter;

import android.app.Activity;

import com.pelsavik.netverse.app.Logger;
import com.pelsavik.netverse.model.UserResponse;
import com.pelsavik.netverse.playlist.model.IPlaylistModel;
import com.pelsavik.netverse.playlist.model.PlaylistModel;
import com.pelsavik.netverse.playlist.view.ICreatePlaylistView;

import java.io.IOException;

import retrofit2.Response;

public class CreatePlaylistPresenter implements ICreatePlaylistResponsePresenter, ICreatePlaylistPresenter {
    private ICreatePlaylistView iPlaylistView;
    private IPlaylistModel playlistModel;
    /**
     * Set once in the constructor. Each of the five request methods forwards it unchanged to the
     * model.
     */
    public final boolean isSavedMode;
    public CreatePlaylistPresenter(ICreatePlaylistView iPlaylistView,boolean isSavedMode) {
        this.iPlaylistView = iPlaylistView;
        // The model receives this presenter, which implements the response callbacks below.
        playlistModel=new PlaylistModel(CreatePlaylistPresenter.this);
        this.isSavedMode=isSavedMode;
    }

    @Override
    public void onApiFailure(String message) {
        iPlaylistView.onApiFailure(message);
    }

    @Override
    public void onSuccessCreatePlaylist(boolean isSuccuss, Response<UserResponse> response,boolean isSavedMode) {

        // This forwards the isSavedMode argument it was given, not the field. An IOException
        // thrown by the view is only logged, so the view gets no further notice of the failure.
        try {
            iPlaylistView.onSuccessCreatePlayList(isSuccuss,response,isSavedMode);

        } catch (IOException e) {
            Logger.logError(e);
        }
    }

    @Override
    public void onSuccessGetPlaylist(boolean isSuccuss, Response<UserResponse> response) {
        // The remaining success callbacks follow the same pattern: the view's handler may throw
        // IOException, and it is caught and logged here instead of reaching the caller.
        try {
            iPlaylistView.onSuccessGetPlayList(isSuccuss,response);

        } catch (IOException e) {
            Logger.logError(e);
        }

    }

    @Override
    public void onSuccessDeletePlaylist(boolean isSuccuss, Response<UserResponse> response) {

        try {
            iPlaylistView.onSuccessRemovePlaylist(isSuccuss,response);

        } catch (IOException e) {
            Logger.logError(e);
        }

    }

    @Override
    public void onSuccessGetVideos(boolean isSuccuss, Response<UserResponse> response) {
        try {
            iPlaylistView.onSuccessGetVideosPlayList(isSuccuss,response);

        } catch (IOException e) {
            Logger.logError(e);
        }

    }

    @Override
    public void onSuccessRemoveVideoPlaylist(boolean isSuccuss, Response<UserResponse> response) {
        try {
            iPlaylistView.onSuccessRemoveVideo(isSuccuss,response);

        } catch (IOException e) {
            Logger.logError(e);
        }


    }

    @Override
    public void onFailureResponse(String message) {
        iPlaylistView.onFailureResponse(message);
    }

    @Override
    public void onInternetFailure(String message) {
        iPlaylistView.onInternetFailure(message);
    }

    @Override
    public void onCreatePlayList(Activity context, String playListName, String privacy,String playListId, boolean isEdit) {
        // Creating and editing share one model call, and isEdit and playListId are passed along so
        // the model can tell the two cases apart.
        playlistModel.savePlayList(context,playListName,privacy,playListId,isEdit,isSavedMode);
    }

    @Override
    public void getSavedPlayList(Activity dataActivity, int pageNumber, String forWhat) {
        playlistModel.getSavedPlayList(dataActivity,pageNumber,forWhat,isSavedMode);
    }

    @Override
    public void removePlaylist(Activity activity, String playlistId) {
        playlistModel.removePlayList(activity,playlistId,isSavedMode);
    }

    @Override
    public void getVideosPlaylist(Activity activity, int pageNumber, String playlistId) {
        playlistModel.getVideosFromPlayList(activity,pageNumber,playlistId,isSavedMode);
    }

    @Override
    public void removeVideosPlaylist(Activity activity, String playlistId, String videoId) {
        playlistModel.removeVideosFromPlayList(activity,playlistId,videoId,isSavedMode);
    }
}
