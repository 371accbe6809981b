package com.pelsavik.netverse.favouriteapi.model;

import android.app.Activity;

/**
 * Model interface to act on Favourite API calls.
 */
public interface IFavouriteModel {

  /**
   * Adds to favourite.
   *
   * @param activity the activity
   * @param slug the slug
   */
  void addToFavouriteApi(Activity activity, int slug);

  /**
   * Removes from favourite.
   *
   * @param activity the activity
   * @param slug the slug
   */
  void removeFromFavouriteApi(Activity activity, int slug);

}
