/*
 * Contract for starting a paged search request, and follow or unfollow requests, for a video id.
 */
package com.pelsavik.netverse.search.model;

import android.app.Activity;

public interface ISearchModel {
    void onGetSearchResult(Activity activity, String searchText, int offset);
    void followVideoApi(Activity activity, int videoId);
    void unfollowVideoApi(Activity activity, int videoId);
}
