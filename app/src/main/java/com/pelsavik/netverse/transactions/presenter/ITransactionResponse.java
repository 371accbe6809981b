/*
 * Callbacks from the transaction model: a server or transport failure message, a successful
 * response, or a message when there is no network.
 */
package com.pelsavik.netverse.transactions.presenter;

import com.pelsavik.netverse.model.TransactionResponse;

import java.io.IOException;

import retrofit2.Response;

public interface ITransactionResponse {
    void onApiFailure(String message);

    void onTransactionSuccess(Boolean status, Response<TransactionResponse> response) throws IOException;

    void onInternetFailure(String message);
}
