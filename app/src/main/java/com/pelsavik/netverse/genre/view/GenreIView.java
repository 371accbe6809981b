/*
 * Callbacks the genre screen receives from the presenter. There is one per category response (new,
 * popular, all), one for each of the two failure kinds, and one each for the result or failure of
 * a row's load-more page.
 */
package com.pelsavik.netverse.genre.view;

import com.pelsavik.netverse.genre.adapter.GenreVideoAdapter;
import com.pelsavik.netverse.genre.model.GenreLoadMoreResponse;
import com.pelsavik.netverse.model.UserResponse;

import retrofit2.Response;

public interface GenreIView {
    void onApiResponse(boolean success, Response<UserResponse> response);

    void onNewResponse(boolean success, Response<UserResponse> response);

    void onApiFailure(String message);

    void onInternetFailure(String message);

    void onLoadMoreApiResponse(boolean success, Response<GenreLoadMoreResponse> response, int position, GenreVideoAdapter genreVideoAdapter);

    /**
     * Implementations must reset whatever guard blocks repeat page requests, otherwise paging in
     * that row stops after one failure.
     */
    void handleLoadMoreFailure();

    void onPopularResponse(boolean success, Response<UserResponse> response);
}
