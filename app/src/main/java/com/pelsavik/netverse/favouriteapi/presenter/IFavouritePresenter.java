package com.pelsavik.netverse.favouriteapi.presenter;

import android.app.Activity;

/**
 * Presenter interface to act on Favourite API calls.
 */
public interface IFavouritePresenter {

  /**
   * Add to favourite api request.
   *
   * @param activity the activity
   * @param slug the slug
   */
  void addToFavouriteApiRequest(Activity activity, int slug);

  /**
   * Remove from favourite api request.
   *
   * @param activity the activity
   * @param slug the slug
   */
  void removeFromFavouriteApiRequest(Activity activity, int slug);

}
