/*
 * Relays calls between the genre view and GenreModel. Request calls are passed to the model with
 * the same arguments. The model calls back the matching response or failure method here, and each
 * one is forwarded unchanged to the view. The presenter keeps no state beyond the two references,
 * so the order of requests is decided entirely by the view.
 */
package com.pelsavik.netverse.genre.presenter;

import android.app.Activity;

import com.pelsavik.netverse.genre.adapter.GenreVideoAdapter;
import com.pelsavik.netverse.genre.model.GenreLoadMoreResponse;
import com.pelsavik.netverse.genre.model.GenreModel;
import com.pelsavik.netverse.genre.view.GenreIView;
import com.pelsavik.netverse.model.UserResponse;

import retrofit2.Response;

public class GenrePresenter implements GenreIPresenter {
    private GenreIView genreIView;
    private GenreModel genremodel;

    public GenrePresenter(GenreIView genreIView) {
        this.genreIView = genreIView;
        // The model receives this presenter, so its callbacks come back here rather than going to
        // the view directly.
        genremodel = new GenreModel(this);
    }

    @Override
    public void handleFailureCase() {
        // Lets the view clear its load-more busy flag, so scrolling can ask for the page again.
        this.genreIView.handleLoadMoreFailure();
    }

    @Override
    public void onApiFailure(String message) {
        genreIView.onApiFailure(message);
    }

    @Override
    public void onApiRequest(Activity mactivity, String genreType) {

        genremodel.apiRequest(mactivity, genreType);
    }

    @Override
    public void onApiResponse(boolean success, Response<UserResponse> response) {

        genreIView.onApiResponse(success, response);
    }

    @Override
    public void onInternetFailure(String message) {
        genreIView.onInternetFailure(message);
    }

    @Override
    public void onLoadMoreApiFailure() {

    }

    @Override
    public void onLoadMoreApiRequest(Activity mactivity, int currentPage, int genreType, int lastPage, String position, GenreVideoAdapter genreVideoAdapter) {
        // The row's adapter travels with the request, so the response can be routed back to the
        // row that asked for it.
        genremodel.onLoadMoreApiRequest(mactivity, currentPage, genreType, lastPage, position, genreVideoAdapter);
    }

    @Override
    public void onLoadMoreApiResponse(boolean success, Response<GenreLoadMoreResponse> response, int position, GenreVideoAdapter genreVideoAdapter) {
        this.genreIView.onLoadMoreApiResponse(success, response, position, genreVideoAdapter);
    }

    @Override
    public void onNewApiRequest(Activity mactivity, String genreType) {
        genremodel.onNewRequest(mactivity, genreType);
    }

    @Override
    public void onNewApiResponse(boolean success, Response<UserResponse> response) {
        this.genreIView.onNewResponse(success, response);
    }

    @Override
    public void onPopularReponse(boolean success, Response<UserResponse> response) {
        this.genreIView.onPopularResponse(success, response);
    }

    @Override
    public void onPopularRequest(Activity mactivity, String genreType) {
        genremodel.onPopularRequest(mactivity, genreType);
    }
}
