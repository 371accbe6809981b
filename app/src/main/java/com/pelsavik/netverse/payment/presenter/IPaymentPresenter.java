/*
 * Requests the view can make of the payment layer: submit a card, load the saved cards, and delete
 * one by id.
 */
package com.pelsavik.netverse.payment.presenter;

import android.app.Activity;

public interface IPaymentPresenter {
    void sendPaymentDatas( Activity activity,  String name, String card_number,  String cvv, String expiry_date);
    void getCardList(Activity activity);

    void deleteCard(Activity activity , int id);

}
