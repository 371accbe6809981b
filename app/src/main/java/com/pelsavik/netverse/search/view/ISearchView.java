package com.pelsavik.netverse.search.view;

import com.pelsavik.netverse.model.UserResponse;

import java.io.IOException;

import retrofit2.Response;

/**
 *
 * It defines what a view needs to implement so it can communicate its events to a presenter, as well as display the content the presenter gives it.
 */

public interface ISearchView {

    /**
     * searchValue is the term the request was made for, so the view can ignore replies that belong
     * to an older term.
     */
    void onPresenterSuccess(Boolean successVariable,Response<UserResponse> userResponseResponse,String searchValue) throws IOException;

    void onFollowSuccessPresenter(String message)throws IOException;

    void onUnfollowSuccessPresenter(String message)throws IOException;
}
