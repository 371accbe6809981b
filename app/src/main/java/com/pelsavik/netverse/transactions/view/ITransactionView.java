/*
 * Callbacks through which a screen receives a transaction response with an append flag, or one of
 * two failure messages.
 */
package com.pelsavik.netverse.transactions.view;

import com.pelsavik.netverse.model.TransactionResponse;

import retrofit2.Response;

public interface ITransactionView {

    void onTransactionSuccess(Boolean shouldAppendTransactionList,Response<TransactionResponse> response);

    void onApiFailure(String ErrorMessage);

    void onInternetFailure(String ErrorMessage);
}
