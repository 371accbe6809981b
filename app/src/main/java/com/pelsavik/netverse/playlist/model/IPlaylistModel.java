/*
 * Declares the playlist operations a model performs for an Activity: paged fetches of saved
 * playlists and of playlist videos, deletion of a playlist or a video, and saving a playlist.
 */
package com.pelsavik.netverse.playlist.model;

import android.app.Activity;

public interface IPlaylistModel {

    void getSavedPlayList(Activity activity, int count, String pageToken, boolean isLoginUserPlaylist);
    void getVideosFromPlayList(final Activity activity, int count, String playListId, boolean isSharedPlaylist);
    void removePlayList(final Activity activity, String playListId, boolean blockInterface);
    void removeVideosFromPlayList(final Activity activity, String videoID, String playListId, boolean blockInterface);
    void savePlayList(final Activity activity, String title, String videoID, String description, boolean noVideo, boolean blockInterface);

}
