/*
 * Runs the card requests through the app's REST client and returns the results to the presenter
 * passed to the constructor. Each method builds a progress dialog, checks connectivity, shows the
 * dialog, and enqueues an asynchronous Retrofit call. The callback sends a non-null body to the
 * matching presenter method, passes a null body to Utils.onSuccessError, and then closes the
 * dialog. A transport failure only closes the dialog. When offline, delete shows a short message
 * itself, while list and add report through the presenter's onInternetFailure.
 */
package com.pelsavik.netverse.payment.model;

import android.app.Activity;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.app.AppController;
import com.pelsavik.netverse.app.Logger;
import com.pelsavik.netverse.app.Utils;
import com.pelsavik.netverse.model.UserResponse;
import com.pelsavik.netverse.payment.presenter.IPaymentResponsePresenter;
import com.pelsavik.netverse.views.LoadingProgressDialog;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentModel implements IPaymentModel {

    /**
     * Receives every successful result. PaymentPresenter passes itself here, so results go back to
     * it.
     */
    private IPaymentResponsePresenter iPaymentResponsePresenter;

    public PaymentModel(IPaymentResponsePresenter iPaymentResponsePresenter){
        this.iPaymentResponsePresenter=iPaymentResponsePresenter;
    }

    @Override
    public void deleteCardApi(Activity activity, int id) {
        LoadingProgressDialog loadingProgressDialog = new LoadingProgressDialog(activity,R.style.ProgressDialog,true);
        if (Utils.checkNetworkAndShowDialog(activity)) {
            loadingProgressDialog.showProgress();
            AppController.getRestClient().getVplayServices().deleteCard(id)
                    .enqueue(new Callback<UserResponse>() {

                        @Override
                        public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                            UserResponse validateUser = response.body();
                            // Retrofit returns a null body for non-2xx codes, so those responses
                            // go to Utils.onSuccessError instead of the presenter.
                            if (validateUser != null) {
                                // A runtime exception thrown further down the presenter and view
                                // is logged here, so the dialog dismissal after this block still
                                // runs.
                                try {
                                    iPaymentResponsePresenter.deleteCardListResponse(true,response);
                                } catch (RuntimeException runtimeException) {
                                    Logger.logError(runtimeException);
                                }
                            } else {
                                Utils.onSuccessError(activity, response);
                            }
                            loadingProgressDialog.dismiss();
                        }

                        @Override
                        public void onFailure(Call<UserResponse> call, Throwable t) {
                            // A network or parse failure only closes the dialog, and neither the
                            // presenter nor the view is told.
                            loadingProgressDialog.dismiss();
                        }
                    });
        } else {
            Logger.showShortMessage(activity, activity.getString(R.string.no_internet));
        }
    }

    @Override
    public void getCardListApi(Activity activity) {

        LoadingProgressDialog loadingProgressDialog = new LoadingProgressDialog(activity,R.style.ProgressDialog,true);
        if (Utils.checkNetworkAndShowDialog(activity)) {
            loadingProgressDialog.showProgress();
            AppController.getRestClient().getVplayServices().getCardList()
                    .enqueue(new Callback<UserResponse>() {

                        @Override
                        public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                            UserResponse validateUser = response.body();
                            if (validateUser != null) {
                                try {
                                    iPaymentResponsePresenter.getCardListResponse(true,response);
                                } catch (RuntimeException runtimeException) {
                                    Logger.logError(runtimeException);
                                }
                            } else {
                                Utils.onSuccessError(activity, response);
                            }
                            loadingProgressDialog.dismiss();
                        }

                        @Override
                        public void onFailure(Call<UserResponse> call, Throwable t) {
                            loadingProgressDialog.dismiss();
                        }
                    });
        } else {
            // Unlike deleteCardApi, the offline case goes to the presenter, and the dialog that
            // was never shown is dismissed.
            iPaymentResponsePresenter.onInternetFailure(activity.getString(R.string.no_internet));
            loadingProgressDialog.dismiss();
        }
    }

    @Override
    public void sentPaymentApiRequest(Activity activity, String name, String card_number, String cvv, String expiry_date) {
        HashMap<String, String> map = new HashMap<>();
        // If no expiry is given, month and year are sent as empty strings.
        String newDate="";
        String newDate1="";
        // A non-empty expiry must hold a numeric month and year separated by '/'. Parsing and
        // re-printing drops leading zeros, so "07/09" sends month "7" and year "9".
        if( !expiry_date.equals("")) {
            String[] parts = expiry_date.split("/");
            String month = parts[0];
            String years = parts[1];
            newDate=String.valueOf(Integer.parseInt(month));
            newDate1=String.valueOf(Integer.parseInt(years));
        }
        // Strips all whitespace, so "1234 5678" is sent as "12345678".
        String cardNumberWithoutSpace=card_number.replaceAll("\\s+","");
        map.put("name",name);
        map.put("card_number",cardNumberWithoutSpace);
        map.put("cvv",cvv);
        map.put("month",newDate);
        map.put("year",newDate1);
        // Every card submitted here is sent with type "credit".
        map.put("type","credit");
        LoadingProgressDialog loadingProgressDialog = new LoadingProgressDialog(activity,R.style.ProgressDialog,true);
        if(Utils.checkNetworkAndShowDialog(activity)){
            loadingProgressDialog.showProgress();
            AppController.getRestClient().getVplayServices().postPaymentRequest(map)
                    .enqueue(new Callback<UserResponse>() {
                        @Override
                        public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                            UserResponse validateUser = response.body();
                            if (validateUser != null) {
                                iPaymentResponsePresenter.addCardListResponse(true,response);
                            } else {
                                Utils.onSuccessError(activity,response);
                            }
                            // cancel, unlike dismiss, also triggers any cancel listener set on the
                            // dialog.
                            loadingProgressDialog.cancel();
                        }

                        @Override
                        public void onFailure(Call<UserResponse> call, Throwable t) {
                            loadingProgressDialog.cancel();

                        }
                    });
        }else{
            iPaymentResponsePresenter.onInternetFailure(activity.getString(R.string.no_internet));
            loadingProgressDialog.dismiss();
        }

    }

}
