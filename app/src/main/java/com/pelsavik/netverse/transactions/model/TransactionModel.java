/*
 * Fetches a page of transactions and routes the outcome to an ITransactionResponse. The filter,
 * intialRequest, sort field, page and rows-per-page values are sent as string fields of a map. A
 * LoadingProgressDialog is built on the given activity and dismissed on every path. If the network
 * check fails, the call is never enqueued and the internetconnection string goes to
 * onInternetFailure. Otherwise the call runs asynchronously: a transport failure is reported
 * through onApiFailure, and a response with a body through onTransactionSuccess.
 */
package com.pelsavik.netverse.transactions.model;

import android.app.Activity;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.app.AppController;
import com.pelsavik.netverse.app.Logger;
import com.pelsavik.netverse.app.Utils;
import com.pelsavik.netverse.model.TransactionResponse;
import com.pelsavik.netverse.transactions.presenter.ITransactionResponse;
import com.pelsavik.netverse.views.LoadingProgressDialog;

import java.io.IOException;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TransactionModel implements ITransactionModel {

    public final ITransactionResponse responsePresenter;

    public TransactionModel(ITransactionResponse responsePresenter) {
        this.responsePresenter=responsePresenter;
    }

    @Override
    public void onGetTransactionList(final Activity transactionActivity,String filter, String intialRequest, String orderBy,String page, String rowsPerPage) {

        HashMap<String, String> data =new HashMap<>();
        data.put("filter",filter);
        data.put("intialRequest",intialRequest);
        data.put("orderByFieldName",orderBy);
        data.put("page",page);
        data.put("rowsPerPage",rowsPerPage);
        final LoadingProgressDialog progressDialog = new LoadingProgressDialog(transactionActivity,R.style.AppCompatAlertDialogStyle, true);
        // The call object is built before the network check, but only enqueue sends a request, so
        // in the offline branch nothing goes out.
        Call<TransactionResponse> call = AppController.getRestClient().getVplayServices().postTransactionRequest(data);

        if(Utils.checkNetworkAndShowDialog(transactionActivity)) {

            call.enqueue(new Callback<TransactionResponse>() {
                @Override
                public void onFailure(Call<TransactionResponse> call, Throwable t) {

                    responsePresenter.onApiFailure(t.getMessage());
                    progressDialog.dismiss();
                }

                @Override
                public void onResponse(final Call<TransactionResponse> call, final Response<TransactionResponse> response) {

                     // With a null body nothing is reported to the presenter, and only the dialog
                     // is dismissed.
                     if(response.body()!=null) {
                         try {
                             responsePresenter.onTransactionSuccess(true, response);
                         }catch(IOException e) {
                             // If handling the success throws IOException, the response's HTTP
                             // status message is reported as an API failure instead.
                             Logger.logError(e);
                             responsePresenter.onApiFailure(response.message());
                         }
                    }
                    progressDialog.dismiss();
                }
            });

        }else{
            String message = transactionActivity.getString(R.string.internetconnection);
            responsePresenter.onInternetFailure(message);
            progressDialog.dismiss();
        }
    }

}
