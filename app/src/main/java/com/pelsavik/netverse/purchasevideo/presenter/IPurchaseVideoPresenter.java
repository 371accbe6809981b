/*
 * Entry points the view calls: load one page of purchase records with filter and sort values, or
 * buy a video by slug and price.
 */
package com.pelsavik.netverse.purchasevideo.presenter;

import android.app.Activity;

public interface IPurchaseVideoPresenter {

    void getPurchasedVideoList(Activity activity, String filter, String intialRequest, String orderByFieldName, String page, String rowsPerPage);
    void purchaseVideo(Activity activity, String slug, String price);

}
