/*
 * Declares the network operations behind the profile screens: loading the profile, adding or
 * removing a video favourite, and sending profile edits given as a string map.
 */
package com.pelsavik.netverse.profile.model;

import android.app.Activity;
import android.content.Context;

import java.util.Map;

public interface IProfileModel {
    void sendApiRequest(Context context);

    void sendApiRequestFavouriteVideo(Activity activity, int  videoId);

    void sendApiRequestUnFavouriteVideo(Activity activity, int videoId);

    void sendApiRequestUpdateProfile(Activity activity, Map<String, String> graphicsList, boolean isMbna);
}
