/*
 * Shows a list of HomePageData items as poster cards in a RecyclerView, and can put a loading row
 * in place of the last card while more items are fetched. setHomeVideoList supplies the list, and
 * getItemCount, getItemViewType and onBindViewHolder all read that same list, so it must be set
 * before the adapter is attached. Tapping a card opens NewDetailPageActivity with the item's id,
 * stream url and poster. The more-options icon opens a popup menu through Utils. setLoading drives
 * the loader row and hides the progress bar captured when that row was bound.
 */
package com.pelsavik.netverse.subcategory.presenter;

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
import com.pelsavik.netverse.detailpage.view.NewDetailPageActivity;
import com.pelsavik.netverse.home.presenter.PaginationViewHolder;
import com.pelsavik.netverse.model.HomePageData;

import java.util.List;

public class SubCategoryVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes returned by getItemViewType and read by onCreateViewHolder to choose between
     * a card layout and the pagination layout.
     */
    private static final int BINDING_VIEW = 2;
    private static final int LOADER_VIEW = 1;
    /**
     * When true, the last position is drawn as the loader row instead of a card; it is changed
     * only through setLoading.
     */
    private boolean loading;
    public final int contentType;
    /**
     * Taken from the PaginationViewHolder each time a loader row is bound, so that
     * setLoading(false) can hide that same spinner later.
     */
    private ProgressBar progressBar;
    public final Activity activity;
    private List<HomePageData> homeVideoList;

    /**
     * Callback for paging a row: the page to fetch, the last page, the row's position in the outer
     * list and this adapter. SubCategoryActivity implements it and uses them to request and place
     * the next page.
     */
    public interface LoadMoreListener {
        void onLoadMore(String title, int pageNumber, int adapterPosition, int lastPage, String videoType, String categoryId, SubCategoryVideoAdapter adapter);
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {

        private TextView episodeTitle;
        private TextView isPremiumText;
        private ImageView moreOptions;
        private RelativeLayout parentLayoutRecommendations;
        private ImageView thumbVideoImage;
        public final TextView titleText;

        public CategoryViewHolder(View view) {
            super(view);
            this.thumbVideoImage = (ImageView) view.findViewById(R.id.thumbVideoImage);
            this.parentLayoutRecommendations = (RelativeLayout) view.findViewById(R.id.parentLayoutRecommendations);
            this.titleText = (TextView) view.findViewById(R.id.titleText);
            TextView textWebSeriesTitle = (TextView) view.findViewById(R.id.tvWebseriesTitle);
            TextView textDuration = (TextView) view.findViewById(R.id.textDuration);
            this.moreOptions = (ImageView) view.findViewById(R.id.moreOptions);
            this.isPremiumText = (TextView) view.findViewById(R.id.isPremiumText);
            this.episodeTitle = (TextView) view.findViewById(R.id.episodeTitle);
        }
    }

    public SubCategoryVideoAdapter(Activity activity, int contentType) {
        this.activity = activity;
        this.contentType = contentType;
    }

    /**
     * Replaces the whole list and redraws every row; the list is kept as given and read directly
     * by every later bind.
     */
    public final void setHomeVideoList(List homeVideoList) {
        this.homeVideoList = homeVideoList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.homeVideoList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the final position can become a loader, and only while loading is true. For
        // example, with 10 items and loading on, position 9 gets LOADER_VIEW and positions 0 to 8
        // get BINDING_VIEW, so the tenth item is not drawn as a card at that time.
        return (this.homeVideoList.size() == position + 1 && isLoading()) ? LOADER_VIEW : BINDING_VIEW;
    }

    public boolean isLoading() {
        return this.loading;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof CategoryViewHolder) {
            CategoryViewHolder holder = (CategoryViewHolder) viewHolder;
            // Each card's width is set from the display width helper on every bind, so a recycled
            // view always gets the current width.
            holder.itemView.getLayoutParams().width = Utils.getDisplayWidthForHomeWebSeries(this.activity);

            if (((HomePageData) this.homeVideoList.get(position)).getIsPremium() == 1) {
                holder.isPremiumText.setVisibility(View.GONE);
            } else {
                holder.isPremiumText.setVisibility(View.GONE);
            }
            Utils.glideLoadImage(this.activity,((HomePageData) this.homeVideoList.get(position)).getPosterImage(), holder.thumbVideoImage);
            // The detail screen is opened for the holder's adapter position at the moment of the
            // click, not the position the card was bound with.
            holder.parentLayoutRecommendations.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTransition((CategoryViewHolder) viewHolder);
                }
            });

            holder.moreOptions.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ImageView moreOptions = ((CategoryViewHolder) viewHolder).moreOptions;

                    ImageView imageView = moreOptions;
                    List<HomePageData> exploreVideoList = homeVideoList;
                    String str2 = "";
                    // Unlike the card click, this uses the position captured at bind time, with an
                    // empty string and a null argument passed through to the popup helper.
                    Utils.showPopUpMenu(activity, imageView, (HomePageData) exploreVideoList.get(position), false, null, str2, position);

                }
            });
            holder.titleText.setVisibility(View.VISIBLE);
            if (((HomePageData) this.homeVideoList.get(position)).getEpisodeOrder() != null) {
                String[] array;
                String seasonDetail;
                // The season number is the second word of a season name that has exactly two
                // words. For example, "Season 2" with episode order 5 and series "X" gives "S2:E5
                // - X". A name with one word or three words adds no prefix and leaves "E5 - X".
                if (((HomePageData) this.homeVideoList.get(position)).getSeasonName() == null || ((HomePageData) this.homeVideoList.get(position)).getSeasonName().isEmpty()) {
                    seasonDetail = "";
                } else {
                    array = ((HomePageData) this.homeVideoList.get(position)).getSeasonName().split(" ");
                    seasonDetail = array.length == 2 ? array[1] : "";
                }
                String episodeSubTitle = "E" + ((HomePageData) this.homeVideoList.get(position)).getEpisodeOrder() + " - " + ((HomePageData) this.homeVideoList.get(position)).getWebSeriesName();
                if (seasonDetail != null && !seasonDetail.isEmpty()) {
                    episodeSubTitle = "S" + seasonDetail + ":" + episodeSubTitle;
                }
                holder.episodeTitle.setVisibility(View.VISIBLE);
                holder.episodeTitle.setText(episodeSubTitle);
            } else {
                holder.episodeTitle.setVisibility(View.GONE);
            }

            // A contentType of 1 titles the card with the web-series name; any other value uses
            // the item's own title.
            if (this.contentType == 1) {
                holder.titleText.setText(((HomePageData) this.homeVideoList.get(position)).getWebSeriesName());
            } else {
                holder.titleText.setText(((HomePageData) this.homeVideoList.get(position)).getTitle());
            }
        } else {
            // Any holder that is not a card is treated as the loader row; its spinner is shown and
            // tinted with colorRed.
            PaginationViewHolder holder2 = (PaginationViewHolder) viewHolder;
            this.progressBar = holder2.progressBar;
            this.progressBar.setVisibility(View.VISIBLE);
            this.progressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(this.activity, R.color.colorRed), PorterDuff.Mode.SRC_IN);
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The loader row inflates pagination_screen; every other view type gets an ad_list_item
        // card.
        if (viewType == LOADER_VIEW) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pagination_screen, parent, false);
            return new PaginationViewHolder(view);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_list_item, parent, false);

         return new CategoryViewHolder(view);
    }

    /**
     * Turning loading off hides the spinner but does not notify the adapter, so the last position
     * draws as a card again only when it is next rebound.
     */
    public void setLoading(boolean loading) {
        this.loading = loading;
        if (!loading) {
            this.progressBar.setVisibility(View.GONE);
        }
    }

    private void onTransition(CategoryViewHolder holder) {
        Activity activity = this.activity;
        Intent intent = new Intent(activity, NewDetailPageActivity.class);
        // The extras are read from the list at the holder's current position, and the result comes
        // back to the activity under request code 101.
        intent.putExtra(activity.getResources().getString(R.string.tag_id), ((HomePageData) this.homeVideoList.get(holder.getAdapterPosition())).getId());
        intent.putExtra("url", ((HomePageData) this.homeVideoList.get(holder.getAdapterPosition())).getHlsPlaylistUrl());
        intent.putExtra(activity.getResources().getString(R.string.mTitle), ((HomePageData) this.homeVideoList.get(holder.getAdapterPosition())).getPosterImage());
        intent.putExtra("video_id", String.valueOf(((HomePageData) this.homeVideoList.get(holder.getAdapterPosition())).getId()));
        intent.putExtra(activity.getString(R.string.from_activity), "1");
        activity.startActivityForResult(intent, 101);
    }

}
