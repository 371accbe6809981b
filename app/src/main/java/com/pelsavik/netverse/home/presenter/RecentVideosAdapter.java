/*
 * Shows a list of HomePageData videos as fixed-width rows in a RecyclerView and drives paging,
 * selection and favourite toggling for them. When the last row is bound while the list is shorter
 * than the total set through getTotalCount, the adapter switches into loading mode and calls the
 * LoadMoreListener; in loading mode the last position is drawn as a spinner. Favourite requests go
 * out through FavouriteVideo when the icon is tapped. The new state comes back through
 * addToFavouriteStatus or removeFromFavouriteStatus and is applied to the matching item on its
 * next bind. setListener has to be called before the last row is bound or a row is tapped, because
 * both listeners are called without a null check.
 */
package com.pelsavik.netverse.home.presenter;

import android.app.Activity;
import android.graphics.PorterDuff;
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
import com.pelsavik.netverse.interfaces.FavouriteVideo;
import com.pelsavik.netverse.model.HomePageData;

import java.util.List;

public class RecentVideosAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;
    private List<HomePageData> recents;
    private static final int LOADER_VIEW = 1;
    private static final int BINDING_VIEW = 2;
    public OnRelatedVideoSelected videoSelectedListener;
    /**
     * Ids waiting to be applied to an item's favourite flag; 0 means none, and each is cleared
     * back to 0 once the item with that id is bound.
     */
    public int pendingFavouriteId, pendingUnfavouriteId;
    public final FavouriteVideo favouriteListener;
    private LoadMoreListener loadMoreListener;
    private boolean loading;
    private final boolean isPlayList;
    private final String playlistName;
    /**
     * totalDataCount is 0 until getTotalCount is called, so no paging starts before then;
     * displayWidthValue is the width forced onto every data row.
     */
    private int totalDataCount, displayWidthValue;

    public RecentVideosAdapter(Activity activity, List<HomePageData> recents, FavouriteVideo favouriteListener, boolean isPlayList, String playlistId, String playlistName, int displayWidthValue) {
        this.activity = activity;
        // The caller's list is held by reference, not copied, so changes to it show up here after
        // a notify call.
        this.recents = recents;
        this.favouriteListener = favouriteListener;
        this.isPlayList = isPlayList;
        this.playlistName = playlistName;
        this.displayWidthValue = displayWidthValue;
    }

    //region ViewHolder
    public class RecentVideosHolder extends RecyclerView.ViewHolder {

        private ImageView recentVideoImage, moreOptions;
        public final TextView titleText;
        private RelativeLayout recentParent;
        private AppCompatCheckedTextView favouriteStatus;
        private TextView isPremiumText, episodeTitle;

        public RecentVideosHolder(View itemView) {
            super(itemView);
            recentVideoImage = itemView.findViewById(R.id.recent_video_image);
            recentParent = itemView.findViewById(R.id.recent_parent);
            titleText = itemView.findViewById(R.id.titleText);
            TextView virtualTime = itemView.findViewById(R.id.virtualTime);
            TextView date = itemView.findViewById(R.id.date);
            moreOptions = itemView.findViewById(R.id.more_options);
            favouriteStatus = itemView.findViewById(R.id.favourite_status);
            isPremiumText = itemView.findViewById(R.id.is_premium_text);
            episodeTitle = itemView.findViewById(R.id.episodeTitle);
        }
    }
    //endregion

    //region Set Up Adapter

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView;
        // The spinner layout is used for LOADER_VIEW, which getItemViewType returns only for the
        // last position while loading; every other type gets a video row.
        if (viewType == LOADER_VIEW) {
            itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.progress_bar_layout, parent, false);
            return new PaginationViewHolder(itemView);
        } else {
            itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.recent_video_item, parent, false);
            return new RecentVideosHolder(itemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder genericHolder, final int position) {
        if (genericHolder instanceof RecentVideosHolder) {
            RecentVideosHolder holder = (RecentVideosHolder) genericHolder;
            // Width is set again on every bind because holders are recycled.
            holder.itemView.getLayoutParams().width = displayWidthValue;
            if (recents.get(position).getIsPremium() == 1) {
                holder.isPremiumText.setVisibility(View.GONE);
            } else {
                holder.isPremiumText.setVisibility(View.GONE);
            }
            Utils.glideLoadImage(activity, recents.get(position).getPosterImage(), holder.recentVideoImage);
            setUpDataViewHolder(holder, position);

            // Paging trigger: with 10 items, a total of 25 and position 9 being bound, 9 >= 9, 10
            // < 25 and 25 > 4 all hold, so loading starts; a total of 4 or less never pages.
            // setLoading(true) comes first so that getItemViewType turns the last row into the
            // spinner type.
            if (position >= recents.size() - 1 && recents.size() < totalDataCount && totalDataCount > 4) {
                setLoading(true);
                loadMoreListener.onLoadMore();
            }

        } else {
            PaginationViewHolder holder = (PaginationViewHolder) genericHolder;
            // Tints the indeterminate spinner drawable white.
            holder.progressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(activity, R.color.white), PorterDuff.Mode.SRC_IN);
        }
    }

    private void setUpDataViewHolder(final RecentVideosHolder holder, final int position) {

        // Playlist rows have no more-options menu.
        if (isPlayList){
            holder.moreOptions.setVisibility(View.GONE);
        }

        holder.recentParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTransition(holder);
            }
        });

        // Applies a pending favourite set by addToFavouriteStatus: a pending id of 42 sets
        // isFavourite to 1 on the item with id 42 and then resets the pending id, so later binds
        // read the stored flag instead.
        if (pendingFavouriteId != 0 && pendingFavouriteId == recents.get(position).getId()) {
            recents.get(position).setIsFavourite(1);
            pendingFavouriteId = 0;
        }

        if (pendingUnfavouriteId != 0 && pendingUnfavouriteId == recents.get(position).getId()) {
            recents.get(position).setIsFavourite(0);
            pendingUnfavouriteId = 0;
        }

        holder.moreOptions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is built for the position captured when the row was bound.
                Utils.showPopUpMenu(activity, holder.moreOptions, recents.get(position), false, null, "", position);
            }
        });

        // An isFavourite of 0 shows the outline icon; any other value shows the filled one.
        if (recents.get(position).getIsFavourite() == 0) {
            favouriteStatus(R.drawable.ic_favourite_border, holder.favouriteStatus);
        } else {
            favouriteStatus(R.drawable.ic_favourite, holder.favouriteStatus);
        }
        holder.favouriteStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requests the opposite of the current state and leaves the icon as it is; the
                // icon changes only when the row is rebound with an updated flag, for example
                // through addToFavouriteStatus.
                if (
                        recents.get(position).getIsFavourite() == 0) {
                    favouriteListener.favouriteOrUnfavouriteVideos(recents.get(position).getId(), true);
                } else {
                    favouriteListener.favouriteOrUnfavouriteVideos(recents.get(position).getId(), false);
                }
            }
        });
        holder.favouriteStatus.setVisibility(View.VISIBLE);

        //region Setting Data
        String titleString = recents.get(position).getTitle();
        holder.titleText.setText(titleString);

        // Without an episode order the subtitle is the web series name, or it is hidden when that
        // name is null or empty.
        if (recents.get(position).getEpisodeOrder() == null) {
            if (recents.get(position).getWebSeriesName() != null && !recents.get(position).getWebSeriesName().isEmpty()) {
                holder.episodeTitle.setVisibility(View.VISIBLE);
                holder.episodeTitle.setText(recents.get(position).getWebSeriesName());
            } else {
                holder.episodeTitle.setVisibility(View.GONE);
            }
        } else {
            String seasonName = "";
            if(recents.get(position).getSeasonName() != null && !recents.get(position).getSeasonName().isEmpty()) {
                // A season name adds a prefix only when it has exactly two space-separated words,
                // and then only its second word is used: "Season 2" gives "2", while one word or
                // three words give no season prefix.
                String[] splitStrings = recents.get(position).getSeasonName().split(" ");
                if (splitStrings.length == 2) {
                    seasonName = splitStrings[1];
                }
            }
            final String episodeTitleString = "E" + recents.get(position).getEpisodeOrder() + " - " + recents.get(position).getWebSeriesName();
            holder.episodeTitle.setVisibility(View.VISIBLE);
            String setText = episodeTitleString;
            if (seasonName != null && !seasonName.isEmpty()) {
                // With season "2", episode order 5 and series "Drama" the text is "S2:E5 - Drama";
                // without a season it stays "E5 - Drama".
                setText = "S" + seasonName + ":" + episodeTitleString;
            }
            holder.episodeTitle.setText(setText);
        }
    }

    /**
     * Reads the holder's adapter position at click time, not at bind time, and sends that item's
     * HLS playlist URL, id, poster, title and thumbnail with the playlist flag and name, but only
     * when Utils.checkNetworkAndShowDialog returns true.
     */
    private void onTransition(RecentVideosHolder holder) {
        if (Utils.checkNetworkAndShowDialog(activity)) {
            videoSelectedListener.onVideoChanged(recents.get(holder.getAdapterPosition()).getHlsPlaylistUrl(),
                    recents.get(holder.getAdapterPosition()).getId(), recents.get(holder.getAdapterPosition()).getPosterImage(), isPlayList, playlistName, recents.get(holder.getAdapterPosition()).getTitle(), recents.get(holder.getAdapterPosition()).getThumbnailImage()
            );
        }

    }

    @Override
    public int getItemCount() {
        return recents.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With 11 items and loading on, position 10 is LOADER_VIEW; the same position is a normal
        // row once loading is false.
        return (recents.size() == position + 1 && isLoading()) ? LOADER_VIEW : BINDING_VIEW;
    }

    public boolean isLoading() {
        return loading;
    }

    /**
     * onBindViewHolder sets this to true when paging starts; nothing in this adapter sets it back
     * to false.
     */
    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void setListener(OnRelatedVideoSelected videoListener, LoadMoreListener loadMoreListener) {
        this.videoSelectedListener = videoListener;
        this.loadMoreListener = loadMoreListener;
    }

    /**
     * Records an id to mark as favourite; it takes effect only when that item is next bound, so a
     * notify call is needed before the change shows.
     */
    public void addToFavouriteStatus(int id) {
        pendingFavouriteId = id;
    }

    public void removeFromFavouriteStatus(int id) {
        pendingUnfavouriteId = id;
    }

    /**
     * Puts the drawable on the left side of the checked text view at its intrinsic size.
     */
    public void favouriteStatus(int resId, AppCompatCheckedTextView favouriteStatus) {
        favouriteStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, resId), null, null, null);
    }

    /**
     * Stores the total item count that the paging check in onBindViewHolder compares the list size
     * against.
     */
    public void getTotalCount(int totalCount) {
        totalDataCount = totalCount;
    }

    public interface LoadMoreListener {
        void onLoadMore();
    }

    public interface OnRelatedVideoSelected {
        /**
         * The first argument receives the item's HLS playlist URL and previousVideoId receives the
         * selected item's id.
         */
        void onVideoChanged(String videoId, int previousVideoId, String posterImage, boolean isPlayList, String playlistName, String title, String thumbnailImage);
    }
}
