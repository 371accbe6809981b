/*
 * Lets the presenter deliver live video list results, typed as UserResponse, to a live list
 * screen.
 */
package com.pelsavik.netverse.morevideodetails.view;

import com.pelsavik.netverse.model.UserResponse;

import java.io.IOException;

import retrofit2.Response;

public interface ILiveMoreVideoView {
    void onPresenterSuccess(Boolean success, Response<UserResponse> body) throws IOException;
}
