/*
 * Callback that receives the raw Retrofit response of a live count request once the model has it.
 */
package com.pelsavik.netverse.livevideos.presenter;

import com.pelsavik.netverse.model.LiveCountResponse;

import retrofit2.Response;

public interface ILiveCountResponse {
    void getCountResponse(Response<LiveCountResponse> liveCountResponse);
}
