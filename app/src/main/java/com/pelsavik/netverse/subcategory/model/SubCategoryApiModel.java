/*
 * Issues the subcategory API calls through the shared Retrofit client and reports results to the
 * one ISubCategoryResponsePresenter given at construction. Both methods check the network first
 * and call onInternetFailure when offline. Otherwise the request runs asynchronously, and its
 * callback sends a non-null body to a success method and a null body or transport error to
 * onApiFailure. The list request also hands subCategoryJson back, so the presenter can match the
 * reply to what was asked.
 */
package com.pelsavik.netverse.subcategory.model;

import android.content.Context;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.app.AppController;
import com.pelsavik.netverse.app.Logger;
import com.pelsavik.netverse.app.Utils;
import com.pelsavik.netverse.model.UserResponse;
import com.pelsavik.netverse.subcategory.presenter.ISubCategoryResponsePresenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubCategoryApiModel implements ISubCategoryApiModel{

    private ISubCategoryResponsePresenter subCategoryPresenter;
    public SubCategoryApiModel(ISubCategoryResponsePresenter subCategoryPresenter) {
        this.subCategoryPresenter = subCategoryPresenter;
    }

    @Override
    public void onGetSubcategoryList(Context context, String userRemember, String token, String subCategoryJson) {
        if (Utils.checkNetworkAndShowDialog(context)) {
            Call<UserResponse> call = AppController.getRestClient().getVplayServices().getSubCategoryList(userRemember,token, subCategoryJson);
            call.enqueue(new Callback<UserResponse>() {
                @Override
                public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                    // Retrofit leaves body() null for non-2xx replies, so those take the else
                    // branch, while any reply with a parsed body counts as success.
                    if (response.body() != null) {
                        // If the presenter throws while handling the body, the error is logged and
                        // then reported through onApiFailure, so the screen still receives a
                        // failure callback.
                        try {
                            subCategoryPresenter.onApiSuccess(true,response,subCategoryJson);
                        }
                        catch (Exception e) {
                            Logger.logError(e);
                            subCategoryPresenter.onApiFailure(response.message());
                        }
                    }else {
                        subCategoryPresenter.onApiFailure(response.message());
                        Utils.onSuccessError(context, response);
                    }
                }

                @Override
                public void onFailure(Call<UserResponse> call, Throwable throwable) {
                    subCategoryPresenter.onApiFailure(throwable.getMessage());
                }
            });
        }else {
            subCategoryPresenter.onInternetFailure(context.getString(R.string.no_internet_connection));
        }
    }

    @Override
    public void getVideosLoadMore(Context context, String homeJson, String token, String genereid, int inscreen_height, String categoryType) {
        if (Utils.checkNetworkAndShowDialog(context)) {
            Call<UserResponse> call;
            
            // An empty genre id selects getMoreVideos. Any other id selects getMoreVideosGenre,
            // which also sends it. genereid must not be null, because isEmpty is called on it. The
            // height int is sent as a string.
            if(genereid.isEmpty())
            	call = AppController.getRestClient().getVplayServices().getMoreVideos(homeJson,String.valueOf(inscreen_height),token,categoryType);
            else
            	call = AppController.getRestClient().getVplayServices().getMoreVideosGenre(homeJson,String.valueOf(inscreen_height),genereid,token,categoryType);

            call.enqueue(new Callback<UserResponse>() {
                @Override
                public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                    if (response.body() != null) {
                        // Unlike the list request, an exception thrown by the load-more handler is
                        // only logged, and onApiFailure is not called.
                        try {
                            subCategoryPresenter.onApiSucessLoadMore(true, response);
                        } catch (Exception e) {
                            Logger.logError(e);
                        }
                    }else {
                        // The error helper runs before the presenter is notified, which is the
                        // reverse of the order in onGetSubcategoryList.
                        Utils.onSuccessErrorHome(context, response);
                        subCategoryPresenter.onApiFailure(response.message());
                    }
                }

                @Override
                public void onFailure(Call<UserResponse> call, Throwable t) {
                    subCategoryPresenter.onApiFailure(t.getMessage());
                }
            });
        }else {
            subCategoryPresenter.onInternetFailure(context.getString(R.string.no_internet_connection));
        }
    }
}
