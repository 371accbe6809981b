/*
 * Declares the screen callbacks for profile results: the two response handlers get the raw
 * Retrofit response and may throw IOException, while the favourite callbacks get the server
 * message and video id.
 */
package com.pelsavik.netverse.profile.view;

import com.pelsavik.netverse.model.UserResponse;

import java.io.IOException;

import retrofit2.Response;

public interface IProfileView {
    void onSuccess(boolean status, Response<UserResponse> response) throws IOException;

    void onSuccessEditProfile(boolean status, Response<UserResponse> response) throws IOException;

    void onSuccessFollow(String response, int videoSlug);

    void onSuccessUnFollow(String response, int videoSlug);
}
