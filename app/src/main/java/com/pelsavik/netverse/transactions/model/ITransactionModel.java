/*
 * Declares the request for a filtered, ordered page of transactions, made on behalf of an
 * activity.
 */
package com.pelsavik.netverse.transactions.model;

import android.app.Activity;

public interface ITransactionModel {
    void onGetTransactionList(Activity transactionActivity, String fitler, String intialRequest, String orderBy, String page, String rowsPerPage);
}
