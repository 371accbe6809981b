/*
 * Feeds a RecyclerView of scheduled or live-now videos from a list shared with the caller, drawing
 * each entry as a card with poster, title, formatted start time and live badge. Binding the last
 * card raises the loading flag and asks the LoadMoreListener for more when isLiveNowUpcoming is
 * false and fewer items are held than the total set through getTotalCount. While that flag is set,
 * getItemViewType draws the last position as a progress spinner. Tapping a card packs its fields
 * into an Intent and starts the detail page for a result.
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
import com.pelsavik.netverse.app.Logger;
import com.pelsavik.netverse.app.Utils;
import com.pelsavik.netverse.detailpage.view.NewDetailPageActivity;
import com.pelsavik.netverse.home.presenter.PaginationViewHolder;
import com.pelsavik.netverse.model.HomePageData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class UpcomingLiveVideosAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Called directly from onBindViewHolder, so it must be non-null whenever isLiveNowUpcoming is
     * false and the total can exceed the list size.
     */
    private final LoadMoreListener loadMoreListenerUpcoming;
    /**
     * Compared against the list size to decide whether more pages exist; it stays 0 until
     * getTotalCount is called, and with 0 the size < total test never passes, so no load-more
     * fires.
     */
    private int totalDataCountUpcoming;
    /**
     * Passed unchanged to the detail page as the serverTime extra.
     */
    private final String serverTimeUpcoming;
    /**
     * Set through setLoading, including by the pagination check in onBindViewHolder; while true,
     * the last position is drawn as a spinner.
     */
    private boolean loading;
    /**
     * When true, every card shows the live badge, the detail page receives isCurrentLive true, and
     * pagination is skipped.
     */
    private boolean isLiveNowUpcoming;
    private Activity activityUpcoming;
    /**
     * The constructor replaces this initial list with the caller's list reference, so items the
     * caller appends become visible once the adapter is notified.
     */
    private List<HomePageData> upcomingLiveVideos = new ArrayList<>();

    /**
     * View types returned by getItemViewType; onCreateViewHolder inflates a video card for any
     * type other than LOADER_VIEW_UPCOMING.
     */
    private static final int LOADER_VIEW_UPCOMING = 1;
    private static final int BINDING_VIEW_UPCOMING = 2;

    public UpcomingLiveVideosAdapter(Activity activityUpcoming, List<HomePageData> upcomingLiveVideos, boolean isLiveNowUpcoming, String serverTime, LoadMoreListener loadMoreListenerUpcoming) {
        this.upcomingLiveVideos = upcomingLiveVideos;
        this.activityUpcoming = activityUpcoming;
        this.isLiveNowUpcoming = isLiveNowUpcoming;
        this.serverTimeUpcoming = serverTime;
        this.loadMoreListenerUpcoming = loadMoreListenerUpcoming;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public boolean isLoading() {
        return loading;
    }

    /**
     * Stores the total used by the pagination check in onBindViewHolder; set it before the last
     * card binds so the test compares against the current total.
     */
    public void getTotalCount(int totalDataCount) {
        this.totalDataCountUpcoming = totalDataCount;
    }

    /**
     * Implemented by the owner to fetch the next page; onBindViewHolder invokes it right after
     * setting loading to true.
     */
    public interface LoadMoreListener {
        void onLoadMore();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == LOADER_VIEW_UPCOMING) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.progress_bar_item, parent, false);
            return new PaginationViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.live_videos_layout, parent, false);
            return new LiveVideosHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Video cards get full binding; any other holder is the pagination spinner, whose
        // indeterminate drawable is tinted colorPrimary with SRC_IN.
        if (holder instanceof LiveVideosHolder) {
            int isPremium = upcomingLiveVideos.get(position).getIsPremium();
            if (isPremium == 1) {
                ((LiveVideosHolder) holder).getPremiumText().setVisibility(View.GONE);
            } else {
                ((LiveVideosHolder) holder).getPremiumText().setVisibility(View.GONE);
            }
            Utils.glideLoadImage(activityUpcoming, upcomingLiveVideos.get(position).getPosterImage(),
                    ((LiveVideosHolder) holder).getThumbImage());

            ((LiveVideosHolder) holder).getVideoTitle().setText(upcomingLiveVideos.get(position).getTitle());
            String currentDate = upcomingLiveVideos.get(position).getStartTime();
            Date dt = null;
            // A new formatter is built on every bind and reads 24-hour start strings using the
            // device's default locale and time zone.
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // A null or empty start time, or a parse failure that leaves dt null, leaves the date
            // text unchanged.
            if (currentDate != null && !currentDate.isEmpty()) {
                try {
                    dt = sdf1.parse(currentDate);
                } catch (ParseException pe) {
                    Logger.logError(pe);
                }
                if (dt != null) {
                    // Reformats to month abbreviation, day, year and a 12-hour clock, so a time
                    // part of 18:30:00 becomes 6:30 PM.
                    SimpleDateFormat sdf2 = new SimpleDateFormat("MMM dd yyyy h:mm a");
                    currentDate = sdf2.format(dt);
                    ((LiveVideosHolder) holder).getVideoDate().setText(currentDate);
                }
            }

            if (isLiveNowUpcoming) {
                ((LiveVideosHolder) holder).getLiveNowText().setVisibility(View.VISIBLE);
            } else {
                ((LiveVideosHolder) holder).getLiveNowText().setVisibility(View.GONE);
            }

            ((LiveVideosHolder) holder).getRelativeLayout().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ImageView transitionImageView = ((LiveVideosHolder) holder).getThumbImage();
                    onClickTransitionAnimation(position, transitionImageView);
                }
            });
            
            // Paging runs only for the upcoming list: with a total of 25 and 10 items held,
            // binding position 9 gives 9 >= 9 and 10 < 25, so loading is set and onLoadMore fires.
            if (!isLiveNowUpcoming) {
                if (position >= upcomingLiveVideos.size() - 1) {
                    if (upcomingLiveVideos.size() < totalDataCountUpcoming) {
                        setLoading(true);
                        loadMoreListenerUpcoming.onLoadMore();
                    }
                }
            }

        } else {
            ((PaginationViewHolder) holder).progressBar.getIndeterminateDrawable().setColorFilter(
                    ContextCompat.getColor(activityUpcoming, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position can become a loader, and only while loading is true; the item
        // count is not grown, so the last video is drawn as the spinner until loading is set false
        // again.
        return (upcomingLiveVideos.size() == position + 1 && isLoading()) ? LOADER_VIEW_UPCOMING : BINDING_VIEW_UPCOMING;
    }

    @Override
    public int getItemCount() {
        return upcomingLiveVideos.size();
    }

    /**
     * Builds the detail-page Intent from the item at position. The id goes in twice, as a String
     * under video_id and as an int under the resource key. The result comes back to the activity's
     * onActivityResult with request code 101.
     */
    public void onClickTransitionAnimation(int position, ImageView transitionImageView) {
        Intent intent = new Intent(activityUpcoming, NewDetailPageActivity.class);
        intent.putExtra(activityUpcoming.getString(R.string.auto_start_key), true);
        intent.putExtra("isCurrentLive", isLiveNowUpcoming);
        intent.putExtra("serverTime", serverTimeUpcoming);
        intent.putExtra("scheduled_live_time", upcomingLiveVideos.get(position).getStartTime());
        intent.putExtra("video_id", String.valueOf(upcomingLiveVideos.get(position).getId()));
        intent.putExtra(activityUpcoming.getString(R.string.video_id_key), upcomingLiveVideos.get(position).getId());
        intent.putExtra("url", upcomingLiveVideos.get(position).getHlsPlaylistUrl());
        intent.putExtra(activityUpcoming.getResources().getString(R.string.poster_key), upcomingLiveVideos.get(position).getPosterImage());
        intent.putExtra(activityUpcoming.getString(R.string.video_title_key), upcomingLiveVideos.get(position).getTitle());
        intent.putExtra(activityUpcoming.getString(R.string.video_desc_key), upcomingLiveVideos.get(position).getDescription());
        intent.putExtra(activityUpcoming.getResources().getString(R.string.selected_thumb_key), upcomingLiveVideos.get(position).getSelectedThumb());
        intent.putExtra(activityUpcoming.getString(R.string.fromDetailPage), "1");
        activityUpcoming.startActivityForResult(intent, 101);
    }


    /**
     * Looks up each card view once per holder so rebinding only sets values; an id missing from
     * live_videos_layout makes the matching getter return null.
     */
    public class LiveVideosHolder extends RecyclerView.ViewHolder {
        private ImageView thumbImageUpcoming;
        private TextView videoTitleUpcoming;
        private RelativeLayout relativeLayoutUpcoming;
        private TextView liveNowTextUpcoming;
        private TextView videoDateUpcoming;
        private TextView isPremiumTextUpcoming;

        public LiveVideosHolder(@NonNull View itemView) {
            super(itemView);
            thumbImageUpcoming = itemView.findViewById(R.id.ivThumb);
            videoTitleUpcoming = itemView.findViewById(R.id.tvVideoTitle);
            relativeLayoutUpcoming = itemView.findViewById(R.id.rlytContainer);
            liveNowTextUpcoming = itemView.findViewById(R.id.tvLiveNow);
            videoDateUpcoming = itemView.findViewById(R.id.tvVideoDate);
            isPremiumTextUpcoming = itemView.findViewById(R.id.tvIsPremium);
        }

        public ImageView getThumbImage() {
            return thumbImageUpcoming;
        }

        public TextView getVideoTitle() {
            return videoTitleUpcoming;
        }

        public RelativeLayout getRelativeLayout() {
            return relativeLayoutUpcoming;
        }

        public TextView getLiveNowText() {
            return liveNowTextUpcoming;
        }

        public TextView getVideoDate() {
            return videoDateUpcoming;
        }

        public TextView getPremiumText() {
            return isPremiumTextUpcoming;
        }
    }
}
