/*
 * Passes requests from the subcategory screen to SubCategoryApiModel and passes that model's
 * callbacks back to the ISubCategoryView. The constructor gives the model this presenter as its
 * response target, so each list, load-more, failure or no-internet result reaches the view through
 * one of the methods below.
 */
package com.pelsavik.netverse.subcategory.presenter;

import android.content.Context;

import com.pelsavik.netverse.app.Logger;
import com.pelsavik.netverse.model.UserResponse;
import com.pelsavik.netverse.subcategory.model.SubCategoryApiModel;
import com.pelsavik.netverse.subcategory.view.ISubCategoryView;

import java.io.IOException;

import retrofit2.Response;

public class SubcategoryPresenter implements ISubCategoryPresenter, ISubCategoryResponsePresenter{
    private ISubCategoryView subCategoryView;

    private SubCategoryApiModel subCategoryApiModel;

    public SubcategoryPresenter(ISubCategoryView subCategoryView) {
        this.subCategoryView = subCategoryView;
        // The model gets this presenter as its callback target, so its responses come back through
        // the ISubCategoryResponsePresenter methods below.
        subCategoryApiModel = new SubCategoryApiModel(this);
    }

    @Override
    public void getSubCategoryList(Context context, String categoryType, String isWebSeries, String s) {
        subCategoryApiModel.onGetSubcategoryList(context,categoryType,isWebSeries,s);
    }

    @Override
    public void getVideosLoadMore(Context context, String videoType, String categoryId, String gener, int page, String isWebSeries) {
        subCategoryApiModel.getVideosLoadMore(context,videoType,categoryId,gener,page,isWebSeries);
    }

    @Override
    public void onApiFailure(String message) {
        subCategoryView.onApiFailure(message);
    }

    @Override
    public void onApiSuccess(boolean status, Response<UserResponse> result, String requestType) {
        subCategoryView.onApiResult(status,result,requestType);
    }

    @Override
    public void onApiSucessLoadMore(boolean status, Response<UserResponse> result) {
        // The view may throw IOException while handling a load-more page; it is logged here and
        // not passed back to the model.
        try {
            subCategoryView.onApiLoadMoreSuccess(status,result);
        } catch (IOException e) {
            Logger.logError(e);
        }
    }

    @Override
    public void onInternetFailure(String message) {
        subCategoryView.onInternetFailure(message);
    }
}
