/*
 * Shows the videos in the downloading list and lets the user pause, resume or delete them.
 * onCreate binds views, builds the presenter and adapter around one shared list, then requests the
 * first load. getOfflineVideoDownloadingList refills that list and switches between the
 * RecyclerView and an empty view. The adapter reaches this activity through the DeleteFromDatabase
 * and LoadData callbacks. Each action writes to the local database under the stored user id, then
 * asks the presenter for the list again, so the screen follows the database rather than tracking
 * status itself.
 */
package com.pelsavik.netverse.offlinevideo.view;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.exoplayer2.offline.DownloadManager;
import com.pelsavik.netverse.R;
import com.pelsavik.netverse.app.AppController;
import com.pelsavik.netverse.app.Utils;
import com.pelsavik.netverse.localdb.AppDatabase;
import com.pelsavik.netverse.localdb.DownloadVideo;
import com.pelsavik.netverse.offlinevideo.presenter.OfflineVideoPresenter;

import java.util.ArrayList;
import java.util.List;

public class OfflineDownloadingActivity extends AppCompatActivity implements IOfflineVideoView, OfflineDownloadingVideoAdapter.DeleteFromDatabase, OfflineDownloadingVideoAdapter.LoadData {
    private OfflineDownloadingVideoAdapter offlineVideo;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    /**
     * Backing list handed to the adapter in onCreate; later results are written into this same
     * object rather than into a new list.
     */
    public ArrayList videoList;
    /**
     * Built with this activity as its view; every refresh of the screen is requested through it.
     */
    private OfflineVideoPresenter offlineVideoPresenterDownloading;
    private DownloadManager downloadManager;

    @BindView(R.id.offline_video_downloading_list)
    RecyclerView offlineVideoDownloadingList;

    @BindView(R.id.empty_view)
    View emptyView;

    @BindView(R.id.iv_left)
    ImageView backIv;

    @BindView(R.id.empty_list_item)
    TextView emptyListItem;

    @BindView(R.id.empty_list_message)
    TextView emptyMessage;

    @BindView(R.id.btn_clear_all)
    Button btnClearAll;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme has to be applied before setContentView inflates the layout, otherwise the
        // views are styled with the activity's default theme.
        if(Utils.isDarkThemeEnabled()) {
            setAppTheme(R.style.AppThemeDarkNoActionBar);
        } else {
            setAppTheme(R.style.AppThemeLightNoActionBar);
        }
        setContentView(R.layout.activity_offline_downloading);
        // Fills the @BindView fields; every view field used below is null until this runs.
        ButterKnife.bind(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        toolbarTitle.setText(getString(R.string.text_downloading));
        offlineVideoDownloadingList.setLayoutManager(layoutManager);
        offlineVideoPresenterDownloading = new OfflineVideoPresenter(OfflineDownloadingActivity.this);
        videoList = new ArrayList();
        // The activity is passed in four places because it implements both adapter callback
        // interfaces, so the adapter can reach it for deletes and reloads.
        offlineVideo = new OfflineDownloadingVideoAdapter(OfflineDownloadingActivity.this, OfflineDownloadingActivity.this, videoList, this, this);
        offlineVideoDownloadingList.setAdapter(offlineVideo);

        // The first load is requested only after the adapter is attached, so there is somewhere to
        // show a result.
        offlineVideoPresenterDownloading.getOfflineVideoDownloadingList(this);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @OnClick(R.id.iv_left)
    public void onBackPress() {
        onBackPressed();
    }

    /**
     * Left empty because this screen shows only the downloading list.
     */
    @Override
    public void getOfflineVideoList(List<DownloadVideo> downloadVideoList) {

    }

    /**
     * Clearing first makes each call replace the rows instead of appending: 3 shown rows followed
     * by a result of 2 leaves exactly 2. An empty result hides the RecyclerView and shows the
     * empty view with the downloading-specific message.
     */
    @Override
    public void getOfflineVideoDownloadingList(List<DownloadVideo> downloadVideoList) {
        videoList.clear();
        if(!downloadVideoList.isEmpty()) {
            videoList.addAll(downloadVideoList);
            offlineVideo.notifyDataSetChanged();
            emptyView.setVisibility(View.GONE);
            offlineVideoDownloadingList.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
            emptyMessage.setText(R.string.empty_downloading_message);
            offlineVideoDownloadingList.setVisibility(View.GONE);
        }
    }

    /**
     * Asks for confirmation in a dialog before removing a row; the delete action uses videoId and
     * holder.
     */
    @Override
    public void removeDownloadedVideoFromList(int videoId,
                                              String title,
                                              String fileName,
                                              boolean isDownloaded,
                                              OfflineDownloadingVideoAdapter.OfflineVideoHolder holder)
    {
        Dialog deleteDialog = new Dialog(this);
        deleteDialog.setContentView(R.layout.popup_delete_old_password);
        deleteDialog.show();
        TextView deleteBtn = deleteDialog.findViewById(R.id.btnDelete);
        TextView cancelBtn = deleteDialog.findViewById(R.id.btnCancel);
        TextView deleteText = deleteDialog.findViewById(R.id.tvInformation);
        // Replaces the layout's information text with the message for deleting a download.
        deleteText.setText(R.string.delete_downloading_video_message);
        deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The user id is read at click time, with 0 used when none is stored; the row is
                // matched on both video id and user id.
                int userId = AppController.getIntegerPreferences("user_id", 0);
                AppDatabase.getAppDatabase(OfflineDownloadingActivity.this)
                        .videoDao()
                        .deleteVideoBasedId(videoId, userId);
                // The tapped row's progress is reset first, then the list is requested again so
                // the deleted entry disappears.
                offlineVideo.clearProgress(holder);
                offlineVideoPresenterDownloading.getOfflineVideoDownloadingList(OfflineDownloadingActivity.this);
                deleteDialog.dismiss();
            }
        });

        // Cancel only closes the dialog; nothing is written.
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteDialog.dismiss();
            }
        });
    }

    /**
     * Marks the video paused in the database for the current user, then reloads so the row
     * reflects the new status.
     */
    @Override
    public void pauseDownload(int videoId) {
        int userId = AppController.getIntegerPreferences("user_id", 0);
        AppDatabase.getAppDatabase(this)
                .videoDao()
                .updatePauseStatus(videoId, userId);
        offlineVideoPresenterDownloading.getOfflineVideoDownloadingList(this);
    }

    /**
     * Counterpart of pauseDownload: writes the resumed status for the same video and user, then
     * reloads the list.
     */
    @Override
    public void resumeDownload(int videoId) {
        int userId = AppController.getIntegerPreferences("user_id", 0);
        AppDatabase.getAppDatabase(this)
                .videoDao()
                .updateResumeStatus(videoId, userId);
        offlineVideoPresenterDownloading.getOfflineVideoDownloadingList(this);
    }

    public void setAppTheme(@StyleRes int theme) {
        setTheme(theme);
    }

    /**
     * Reload hook the adapter can call; it repeats the presenter request made in onCreate.
     */
    @Override
    public void loadData() {
        offlineVideoPresenterDownloading.getOfflineVideoDownloadingList(this);
    }

    /**
     * Declared final, so subclasses cannot override onStop.
     */
    @Override
    public final void onStop() {
        super.onStop();
    }
}
