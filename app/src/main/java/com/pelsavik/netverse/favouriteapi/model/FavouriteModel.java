/*
 * Sends add or remove favourite requests for a numeric video slug and reports the results back to
 * the presenter given at construction. Both public methods share one request path: it builds a
 * single-field body, picks the add or remove endpoint, checks connectivity, and enqueues the call
 * asynchronously. The response handler then routes by the same add flag. Network failures are
 * dropped silently, and an empty body goes to a shared error helper instead of the presenter.
 */
package com.pelsavik.netverse.favouriteapi.model;

import android.app.Activity;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.app.AppController;
import com.pelsavik.netverse.app.Logger;
import com.pelsavik.netverse.app.Utils;
import com.pelsavik.netverse.favouriteapi.presenter.IFavouriteResponsePresenter;
import com.pelsavik.netverse.model.UserResponse;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Model class to model all the favourite api calls.
 */
public class FavouriteModel implements IFavouriteModel {

  /**
   * Receives every successful callback; it is set only in the constructor.
   */
  private IFavouriteResponsePresenter favouriteResponsePresenter;

  /**
   * Instantiates a new Favourite model.
   *
   * @param favouriteResponsePresenter the favourite response presenter
   */
  public FavouriteModel(IFavouriteResponsePresenter favouriteResponsePresenter) {
    this.favouriteResponsePresenter = favouriteResponsePresenter;
  }

  /**
   * Adds to favourite.
   *
   * @param activity the activity
   * @param slug the slug
   */
  @Override
  public void addToFavouriteApi(Activity activity, int slug) {
    callApiRequest(activity, slug, true);
  }

  /**
   * Removes from favourite.
   *
   * @param activity the activity
   * @param slug the slug
   */
  @Override
  public void removeFromFavouriteApi(Activity activity, int slug) {
    callApiRequest(activity, slug, false);
  }

  /**
   * The Call is built before the network check, so it exists even when it is never enqueued; when
   * offline, a short message is shown and nothing is sent.
   */
  private void callApiRequest(Activity activity, int slug, boolean add) {
    HashMap<String, Integer> map = new HashMap<>();
    // The slug is sent under the key video_slug exactly as given, including 0 or negative values.
    map.put("video_slug", slug);
    Call<UserResponse> resultCall;
    if (add) {
      resultCall = AppController.getRestClient().getVplayServices().addFavourite(map);
    } else {
      resultCall = AppController.getRestClient().getVplayServices().removeFavourite(map);
    }
    if (Utils.checkNetworkAndShowDialog(activity)) {
      resultCall.enqueue(
          new Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call1, Response<UserResponse> response) {
              // The captured add flag and slug let one anonymous callback serve both endpoints.
              responseStructure(activity, response, add, slug);
            }

            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {}
          });
    } else {
      Logger.showShortMessage(activity, activity.getString(R.string.check_internet_connectivity));
    }
  }

  private void responseStructure(
      Activity activity, Response<UserResponse> response, boolean add, int slug) {
    // Retrofit leaves body() null for non-2xx replies, so those land in the else branch rather
    // than in onFailure.
    if (response.body() != null) {
      try {
        if (add) {
          favouriteResponsePresenter.onSuccessAddFavourite(true, response, slug);
        } else {
          favouriteResponsePresenter.onSuccessRemoveFavourite(true, response, slug);
        }
      } catch (RuntimeException e) {
        Logger.logError(e);
      }
    } else {
      Utils.onSuccessError(activity, response);
    }
  }
}
