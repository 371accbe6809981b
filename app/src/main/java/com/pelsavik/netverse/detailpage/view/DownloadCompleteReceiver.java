/*
 * Forwards DownloadManager broadcasts to the DetailPageHelper it was constructed with. For a
 * completed download it stores the id on that activity and runs the status query through
 * processDownload. For a notification click it stores the id and opens the cancel dialog from
 * Utils.
 */
package com.pelsavik.netverse.detailpage.view;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pelsavik.netverse.app.Utils;

class DownloadCompleteReceiver extends BroadcastReceiver {
    private final DetailPageHelper detailPage;

    public DownloadCompleteReceiver(DetailPageHelper detailPage) {
        this.detailPage = detailPage;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String downloadAction = intent.getAction();
        if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(downloadAction)) {
            // A missing id extra yields 0; the id is stored before processDownload reads it back.
            DetailPageHelper.setDownloadId(detailPage, intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0));
            DetailPageHelper.processDownload(detailPage, DetailPageHelper.getDownloadId(detailPage));
        } else if (DownloadManager.ACTION_NOTIFICATION_CLICKED.equals(downloadAction)) {
            DetailPageHelper.setDownloadId(detailPage, intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0));
            Utils.showCancelTransactionDialog(detailPage, detailPage.downloadManager);
        }
    }
}
