/*
 * Declares the calls a profile screen makes into the presenter: load the profile, favourite or
 * unfavourite a video, and submit profile edits as a string map.
 */
package com.pelsavik.netverse.profile.presenter;

import android.app.Activity;
import android.content.Context;

import java.util.Map;

public interface IProfilePresenter {
    void sendGetProfileApiRequest(Context context);

    void favouriteVideo(Activity activity, int videoId);

    void unFavouriteVideo(Activity activity, int videoId);

    void apiRequestUpdateProfile(Activity activity, Map<String, String> graphicsList, boolean isMbna);
}
