/*
 * Shows a single RecyclerView row that holds a ViewPager carousel of the given videos, with a dot
 * indicator and timed auto-advance. Binding the row builds a LiveBannerCarouselAdapter over the
 * list, sets the page count used for wrapping, and starts the timer the first time. A
 * java.util.Timer thread posts each tick to a Handler so the page change runs on the thread that
 * bound the row. Owners should call clearTimer when the screen goes away, because the timer keeps
 * running otherwise and a later bind would not start a new one until timerStarted is reset.
 */
package com.pelsavik.netverse.livevideos.presenter;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.model.HomePageData;
import com.pelsavik.netverse.views.FadePageTransformer;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.relex.circleindicator.CircleIndicator;

public class LiveBannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int BANNER_VIEW = 0;
    private static final int TYPE_CATEGORY = 1;
    private Activity activity;
    /**
     * Guards setAutoSwipe so repeated binds of the same row do not stack extra timers; only
     * clearTimer sets it back to false.
     */
    private boolean timerStarted;
    private Timer timer;

    /**
     * currentpage is the next page to show; totalpage is the wrap limit and is replaced by the
     * list size on each non-empty bind.
     */
    private int currentpage = 0;
    private int totalpage = 6;
    private int totalDataCount;

    private List<HomePageData> recordedLiveVideos;

    public final LiveVideosAdapter.OnPlayClicked playClickListener;

    public class BannerViewHolder extends RecyclerView.ViewHolder {
        public final TextView emptyText;
        public final ViewPager viewPager;
        public final CircleIndicator indicator;

        public BannerViewHolder(View itemView) {
            super(itemView);
            viewPager = itemView.findViewById(R.id.banner_viewpager);
            indicator = itemView.findViewById(R.id.indicator);
            emptyText = itemView.findViewById(R.id.empty_banner_text);
        }
    }

    public LiveBannerAdapter(
            Activity activity, List<HomePageData> recordedLiveVideos, boolean isLiveNow, LiveVideosAdapter.LoadMoreListener loadMoreListener, LiveVideosAdapter.OnPlayClicked playClickListener) {
        this.recordedLiveVideos = recordedLiveVideos;
        this.activity = activity;
        this.playClickListener = playClickListener;
    }

    /**
     * Every position uses the banner layout; there is just one row.
     */
    @Override
    public int getItemViewType(int position) {
        return BANNER_VIEW;
    }

    /**
     * The Handler is created on the calling thread, normally the main thread during binding, so
     * Update touches the ViewPager there rather than on the Timer thread.
     */
    private void setAutoSwipe(final BannerViewHolder holder) {
        if (!timerStarted) {
            final Handler handler = new Handler();
            final Runnable Update = new Runnable() {
                public void run() {
                    // Wraps before showing: with totalpage 3, ticks show pages 0, 1, 2, then
                    // currentpage reaches 3, is reset, and page 0 shows again.
                    if (currentpage == totalpage) {
                        currentpage = 0;
                    }
                    // Passing false jumps without the scroll animation; the fade comes from the
                    // page transformer set in onBindViewHolder.
                    holder.viewPager.setCurrentItem(currentpage, false);
                    currentpage++;
                }
            };
            timer = new Timer();
            timerStarted = true;
            // First tick after 500 ms, then one every 7000 ms, until clearTimer cancels it.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    handler.post(Update);
                }
            }, 500, 7000);
        }
    }

    /**
     * Cancelling stops future ticks and purge drops them from the queue; clearing timerStarted
     * lets the next bind start a fresh timer.
     */
    public void clearTimer(){
        if(timer!=null){
            timer.cancel();
            timer.purge();
            timerStarted = false;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof BannerViewHolder) {
            // With no videos the whole carousel, including its indicator, is hidden.
            if (recordedLiveVideos.isEmpty()) {
                ((BannerViewHolder) viewHolder).emptyText.setVisibility(View.GONE);
                ((BannerViewHolder) viewHolder).viewPager.setVisibility(View.GONE);
                ((BannerViewHolder) viewHolder).indicator.setVisibility(View.GONE);
            } else {
                ((BannerViewHolder) viewHolder).emptyText.setVisibility(View.GONE);
                ((BannerViewHolder) viewHolder).viewPager.setVisibility(View.VISIBLE);
                // A new pager adapter is built on each bind, so the pages reflect the list as it
                // is at that moment.
                LiveBannerCarouselAdapter mAdapter = new LiveBannerCarouselAdapter(activity, recordedLiveVideos, ((BannerViewHolder) viewHolder).viewPager, "");
                ((BannerViewHolder) viewHolder).viewPager.setAdapter(mAdapter);
                ((BannerViewHolder) viewHolder).viewPager.setPageTransformer(false, new FadePageTransformer());
                // Matching totalpage to the list keeps the wrap in setAutoSwipe in range, and the
                // same value as the offscreen limit keeps every page alive while swiping.
                totalpage = recordedLiveVideos.size();
                ((BannerViewHolder) viewHolder).viewPager.setOffscreenPageLimit(totalpage);
                // The dot indicator is attached only when there are at least two pages.
                if (recordedLiveVideos.size() > 1) {
                    ((BannerViewHolder) viewHolder).indicator.setViewPager(((BannerViewHolder) viewHolder).viewPager);
                }
                setAutoSwipe((BannerViewHolder) viewHolder);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View contactView = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_banner_layout, parent, false);
        return new BannerViewHolder(contactView);
    }

    /**
     * Exactly one row: the banner.
     */
    @Override
    public int getItemCount() {
        return 1;
    }
}
