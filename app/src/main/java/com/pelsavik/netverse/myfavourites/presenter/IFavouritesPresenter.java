/*
 * Entry points a screen calls to load favourites pages or remove an entry.
 */
package com.pelsavik.netverse.myfavourites.presenter;

import android.app.Activity;
import android.content.Context;

public interface IFavouritesPresenter {

    void onGetFavouriteList(Activity activity,int page);

    void onRemoveFromFavouriteList(Context context, int position, int id);
}
