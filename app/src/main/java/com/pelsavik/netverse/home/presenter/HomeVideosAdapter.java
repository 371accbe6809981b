/*
 * Shows home-page items as cards in a RecyclerView and opens a detail or web-series screen when a
 * card is tapped. The mode string passed to notifyAdapter picks one card layout for every row:
 * "new" gives the custom card, "Continue Watching" gives the continue card, and any other value
 * gives the default card plus an optional loader row at the end. Paging state is held here for a
 * host. That state is currentPage, lastPage, the loading flag and the spinner of the last bound
 * loader row. showLoadingProgress appends a placeholder item that is drawn as the loader, and
 * removeLoadingProgress later drops that last item. notifyAdapter must supply a list before either
 * call, because both methods use the list directly.
 */
package com.pelsavik.netverse.home.presenter;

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
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.util.Log;
import com.pelsavik.netverse.R;
import com.pelsavik.netverse.app.Utils;
import com.pelsavik.netverse.detailpage.view.NewDetailPageActivity;
import com.pelsavik.netverse.model.HomePageData;
import com.pelsavik.netverse.webseries.view.WebSeriesActivity;

import java.util.List;

/**
 * Creates one of four holder kinds and binds it by its class. Taps go through onTransition, which
 * reads the item again at its current adapter position.
 */
public class HomeVideosAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes. onCreateViewHolder gives CUSTOM_VIDEO_CARD_VIEW, LOADER_VIEW and
     * CONTINUE_VIEW their own layouts, and every other code, BINDING_VIEW included, gets the
     * item_home_videos card.
     */
    private static final int CUSTOM_VIDEO_CARD_VIEW = 4;
    private static final int NORMAL_VIDEO_CARD_VIEW = 3;
    /**
     * notifyAdapter stores the caller's list reference as it is, so the placeholder add and remove
     * and clear() change the caller's list too.
     */
    private List<HomePageData> homeVideoList;
    private static final int LOADER_VIEW = 1;
    private static final int BINDING_VIEW = 2;
    private static final int CONTINUE_VIEW = 0;
    /**
     * Spinner of the loader row that was bound last. It stays null until a loader row is bound,
     * and setLoading(false) and removeLoadingProgress hide it.
     */
    private ProgressBar progressBar;
    /**
     * While true in the default mode, the last position is drawn as the loader row instead of a
     * card.
     */
    private boolean loading;
    // the current page for pagination
    private int currentPage = 1;
    // the last page we will have to load up to
    private int lastPage = 1;
    /**
     * Used for image loading, drawables, card widths, resource strings and starting the next
     * screen.
     */
    private Activity activity;
    private int totalDataCount;
    private LoadMoreListener loadMoreListener;
    /**
     * Mode string read by getItemViewType and passed on by onTransition. It is compared
     * case-insensitively, and null falls through to the default mode.
     */
    private String viewType;
    private String categoryType;

    /**
     * onTransition opens WebSeriesActivity for every item when this equals "2".
     */
    private String typeOfCategory;
    private int parentPosition;

    /**
     * The list stays null until notifyAdapter runs, and getItemCount reports 0 until then.
     */
    public HomeVideosAdapter(Activity activity) {
        loading = false;
        this.activity = activity;

    }

    /**
     * Maps the code from getItemViewType to a layout and a holder. The final branch covers
     * BINDING_VIEW and any unknown code with the default card.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;

        if (viewType == CUSTOM_VIDEO_CARD_VIEW) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_row_card_custom_view_model, parent, false);
            return new CustomVideosHolder(view);
        } else if (viewType == LOADER_VIEW) {

            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading, parent, false);
            return new PaginationViewHolder(view);
        } else if (viewType == CONTINUE_VIEW) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_row_continue_card_view_model, parent, false);
            return new ContinueVideosHolder(view);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_videos, parent, false);
            return new RecentVideosHolder(view);
        }


    }

    /**
     * The mode wins over position. In the "new" and "Continue Watching" modes every row uses that
     * card, so no loader row is ever made there. Otherwise, with 5 items (4 cards plus a
     * placeholder) and loading true, position 4 >= 5 - 1 gives LOADER_VIEW and positions 0 to 3
     * give BINDING_VIEW.
     */
    @Override
    public int getItemViewType(int position) {
        if (viewType != null && viewType.equalsIgnoreCase("new")) {
            return CUSTOM_VIDEO_CARD_VIEW;
        } else if (viewType != null && viewType.equalsIgnoreCase("Continue Watching")) {
            return CONTINUE_VIEW;
        } else {
            return position >= (homeVideoList.size() - 1) && loading ? LOADER_VIEW : BINDING_VIEW;
        }
    }

    /**
     * Null and empty lists both give 0, so RecyclerView asks for no view types or bindings before
     * a list exists.
     */
    @Override
    public int getItemCount() {

        return (homeVideoList != null && !homeVideoList.isEmpty()) ? homeVideoList.size() : 0;
    }

    // appends a placeholder item so the loading row is shown at the end of the list
    public void showLoadingProgress() {
        // The flag is set before the insert so that the new last position is already typed as the
        // loader when it is laid out. The list from notifyAdapter must accept add().
        loading = true;
        // the last list item is now the loading placeholder
        homeVideoList.add(new HomePageData());
        // notify adapter of the new placeholder item
        notifyItemInserted(homeVideoList.size() - 1);
    }

    /**
     * Resets to page 1 and clears the loading flag but leaves lastPage as it is. The shared list
     * is emptied in place, and a refresh is sent only when there was something to remove.
     */
    public void clear() {
        currentPage = 1;
        loading = false;
        if (homeVideoList != null && !homeVideoList.isEmpty()) {
            homeVideoList.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Replaces both the items and the mode read by getItemViewType and onTransition. A full
     * refresh follows because the card layout of every row may change.
     */
    public void notifyAdapter(List<HomePageData> videoCategory, String viewType, String typeOfCategory) {
        this.homeVideoList = videoCategory;
        this.viewType = viewType;
        this.typeOfCategory = typeOfCategory;
        notifyDataSetChanged();
    }

    /**
     * Sets the drawable in the left slot of the text view at its own size. The continue card
     * passes the on or off icon here.
     */
    public void favouriteStatus(int drawableId, AppCompatCheckedTextView favouriteStatus) {
            favouriteStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, drawableId), null, null, null);
    }

    /**
     * Stores the count given to it rather than returning one.
     */
    public void getTotalCount(int data) {
        this.totalDataCount = data;
    }

    // set the last page that will be loaded
    public void setLastPage(int lastPage) {
        this.lastPage = lastPage;
    }

    // set the current page to display
    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    // set if the adapter is loading more data
    public void setLoading(boolean loading) {
        this.loading = loading;

        // Clearing the flag also hides the last bound spinner. The empty catch absorbs the
        // exception raised while progressBar is still null. Unlike removeLoadingProgress, this
        // leaves the placeholder item in the list.
        if (!loading) {
            try {
                progressBar.setVisibility(View.GONE);
            } catch (Exception e) {

            }
        }
    }

    public boolean isLoading() {
        return loading;
    }

    /**
     * Dispatches on the holder's class, not on the view type. A holder that matches none of the
     * three card classes is cast to PaginationViewHolder in the last branch, so a new card holder
     * needs its own branch ahead of it. Click listeners are set again on every bind.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof RecentVideosHolder) {

            ((RecentVideosHolder) viewHolder).itemView.getLayoutParams().width = Utils.getDisplayProgramCard(activity);
            // Thumbnails are tried in order: the video-program thumbnail if it is non-empty, then
            // the program details' thumbnail if it is non-empty, and otherwise the item's own
            // thumbnailImage, which is passed on even when null or empty.
            if (homeVideoList.get(position).getVideoProgramThumnail() != null && !homeVideoList.get(position).getVideoProgramThumnail().isEmpty()) {
                Utils.glideLoadImage(activity, homeVideoList.get(position).getVideoProgramThumnail(), ((RecentVideosHolder) viewHolder).thumbVideoImage);
            } else if (homeVideoList.get(position).getProgramDetails() != null && homeVideoList.get(position).getProgramDetails().getThumbnailImage() != null && !homeVideoList.get(position).getProgramDetails().getThumbnailImage().isEmpty()) {
                Utils.glideLoadImage(activity, homeVideoList.get(position).getProgramDetails().getThumbnailImage(), ((RecentVideosHolder) viewHolder).thumbVideoImage);
            } else
                Utils.glideLoadImage(activity, homeVideoList.get(position).getThumbnailImage(), ((RecentVideosHolder) viewHolder).thumbVideoImage);
            ((RecentVideosHolder) viewHolder).parentLayoutRecommendations.setOnClickListener(view -> {
                onTransition((RecentVideosHolder) viewHolder, true, typeOfCategory, viewType);
            });
            if (homeVideoList.get(position).getTitle() != null) {
                ((RecentVideosHolder) viewHolder).title.setVisibility(View.VISIBLE);
                ((RecentVideosHolder) viewHolder).title.setText(homeVideoList.get(position).getTitle());
            } else {
                ((RecentVideosHolder) viewHolder).title.setVisibility(View.GONE);
            }
            // String.valueOf logs a null title as the text "null" instead of throwing.
            Log.d("HomeVideoAdapter", String.valueOf(homeVideoList.get(position).getTitle()));


            if (homeVideoList.get(position).getVideoGenreName() != null) {
                ((RecentVideosHolder) viewHolder).videoGenreTitle.setVisibility(View.VISIBLE);
                ((RecentVideosHolder) viewHolder).videoGenreTitle.setText(homeVideoList.get(position).getVideoGenreName());
            } else {
                ((RecentVideosHolder) viewHolder).videoGenreTitle.setVisibility(View.GONE);

            }
            ((RecentVideosHolder) viewHolder).title.setVisibility(View.GONE);
            ((RecentVideosHolder) viewHolder).videoGenreTitle.setVisibility(View.GONE);
        } else if (viewHolder instanceof ContinueVideosHolder) {
            // Season number from the season name. It stays empty unless the name splits into
            // exactly two words, and an empty value drops the "S" prefix and hides the episode
            // line.
            String season_number_single_digit = "";

            ((ContinueVideosHolder) viewHolder).itemView.getLayoutParams().width = Utils.getDisplayWidthforHomeVideoCard(activity);
            // Continue cards use the poster image rather than the thumbnail fallbacks, and the
            // stored progress percentage goes to the progress bar as it is.
            Utils.glideLoadImage(activity, homeVideoList.get(position).getPosterImage(), ((ContinueVideosHolder) viewHolder).thumbVideoImage);
            ((ContinueVideosHolder) viewHolder).continueProgress.setProgress(homeVideoList.get(position).getProgressPercentage());
            ((ContinueVideosHolder) viewHolder).parentLayoutRecommendations.setOnClickListener(view -> {
                onTransition((ContinueVideosHolder) viewHolder, false, typeOfCategory, viewType);
            });
            // An isFavourite of 0 shows the off icon, and any other value shows the on icon.
            if (homeVideoList.get(position).getIsFavourite() == 0)
                favouriteStatus(R.drawable.ic_favourite_off, ((ContinueVideosHolder) viewHolder).favouriteStatus);
            else
                favouriteStatus(R.drawable.ic_favs_big_on, ((ContinueVideosHolder) viewHolder).favouriteStatus);
            // no favourite request is wired up here, so either state ends in a NullPointerException
            ((ContinueVideosHolder) viewHolder).favouriteStatus.setOnClickListener(view -> {
                if (homeVideoList.get(position).getIsFavourite() == 0) {
                    homeVideoList.get(position).getId();
                    throw new NullPointerException();
                }
                homeVideoList.get(position).getId();
                throw new NullPointerException();
            });
            // The web-series name is the card title. A null name hides the title, but an empty one
            // still shows.
            if (homeVideoList.get(position).getWebSeriesName() != null) {
                ((ContinueVideosHolder) viewHolder).title.setText(homeVideoList.get(position).getWebSeriesName());
                ((ContinueVideosHolder) viewHolder).title.setVisibility(View.VISIBLE);
            } else {
                ((ContinueVideosHolder) viewHolder).title.setVisibility(View.GONE);
            }


            // Without an episode title, the episode line falls back to the web-series name, or is
            // hidden when that name is null or empty.
            if (homeVideoList.get(position).getTitle() == null) {
                if (homeVideoList.get(position).getWebSeriesName() != null && !homeVideoList.get(position).getWebSeriesName().isEmpty()) {
                    ((ContinueVideosHolder) viewHolder).episodeTitle.setVisibility(View.VISIBLE);
                    ((ContinueVideosHolder) viewHolder).episodeTitle.setText(homeVideoList.get(position).getWebSeriesName());
                } else {
                    ((ContinueVideosHolder) viewHolder).episodeTitle.setVisibility(View.GONE);
                }

            } else {
                if (homeVideoList.get(position).getSeasonName() != null && !homeVideoList.get(position).getSeasonName().isEmpty()) {
                    // Only a name of exactly two space-separated words gives a number. "Season 3"
                    // splits into ["Season", "3"] and gives "3", while "Season 3 Part 2" splits
                    // into four parts and gives nothing.
                    String[] separated = homeVideoList.get(position).getSeasonName().split(" ");
                    if (separated.length == 2) {
                        String season_number = separated[1];
                        season_number_single_digit = season_number;
                    }

                }
                String en = "E";
                // An episode order of "5" and a title of "Pilot" give "E5 - Pilot".
                String title = en + homeVideoList.get(position).getEpisodeOrder() + " - " + homeVideoList.get(position).getTitle();


                ((ContinueVideosHolder) viewHolder).episodeTitle.setVisibility(View.VISIBLE);
                // With season "3" the label becomes "S3:E5 - Pilot". Without a season it stays "E5
                // - Pilot", but the check below then hides it.
                String sesan = season_number_single_digit != null && !season_number_single_digit.isEmpty() ? (("S") + season_number_single_digit + (":") + title) : title;


                ((ContinueVideosHolder) viewHolder).episodeTitle.setVisibility(View.VISIBLE);
                ((ContinueVideosHolder) viewHolder).episodeTitle.setText(sesan);
                // The label stays visible only when a season number was parsed and the episode
                // order is non-null and not "0". Otherwise it is hidden after its text was already
                // set.
                if (season_number_single_digit != null && !season_number_single_digit.isEmpty()) {

                    if (homeVideoList.get(position).getEpisodeOrder() != null && !homeVideoList.get(position).getEpisodeOrder().equalsIgnoreCase("0")) {

                        ((ContinueVideosHolder) viewHolder).episodeTitle.setVisibility(View.VISIBLE);
                    } else {
                        ((ContinueVideosHolder) viewHolder).episodeTitle.setVisibility(View.GONE);
                    }


                } else {
                    ((ContinueVideosHolder) viewHolder).episodeTitle.setVisibility(View.GONE);
                }


            }
            ((ContinueVideosHolder) viewHolder).favouriteStatus.setVisibility(View.GONE);
        } else if (viewHolder instanceof CustomVideosHolder) {
            // Season number for the custom card. Unlike on the continue card, any season name with
            // two or more words gives its second word, so "Season 3 Part 2" gives "3".
            String season_number_new_layout = "";
            ((CustomVideosHolder) viewHolder).itemView.getLayoutParams().width = Utils.getDisplayWidthforHomeVideoCard(activity);

            if (homeVideoList.get(position).getIsPremium() == 1) {
                ((CustomVideosHolder) viewHolder).isPremiumText.setVisibility(View.GONE);
            } else {
                ((CustomVideosHolder) viewHolder).isPremiumText.setVisibility(View.GONE);
            }

            // A null web-series name hides the title, but an empty one still shows.
            if (homeVideoList.get(position).getWebSeriesName() != null) {
                ((CustomVideosHolder) viewHolder).title.setText(homeVideoList.get(position).getWebSeriesName());
                ((CustomVideosHolder) viewHolder).title.setVisibility(View.VISIBLE);
            } else {
                ((CustomVideosHolder) viewHolder).title.setVisibility(View.GONE);
            }


            // Custom cards use the poster image only.
            Utils.glideLoadImage(activity, homeVideoList.get(position).getPosterImage(), ((CustomVideosHolder) viewHolder).thumbVideoImage);
            // Without an episode title, the custom card shows no episode line at all and has no
            // fallback to the web-series name.
            if (homeVideoList.get(position).getTitle() == null) {

                ((CustomVideosHolder) viewHolder).episodeTitle.setVisibility(View.GONE);


            } else {


                if (homeVideoList.get(position).getSeasonName() != null && !homeVideoList.get(position).getSeasonName().isEmpty()) {
                    String[] separated = homeVideoList.get(position).getSeasonName().split(" ");
                    if (separated.length > 1) {
                        season_number_new_layout = separated[1];
                    }

                }
                String en = "E";
                String title = en + homeVideoList.get(position).getEpisodeOrder() + " - " + homeVideoList.get(position).getTitle();
                ((CustomVideosHolder) viewHolder).episodeTitle.setVisibility(View.VISIBLE);
                String sesan = season_number_new_layout != null && !season_number_new_layout.isEmpty() ? (("S") + season_number_new_layout + (":") + title) : title;
                // A program whose details mark it as a single video (isSingleVideo == 1) hides the
                // episode line. All others show the built label.
                if (homeVideoList.get(position).getProgramDetails() != null && homeVideoList.get(position).getProgramDetails().getIsSingleVideo() == 1) {
                    ((CustomVideosHolder) viewHolder).episodeTitle.setVisibility(View.GONE);
                } else {
                    ((CustomVideosHolder) viewHolder).episodeTitle.setVisibility(View.VISIBLE);
                    ((CustomVideosHolder) viewHolder).episodeTitle.setText(sesan);
                }
                // This runs after the check above and can still hide the label. No parsed season,
                // a null order or an order of "0" each hide it, so a visible label always carries
                // the "S" prefix.
                if (season_number_new_layout.isEmpty() || homeVideoList.get(position).getEpisodeOrder() == null || homeVideoList.get(position).getEpisodeOrder().equalsIgnoreCase("0")) {
                    ((CustomVideosHolder) viewHolder).episodeTitle.setVisibility(View.GONE);
                }

            }


            ((CustomVideosHolder) viewHolder).parentLayoutRecommendations.setOnClickListener(view -> {
                onTransition((CustomVideosHolder) viewHolder, false, typeOfCategory, viewType);
            });


        } else {
            // Keeps this loader's spinner so that setLoading(false) and removeLoadingProgress can
            // hide it later. SRC_IN tints the indeterminate drawable white.
            progressBar = ((PaginationViewHolder) viewHolder).progressBar;
            progressBar.setVisibility(View.VISIBLE);
            progressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(activity, R.color.white),
                    android.graphics.PorterDuff.Mode.SRC_IN);
        }

    }

    /**
     * The item is taken from the holder's adapter position at tap time, so rows moved or inserted
     * after binding still open the right item. An item with isProgram 1, or any item while
     * typeOfCategory is "2", opens WebSeriesActivity with its id as the "type" extra, and the rest
     * open NewDetailPageActivity. Both targets then get the same extras, and their result returns
     * to the activity under request code 101.
     */
    private void onTransition(RecyclerView.ViewHolder vityHolder, boolean isRecentVideos, String typeOfCategory, String viewType) {
        Intent intent = null;

        if ((homeVideoList.get(vityHolder.getAdapterPosition()).getIsProgram() == 1)) {
            intent = new Intent(activity, WebSeriesActivity.class);
            intent.putExtra("type", String.valueOf(homeVideoList.get(vityHolder.getAdapterPosition()).getId()));
            int isShortFilm = homeVideoList.get(vityHolder.getAdapterPosition()).getIsProgram();

        } else if (typeOfCategory != null && typeOfCategory.equalsIgnoreCase("2")) {
            intent = new Intent(activity, WebSeriesActivity.class);
            intent.putExtra("type", String.valueOf(homeVideoList.get(vityHolder.getAdapterPosition()).getId()));
        } else {
            intent = new Intent(activity, NewDetailPageActivity.class);

        }

        // The id is sent as a number under the id resource key and again as a string under
        // "video_id".
        intent.putExtra(activity.getResources().getString(R.string.id), homeVideoList.get(vityHolder.getAdapterPosition()).getId());
        intent.putExtra("newVideoId", homeVideoList.get(vityHolder.getAdapterPosition()).getVideoId());
        intent.putExtra("isSingleVideo", homeVideoList.get(vityHolder.getAdapterPosition()).getIsSingleVideo());
        intent.putExtra("url", homeVideoList.get(vityHolder.getAdapterPosition()).getHlsPlaylistUrl());
        intent.putExtra(activity.getResources().getString(R.string.posterImage), homeVideoList.get(vityHolder.getAdapterPosition()).getPosterImage());
        intent.putExtra("video_id", String.valueOf(homeVideoList.get(vityHolder.getAdapterPosition()).getId()));
        // The continue-watching key carries the constant "1" for every card kind.
        intent.putExtra(activity.getString(R.string.continueWatching), "1");
        activity.startActivityForResult(intent, 101);
    }

    /**
     * Contract for a paging host. onLoadMore receives the paging state together with the adapter
     * and both mode strings, so the host can fetch the next page and feed it back.
     * homeAdapterInstance hands the adapter itself to the host.
     */
    public interface LoadMoreListener {

        void onLoadMore(String categoryType, int currentPage, int lastPage, int totalItemCount, HomeVideosAdapter homePageAdapter, String viewType, String typeOfCategory);

        void homeAdapterInstance(HomeVideosAdapter homePageAdapter);

    }

    /**
     * Reverses showLoadingProgress by removing the last item. Call it only while the placeholder
     * is still last, before new page items are appended, or a real item goes instead. The list
     * must be non-empty and a loader row must already have been bound, since progressBar is used
     * here without a check.
     */
    public void removeLoadingProgress() {
        loading = false;
        int position = homeVideoList.size() - 1;
        HomePageData item = homeVideoList.get(position);
        if (item != null) {
            homeVideoList.remove(item);
            notifyItemRemoved(position);
        }
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Holder for the "new" mode card. Its episodeTitle is R.id.episodeVideoTitle, and moreOptions
     * and favouriteStatus are not looked up, so they stay null.
     */
    public class CustomVideosHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        private ImageView moreOptions;
        private ImageView thumbVideoImage;
        private RelativeLayout parentLayoutRecommendations;
        private TextView isPremiumText;
        private AppCompatCheckedTextView favouriteStatus;
        private TextView episodeTitle;
        public CustomVideosHolder(View itemView) {
            super(itemView);
            thumbVideoImage = itemView.findViewById(R.id.thumbImage);
            parentLayoutRecommendations = itemView.findViewById(R.id.parentLayoutRecommendations);
            title = (TextView) itemView.findViewById(R.id.title);
            TextView videoName = (TextView) itemView.findViewById(R.id.episodeTitle);
            isPremiumText = itemView.findViewById(R.id.isPremiumText);
            episodeTitle = itemView.findViewById(R.id.episodeVideoTitle);


        }
    }

    /**
     * Holder for the continue card. It looks up favouriteStatus and continuity_progress, which
     * that binding uses, and its episodeTitle field points at R.id.video_genre_title.
     */
    public class ContinueVideosHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        private ImageView moreOptions;
        private RelativeLayout parentLayoutRecommendations;
        private ImageView thumbVideoImage;
        private TextView episodeTitle;
        private ProgressBar continueProgress;
        private AppCompatCheckedTextView favouriteStatus;
        private TextView isPremiumText;
        public ContinueVideosHolder(View itemView) {
            super(itemView);
            thumbVideoImage = (ImageView) itemView.findViewById(R.id.thumbImage);
            parentLayoutRecommendations = (RelativeLayout) itemView.findViewById(R.id.parentLayoutRecommendations);
            favouriteStatus=itemView.findViewById(R.id.favouriteStatus);
            continueProgress = itemView.findViewById(R.id.continuity_progress);
            title = (TextView) itemView.findViewById(R.id.title);
            episodeTitle = (TextView) itemView.findViewById(R.id.video_genre_title);

        }
    }

    /**
     * Holder for the default mode, which covers every BINDING_VIEW row.
     */
    public class RecentVideosHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        private ImageView moreOptions;
        private RelativeLayout parentLayoutRecommendations;
        private ImageView thumbVideoImage;
        private TextView videoGenreTitle;
        private AppCompatCheckedTextView favouriteStatus;
        private TextView isPremiumText;
        public RecentVideosHolder(View itemView) {
            super(itemView);
            thumbVideoImage = itemView.findViewById(R.id.thumbImage);
            parentLayoutRecommendations = itemView.findViewById(R.id.parentLayoutRecommendations);
            title = (TextView) itemView.findViewById(R.id.title);
            TextView videoName = (TextView) itemView.findViewById(R.id.episodeTitle);
            isPremiumText = itemView.findViewById(R.id.isPremiumText);
            videoGenreTitle = itemView.findViewById(R.id.video_genre_title);
        }

    }
}
