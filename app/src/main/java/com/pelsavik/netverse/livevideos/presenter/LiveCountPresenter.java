/*
 * Relays a live count request from LiveDemoWebrtcFragment to LiveCountModel and passes the
 * response straight back to that fragment. The model is built with this presenter as its callback,
 * so results arrive through getCountResponse.
 */
package com.pelsavik.netverse.livevideos.presenter;

import com.pelsavik.netverse.livevideos.model.LiveCountModel;
import com.pelsavik.netverse.livevideos.view.LiveDemoWebrtcFragment;
import com.pelsavik.netverse.model.LiveCountResponse;

import retrofit2.Response;

public class LiveCountPresenter implements ILiveCountPresenter, ILiveCountResponse {
    private LiveCountModel iLiveCountModel;
    public final LiveDemoWebrtcFragment liveDemoFragment;

    public LiveCountPresenter(LiveDemoWebrtcFragment liveDemoFragment) {
        this.liveDemoFragment = liveDemoFragment;
        // The model receives this presenter as its ILiveCountResponse callback.
        this.iLiveCountModel = new LiveCountModel(this);
    }

    @Override
    public void getCountResponse(Response<LiveCountResponse> liveCountResponse) {
        // The Retrofit response is passed on unchanged; status and body checks are left to the
        // fragment.
        liveDemoFragment.getLiveCountResponse(liveCountResponse);
    }

    @Override
    public void onGetLiveCount(String liveId) {
        iLiveCountModel.getLiveCountApiCall(liveId);
    }
}
