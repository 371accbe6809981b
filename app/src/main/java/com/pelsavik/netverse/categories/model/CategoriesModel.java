/*
 * Fetches one page of the category list over the network and reports the outcome to the presenter
 * supplied at construction. getCategoriesListApi builds the request and checks connectivity. When
 * online it enqueues the request, and the asynchronous callback sends a response with a body to
 * onSuccessModel and a transport failure to onApiFailure. When offline it reports an internet
 * failure at once.
 */
package com.pelsavik.netverse.categories.model;

import android.app.Activity;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.app.AppController;
import com.pelsavik.netverse.app.Logger;
import com.pelsavik.netverse.app.Utils;
import com.pelsavik.netverse.categories.presenter.ICategoriesResponsePresenter;
import com.pelsavik.netverse.model.UserResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CategoriesModel implements ICategoriesModel {
    private ICategoriesResponsePresenter categoriesResponsePresenter;
    public CategoriesModel(ICategoriesResponsePresenter categoriesResponsePresenter) {
        this.categoriesResponsePresenter = categoriesResponsePresenter;
    }

    @Override
    public void getCategoriesListApi(final Activity activity, int currentPage) {
        // The call object is built before the connectivity check but is only enqueued when online,
        // so offline it is never executed.
        Call<UserResponse> callbackCategories = AppController.getRestClient().getVplayServices().
                getCategoriesList(currentPage);

        if (Utils.checkNetConnection(activity)) {
            callbackCategories.enqueue(new Callback<UserResponse>() {
                @Override
                public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                    // A response without a body goes to Utils.onSuccessError instead of the
                    // presenter, so the view only ever receives responses whose body is non-null.
                    if (response.body() != null) {
                        // A runtime exception thrown while the presenter and view consume the body
                        // is logged instead of escaping the callback.
                        try {
                            categoriesResponsePresenter.onSuccessModel(true, response);
                        } catch (RuntimeException e) {
                            Logger.logError(e);
                        }
                    } else
                        Utils.onSuccessError(activity, response);
                }

                @Override
                public void onFailure(Call<UserResponse> call, Throwable t) {
                    categoriesResponsePresenter.onApiFailure(activity.getString(R.string.something_went_wrong));
                }
            });
        }
        else
            categoriesResponsePresenter.onInternetFailure(activity.getString(R.string.null_pointer_error));
    }
}
