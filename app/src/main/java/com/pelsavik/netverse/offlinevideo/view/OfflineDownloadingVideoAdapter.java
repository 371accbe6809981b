/*
 * Binds the rows of videos that are still downloading, queued, interrupted or finished, and keeps
 * the row being downloaded in step with progress broadcasts. onBindViewHolder sets each row's
 * views from its DownloadVideo flags. For an item flagged as in progress, it also records the
 * index in positionVal and hooks a MyBroadRequestReceiver to the download actions. The receiver
 * sends progress to updateProgress and failure to updateDownloadIncomplete; on completion or a
 * started download it hides the progress views, unregisters and asks the host to reload through
 * LoadData. Deletes and retries go back to the host through DeleteFromDatabase and LoadData, and
 * the adapter holds a single receiver in the receiver field.
 */
package com.pelsavik.netverse.offlinevideo.view;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.app.AppController;
import com.pelsavik.netverse.app.Logger;
import com.pelsavik.netverse.app.Utils;
import com.pelsavik.netverse.detailpage.view.DetailPageActivity;
import com.pelsavik.netverse.localdb.AppDatabase;
import com.pelsavik.netverse.localdb.DownloadVideo;

import java.util.List;

public class OfflineDownloadingVideoAdapter extends RecyclerView.Adapter<OfflineDownloadingVideoAdapter.OfflineVideoHolder> {
    private Context context;
    /**
     * Backing list indexed by adapter position, kept as the list passed in; both binds and
     * receiver callbacks look entries up in it by index when they run.
     */
    private List<DownloadVideo> offlineVideoResult;
    private final LoadData loadData;
    /**
     * Last progress value read from a broadcast; reset to 0 when a download fails.
     */
    private float progressStatusUpload;
    private int progressInt;
    private MyBroadRequestReceiver receiver;
    public final Activity activity;
    /**
     * Index of the row whose download is tracked, or -1 when none; updateProgress and the
     * completion branch act on item flags only when the receiver's position equals it.
     */
    private int positionVal = -1;
    private DeleteFromDatabase deleteFromDatabase;
    public OfflineDownloadingVideoAdapter(Activity activity, Context context, List<DownloadVideo> offlineVideoResult, DeleteFromDatabase deleteFromDatabase, LoadData loadData){
        this.deleteFromDatabase = deleteFromDatabase;
        this.activity =  activity;
        this.context = context;
        this.offlineVideoResult = offlineVideoResult;
        this.loadData = loadData;
    }

    /**
     * Opens the detail page for the row at position in downloaded mode, passing its video id and
     * poster image under keys taken from string resources.
     */
    private void downloaded(int position) {
        Intent intent = new Intent(context, DetailPageActivity.class);
        intent.putExtra(context.getResources().getString(R.string.videoId), offlineVideoResult.get(position).getVideoId());
        intent.putExtra(context.getResources().getString(R.string.downloaded), true);
        intent.putExtra(context.getResources().getString(R.string.posterImage), offlineVideoResult.get(position).getPosterImage());
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return offlineVideoResult.size();
    }

    @Override
    public OfflineVideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.offline_video_download_item, parent, false);
        return new OfflineVideoHolder(view);
    }

    @Override
    public void onBindViewHolder(OfflineVideoHolder holder, int position) {
        holder.videoTitle.setText(offlineVideoResult.get(position).getVideoTitle());
        // Tints the indeterminate spinner with the primary color, done on every bind since holders
        // are reused.
        holder.progressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
        Utils.glideLoadImage(context, offlineVideoResult.get(position).getThumbImage(), holder.videoThumb);
        // The listeners capture position as it was at bind time, so a click reads whatever item
        // sits at that index in the list when clicked.
        holder.deleteOfflineVideo.setOnClickListener(v -> {
            // Finished items go to the host with downloadedVideo true, all others with false, and
            // the row's holder is passed along in each case.
            if(offlineVideoResult.get(position).isDownload()){
                deleteFromDatabase.removeDownloadedVideoFromList(offlineVideoResult.get(position).getVideoId(), offlineVideoResult.get(position).getVideoUrl(), offlineVideoResult.get(position).getVideoTitle(), true, holder);
            }else{
                if(AppDatabase.getAppDatabase(context).videoDao().loadVideo(offlineVideoResult.get(position).getVideoId(), AppController.getIntegerPreferences("user_id", 0)) != null){
                    deleteFromDatabase.removeDownloadedVideoFromList(offlineVideoResult.get(position).getVideoId(), offlineVideoResult.get(position).getVideoUrl(), offlineVideoResult.get(position).getVideoTitle(), false, holder);
                }else{
                    deleteFromDatabase.removeDownloadedVideoFromList(offlineVideoResult.get(position).getVideoId(), offlineVideoResult.get(position).getVideoUrl(), offlineVideoResult.get(position).getVideoTitle(), false, holder);
                }
            }

        });
        // One receiver instance is registered with four filters. A single unregisterReceiver call
        // removes all of its registrations.
        if (offlineVideoResult.get(position).isDownloadProgress()) {
            // Only one row is tracked: binding a later in-progress row overwrites positionVal and
            // replaces the receiver, so the earlier row stops getting updates.
            positionVal = position;
            // The previous receiver is dropped first so its registrations stop writing into a
            // holder that may since have been reused.
            if (receiver != null) unregisterBroadcastReceiver(receiver);
            receiver = new MyBroadRequestReceiver(holder, position);
            context.registerReceiver(receiver, new IntentFilter("progress_update"));
            context.registerReceiver(receiver, new IntentFilter("download_complete"));
            context.registerReceiver(receiver, new IntentFilter("download_incomplete"));
            // Unregistering the old receiver also dropped the download_started hook of any
            // interrupted row bound before this one.
            context.registerReceiver(receiver, new IntentFilter("download_started"));
        }
        // Progress views start hidden on every bind; only updateProgress makes them visible again.
        holder.progressBar.setVisibility(View.GONE);
        holder.progressText.setVisibility(View.GONE);
        // Interrupted rows show the retry button and the overlay view.
        if(offlineVideoResult.get(position).isInterrupted()){
            holder.retryButton.setVisibility(View.VISIBLE);
            holder.overlay.setVisibility(View.VISIBLE);
            holder.retryButton.setOnClickListener(v -> {

                // Retry resumes the download only when the network check returns true.
                if(Utils.checkNetworkAndShowDialog(context)){
                    loadData.resumeDownload(offlineVideoResult.get(position).getVideoId());

                }
            });
            // A receiver is created only when none exists; otherwise the current one, tied to its
            // own holder and position, also gets the download_started filter.
            if (receiver == null) receiver = new MyBroadRequestReceiver(holder, position);
            context.registerReceiver(receiver, new IntentFilter("download_started"));
        }else{
            holder.retryButton.setVisibility(View.GONE);
            holder.overlay.setVisibility(View.GONE);
        }
        // tvButton marks queued items; its visibility is set both ways on every bind because
        // holders are recycled.
        if(offlineVideoResult.get(position).isVideoQueued()){
            holder.tvButton.setVisibility(View.VISIBLE);
        }else{
            holder.tvButton.setVisibility(View.GONE);
        }
        // Only finished items get a row click that opens the detail page.
        if(offlineVideoResult.get(position).isDownload()){
            holder.parentLayout.setOnClickListener(v -> downloaded(position));
        }

    }

    /**
     * Receives the download broadcasts for one row, keeping the holder and position it was created
     * with so updates go to that row's views.
     */
    public class MyBroadRequestReceiver extends BroadcastReceiver{
        public final OfflineVideoHolder holder;
        public final int position;
        public MyBroadRequestReceiver(OfflineVideoHolder holder, int position) {
            this.holder =holder;
            this.position = position;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Actions are compared case-insensitively; each handled action has its own branch and
            // any other action is ignored.
            if (intent.getAction().equalsIgnoreCase("progress_update")) {
                updateProgress(holder, intent, position);
                // get download progress percentage

            } else if (intent.getAction().equalsIgnoreCase("download_complete")) {
                String message = intent.getStringExtra("message");
                holder.tvButton.setVisibility(View.GONE);
                holder.progressBar.setVisibility(View.GONE);
                holder.progressText.setVisibility(View.GONE);
                // The item is marked finished and no longer in progress only if this receiver's
                // row is still the tracked one.
                if(positionVal == position){
                    offlineVideoResult.get(position).setDownload(true);
                    offlineVideoResult.get(position).setDownloadProgress(false);
                }
                Logger.showShortMessage(context, message);
                // Unregisters the current receiver field, which after later binds may be a
                // different instance from this one.
                unregisterBroadcastReceiver(receiver);
                loadData.loadData();

            } else if (intent.getAction().equalsIgnoreCase("download_incomplete")){
                updateDownloadIncomplete(holder, intent);
            }else if (intent.getAction().equalsIgnoreCase(context.getString(R.string.download_started))) {
                holder.progressBar.setVisibility(View.GONE);
                holder.progressText.setVisibility(View.GONE);
                unregisterBroadcastReceiver(receiver);
                loadData.loadData();
            }

        }
    }

    /**
     * Handles download_incomplete: leaves the row in the same retry state onBindViewHolder gives
     * an interrupted item, shows the broadcast's message, then unregisters and asks the host to
     * reload.
     */
    private void updateDownloadIncomplete(OfflineVideoHolder holder, Intent intent){
        String message = intent.getStringExtra("message");
        holder.retryButton.setVisibility(View.VISIBLE);
        holder.overlay.setVisibility(View.VISIBLE);
        holder.progressBar.setVisibility(View.GONE);
        holder.progressText.setVisibility(View.GONE);
        Logger.showShortMessage(context, message);
        progressStatusUpload = 0;
        unregisterBroadcastReceiver(receiver);
        loadData.loadData();
    }

    /**
     * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered,
     * which can happen because several paths unregister the same receiver; the exception is logged
     * and swallowed so repeated calls do not crash.
     */
    private void unregisterBroadcastReceiver(MyBroadRequestReceiver receiver){
        try{
            context.unregisterReceiver(receiver);
        }catch (Exception e){
            Logger.logError(e);
        }
    }

    /**
     * Shows or hides the progress views by item flags only for the tracked row, then writes the
     * broadcast's percentage into the holder whatever the row.
     */
    private void updateProgress(final OfflineVideoHolder holder, Intent intent, int position){
        if(positionVal == position){
            if(offlineVideoResult.get(position).isInterrupted()){
                holder.overlay.setVisibility(View.VISIBLE);
                holder.retryButton.setVisibility(View.VISIBLE);
            }
            if(offlineVideoResult.get(position).isDownloadProgress()){
                holder.progressBar.setVisibility(View.VISIBLE);
                holder.progressText.setVisibility(View.VISIBLE);
            }else{
                holder.progressBar.setVisibility(View.GONE);
                holder.progressText.setVisibility(View.GONE);
            }
        }

        // A missing progress extra reads as 0; the float is truncated for display, so 42.9 gives
        // progressInt 42 and the label 42%.
        progressStatusUpload = intent.getFloatExtra("progress", 0);
        progressInt = (int) progressStatusUpload;
        // updating the label with amount downloaded
        if (progressStatusUpload >= 100.0) {
            holder.progressBar.setProgress(100);
            holder.progressBar.setVisibility(View.GONE);
            holder.progressText.setVisibility(View.GONE);
            holder.progressText.setText("100%");

        } else {
            holder.progressBar.setProgress(progressInt);
            holder.progressBar.setVisibility(View.VISIBLE);
            holder.progressText.setVisibility(View.VISIBLE);
            holder.progressText.setText(progressInt + "%");
        }
    }

    /**
     * Called from outside to stop tracking a row: hides its progress, unregisters, resets
     * positionVal to -1, then registers the same receiver again for download_started only, so only
     * a started download will reach it.
     */
    public void clearProgress(OfflineVideoHolder holder){
        holder.progressBar.setVisibility(View.GONE);
        holder.progressText.setVisibility(View.GONE);
        unregisterBroadcastReceiver(receiver);
        positionVal = -1;
        context.registerReceiver(receiver, new IntentFilter("download_started"));
    }

    /**
     * Caches the row's views once per inflated item so binds avoid repeated findViewById calls.
     */
    public class OfflineVideoHolder extends RecyclerView.ViewHolder{
        private ImageView videoThumb;
        private TextView videoTitle;
        private ImageView deleteOfflineVideo;
        private final ProgressBar progressBar;
        private final TextView tvButton;
        private TextView progressText;
        private final ImageView retryButton;
        private final View overlay;
        private FrameLayout parentLayout;
        public OfflineVideoHolder(View itemView) {
            super(itemView);
            videoThumb = itemView.findViewById(R.id.video_thumb);
            videoTitle = itemView.findViewById(R.id.video_title);
            deleteOfflineVideo = itemView.findViewById(R.id.delete_offline_video);
            progressBar = itemView.findViewById(R.id.progressBar);
            tvButton = itemView.findViewById(R.id.tvButton);
            progressText = itemView.findViewById(R.id.progressText);
            retryButton = itemView.findViewById(R.id.retry_button);
            overlay = itemView.findViewById(R.id.overlay);
            parentLayout = itemView.findViewById(R.id.parentLayout);
        }
    }

    /**
     * Implemented by the host to delete a row's video; downloadedVideo tells whether the item had
     * finished, and the row's holder is passed with it.
     */
    public interface DeleteFromDatabase{
        void removeDownloadedVideoFromList(int videoId, String videoUrl, String videoTitle, boolean downloadedVideo, OfflineVideoHolder holder);
    }

    /**
     * Host callbacks: loadData follows each completion, failure or start broadcast, and
     * resumeDownload comes from the retry button.
     */
    public interface LoadData{
        void loadData();
        void resumeDownload(int videoId);
        void pauseDownload(int videoId);
    }
}
