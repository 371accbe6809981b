/*
 * Contract for fetching a page of favourites and removing one favourite by id.
 */
package com.pelsavik.netverse.myfavourites.model;

import android.app.Activity;
import android.content.Context;

public interface IMyFavouritesModel {


    void onGetFavourite(Activity activity, int page);

    void removeFromFavourite(Context context, int position, int id);

}
