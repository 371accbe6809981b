/*
 * Declares a Retrofit call that fetches broadcast statistics for one live stream, whose id fills
 * the stream_id path segment.
 */
package com.pelsavik.netverse.server;

import com.pelsavik.netverse.model.LiveCountResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface ILiveCountService {
    @GET("rest/v2/broadcasts/{stream_id}/broadcast-statistics")
    Call<LiveCountResponse> getLiveCount(@Path("stream_id") String liveStremId);



}
