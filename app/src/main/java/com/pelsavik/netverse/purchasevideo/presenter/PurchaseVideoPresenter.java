/*
 * Connects the purchase screen to its model: view requests go straight to the model, and the
 * model's callbacks are passed unchanged to the view. The presenter builds its own model and
 * passes itself in as the callback receiver, so every result comes back through these methods
 * before reaching the view. Each method is a one-line pass-through, and the presenter holds no
 * state beyond its two final references.
 */
package com.pelsavik.netverse.purchasevideo.presenter;

import android.app.Activity;

import com.pelsavik.netverse.model.TransactionResponse;
import com.pelsavik.netverse.model.UserResponse;
import com.pelsavik.netverse.purchasevideo.model.PurchaseVideoModel;
import com.pelsavik.netverse.purchasevideo.view.IPurchaseVideoView;

import retrofit2.Response;

public class PurchaseVideoPresenter implements IPurchaseVideoPresenter, IPurchaseVideoResponsePresenter {

    public final IPurchaseVideoView purchaseVideoView;
    public final PurchaseVideoModel purchaseVideoModel;

    public PurchaseVideoPresenter(IPurchaseVideoView purchaseVideoView) {
        this.purchaseVideoView = purchaseVideoView;
        // Passing this before the constructor finishes is sound here, since the model only stores
        // the reference and callbacks begin only after a request is made.
        purchaseVideoModel = new PurchaseVideoModel(this);
    }
    @Override
    public void getPurchasedVideoList(Activity activity, String filter, String intialRequest, String orderByFieldName, String page, String rowsPerPage) {
        purchaseVideoModel.getPurchaseVideoListFromApi(activity, filter, intialRequest, orderByFieldName, page, rowsPerPage);
    }

    @Override
    public void onPurchaseVideoListSuccess(boolean success, Response<TransactionResponse> response) {
        // The flag is forwarded as given; the model's only call passes true.
        purchaseVideoView.onPurchaseVideoListPresenterSuccess(success, response);
    }

    @Override
    public void onSuccessPurchaseVideoPresenter(Response<UserResponse> response) {
        purchaseVideoView.purchaseVideoSuccess(response);
    }

    @Override
    public void purchaseVideo(Activity activity, String slug, String price) {
        purchaseVideoModel.purchaseVideoApi(activity, slug, price);
    }

    @Override
    public void onInternetFailure(String internetFailureMessage) {
        purchaseVideoView.onInternetFailure(internetFailureMessage);
    }

    @Override
    public void onApiFailure(String apiFailureMessage) {
        purchaseVideoView.onApiFailure(apiFailureMessage);
    }
}
