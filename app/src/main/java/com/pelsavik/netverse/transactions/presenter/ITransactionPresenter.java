/*
 * Declares the presenter entry point for loading one page of transactions for an activity.
 */
package com.pelsavik.netverse.transactions.presenter;

import android.app.Activity;

public interface ITransactionPresenter {
    void onGetTransactionsList(Activity transactionsActivity, String fitler, String intialRequest, String orderBy, String page, String rowsPerPage);
}
