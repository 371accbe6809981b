/*
 * Connects the search screen and the search model in both directions. Requests from the screen are
 * forwarded unchanged to a model the presenter creates with itself as callback. The model's
 * results are then passed on to the view. The view's methods declare IOException, which is caught
 * and logged here, so no checked exception reaches the model's network callbacks.
 */
package com.pelsavik.netverse.search.presenter;

import android.app.Activity;

import com.pelsavik.netverse.app.Logger;
import com.pelsavik.netverse.model.UserResponse;
import com.pelsavik.netverse.search.model.SearchModel;
import com.pelsavik.netverse.search.view.ISearchView;

import java.io.IOException;

import retrofit2.Response;

public class SearchPresenter implements ISearchPresenter, ISearchResponsePresenter {
    private ISearchView searchView;
    private SearchModel searchModel;

    public SearchPresenter(ISearchView searchView) {
        this.searchView = searchView;
        // Passing this makes the presenter the model's response listener, so one object handles
        // both the outgoing requests and the incoming results.
        this.searchModel = new SearchModel(this);
    }

    @Override
    public void onSearchVideoList(Activity activity, String searchText, int offset) {
        searchModel.onGetSearchResult(activity, searchText, offset);
    }

    @Override
    public void followVideo(Activity activity, int videoId) {
        searchModel.followVideoApi(activity, videoId);
    }

    @Override
    public void unFollowVideo(Activity activity, int videoId) {
        searchModel.unfollowVideoApi(activity, videoId);
    }

    @Override
    public void onPresenterSuccess(Boolean isSuccess, Response<UserResponse> response, String searchText) {
        // Java only allows this catch because the view method declares IOException. If one is
        // thrown, it is logged and the result goes no further.
        try {
            searchView.onPresenterSuccess(isSuccess,response,searchText);
        } catch (IOException e) {
            Logger.logError(e);
        }
    }

    @Override
    public void onFollowApiSuccess(String message) {
        try {
            searchView.onFollowSuccessPresenter(message);
        } catch (IOException e) {
            Logger.logError(e);
        }
    }

    @Override
    public void onUnFollowApiSuccess(String message) {
        try {
            searchView.onUnfollowSuccessPresenter(message);
        } catch (IOException e) {
            Logger.logError(e);
        }
    }
}
