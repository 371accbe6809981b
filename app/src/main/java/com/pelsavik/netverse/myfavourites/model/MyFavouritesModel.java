/*
 * Sends the favourites requests through the app's REST client and reports each outcome to the
 * IFavouritesResponsePresenter given at construction. Listing enqueues a paged request and maps
 * the result onto the presenter's success, API-failure or internet-failure callbacks. Removal
 * posts the item id, shows a progress dialog while the call runs, and hands a response with a body
 * to onSuccessApi, which forwards it to onRemoveFromListSuccess. Neither request is enqueued when
 * the connectivity check fails.
 */
package com.pelsavik.netverse.myfavourites.model;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.app.AppController;
import com.pelsavik.netverse.app.Logger;
import com.pelsavik.netverse.app.Utils;
import com.pelsavik.netverse.model.UserResponse;
import com.pelsavik.netverse.myfavourites.presenter.IFavouritesResponsePresenter;
import com.pelsavik.netverse.views.LoadingProgressDialog;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyFavouritesModel implements IMyFavouritesModel {

    private IFavouritesResponsePresenter iFavouritesResponsePresenter;

    public MyFavouritesModel(IFavouritesResponsePresenter iFavouritesResponsePresenter) {
        this.iFavouritesResponsePresenter = iFavouritesResponsePresenter;
    }

    @Override
    public void onGetFavourite(Activity activity, int page) {

        // The call is built before the connectivity check; when offline it is simply never
        // enqueued.
        Call<UserResponse> call = AppController.getRestClient().getVplayServices().getFavouriteList(page);
        if (Utils.checkNetworkAndShowDialog(activity)) {

            call.enqueue(new Callback<UserResponse>() {
                @Override
                public void onResponse(@NonNull Call<UserResponse> call, @NonNull Response<UserResponse> response) {
                    // Retrofit leaves the body null for non-2xx statuses, so that case is reported
                    // as an API failure.
                    if (response.body() != null) {
                        // An exception thrown while the presenter and view handle the data is
                        // logged and reported as a failure with the HTTP status message.
                        try {
                            iFavouritesResponsePresenter.onApiSuccess(true, response);

                        } catch (RuntimeException ex) {
                            Logger.logError(ex);
                            iFavouritesResponsePresenter.onApiFailure(response.message());
                        }
                    } else {
                        iFavouritesResponsePresenter.onApiFailure(response.message());
                        Utils.onSuccessError(activity, response);
                    }
                }

                @Override
                public void onFailure(@NonNull Call<UserResponse> call, @NonNull Throwable t) {
                    iFavouritesResponsePresenter.onApiFailure(t.getMessage());

                }
            });
        } else {
            // Offline: nothing is sent and the presenter gets the localized connection-error text.
            iFavouritesResponsePresenter.onInternetFailure(activity.getString(R.string.internet_connection_error));
        }
    }

    @Override
    public void removeFromFavourite(Context context, int position, int id) {
        // The request body is a one-entry map carrying the numeric id under the key video_slug.
        HashMap<String,Integer> map = new HashMap<>();
        map.put("video_slug",id);
        Call<UserResponse> call = AppController.getRestClient().getVplayServices().removeFavourite(map);
        LoadingProgressDialog loadingProgressDialog = new LoadingProgressDialog(context, R.style.ProgressDialog_Theme, true);


        if (Utils.checkNetworkAndShowDialog(context)) {
            loadingProgressDialog.showProgress();
            call.enqueue(new Callback<UserResponse>() {
                @Override
                public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                    onSuccessApi(context,response,loadingProgressDialog,position,id);
                    loadingProgressDialog.dismiss();
                }

                @Override
                public void onFailure(Call<UserResponse> call, Throwable t) {
                    // A transport failure only closes the dialog; no presenter callback is made.
                    loadingProgressDialog.dismiss();
                }
            });
        }else {
            Logger.showShortMessage(context,context.getString(R.string.internet_connection_error));
        }
    }
    /**
     * A non-null body is forwarded with the original position and id so the view can drop the
     * right row; a RuntimeException from that chain is logged, and the dialog is cancelled either
     * way.
     */
    private void onSuccessApi(Context context, Response<UserResponse> response, LoadingProgressDialog loadingProgressDialog, int position, int id) {
        if (response.body() != null) {
            try {
                iFavouritesResponsePresenter.onRemoveFromListSuccess(
                        true,
                        position, response,id);
            } catch (RuntimeException ex) {
                Logger.logError(ex);

            }
        // no body in the response: report it as an error
        } else {
            Utils.onSuccessError(context, response);
        }
        loadingProgressDialog.cancel();
    }
}
