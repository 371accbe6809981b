/*
 * Callback asking to favourite (true) or unfavourite (false) a video by id.
 */
package com.pelsavik.netverse.interfaces;

public interface FavouriteVideo {
    void favouriteOrUnfavouriteVideos(int videoId, boolean isFavourite);
}
