/*
 * Declares the home-screen requests a presenter must start: favourites, the various home feeds,
 * coin and profile checks, and following users. Each call takes the Context or Activity it runs
 * with.
 */
package com.pelsavik.netverse.home.presenter;

import android.app.Activity;
import android.content.Context;

public interface IHomePresenter {
    void addToFavouriteApiRequest(final Activity activity, int videoId, boolean isAdd);

    void getDetailCoin(Context activity);

    void onGetContinuousWatching(Context context);
    void onGetBannerResult(Context activity);
   void onGetLandingResult(Context context);
   void getHomeGenre(Context context,int id);

    void getCheckCompleteProfile(Context activity);
    void onFollow(final Activity activity, int userId, int userIdToFollow);

    void onUnFollow(final Activity activity, int userId, int userIdToUnFollow);

}
