/*
 * Performs the genre screen's network calls through the shared Retrofit service from AppController
 * and hands each result to the GenrePresenter given at construction. Each request first checks
 * connectivity with the activity, and when offline it reports a no-internet message instead of
 * sending. Calls run asynchronously through enqueue. A response with a body goes to a presenter
 * method, one without a body goes to a Utils error handler, and a transport failure goes to
 * onApiFailure with a generic message. Only apiRequest also calls handleFailureCase after each
 * outcome.
 */
package com.pelsavik.netverse.genre.model;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.app.AppController;
import com.pelsavik.netverse.app.Logger;
import com.pelsavik.netverse.app.Utils;
import com.pelsavik.netverse.genre.adapter.GenreVideoAdapter;
import com.pelsavik.netverse.genre.presenter.GenrePresenter;
import com.pelsavik.netverse.model.UserResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GenreModel implements GenreImodel {

    /**
     * Receives every result; set once in the constructor and read through getGenrePresenter inside
     * callbacks.
     */
    private GenrePresenter genrePresenter;

    public GenreModel(GenrePresenter homePresenter) {
        this.genrePresenter = homePresenter;
    }

    @Override
    public void apiRequest(Activity activity, String json) {

        // The call is built before the connectivity check but enqueued only when online, so
        // offline it is never sent.
        Call<UserResponse> apiCallPopular = AppController.getRestClient().getVplayServices().getGenreTypeList(json);
        if (Utils.checkNetConnection(activity)) {
            apiCallPopular.enqueue(new Callback<UserResponse>() {
                @Override
                public void onResponse(Call<UserResponse> call, @NonNull Response<UserResponse> response) {
                    if (response.body() != null) {
                        try {
                            // A RuntimeException thrown while the presenter processes the data is
                            // logged instead of escaping the callback.
                            getGenrePresenter().onApiResponse(true, response);
                        } catch (RuntimeException e) {
                            Logger.logError(e);
                        }
                    } else {
                        Utils.onSuccessError(activity, response);
                    }
                    // Runs after both branches, so the presenter gets this call on success as well
                    // as on an empty body.
                    getGenrePresenter().handleFailureCase();
                }
                @Override
                public void onFailure(@NonNull Call<UserResponse> call, @NonNull Throwable t) {
                    // Retrofit calls onFailure for network errors or when the response cannot be
                    // converted; the user sees the generic retry string.
                    getGenrePresenter().onApiFailure(activity.getString(R.string.oops_something_went_wrong_please_try_again));
                    getGenrePresenter().handleFailureCase();
                }
            });
        } else {
            genrePresenter.onInternetFailure(activity.getString(R.string.no_internet_connection));
            genrePresenter.handleFailureCase();
        }
    }

    @Override
    public void apiResponse() {

    }



    @Override
    public void onLoadMoreApiRequest(Activity activity, int type, int currentPage, int adapterPosition, String categoryId, GenreVideoAdapter homeVideosAdapter) {
        Call call = null;
        // The category id picks the endpoint, case-insensitively, from "new", "all" and "popular";
        // the checks are separate ifs, but the strings differ, so at most one matches.
        if(categoryId != null && categoryId.equalsIgnoreCase("new")){
            call = AppController.getRestClient().getVplayServices().getGenreLatestLoadMore(currentPage,adapterPosition);
        }if(categoryId != null && categoryId.equalsIgnoreCase("all")) {
            call = AppController.getRestClient().getVplayServices().getGenreAllLoadMore(currentPage,adapterPosition);
        }

        if(categoryId != null && categoryId.equalsIgnoreCase("popular")){
            call = AppController.getRestClient().getVplayServices().getGenrePopularLoadMore(currentPage,adapterPosition);
        }




        if (Utils.checkNetConnection(activity)) {
            // Load-more replies are parsed as GenreLoadMoreResponse, and unlike apiRequest, no
            // path here calls handleFailureCase.
            call.enqueue(new Callback<GenreLoadMoreResponse>() {
                @Override
                public void onResponse(Call<GenreLoadMoreResponse> call, @NonNull Response<GenreLoadMoreResponse> response) {
                    if (response.body() != null) {
                        try {
                            getGenrePresenter().onLoadMoreApiResponse(true,response,type,homeVideosAdapter);
                        } catch (RuntimeException e) {
                            Logger.logError(e);
                        }
                    } else {
                        // A missing body goes to a load-more specific error handler rather than
                        // onSuccessError.
                        Utils.getErrorCodeGenreLoadMoreResponse(activity, response);

                    }
                }
                @Override
                public void onFailure(@NonNull Call<GenreLoadMoreResponse> call, @NonNull Throwable t) {
                    getGenrePresenter().onApiFailure(activity.getString(R.string.oops_something_went_wrong_please_try_again));
                }
            });
        } else {
            genrePresenter.onInternetFailure(activity.getString(R.string.no_internet_connection));
        }
    }

    @Override
    public void onLoadMoreApiFailure() {

    }

    private GenrePresenter getGenrePresenter() {
        return genrePresenter;
    }

    @Override
    public void onNewRequest(Activity activity, String json) {
        // Same flow as apiRequest, against the new-genre endpoint and without the trailing
        // handleFailureCase.
        Call<UserResponse> apiCallPopular = AppController.getRestClient().getVplayServices().getGenreNew(json);
        if (Utils.checkNetConnection(activity)) {
            apiCallPopular.enqueue(new Callback<UserResponse>() {
                @Override
                public void onResponse(Call<UserResponse> call, @NonNull Response<UserResponse> response) {
                    if(response.body()!=null) {
                        try {
                            getGenrePresenter().onNewApiResponse(true, response);
                        } catch (RuntimeException e) {
                            Logger.logError(e);
                        }
                    }else {
                        Utils.onSuccessError(activity, response);
                    }
                }
                @Override
                public void onFailure(@NonNull Call<UserResponse> call, @NonNull Throwable t) {
                    getGenrePresenter().onApiFailure(activity.getString(R.string.oops_something_went_wrong_please_try_again));
                }
            });
        } else {
            genrePresenter.onInternetFailure(activity.getString(R.string.no_internet_connection));
        }
    }
    @Override
    public void onPopularRequest(Activity activity, String json) {
        // Same flow for the popular endpoint, with successful bodies passed to onPopularReponse.
        Call<UserResponse> apiCallPopular = AppController.getRestClient().getVplayServices().getGenrePopular(json);
        if (Utils.checkNetConnection(activity)) {
            apiCallPopular.enqueue(new Callback<UserResponse>() {
                @Override
                public void onResponse(Call<UserResponse> call, @NonNull Response<UserResponse> response) {
                    if(response.body()!=null){
                        try {
                            getGenrePresenter().onPopularReponse(true, response);
                        } catch (RuntimeException e) {
                            Logger.logError(e);
                        }
                        }else {
                        Utils.onSuccessError(activity, response);
                    }
                }
                @Override
                public void onFailure(@NonNull Call<UserResponse> call, @NonNull Throwable t) {
                    getGenrePresenter().onApiFailure(activity.getString(R.string.oops_something_went_wrong_please_try_again));
                }
            });
        } else {
            genrePresenter.onInternetFailure(activity.getString(R.string.no_internet_connection));
        }
    }
}
