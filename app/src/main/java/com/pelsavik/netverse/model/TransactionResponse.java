/*
 * Adds to ResponseStatus the "data" object, parsed as a CategoryModel and returned by
 * getTransactionData. It is null when the key is absent.
 */
package com.pelsavik.netverse.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransactionResponse extends ResponseStatus {
    @SerializedName("data")
    @Expose
    private CategoryModel transactionData;

    public CategoryModel getTransactionData() {
        return transactionData;
    }

}
