/*
 * Requests a playlist screen makes to its presenter: creating or editing, listing and deleting
 * playlists, and listing or removing a playlist's videos, each given the calling Activity.
 */
package com.pelsavik.netverse.playlist.presenter;

import android.app.Activity;

public interface ICreatePlaylistPresenter {
    void onCreatePlayList(Activity activity,String playListName,String privacy,String playlistId, boolean isEdit);

    void getSavedPlayList(Activity activity, int pageNumber, String forWhat);

    void removePlaylist(Activity activity, String playlistId);
    void getVideosPlaylist(Activity activity, int pageNumber, String forMoreVideos);

    void removeVideosPlaylist(Activity activity,String playlistId,String videoId);

}
