/*
 * Links a transactions view to TransactionModel. The constructor creates the model with this
 * presenter as its response listener, and onGetTransactionsList passes the request arguments
 * straight to it. The model's failure, offline and success results are forwarded to the matching
 * view methods.
 */
package com.pelsavik.netverse.transactions.presenter;

import android.app.Activity;

import com.pelsavik.netverse.app.Logger;
import com.pelsavik.netverse.model.TransactionResponse;
import com.pelsavik.netverse.transactions.model.TransactionModel;
import com.pelsavik.netverse.transactions.view.ITransactionView;

import java.io.IOException;

import retrofit2.Response;

public class TransactionPresenter implements ITransactionPresenter, ITransactionResponse
{
    private ITransactionView iTransactionView;
    private TransactionModel transactionModel;

    public TransactionPresenter(ITransactionView iTransactionView) {
        this.iTransactionView = iTransactionView;
        transactionModel = new TransactionModel(this);
    }

    @Override
    public void onGetTransactionsList(Activity transactionsActivity, String fitler, String intialRequest, String orderBy, String page, String rowsPerPage) {
        transactionModel.onGetTransactionList(transactionsActivity,fitler,intialRequest,orderBy,page,rowsPerPage);
    }

    @Override
    public void onApiFailure(String message) {
        iTransactionView.onApiFailure(message);
    }

    @Override
    public void onInternetFailure(String message) {
        iTransactionView.onInternetFailure(message);
    }

    @Override
    public void onTransactionSuccess(Boolean status, Response<TransactionResponse> response) throws IOException {
        // Any exception the view throws while handling the success is logged here and not
        // rethrown, so it never reaches the model's callback.
        try
        {
            iTransactionView.onTransactionSuccess(status,response);
        }catch (Exception e){
            Logger.logError(e);
        }
    }
}
