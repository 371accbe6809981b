/*
 * Contract between the genre view and the data layer. Each request method starts a fetch for one
 * category or one more page. The matching response or failure method carries the result back so it
 * can be handed on to the view.
 */
package com.pelsavik.netverse.genre.presenter;

import android.app.Activity;

import com.pelsavik.netverse.genre.adapter.GenreVideoAdapter;
import com.pelsavik.netverse.genre.model.GenreLoadMoreResponse;
import com.pelsavik.netverse.model.UserResponse;

import retrofit2.Response;

public interface GenreIPresenter {
    void onApiRequest(Activity mactivity, String genreType);

    void onApiResponse(boolean success, Response<UserResponse> response);

    void onNewApiRequest(Activity mactivity, String genreType);

    void onNewApiResponse(boolean success, Response<UserResponse> response);

    void onApiFailure(String message);

    void onInternetFailure(String message);

    /**
     * Unlike the other requests, genreType is numeric here. The row is identified by a String
     * position, while the response reports position as an int.
     */
    void onLoadMoreApiRequest(Activity mactivity, int currentPage, int genreType, int lastPage, String position, GenreVideoAdapter genreVideoAdapter);

    void onLoadMoreApiResponse(boolean success, Response<GenreLoadMoreResponse> response, int position, GenreVideoAdapter genreVideoAdapter);

    void onLoadMoreApiFailure();

    void onPopularRequest(Activity mactivity, String genreType);

    void onPopularReponse(boolean success, Response<UserResponse> response);

    /**
     * Reports that a load-more page could not be fetched, so the view can allow a new page
     * request.
     */
    void handleFailureCase();

}
