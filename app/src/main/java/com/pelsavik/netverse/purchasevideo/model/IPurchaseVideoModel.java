/*
 * Contract for the network layer: one call fetches a filtered, sorted page of purchase records,
 * and the other submits a purchase.
 */
package com.pelsavik.netverse.purchasevideo.model;

import android.app.Activity;

public interface IPurchaseVideoModel {

    void getPurchaseVideoListFromApi(Activity activity, String filter, String intialRequest, String orderByFieldName, String page, String rowsPerPage);
    void purchaseVideoApi(Activity activity, String slug, String price);

}
