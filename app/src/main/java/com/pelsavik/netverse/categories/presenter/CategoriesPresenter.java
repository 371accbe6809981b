/*
 * Sits between the categories view and a CategoriesModel that it creates for itself. Page requests
 * go down to that model, and the model's results come back through the response callbacks, which
 * pass each one unchanged to the view.
 */
package com.pelsavik.netverse.categories.presenter;

import android.app.Activity;

import com.pelsavik.netverse.app.Logger;
import com.pelsavik.netverse.categories.model.CategoriesModel;
import com.pelsavik.netverse.categories.view.ICategoriesView;
import com.pelsavik.netverse.model.UserResponse;

import java.io.IOException;

import retrofit2.Response;

public class CategoriesPresenter implements ICategoriesPresenter, ICategoriesResponsePresenter {
   private CategoriesModel categoriesModel;
   private ICategoriesView categoriesView;
   public CategoriesPresenter(ICategoriesView categoriesView) {
      this.categoriesView = categoriesView;
      categoriesModel = new CategoriesModel(this);
   }
   @Override
   public void getCategoryDetails(Activity activity, int currentPage) {
      categoriesModel.getCategoriesListApi(activity,currentPage);
   }
   @Override
   public void onApiFailure(String message) {
   categoriesView.onApiFailure(message);
   }
   @Override
   public void onInternetFailure(String message) {
   categoriesView.onInternetFailure(message);
   }
   @Override
   public void onSuccessModel(boolean checkResponse, Response<UserResponse> response) {
      try {
         // The view's success handler declares IOException, so it is caught and logged here and
         // the model's callback returns normally.
         categoriesView.onSuccessPresenter(checkResponse, response);
      } catch (IOException e) {
         Logger.logError(e);
      }
   }
}
