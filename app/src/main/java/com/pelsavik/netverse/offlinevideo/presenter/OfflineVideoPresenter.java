/*
 * Passes view requests on to OfflineVideoModel and returns its database results to the view. The
 * data path is view to presenter to model, then back through the show methods.
 */
package com.pelsavik.netverse.offlinevideo.presenter;

import android.app.Activity;

import com.pelsavik.netverse.localdb.DownloadVideo;
import com.pelsavik.netverse.offlinevideo.model.OfflineVideoModel;
import com.pelsavik.netverse.offlinevideo.view.IOfflineVideoView;

import java.util.List;

public class OfflineVideoPresenter implements IOfflineVideoPresenter {
    private IOfflineVideoView iOfflineVideoView;
    /**
     * Created in the constructor with this presenter, so the model and presenter refer to each
     * other and the model can call back.
     */
    private OfflineVideoModel offlineVideoModel;

    public OfflineVideoPresenter(IOfflineVideoView view) {
        this.iOfflineVideoView = view;
        offlineVideoModel = new OfflineVideoModel(this);
    }


    @Override
    public void getAllOfflineVideoList(Activity activity) {
        offlineVideoModel.getAllOfflineVideoList(activity);
    }

    @Override
    public void getOfflineVideoDownloadingList(Activity activity) {
        offlineVideoModel.getAllOfflineVideoDownloadingList(activity);
    }

    @Override
    public void showOfflineVideoDownloadingList(List<DownloadVideo> downloadVideoList) {
        // Forwards the list unchanged to the view's getOfflineVideoDownloadingList callback.
        iOfflineVideoView.getOfflineVideoDownloadingList(downloadVideoList);
    }


    @Override
    public void showOfflineVideoList(List<DownloadVideo> downloadVideoList) {
        // Forwards the list unchanged to the view's getOfflineVideoList callback.
        iOfflineVideoView.getOfflineVideoList(downloadVideoList);
    }
}
