/*
 * Network operations for saved payment cards: submit a new card, fetch the card list, and delete a
 * card by id, each given an Activity.
 */
package com.pelsavik.netverse.payment.model;

import android.app.Activity;

public interface IPaymentModel {
    void sentPaymentApiRequest(Activity activity,String  name,String  cardNumber,String  cvvNumber,String  expDate);
    void getCardListApi(Activity activity);
    void deleteCardApi(Activity activity, int id);
}
