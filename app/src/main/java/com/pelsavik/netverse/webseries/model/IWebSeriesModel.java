/*
 * Data-layer contract for the web series screens: each method takes the calling activity plus
 * request parameters and only starts a fetch, with results delivered later through presenter
 * callbacks instead of return values.
 */
package com.pelsavik.netverse.webseries.model;

import android.app.Activity;

public interface IWebSeriesModel {

    void onGetWebSeriesCategorySection(Activity mActivity, String categoryName, int pageNumber, String ltm);

    void onLoadMoreWebSeriesCategorySection(Activity mActivity, String categoryName, int pageNumber, String ltm, String flag);

    void onGetWebseriesDetail(Activity mActivity, String slug);

    void onGetWebseriesDetailRelated(Activity mActivity, String type, String slug);

    void onGetWebseriesDetailSeasaon(Activity mActivity, String slug);

    void onSeasonSelection(Activity mActivity,String type,String limit,int page, String season_order);
}
