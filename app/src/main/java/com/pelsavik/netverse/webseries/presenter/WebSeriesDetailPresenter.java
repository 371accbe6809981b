/*
 * Connects the web series detail view and the model by implementing both the request contract and
 * the response contract. Requests from the view pass straight to a model created with this
 * presenter as its callback target. Each model callback is relayed to the matching view method
 * with the same arguments. The presenter keeps no state beyond these two references, and load-more
 * results reach the view as onLoadMoreCategorySuccess.
 */
package com.pelsavik.netverse.webseries.presenter;

import android.app.Activity;

import com.pelsavik.netverse.model.UserResponse;
import com.pelsavik.netverse.webseries.model.IWebSeriesModel;
import com.pelsavik.netverse.webseries.model.WebSeriesModel;
import com.pelsavik.netverse.webseries.view.IWebseriesDetailView;

import retrofit2.Response;

public class WebSeriesDetailPresenter implements IWebSeriesPresenter, IWebseriesResponsePresenter {

    private IWebseriesDetailView webseriesDetailView;
    private IWebSeriesModel webSeriesModel;

    public WebSeriesDetailPresenter(IWebseriesDetailView webseriesDetailView) {
        this.webseriesDetailView = webseriesDetailView;
        // The model only stores this reference, and the view field is already set, so any later
        // callback finds a view to forward to.
        webSeriesModel = new WebSeriesModel(this);
    }


    @Override
    public void onGetWebSeriesCategorySection(Activity mActivity, String categoryName, int pageNumber, String ltm) {
        webSeriesModel.onGetWebSeriesCategorySection(mActivity, categoryName, pageNumber,ltm);
    }

    @Override
    public void onGetWebseriesDetail(Activity mActivity, String slug) {
        webSeriesModel.onGetWebseriesDetail(mActivity, slug);
    }

    @Override
    public void onGetWebseriesDetailRelated(Activity mActivity, String type, String slug) {
        webSeriesModel.onGetWebseriesDetailRelated(mActivity, type, slug);
    }

    @Override
    public void onGetWebseriesDetailSeasaon(Activity mActivity, String slug) {
        webSeriesModel.onGetWebseriesDetailSeasaon(mActivity, slug);
    }

    @Override
    public void onLoadMoreWebSeriesCategorySection(Activity mActivity, String categoryName, int pageNumber, String ltm, String label) {
        // label becomes the model's flag argument, which only the genre load-more request uses.
        webSeriesModel.onLoadMoreWebSeriesCategorySection(mActivity, categoryName, pageNumber, ltm,label);
    }

    @Override
    public void onSeasonSelection(Activity mActivity, String type, String limit, int page,String season_order) {
        webSeriesModel.onSeasonSelection(mActivity, type, limit, page,season_order);
    }

    @Override
    public void onInternetFailure(String message) {
        // The view receives the model's message unchanged, which for offline requests is the
        // localized no-internet string.
        webseriesDetailView.onInternetFailure(message);
    }

    @Override
    public void onApiFailure(String message) {
        webseriesDetailView.onApiFailure(message);
    }

    @Override
    public void onWebSeriesCategorySuccess(Response<UserResponse> response, String ltm) {
        webseriesDetailView.onWebSeriesCategorySuccess(response, ltm);
    }

    @Override
    public void onWebSeriesDetailSuccess(Response<UserResponse> response) {
        webseriesDetailView.onWebSeriesDetailSuccess(response);
    }

    @Override
    public void onWebSeriesRelatedSuccess(Response<UserResponse> response) {
        webseriesDetailView.onWebSeriesRelatedSuccess(response);
    }

    @Override
    public void onWebSeriesSeasaonSuccess(Response<UserResponse> response) {
        webseriesDetailView.onWebSeriesSeasaonSuccess(response);
    }

    @Override
    public void onLoadMoreSuccess(Response<UserResponse> response, String ltm) {
        // The view's method has a different name here; ltm is passed along so the view sees which
        // endpoint produced the page.
        webseriesDetailView.onLoadMoreCategorySuccess(response,ltm);
    }

    @Override
    public void onSeasonListSuccess(Response<UserResponse> response) {
        // Unlike the other success relays, this response can carry a null body, since the model
        // forwards every season-list reply.
        webseriesDetailView.onSeasonListSuccess(response);
    }
}
