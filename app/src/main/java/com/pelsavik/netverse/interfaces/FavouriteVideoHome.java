/*
 * Favourite callback like FavouriteVideo that also passes the item's list position.
 */
package com.pelsavik.netverse.interfaces;

public interface FavouriteVideoHome {
    void favouriteOrUnfavouriteVideos(int videoId, boolean isFavourite, int position);
}
