/*
 * Activity that shows the current user's downloaded videos in a grid and lets them be deleted one
 * at a time or all together. OfflineVideoPresenter loads the list and calls back
 * getOfflineVideoList, which installs a fresh OfflineVideoAdapter or shows the empty view. Deletes
 * go straight to VideoDao for the user id kept in preferences, and each is followed by another
 * presenter load so the screen matches the database. The list is loaded in onCreate and again in
 * every onResume, so the first start loads it twice.
 */
package com.pelsavik.netverse.offlinevideo.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.app.AppController;
import com.pelsavik.netverse.app.Utils;
import com.pelsavik.netverse.localdb.AppDatabase;
import com.pelsavik.netverse.localdb.DownloadVideo;
import com.pelsavik.netverse.localdb.VideoDao;
import com.pelsavik.netverse.offlinevideo.presenter.OfflineVideoPresenter;
import com.pelsavik.netverse.views.GridSpaceItemDecoration;

import java.util.List;

public class OfflineVideoFragment extends Activity implements IOfflineVideoView, OfflineVideoAdapter.DeleteFromDatabase {
    private OfflineVideoPresenter offlineVideoPresenter;
    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.notification_page)
    RecyclerView offlineVideoList;
    @BindView(R.id.close_scr)
    ImageView backIv;
    @BindView(R.id.btnClearAll)
    Button btnClearAll;
    @BindView(R.id.empty_list_item)
    TextView emptyListItem;
    @BindView(R.id.empty_view)
    View emptyView;
    @BindView(R.id.empty_message)
    TextView emptyMessage;

    @Override
    public void getOfflineVideoList(List<DownloadVideo> videoResultList) {
        // A new adapter is built for every result instead of updating the old one; Clear All is
        // shown only when there is something to clear.
        if(!videoResultList.isEmpty()) {
            OfflineVideoAdapter offlineVideoAdapter = new OfflineVideoAdapter(this, this, videoResultList, this);
            offlineVideoList.setAdapter(offlineVideoAdapter);
            emptyView.setVisibility(View.GONE);
            offlineVideoList.setVisibility(View.VISIBLE);
            btnClearAll.setVisibility(View.VISIBLE);
        }else{
            // An empty list hides the grid and Clear All and shows the empty view with the
            // no-video message.
            emptyView.setVisibility(View.VISIBLE);
            emptyMessage.setText(R.string.no_video_available);
            offlineVideoList.setVisibility(View.GONE);
            btnClearAll.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.close_scr)
    public void onBackPress(){
        onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is chosen before setContentView because setTheme only affects views inflated
        // after it.
        if (Utils.isDarkThemeEnabled()){
            setAppTheme(R.style.AppThemeDark);
        }else{
            setAppTheme(R.style.AppThemeLight);
        }
        setContentView(R.layout.activity_notification);
        // ButterKnife.bind must come after setContentView so the bound ids exist in the inflated
        // layout.
        ButterKnife.bind(this);
        toolbarTitle.setText(getString(R.string.offline_video_text));
         // The same span count feeds the layout manager and the spacing decoration so the gaps
         // match the columns.
         int gridCount = Utils.setSpanCount(this);
         GridLayoutManager mLayoutManager = new GridLayoutManager(this, gridCount);
         int spacing = getResources().getDimensionPixelSize(R.dimen.grid_space);
         offlineVideoList.addItemDecoration(new GridSpaceItemDecoration(gridCount, spacing, true, 0));
         offlineVideoList.setLayoutManager(mLayoutManager);
         offlineVideoPresenter = new OfflineVideoPresenter(this);
         offlineVideoPresenter.getAllOfflineVideoList(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the screen returns to the foreground, picking up downloads that
        // finished or were removed while it was away.
        offlineVideoPresenter.getAllOfflineVideoList(this);
    }

    /**
     * Removes every downloaded video of the current user as the row's delete does, then reloads
     * the list once.
     */
    @OnClick(R.id.btnClearAll)
    public void onClearAll() {
        // The user id defaults to 0 when no preference is stored, matching the single-row delete.
        int userId = AppController.getIntegerPreferences("user_id", 0);
        VideoDao videoDao = AppDatabase.getAppDatabase(this).videoDao();
        // Each video is deleted by id for this user; when the user has none, the loop is skipped
        // and the load still runs, showing the empty view.
        for (DownloadVideo video : videoDao.loadAllByIds(userId)) {
            videoDao.deleteVideoBasedId(video.getVideoId(), userId);
        }
        offlineVideoPresenter.getAllOfflineVideoList(this);
    }

    @Override
    public void removeDownloadedVideoFromList(int videoId, String videoUrl, String videoTitle) {
        // Deletes only the database row for this video and user, then reloads so the grid drops
        // the item.
        int userId = AppController.getIntegerPreferences("user_id", 0);
        AppDatabase.getAppDatabase(this)
                .videoDao()
                .deleteVideoBasedId(videoId, userId);
        offlineVideoPresenter.getAllOfflineVideoList(this);
    }

    /**
     * Wraps setTheme, so it has to run before setContentView to restyle the screen.
     */
    public void setAppTheme(@StyleRes int style) {
        setTheme(style);
    }

    @Override
    public void getOfflineVideoDownloadingList(List<DownloadVideo> videoResultList) {

    }
}
