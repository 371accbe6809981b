/*
 * Callbacks a history presenter uses to report to the screen: connection or API failures, a
 * fetched page of videos, and single or clear-all removal results.
 */
package com.pelsavik.netverse.history.view;

import com.pelsavik.netverse.model.UserResponse;
import com.pelsavik.netverse.model.VideoViewAllResponse;

import java.io.IOException;

import retrofit2.Response;

public interface IHistoryActivity {
    void onInternetFailure(String failure);

    void onPresenterSuccess(Boolean new_list, Response<VideoViewAllResponse> response) throws IOException;

    void onApiFailure(String failure);

    void onRemoveHistorySuccess(Boolean list, int position, Response<UserResponse> response, String favorite, Boolean clear) throws IOException;
}
