package com.pelsavik.netverse.favouriteapi.presenter;

import android.app.Activity;

import com.pelsavik.netverse.app.Logger;
import com.pelsavik.netverse.favouriteapi.model.FavouriteModel;
import com.pelsavik.netverse.favouriteapi.model.IFavouriteModel;
import com.pelsavik.netverse.favouriteapi.view.IFavouriteView;
import com.pelsavik.netverse.model.UserResponse;

import java.io.IOException;

import retrofit2.Response;

/**
 * Presenter class to present Favourite responses.
 */
public class FavouritePresenter implements IFavouritePresenter, IFavouriteResponsePresenter {

  /**
   * The model's pending callbacks hold this presenter, and through it this view, until each call
   * completes.
   */
  private IFavouriteView detailPageActivity;
  private IFavouriteModel favouriteModel;

  /**
   * Instantiates a new Favourite presenter.
   *
   * @param activity the activity
   */
  public FavouritePresenter(IFavouriteView activity) {
    detailPageActivity = activity;
  }

  /**
   * Inits the model.
   */
  private void init() {
    // Every request builds a fresh model, so nothing carries over between add and remove calls.
    favouriteModel = new FavouriteModel(this);
  }

  /**
   * Add to favourite api request.
   *
   * @param activity the activity
   * @param slug the slug
   */
  @Override
  public void addToFavouriteApiRequest(Activity activity, int slug) {
    init();
    favouriteModel.addToFavouriteApi(activity, slug);
  }

  /**
   * The success flag is forwarded unchanged. An IOException from the view is logged here and never
   * reaches the model.
   */
  @Override
  public void onSuccessAddFavourite(boolean success, Response<UserResponse> response, int slug) {
    try {
      detailPageActivity.onAddToFavouriteSuccess(success, response, slug);
    } catch (IOException e) {
      Logger.logError(e);
    }
  }

  @Override
  public void onSuccessRemoveFavourite(boolean success, Response<UserResponse> response,int slug) {
    try {
      detailPageActivity.onRemoveFromFavouriteSuccess(success, response, slug);
    } catch (IOException e) {
      Logger.logError(e);
    }
  }

  /**
   * Remove from favourite api request.
   *
   * @param activity the activity
   * @param slug the slug
   */
  @Override
  public void removeFromFavouriteApiRequest(Activity activity, int slug) {
    init();
    favouriteModel.removeFromFavouriteApi(activity, slug);
  }
}
