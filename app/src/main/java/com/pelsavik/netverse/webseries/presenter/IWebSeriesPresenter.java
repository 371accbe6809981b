/*
 * Requests a web series screen can make of its presenter; the six methods match the model contract
 * parameter for parameter, and each only starts work, with results reported later through response
 * callbacks.
 */
package com.pelsavik.netverse.webseries.presenter;

import android.app.Activity;

public interface IWebSeriesPresenter {

    void onGetWebSeriesCategorySection(Activity mActivity, String categoryName, int pageNumber , String ltm);

    void onGetWebseriesDetail(Activity mActivity, String slug);

    void onGetWebseriesDetailRelated(Activity mActivity, String type, String slug);

    void onGetWebseriesDetailSeasaon(Activity mActivity, String slug);

    void onLoadMoreWebSeriesCategorySection(Activity mActivity, String categoryName, int pageNumber, String ltm,String flag);

    void onSeasonSelection(Activity mActivity,String type,String limit,int page, String season_order);

}
