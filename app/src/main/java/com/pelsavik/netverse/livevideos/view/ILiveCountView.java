/*
 * Passes the fetched live watch-count Retrofit response back to the view that shows it.
 */
package com.pelsavik.netverse.livevideos.view;

import com.pelsavik.netverse.model.LiveCountResponse;

import retrofit2.Response;

public interface ILiveCountView {
    void getLiveCountResponse(Response<LiveCountResponse> response);
}
