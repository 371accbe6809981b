/*
 * Reads the current user's offline video rows from the local Room database and passes each result
 * straight to the presenter.
 */
package com.pelsavik.netverse.offlinevideo.model;

import android.app.Activity;

import com.pelsavik.netverse.app.AppController;
import com.pelsavik.netverse.localdb.AppDatabase;
import com.pelsavik.netverse.localdb.DownloadVideo;
import com.pelsavik.netverse.offlinevideo.presenter.OfflineVideoPresenter;

import java.util.List;

public class OfflineVideoModel implements IOfflineVideoModel {
    /**
     * Receives every query result; this class returns nothing itself.
     */
    public final OfflineVideoPresenter presenter;

    public OfflineVideoModel(OfflineVideoPresenter offlineVideoPresenter) {
        presenter = offlineVideoPresenter;
    }

    @Override
    public void getAllOfflineVideoDownloadingList(Activity activity) {
        // The user id comes from preferences and is 0 when none is stored; that 0 is then used in
        // the query.
        int userId = AppController.getIntegerPreferences("user_id", 0);
        // The DAO returns the list directly, so the query finishes on the calling thread before
        // the presenter is called.
        List<DownloadVideo> downloadVideoList = AppDatabase.getAppDatabase(activity).videoDao().listOfflineVideos(userId);
        presenter.showOfflineVideoDownloadingList(downloadVideoList);
    }


    @Override
    public void getAllOfflineVideoList(Activity activity) {
        int userId = AppController.getIntegerPreferences("user_id", 0);
        // Same flow as above, but uses the DAO's loadAllByIds query for the same user id.
        List<DownloadVideo> downloadVideoList = AppDatabase.getAppDatabase(activity).videoDao().loadAllByIds(userId);
        presenter.showOfflineVideoList(downloadVideoList);
    }
}
