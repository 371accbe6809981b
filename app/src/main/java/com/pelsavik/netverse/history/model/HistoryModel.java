/*
 * Fetches the watch history list and removes history entries over Retrofit, reporting results to
 * the IHistoryResponse supplied at construction. Both methods build the request first and enqueue
 * it only after Utils.checkNetworkAndShowDialog returns true, and results arrive asynchronously in
 * Retrofit callbacks. All fetch outcomes, including failures and no network, go back through the
 * presenter. Removal reports only success through the presenter and handles errors and the
 * no-network case itself.
 */
package com.pelsavik.netverse.history.model;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.app.AppController;
import com.pelsavik.netverse.app.Logger;
import com.pelsavik.netverse.app.Utils;
import com.pelsavik.netverse.history.presenter.IHistoryResponse;
import com.pelsavik.netverse.model.UserResponse;
import com.pelsavik.netverse.model.VideoViewAllResponse;
import com.pelsavik.netverse.views.LoadingProgressDialog;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HistoryModel implements IHistoryModel {
    public final IHistoryResponse presenter;

    public HistoryModel(IHistoryResponse presenter) {
        this.presenter = presenter;
    }


    @Override
    public void onGetVideoType(Activity mActivity, String videoType, int categoryLength) {

        // The call is built before the network check and is simply never enqueued when the check
        // fails; categoryLength is sent as its decimal string, e.g. 20 becomes "20".
        Call<VideoViewAllResponse> call = AppController.getRestClient().getVplayServices().
                getAllVideos(videoType, String.valueOf(categoryLength));

        if (Utils.checkNetworkAndShowDialog(mActivity)) {
            call.enqueue(new Callback<VideoViewAllResponse>() {
                @Override
                public void onResponse(@NonNull Call<VideoViewAllResponse> call, @NonNull Response<VideoViewAllResponse> response) {
                    // Retrofit leaves the body null for non-2xx responses, so those also end as
                    // the generic failure message.
                    if (response.body() != null) {
                        // A RuntimeException thrown while the presenter and its view handle the
                        // data is caught here, logged, and turned into the same generic failure.
                        try {
                            presenter.onApiSuccess(true, response);
                        } catch (RuntimeException runtimeException) {
                            presenter.onApiFailure(mActivity.getString(R.string.something_went_wrong));
                            Logger.logError(runtimeException);
                        }
                    } else {
                        presenter.onApiFailure(mActivity.getString(R.string.something_went_wrong));
                    }
                }

                @Override
                public void onFailure(@NonNull Call<VideoViewAllResponse> call, @NonNull Throwable t) {
                    // The Throwable is dropped, so a network or parsing error shows the same
                    // message as a bad response.
                    presenter.onApiFailure(mActivity.getString(R.string.something_went_wrong));
                }
            });
        } else {
            String message = mActivity.getString(R.string.no_internet);
            presenter.onInternetFailure(message);
        }
    }

    /**
     * With isRemoveAll true the video_id field is sent empty instead of videoId, yet videoId and
     * position still reach the success callback; a null isRemoveAll throws NullPointerException
     * when unboxed at the if.
     */
    @Override
    public void removeFromHistory(Context context, int position, String videoId, Boolean isRemoveAll) {
        HashMap<String, String> map = new HashMap<>();
        if (isRemoveAll) {
            map.put("video_id", "");
        } else {
            map.put("video_id", videoId);
        }
        Call<UserResponse> call = AppController.getRestClient().getVplayServices().removeHistory(map);
        LoadingProgressDialog dialog;
        dialog = new LoadingProgressDialog(context, R.style.MyTheme, true);

        if (Utils.checkNetworkAndShowDialog(context)) {
            dialog.dismiss();
            call.enqueue(new Callback<UserResponse>() {
                @Override
                public void onResponse(@NonNull Call<UserResponse> call, @NonNull Response<UserResponse> response) {
                    onSuccessApi(context, response, dialog, position, videoId, isRemoveAll);
                }

                @Override
                public void onFailure(@NonNull Call<UserResponse> call, @NonNull Throwable t) {
                    dialog.dismiss();
                }
            });
        } else {
            // Without network only a short message is shown; the presenter gets no callback in
            // this case.
            Logger.showShortMessage(context, context.getString(R.string.no_internet));
        }
    }



    /**
     * A non-null body goes to the presenter and anything else to Utils.onSuccessError; a
     * RuntimeException from the presenter is only logged, so the user sees nothing for it, and the
     * dialog is cancelled after either branch.
     */
    private void onSuccessApi(Context context, Response<UserResponse> response, LoadingProgressDialog dialog, int position, String videoId, Boolean isRemoveAll) {
        if (response.body() != null) {
            try {
                presenter.onRemoveFromListSuccess(true, position, response, videoId, isRemoveAll);
            } catch (RuntimeException runtimeException) {
                Logger.logError(runtimeException);
            }
        } else {
            Utils.onSuccessError(context, response);
        }
        dialog.cancel();
    }
}
