/*
 * Lists live or recorded videos in a RecyclerView, binds each HomePageData to a thumbnail row, and
 * opens DetailLiveActivity or starts playback when a row is chosen. For non-live lists, binding
 * the last row while fewer items are loaded than the total set through getTotalCount sets the
 * loading flag and asks LoadMoreListener for more. While loading, the last position is inflated as
 * a pagination spinner instead of a video row. Clicks go through onClickTitle to goToDetail, which
 * notifies OnPlayClicked and then starts the detail activity for a result.
 */
package com.pelsavik.netverse.livevideos.presenter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.app.AppController;
import com.pelsavik.netverse.app.Utils;
import com.pelsavik.netverse.home.presenter.PaginationViewHolder;
import com.pelsavik.netverse.livevideos.view.DetailLiveActivity;
import com.pelsavik.netverse.model.HomePageData;

import java.util.List;

public class LiveVideosAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Passed on to the detail screen in goToDetail as "serverTime".
     */
    private final String serverTime;
    private static final int LOADER_VIEW = 1;
    private static final int BINDING_VIEW = 2;

    /**
     * When true, the row at the final index uses the loader layout; set here when a load-more
     * starts and reset only through setLoading.
     */
    private boolean loading;
    private final LoadMoreListener loadMoreListener;
    public final OnPlayClicked playClickListener;
    private boolean isLiveNow;
    private List<HomePageData> recordedLiveVideos;
    private Activity activity;
    private int totalDataCount;
    /**
     * Set by the title-block click and cleared at the end of onClickTitle, so it only blocks a
     * title click that arrives while that call is running.
     */
    private boolean titleClicked;

    public interface LoadMoreListener {
        /**
         * Called when the last item is bound and more data is available.
         */
        void onLoadMore();
    }

    /**
     * Host callbacks: onPlayLive starts playback of the given item, and onDetailClick is called
     * before the detail activity is launched.
     */
    public interface OnPlayClicked {
        void onPlayLive(int postion, HomePageData presentPos);
        void onDetailClick();
    }

    public class LiveVideosHolder extends RecyclerView.ViewHolder {
        private ImageView thumbImage;
        private TextView videoTitle;
        private RelativeLayout relativeLayout;
        private TextView liveNowText;
        private TextView isPremiumText;
        private RelativeLayout titleView;
        private TextView videoGenreTitle;

        public LiveVideosHolder(View itemView) {
            super(itemView);
            thumbImage = itemView.findViewById(R.id.thumb_image);
            videoTitle = itemView.findViewById(R.id.video_title);
            relativeLayout = itemView.findViewById(R.id.relative_layout);
            liveNowText = itemView.findViewById(R.id.txt_now_live);
            isPremiumText = itemView.findViewById(R.id.text_premium);
            titleView = itemView.findViewById(R.id.title_block);
            videoGenreTitle = itemView.findViewById(R.id.videoGenreTitle);
        }
    }

    public LiveVideosAdapter(
            Activity activity, List<HomePageData> recordedLiveVideos, boolean isLiveNow, String serverTime,
            LoadMoreListener loadMoreListener, OnPlayClicked playClickListener) {
        this.recordedLiveVideos = recordedLiveVideos;
        this.activity = activity;
        this.isLiveNow = isLiveNow;
        this.serverTime = serverTime;
        this.loadMoreListener = loadMoreListener;
        this.playClickListener = playClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the final index can be the loader: with 10 items, position 9 and loading true give
        // LOADER_VIEW, and every other position gives BINDING_VIEW.
        return recordedLiveVideos.size()  == position + 1 && isLoading() ? LOADER_VIEW : BINDING_VIEW;
    }

    /**
     * Sets the total the load-more check compares against; until it is called the total is 0, so
     * no load-more fires.
     */
    public void getTotalCount(int totalCount){
        totalDataCount = totalCount;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof LiveVideosHolder) {

            if(recordedLiveVideos.get(position).getIsPremium ( ) == 1){
                ((LiveVideosHolder)viewHolder).isPremiumText.setVisibility ( View.GONE );
            }else {
                ((LiveVideosHolder)viewHolder).isPremiumText.setVisibility ( View.GONE );
            }
            // Poster image loaded through the shared Utils helper.
            Utils.glideLoadImage(activity,recordedLiveVideos.get(position).getPosterImage(),((LiveVideosHolder) viewHolder).thumbImage);
            ((LiveVideosHolder) viewHolder).videoTitle.setText(recordedLiveVideos.get(position).getTitle());

            // The live badge follows the adapter-wide isLiveNow flag, not a per-item value.
            if (isLiveNow) {
                ((LiveVideosHolder) viewHolder).liveNowText.setVisibility(View.VISIBLE);
            } else {
                ((LiveVideosHolder) viewHolder).liveNowText.setVisibility(View.GONE);
            }

            ((LiveVideosHolder) viewHolder).relativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This row-wide listener calls onClickTitle directly, without the titleClicked
                    // guard used by the title block.
                    onClickTitle(position);
                }
            });

            // The genre label is shown only when the item has a genre name.
            if(recordedLiveVideos.get(position).getVideoGenreName()!=null){
                ((LiveVideosHolder)viewHolder).videoGenreTitle.setVisibility(View.VISIBLE);
                ((LiveVideosHolder)viewHolder).videoGenreTitle.setText(recordedLiveVideos.get(position).getVideoGenreName());
            }else {
                ((LiveVideosHolder)viewHolder).videoGenreTitle.setVisibility(View.GONE);
            }

            ((LiveVideosHolder) viewHolder).titleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Setting the flag before onClickTitle means a second title click is ignored
                    // until onClickTitle clears it.
                    if (!titleClicked) {
                        titleClicked = true;
                        onClickTitle(position);
                    }
                }
            });

            // With 20 items loaded and a total of 45, binding position 19 on a non-live list sets
            // loading and asks for more; once 45 are loaded, or for live lists, nothing fires.
            if (!isLiveNow && position >= recordedLiveVideos.size() - 1 && recordedLiveVideos.size() < totalDataCount) {
                setLoading(true);
                // The next bind of the last index will see loading as true and inflate the spinner
                // there.
                loadMoreListener.onLoadMore();
            }

        } else {
            ((PaginationViewHolder) viewHolder).progressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(activity,R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // The view type comes from getItemViewType, so only the final index can get the paging
        // layout.
        if (viewType == LOADER_VIEW) {
            View contactView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.paging_view, viewGroup, false);
            return new PaginationViewHolder(contactView);
        } else {
            View contactView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recycler_view_live_videos_items, viewGroup, false);
            return new LiveVideosHolder(contactView);
        }

    }

    /**
     * Opens the detail screen, then clears titleClicked so the title block accepts clicks again.
     */
    private void onClickTitle(int position) {
        goToDetail(position);
        titleClicked = false;
    }

    /**
     * Premium items (isPremium 1) go to the detail screen when the stored "is_subscribed" value is
     * 0, the default; all other cases start playback via the host.
     */
    public void onClickTransitionAnimation(int position, HomePageData presentPos)  {
        if(presentPos.getIsPremium() == 1 && AppController.getIntegerPreferences("is_subscribed", 0) == 0){
            goToDetail(position);
        }else {
            playClickListener.onPlayLive(position,presentPos);
        }
    }

    /**
     * The host's onDetailClick runs before the Intent is built and the activity started, and the
     * result returns to the activity under request code 101.
     */
    public void goToDetail(int position)  {
        playClickListener.onDetailClick();
        Intent homeClickIntent = new Intent(activity, DetailLiveActivity.class);
        homeClickIntent.putExtra(activity.getString(R.string.isContinueWatch), true);
        homeClickIntent.putExtra("isCurrentLive", isLiveNow);
        homeClickIntent.putExtra("serverTime", serverTime);
        homeClickIntent.putExtra("scheduled_live_time",recordedLiveVideos.get(position).getStartTime());
        // The id goes in twice: as a String under "video_id" and in its own type under the
        // idIntentName resource key.
        homeClickIntent.putExtra("video_id", String.valueOf(recordedLiveVideos.get(position).getId()));
        homeClickIntent.putExtra(activity.getString(R.string.idIntentName), recordedLiveVideos.get(position).getId());
        homeClickIntent.putExtra("url", recordedLiveVideos.get(position).getHlsPlaylistUrl());
        homeClickIntent.putExtra(activity.getResources().getString(R.string.picture),recordedLiveVideos.get(position).getPosterImage());
        homeClickIntent.putExtra(activity.getString(R.string.video_title), recordedLiveVideos.get(position).getTitle());
        homeClickIntent.putExtra(activity.getString(R.string.video_description), recordedLiveVideos.get(position).getDescription());
        homeClickIntent.putExtra(activity.getResources().getString(R.string.mediaId),recordedLiveVideos.get(position).getSelectedThumb());
        activity.startActivityForResult(homeClickIntent, 101);
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    /**
     * No extra row is added for the loader; it takes the place of the last item's row while
     * loading.
     */
    @Override
    public int getItemCount() {
        return recordedLiveVideos.size();
    }
}
