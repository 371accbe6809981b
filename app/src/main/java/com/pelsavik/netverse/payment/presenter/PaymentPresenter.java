/*
 * Links an ICardView to the PaymentModel it creates with itself as the model's callback target.
 * Requests from the view are passed straight to the model. The model's results come back through
 * the IPaymentResponsePresenter methods and go on to the view. Each response handler catches and
 * logs the IOException that the view methods declare, so the model's callback continues.
 */
package com.pelsavik.netverse.payment.presenter;

import android.app.Activity;

import com.pelsavik.netverse.app.Logger;
import com.pelsavik.netverse.model.UserResponse;
import com.pelsavik.netverse.payment.model.IPaymentModel;
import com.pelsavik.netverse.payment.model.PaymentModel;
import com.pelsavik.netverse.payment.view.ICardView;

import java.io.IOException;

import retrofit2.Response;

public class PaymentPresenter implements IPaymentPresenter, IPaymentResponsePresenter {

    public final ICardView cardView;
    private IPaymentModel iPaymentModel;

    public PaymentPresenter(ICardView cardView){
        this.cardView=cardView;
        // Passing this lets the model call addCardListResponse, getCardListResponse,
        // deleteCardListResponse and onInternetFailure on this presenter.
        this.iPaymentModel=new PaymentModel(this);
    }


    @Override
    public void sendPaymentDatas( Activity activity,  String name, String card_number,  String cvv, String expiry_date) {
        iPaymentModel.sentPaymentApiRequest(activity,name,card_number,cvv,expiry_date);
    }


    @Override
    public void deleteCard(Activity activity , int id) {
        iPaymentModel.deleteCardApi(activity,id);
    }

    @Override
    public void onInternetFailure(String internet) {
        cardView.onInternetFailure(internet);
    }

    @Override
    public void addCardListResponse(boolean status, Response<UserResponse> response) {
        // Only IOException is caught here. A runtime exception passes up to the model's callback,
        // where the list and delete paths log it.
        try {
            cardView.onSuccessAddCard(status,response);
        } catch (IOException e) {
            Logger.logError(e);
        }
    }

    @Override
    public void getCardList(Activity activity) {
        iPaymentModel.getCardListApi(activity);
    }

    @Override
    public void getCardListResponse(boolean status, Response<UserResponse> response) {
        try {
            cardView.onSuccessGetCardList(status,response);
        } catch (IOException e) {
            Logger.logError(e);
        }
    }
    @Override
    public void deleteCardListResponse(boolean status, Response<UserResponse> response) {
        try {
            cardView.onSuccessDeleteCard(status,response);
        } catch (IOException e) {
            Logger.logError(e);
        }
    }

}
