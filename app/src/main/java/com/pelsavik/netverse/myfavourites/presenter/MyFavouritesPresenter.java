/*
 * Sits between the favourites view and MyFavouritesModel: view requests are forwarded to the
 * model, and the model's results come back here because the presenter passes itself as the model's
 * callback. Success, failure and removal results are relayed to the view unchanged, with
 * IOExceptions thrown by the view's success handlers logged rather than propagated.
 */
package com.pelsavik.netverse.myfavourites.presenter;

import android.app.Activity;
import android.content.Context;

import com.pelsavik.netverse.app.Logger;
import com.pelsavik.netverse.model.UserResponse;
import com.pelsavik.netverse.myfavourites.model.MyFavouritesModel;
import com.pelsavik.netverse.myfavourites.view.IFavouritesView;

import java.io.IOException;

import retrofit2.Response;

public class MyFavouritesPresenter implements IFavouritesPresenter, IFavouritesResponsePresenter {

    private MyFavouritesModel myFavouritesModel;
    private IFavouritesView iSignUpView;

    public MyFavouritesPresenter(IFavouritesView iSignUpView) {
        this.iSignUpView = iSignUpView;
        init();
    }

    /**
     * The model is created in the constructor, so both request methods work as soon as the
     * presenter exists.
     */
    private void init() {
        myFavouritesModel = new MyFavouritesModel(this);

    }

    @Override
    public void onGetFavouriteList(Activity activity,int page) {
        myFavouritesModel.onGetFavourite(activity,page);
    }

    @Override
    public void onApiSuccess(Boolean success, Response<UserResponse> response) {
      // The view's handler declares IOException, which is logged and not passed back to the model.
      try {
            iSignUpView.onPresenterSuccess(success, response);
        } catch (IOException e) {
           Logger.logError(e);
        }
    }

    @Override
    public void onApiFailure(String message) {
        iSignUpView.onApiFailure(message);
    }

    @Override
    public void onInternetFailure(String message) {
        iSignUpView.onInternetFailure(message);
    }

    @Override
    public void onRemoveFromFavouriteList(Context context, int position, int id) {
        myFavouritesModel.removeFromFavourite(context,position,id);
    }

    @Override
    public void onRemoveFromListSuccess(Boolean success, int position, Response<UserResponse> response, int id) {
      try {
            iSignUpView.onRemoveFavouriteSuccess(success, position, response,id);
        } catch (IOException e) {
           Logger.logError(e);
        }
    }
}
