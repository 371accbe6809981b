/*
 * Callbacks the history model uses to report back: a generic API failure, a fetched video page, a
 * finished removal with its position, id and remove-all flag, and missing network.
 */
package com.pelsavik.netverse.history.presenter;

import com.pelsavik.netverse.model.UserResponse;
import com.pelsavik.netverse.model.VideoViewAllResponse;

import retrofit2.Response;

public interface IHistoryResponse {
    void onApiFailure(String errorMessage);

    void onApiSuccess(Boolean isSuccess, Response<VideoViewAllResponse> success);

    void onRemoveFromListSuccess(Boolean aBoolean, int position, Response<UserResponse> response, String videoId, Boolean isRemoveAll);

    void onInternetFailure(String failureMessage);
}
