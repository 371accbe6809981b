/*
 * Drives one row's horizontal list of web-series cards, backed by a list it holds by reference and
 * receives through setVideoList. While the loading flag is on, the last position is drawn as a
 * progress spinner instead of a card, so the item count does not change. The parent adapter
 * controls this: it calls setLoading(true) and refreshes to show the spinner, then calls
 * setLoading(false) to hide it once new items arrive. Tapping a card opens WebSeriesActivity for
 * that item if Utils.checkNetworkAndShowDialog returns true.
 */
package com.pelsavik.netverse.webseries.presenter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.app.Utils;
import com.pelsavik.netverse.home.presenter.PaginationViewHolder;
import com.pelsavik.netverse.model.WebSeriesCategoryData;
import com.pelsavik.netverse.webseries.view.WebSeriesActivity;

import java.util.List;

public class WebSeriesSubCategoryVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    private static final int LOADER_VIEW = 1;
    private static final int BINDING_VIEW = 2;
    private List<WebSeriesCategoryData> homeVideoList;
    private ProgressBar progressBar;
    private boolean loading;

    public WebSeriesSubCategoryVideoAdapter(Activity activity, int isWebSeries) {
        this.activity = activity;
    }

    /**
     * Passes the item's id as a string under "type", its title, and a fixed isWebSeries flag of
     * true.
     */
    private void onTransition(int position) {
        if (Utils.checkNetworkAndShowDialog(activity)) {
            WebSeriesCategoryData model = homeVideoList.get(position);
            Intent intent = new Intent(activity, WebSeriesActivity.class);
            intent.putExtra("type", String.valueOf(model.getId()));
            intent.putExtra("title", model.getTitle());
            intent.putExtra("isWebSeries", true);
            activity.startActivity(intent);
        }
    }

    @Override
    public int getItemCount() {
        // setVideoList must be called before the RecyclerView asks for the count.
        return homeVideoList.size();
    }

    // The last item shows the progress loader while more data is being loaded
    @Override
    public int getItemViewType(int position) {
        // The spinner replaces the last real item rather than adding a row; with 10 items while
        // loading, position 9 shows the spinner and the count stays 10.
        if (homeVideoList.size() == position + 1 && isLoading()) {
            return LOADER_VIEW;
        }
        return BINDING_VIEW;
    }

    /**
     * Keeps the caller's list object itself, so items the parent appends to it appear after the
     * next refresh.
     */
    public final void setVideoList(List homeVideoList) {
        this.homeVideoList = homeVideoList;
        notifyDataSetChanged();
    }

    public boolean isLoading() {
        return this.loading;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CategoryViewHolder) {
            CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
            // Each card's width is set from Utils.getDisplayProgramCard on every bind, overriding
            // the layout's width.
            categoryViewHolder.itemView.getLayoutParams().width = Utils.getDisplayProgramCard(activity);


            if (homeVideoList.get(position).getTitle() != null) {
                categoryViewHolder.titleView.setVisibility(View.VISIBLE);
                categoryViewHolder.titleView.setText(homeVideoList.get(position).getTitle());
            } else {
                categoryViewHolder.titleView.setVisibility(View.GONE);
            }

            Utils.glideLoadImage(activity, homeVideoList.get(position).getThumbnailImageVideoHome(), categoryViewHolder.thumbVideoImage);


            if (homeVideoList.get(position).getVideoGenreName() != null) {
                categoryViewHolder.genreView.setVisibility(View.VISIBLE);
                categoryViewHolder.genreView.setText(homeVideoList.get(position).getVideoGenreName());
            } else {
                categoryViewHolder.genreView.setVisibility(View.GONE);
            }

            categoryViewHolder.titleView.setVisibility(View.GONE);
            categoryViewHolder.genreView.setVisibility(View.GONE);


            categoryViewHolder.parentLayoutRecommendations.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    // Uses the position captured at bind time, which onTransition uses to index
                    // homeVideoList.
                    onTransition(position);
                }
            });

        } else {
            PaginationViewHolder paginationViewHolder = (PaginationViewHolder) holder;
            // Keeps the most recently bound spinner so that setLoading(false) can hide it; that
            // call relies on a spinner having been bound here first.
            progressBar = paginationViewHolder.progressBar;
            progressBar.setVisibility(View.VISIBLE);
            // Tints the indeterminate animation white using SRC_IN.
            progressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(activity, R.color.white), PorterDuff.Mode.SRC_IN);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;

        // The view type from getItemViewType selects the spinner layout or the card layout.
        if (viewType == LOADER_VIEW) {
            View createView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pagination_progress_bar, parent, false);
            holder = new PaginationViewHolder(createView);
        } else {
            View createVideoView = LayoutInflater.from(parent.getContext()).inflate(R.layout.web_series_video_layout, parent, false);
            holder = new CategoryViewHolder(createVideoView);
        }
        return holder;
    }


    /**
     * Implemented by the screen that fetches pages. It receives the row's paging details and its
     * inner adapter, which it passes back to the parent's setLoadMoreData.
     */
    public interface LoadMoreListener {
        void onLoadMore(String categoryType, int currentPage, int adapterPosition, int lastPage,
                        String subCategoryType, String subCategoryId, WebSeriesSubCategoryVideoAdapter adapter);
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        private ImageView thumbVideoImage;
        public final TextView titleView;
        public final TextView genreView;
        private RelativeLayout parentLayoutRecommendations;
        private ImageView moreOptions;


        public CategoryViewHolder(View itemView) {
            super(itemView);
            thumbVideoImage = itemView.findViewById(R.id.thumbnailVideo);
            parentLayoutRecommendations = itemView.findViewById(R.id.parentLayoutRecommended);
            titleView = itemView.findViewById(R.id.title);
            TextView plotView = itemView.findViewById(R.id.videoPlot);
            TextView imdbView = itemView.findViewById(R.id.imdbScore);
            moreOptions = itemView.findViewById(R.id.moreOptionImage);
            genreView = itemView.findViewById(R.id.genre);
        }
    }

    /**
     * Turning loading on only sets the flag, so the caller must refresh for the spinner to appear.
     * Turning it off also hides the spinner that is currently bound.
     */
    public void setLoading(boolean loading) {
        this.loading = loading;
        if (!loading) {
            progressBar.setVisibility(View.GONE);
        }
    }
}
