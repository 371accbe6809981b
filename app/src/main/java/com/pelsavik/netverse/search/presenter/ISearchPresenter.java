/*
 * Entry points the search screen calls to run a paged search, or to follow and unfollow a video.
 */
package com.pelsavik.netverse.search.presenter;

import android.app.Activity;

public interface ISearchPresenter {
    void onSearchVideoList(Activity activity, String searchText, int offset);
    void followVideo(Activity activity, int videoId);
    void unFollowVideo(Activity activity, int videoId);
}
