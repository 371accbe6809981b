/*
 * Requests for following or unfollowing a host, and for fetching user or saved playlists by page.
 */
package com.pelsavik.netverse.playlist.presenter;

import android.app.Activity;

public interface IPlaylistPresenter {

    void onFollow(Activity context, int hostId,int followType);
    void onUnFollow(Activity context,int hostId,int followType);

    void getPlayList(Activity activity, String getType, int pageNumber);
    void getSavedPlayList(Activity activity,int pageNumber);

}
