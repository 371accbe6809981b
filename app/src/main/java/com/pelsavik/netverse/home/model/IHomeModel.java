/*
 * Declares the home screen's data requests that a presenter can trigger. HomeModel implements each
 * one as an asynchronous call whose result comes back through IHomeResponsePresenter rather than
 * as a return value, which is why every method returns void.
 */
package com.pelsavik.netverse.home.model;

import android.app.Activity;
import android.content.Context;

public interface IHomeModel {
    void onAccessingApplication(Context baseActivity);
    void onUnFollowVideo(Activity activity, int playlistSlug, int position);
    void onFollowVideo(Activity activity, int playlistSlug, int position);
    void onLoadContinuousWatching(Context baseActivity);
    void onLoadBanner(Context baseActivity);
    void favouriteVideoApi(Activity context, int videoId, boolean isFavourite);
    void getHomeGenre(Context context, int idGenre);
    void getDetailCoin(Context context);
    void getChechCompleteProfile(Context context);
}
