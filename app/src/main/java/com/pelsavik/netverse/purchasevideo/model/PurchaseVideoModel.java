/*
 * Performs the two purchase-related network calls through the shared REST client and reports
 * results to the presenter given at construction. The list request is sent only when the
 * connectivity check passes; otherwise the presenter gets the no-internet message. Both calls run
 * asynchronously via Retrofit enqueue, so results reach the presenter later through the callbacks.
 * Each call closes its own loading dialog once a response or failure arrives.
 */
package com.pelsavik.netverse.purchasevideo.model;

import android.app.Activity;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.app.AppController;
import com.pelsavik.netverse.app.Utils;
import com.pelsavik.netverse.model.TransactionResponse;
import com.pelsavik.netverse.model.UserResponse;
import com.pelsavik.netverse.purchasevideo.presenter.IPurchaseVideoResponsePresenter;
import com.pelsavik.netverse.views.LoadingProgressDialog;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PurchaseVideoModel implements IPurchaseVideoModel {

    /**
     * Receives every outcome; it is assigned once in the constructor and not replaced afterwards.
     */
    private IPurchaseVideoResponsePresenter iPurchaseVideoResponsePresenter;

    public PurchaseVideoModel(IPurchaseVideoResponsePresenter iPurchaseVideoResponsePresenter) {
        this.iPurchaseVideoResponsePresenter = iPurchaseVideoResponsePresenter;
    }

    @Override
    public void getPurchaseVideoListFromApi(final Activity activity, String filter, String intialRequest, String orderByFieldName, String page, String rowsPerPage) {

        // All five paging and sorting values are sent unchanged as query map entries under these
        // exact keys.
        HashMap<String, String> purchaseVideoQuery = new HashMap<>();
        purchaseVideoQuery.put("filter", filter);
        purchaseVideoQuery.put("intialRequest", intialRequest);
        purchaseVideoQuery.put("orderByFieldName", orderByFieldName);
        purchaseVideoQuery.put("page", page);
        purchaseVideoQuery.put("rowsPerPage", rowsPerPage);

        final LoadingProgressDialog progressDialog = new LoadingProgressDialog(activity, R.style.LoadingDialogStyle, true);
        // The call object is built before the connectivity check, but it is only enqueued inside
        // the connected branch.
        Call<TransactionResponse> listCall = AppController.getRestClient().getVplayServices().getPurchaseVideoRecords(purchaseVideoQuery);
        // When this returns false, no request is enqueued and the presenter gets the no-internet
        // string instead.
        if (Utils.checkNetworkAndShowDialog(activity)) {

                listCall.enqueue(new Callback<TransactionResponse>() {
                    @Override
                    public void onResponse(Call<TransactionResponse> call, Response<TransactionResponse> response) {
                        // Only a response with a parsed body is forwarded, and it is always
                        // flagged true; a response without a body just closes the dialog, and the
                        // presenter is not called.
                        if (response.body() != null) {
                            iPurchaseVideoResponsePresenter.onPurchaseVideoListSuccess(true, response);
                        }
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onFailure(Call<TransactionResponse> call, Throwable e) {
                        // The presenter receives only the throwable's message, which can be null
                        // for some exceptions.
                        iPurchaseVideoResponsePresenter.onApiFailure(e.getMessage());
                        progressDialog.dismiss();
                    }
                });


        } else {
            iPurchaseVideoResponsePresenter.onInternetFailure(activity.getString(R.string.msg_no_internet));
            progressDialog.dismiss();
        }

    }

    @Override
    public void purchaseVideoApi(final Activity activity, String slug, String price) {

        // The dialog is shown at once and stays up until one of the two callbacks cancels it.
        final LoadingProgressDialog progressDialog = new LoadingProgressDialog(activity, R.style.LoadingDialogStyle, true);
        progressDialog.showProgress();
        HashMap<String, String> purchaseVideoQuery = new HashMap<>();
        purchaseVideoQuery.put("slug", slug);
        purchaseVideoQuery.put("price", price);
        // Slug and price go into the query map exactly as given, and no connectivity check runs
        // before this request.
        Call<UserResponse> call = AppController.getRestClient().getVplayServices().purchaseVideoPlan(purchaseVideoQuery);
        call.enqueue(new Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {

                // A body counts as success and goes to the presenter; otherwise the activity and
                // the error response are handed to the shared helper, and the presenter is not
                // called.
                if(response.body() != null) {
                    iPurchaseVideoResponsePresenter.onSuccessPurchaseVideoPresenter(response);
                }else {
                    Utils.onSuccessError(activity, response);
                }
                progressDialog.cancel();
            }

            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {
                // On failure the dialog is closed and no presenter method is invoked.
                progressDialog.cancel();
            }
        });

    }
}
