/*
 * Shows a playlist's videos as RecyclerView cards, each with a poster, title, favourite toggle and
 * overflow menu. A tap on the favourite toggle only reports the wanted change to the
 * FavouriteVideo callback. addToFavouriteVideo and removeFromFavouriteVideo store a pending video
 * id, and onBindViewHolder applies it to the matching item's isFavourite value, then resets it to
 * 0. The overflow menu receives the RemovePlaylistVideo callback so removals can be reported back.
 * Tapping a card opens NewDetailPageActivity for a result. The list is kept by reference, and its
 * items are changed in place.
 */
package com.pelsavik.netverse.playlistdetailpage.presenter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.app.Utils;
import com.pelsavik.netverse.detailpage.view.NewDetailPageActivity;
import com.pelsavik.netverse.interfaces.FavouriteVideo;
import com.pelsavik.netverse.model.PlaylistVideoData;

import java.util.List;

public class PlaylistDetailAdapter extends RecyclerView.Adapter<PlaylistDetailAdapter.PlaylistViewHolder> {
    private Activity activity;
    private final List<PlaylistVideoData> videoList;
    private final RemovePlaylistVideo removePlaylistVideo;
    private final String playlistTitle;
    public final LoadMoreListener loadMoreListener;
    private FavouriteVideo favouriteVideo;
    /**
     * These hold pending video ids, where 0 means none. Each holds only one id, so a second call
     * before a matching bind replaces the first. Because 0 means none, a video whose id is 0 is
     * never matched.
     */
    private int addFavouriteDetails = 0;
    private int removeFavouriteStatus = 0;

    public PlaylistDetailAdapter(Activity activity, List<PlaylistVideoData> videoList, LoadMoreListener loadMoreListener, FavouriteVideo favouriteVideo, RemovePlaylistVideo removePlaylistVideo,String playlistTitle) {
        this.activity = activity;
        this.videoList = videoList;
        this.loadMoreListener = loadMoreListener;
        this.favouriteVideo = favouriteVideo;
        this.removePlaylistVideo = removePlaylistVideo;
        this.playlistTitle=playlistTitle;
    }

    @NonNull
    @Override
    public PlaylistDetailAdapter.PlaylistViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view is inflated with attachToRoot set to false because RecyclerView attaches item
        // views itself.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_children_video_layout, parent, false);
        return new PlaylistDetailAdapter.PlaylistViewHolder(view);
    }

    // Stores the id of a video marked as favourite; applied on the next bind
    public void addToFavouriteVideo(int msgPos) {
        addFavouriteDetails = msgPos;
    }

    // Stores the id of a video removed from favourites; applied on the next bind
    public void removeFromFavouriteVideo(int pos) {
        removeFavouriteStatus = pos;
    }

    // Shows the given drawable as the favourite indicator
    public void favouriteStatusVideo(int text, AppCompatCheckedTextView appCompatCheckedTextView) {
        // text is a drawable resource id. It is drawn at its intrinsic size on the left of the
        // view, and the other sides are cleared.
        appCompatCheckedTextView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, text), null, null, null);
    }

    @Override
    public void onBindViewHolder(@NonNull final PlaylistDetailAdapter.PlaylistViewHolder holder, final int position) {
        // Items whose video is null get no binding at all, and none of the holder's views are
        // touched for them.
        if (videoList.get(position).getVideo() != null) {
            Utils.glideLoadImageTopCorners(activity,
                    videoList.get(position).getVideo().getPosterImage(),
                    holder.videoImage);
            // The premium label is hidden in both cases
            if (videoList.get(position).getVideo().getIsPremium() == 1) {
                holder.isPremiumText.setVisibility(View.GONE);
            } else {
                holder.isPremiumText.setVisibility(View.GONE);
            }

            // Changes the favourite status based on the id & modifies the 'isFavourite' value to '1'
            if (addFavouriteDetails != 0) {
                // Example: after addToFavouriteVideo(42), each bound row is checked. The row whose
                // video id is 42 gets isFavourite 1, and the pending id drops to 0, so later rows
                // skip the check. If no bound row has id 42, the id stays pending for later binds.
                if (addFavouriteDetails == videoList.get(position).getVideo().getId()) {
                    videoList.get(position).getVideo().setIsFavourite(1);
                    addFavouriteDetails = 0;
                }
            }
            // Changes the favourite status based on the id & modifies the 'isFavourite' value to '0'
            if (removeFavouriteStatus != 0) {
                if (removeFavouriteStatus == videoList.get(position).getVideo().getId()) {
                    videoList.get(position).getVideo().setIsFavourite(0);
                    removeFavouriteStatus = 0;
                }
            }

            holder.videoText.setText(videoList.get(position).getVideo().getTitle());
            // The listener captures the position from this bind, so the popup receives the index
            // and item the row had when it was bound.
            holder.viewMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Utils.showPopUpMenu(activity, holder.viewMore,
                            videoList.get(position).getVideo(), true, removePlaylistVideo, videoList.get(position).getPlaylistId(), position);
                }
            });

            // isFavourite 0 shows ic_unchecked, and any other value shows ic_checked.
            if (videoList.get(position).getVideo().getIsFavourite() == 0)
                favouriteStatusVideo(R.drawable.ic_unchecked, holder.favouriteStatus);
            else favouriteStatusVideo(R.drawable.ic_checked, holder.favouriteStatus);
            holder.favouriteStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tap asks the callback for the opposite state: true to add and false to
                    // remove. The icon is not changed here and only updates on a later bind.
                    if (videoList.get(position).getVideo().getIsFavourite() == 0)
                        favouriteVideo.favouriteOrUnfavouriteVideos(videoList.get(position).getVideo().getId(), true);
                    else
                        favouriteVideo.favouriteOrUnfavouriteVideos(videoList.get(position).getVideo().getId(), false);
                }
            });

            holder.favouriteStatus.setVisibility(View.VISIBLE);

            // Unlike the menu listener, the card click reads the holder's adapter position at tap
            // time.
            holder.relativeParent.setOnClickListener((view) -> onItemClickIntent(holder));
        }
    }

    @Override
    public int getItemCount() {
        return videoList.size();
    }

    public class PlaylistViewHolder extends RecyclerView.ViewHolder {
        private ImageView videoImage, viewMore;
        private TextView videoText;
        private AppCompatCheckedTextView favouriteStatus;
        private RelativeLayout relativeParent;
        private TextView isPremiumText;

        public PlaylistViewHolder(View itemView) {
            super(itemView);
            videoImage = itemView.findViewById(R.id.video_image);
            videoText = itemView.findViewById(R.id.video_name_text);
            viewMore = itemView.findViewById(R.id.view_more);
            favouriteStatus = itemView.findViewById(R.id.favourite_status);
            relativeParent = itemView.findViewById(R.id.relative_parent);
            isPremiumText = itemView.findViewById(R.id.is_premium_text);
        }
    }

    /**
     * Method to view the playlist video details
     *
     * @param holder View holder of the clicked item
     */
    private void onItemClickIntent(PlaylistViewHolder holder) {
        Intent intent = new Intent(activity, NewDetailPageActivity.class);
        // Every extra reads the item at the holder's current adapter position, looked up again for
        // each value.
        intent.putExtra(activity.getResources().getString(R.string.video_details), videoList.get(holder.getAdapterPosition()).getVideo().getId());
        intent.putExtra("url", videoList.get(holder.getAdapterPosition()).getVideo().getHlsPlaylistUrl());
        intent.putExtra(activity.getResources().getString(R.string.image_path), videoList.get(holder.getAdapterPosition()).getVideo().getPosterImage());
        intent.putExtra(activity.getResources().getString(R.string.image_path), videoList.get(holder.getAdapterPosition()).getVideo().getPosterImage());
        intent.putExtra(activity.getResources().getString(R.string.playlist_id), videoList.get(holder.getAdapterPosition()).getPlaylistId());
        // is_movie is the inverse of isWebSeries. It is true unless isWebSeries is exactly 1.
        if (videoList.get(holder.getAdapterPosition()).getVideo().getIsWebSeries()==1) {
            intent.putExtra(activity.getResources().getString(R.string.is_movie), false);
        } else {
            intent.putExtra(activity.getResources().getString(R.string.is_movie), true);
        }
        intent.putExtra(activity.getString(R.string.categoryTitle),playlistTitle);
        intent.putExtra(activity.getString(R.string.catId),"1");
        // 902 is the request code that the calling activity receives when the detail page returns
        // a result.
        activity.startActivityForResult(intent, 902);
    }

    public interface LoadMoreListener {
        void onLoadMore();
    }

    public void getTotalCount(int addOnItemCount) {
    }

    /**
     * The adapter never calls this itself. It only passes it to Utils.showPopUpMenu, together with
     * the item's playlist id and row position.
     */
    public interface RemovePlaylistVideo {
        void onRemoveVideoFromPlaylist(String playlistId, String videoId, int position);
    }
}
