/*
 * Shows finished offline videos as rows with a thumbnail and title. Tapping a row opens the detail
 * page in downloaded mode. The delete icon hands the item's id, URL and title to the host through
 * DeleteFromDatabase, which owns the deletion and any reload. The list passed in is read directly
 * on every bind, and OfflineVideoFragment installs a new adapter after each change.
 */
package com.pelsavik.netverse.offlinevideo.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.app.Utils;
import com.pelsavik.netverse.detailpage.view.DetailPageActivity;
import com.pelsavik.netverse.localdb.DownloadVideo;

import java.util.List;

public class OfflineVideoAdapter extends RecyclerView.Adapter<OfflineVideoAdapter.OfflineVideoHolder> {
    private Context context;
    private List<DownloadVideo> offlineVideoResult;
    public final Activity activity;
    private DeleteFromDatabase deleteFromDatabase;
    public OfflineVideoAdapter(Activity activity, Context context, List<DownloadVideo> offlineVideoResult, DeleteFromDatabase deleteFromDatabase){
        this.deleteFromDatabase = deleteFromDatabase;
        this.activity =  activity;
        this.context = context;
        this.offlineVideoResult = offlineVideoResult;
    }

    /**
     * Builds the detail intent with the video id, a downloaded flag of true and the poster image,
     * each keyed by a string resource.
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
        // Inflates offline_video_item without attaching it, since RecyclerView adds the row view
        // itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.offline_video_item, parent, false);
        return new OfflineVideoHolder(view);
    }

    @Override
    public void onBindViewHolder(OfflineVideoHolder holder, int position) {
        holder.videoTitle.setText(offlineVideoResult.get(position).getVideoTitle());
        Utils.glideLoadImage(context, offlineVideoResult.get(position).getThumbImage(), holder.videoThumb);
        // Both listeners capture position at bind time and read the item at that index when
        // clicked.
        holder.parentLayout.setOnClickListener(v -> downloaded(position));
        holder.deleteOfflineVideo.setOnClickListener(v ->
                deleteFromDatabase.removeDownloadedVideoFromList(offlineVideoResult.get(position).getVideoId(), offlineVideoResult.get(position).getVideoUrl(), offlineVideoResult.get(position).getVideoTitle()));

    }

    /**
     * Holds the row's views; its ids differ from the downloading row's layout, e.g. thumbnail and
     * delete_video.
     */
    public class OfflineVideoHolder extends RecyclerView.ViewHolder{
        private ImageView videoThumb;
        private TextView videoTitle;
        private ImageView deleteOfflineVideo;
        private RelativeLayout parentLayout;
        public OfflineVideoHolder(View itemView) {
            super(itemView);
            videoThumb = itemView.findViewById(R.id.thumbnail);
            videoTitle = itemView.findViewById(R.id.video_title);
            deleteOfflineVideo = itemView.findViewById(R.id.delete_video);
            parentLayout = itemView.findViewById(R.id.offline_parent_layout);
        }
    }

    /**
     * Implemented by the host; unlike the downloading adapter's interface, it gets no holder or
     * downloaded flag.
     */
    public interface DeleteFromDatabase{
        void removeDownloadedVideoFromList(int videoId, String videoUrl, String videoTitle);
    }
}
