/*
 * Displays a list of GenreVideo items in a RecyclerView as one of two card layouts, and opens a
 * detail or series screen when a card is tapped. The layout is chosen for the whole list by the
 * categoryType passed to notifyAdapter. notifyAdapter replaces the list and refreshes,
 * onCreateViewHolder inflates the normal or program card, and onBindViewHolder fills it and
 * installs a click listener that calls onTransition. onTransition reads the item at the holder's
 * current position and starts an activity for result. The paging fields (currentPage, lastPage,
 * loading) are only stored and reset here, and callers drive load-more through them and the
 * LoadMoreListener interface.
 */
package com.pelsavik.netverse.genre.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.app.Utils;
import com.pelsavik.netverse.detailpage.view.NewDetailPageActivity;
import com.pelsavik.netverse.genre.model.GenreVideo;
import com.pelsavik.netverse.home.presenter.HomeVideosAdapter;
import com.pelsavik.netverse.webseries.view.WebSeriesActivity;

import java.util.List;

public class GenreVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * View-type codes returned by getItemViewType: 1 for the normal video card, 2 for the program
     * card.
     */
    private static final int VIDEO_CARD = 1;
    private static final int WEB_SERIES_CARD = 2;
    /**
     * Set only by notifyAdapter and held by reference, so clear() empties the caller's list object
     * too.
     */
    private List<GenreVideo> genreVideoList;
    private Context context;
    private Activity activity;
    /**
     * 1 selects the normal card for every row; any other value selects the program card.
     */
    private int categoryType;
    private ProgressBar progressBar;
    private int currentPage = 1;
    private int lastPage = 1;
    private boolean loading = false;
    private int totalDataCount;

    private String typeOfCategory;

    public GenreVideoAdapter(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    /**
     * Resets paging to the first page and clears the loading flag, leaving lastPage as it was; the
     * list is emptied and the view refreshed only when it holds items, so a null or empty list
     * sends no notification.
     */
    public void clear() {
        currentPage = 1;
        loading = false;

        if (genreVideoList != null && !genreVideoList.isEmpty()) {
            genreVideoList.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // Requires notifyAdapter to have supplied a list before the RecyclerView asks for the
        // count.
        return genreVideoList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the same type because the choice reads the list-wide categoryType,
        // not the item; e.g. categoryType 3 gives WEB_SERIES_CARD for all rows.
        if (categoryType == 1) {
            return VIDEO_CARD;
        } else {
            return WEB_SERIES_CARD;
        }
    }
    public boolean isLoading() {
        return loading;
    }

    /**
     * Swaps in the new list and card mode and redraws everything; a new categoryType also changes
     * which holder class onCreateViewHolder builds for rows created afterwards.
     */
    public void notifyAdapter(List<GenreVideo> livePlannedStreamList ,int categoryType) {
        this.genreVideoList = livePlannedStreamList;
        this.categoryType = categoryType;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The holder's class, not the view type, decides which binding branch runs.
        if(viewHolder instanceof GenreVideoViewHolder) {
            // Card width comes from a Utils helper given the activity, and is written into the
            // recycled item's layout params before it is drawn.
            viewHolder.itemView.getLayoutParams().width = Utils.getDisplayWidthforHomeVideoCard(activity);
            // The category label is shown only for a non-null, non-empty name; otherwise it is set
            // GONE so it takes no space.
            if (genreVideoList.get(position).getVideoCategoryName() != null && !genreVideoList.get(position).getVideoCategoryName().isEmpty()) {
                ((GenreVideoViewHolder) viewHolder).categoryName.setVisibility(View.VISIBLE);
                ((GenreVideoViewHolder) viewHolder).categoryName.setText(genreVideoList.get(position).getVideoCategoryName());
            } else {
                ((GenreVideoViewHolder) viewHolder).categoryName.setVisibility(View.GONE);
            }
            Utils.glideLoadImage(context, genreVideoList.get(position).getPosterImage(), ((GenreVideoViewHolder) viewHolder).thumbVideoImage);
            // An episode label needs both a nonzero episode order and a season name. E.g. season
            // "Season 2", order 5 and title "Pilot" split into ["Season","2"] and give "S2:E5 -
            // Pilot", while a one-word or three-word season name leaves seasonName empty and gives
            // "E5 - Pilot".
            if (genreVideoList.get(position).getEpisodeOrder() != 0 && genreVideoList.get(position).getSeasonName() != null && !genreVideoList.get(position).getSeasonName().isEmpty()) {
                String episodeTitle = "";
                String seasonName = "";
                if (genreVideoList.get(position).getSeasonName() != null && !genreVideoList.get(position).getSeasonName().isEmpty()) {
                    String sName[] = genreVideoList.get(position).getSeasonName().split(" ");

                    if (sName.length == 2) {
                        seasonName = sName[1];
                    }
                }

                episodeTitle = "E" + genreVideoList.get(position).getEpisodeOrder() + " - " + genreVideoList.get(position).getGenreVideoTitle();
                ((GenreVideoViewHolder) viewHolder).episodeTitle.setVisibility(View.VISIBLE);
                if (seasonName != null && !seasonName.isEmpty()) {
                    episodeTitle = "S" + seasonName + ":" + episodeTitle;
                }
                ((GenreVideoViewHolder) viewHolder).episodeTitle.setVisibility(View.VISIBLE);
                ((GenreVideoViewHolder) viewHolder).episodeTitle.setText(episodeTitle);

            } else {
                ((GenreVideoViewHolder) viewHolder).episodeTitle.setVisibility(View.GONE);
            }

            ((GenreVideoViewHolder) viewHolder).parentLayoutRecommendations.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener captures the holder, and onTransition looks up the item by the
                    // holder's adapter position at tap time, not by the position bound here.
                    onTransition(((GenreVideoViewHolder) viewHolder),true,typeOfCategory);
                }
            });


        } else if (viewHolder instanceof GenreProgramVideoViewHolder) {

            ((GenreProgramVideoViewHolder) viewHolder).itemView.getLayoutParams().width = Utils.getDisplayProgramCard(activity);

            ((GenreProgramVideoViewHolder) viewHolder).parentLayoutRecommendations.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTransition(((GenreProgramVideoViewHolder) viewHolder),false,typeOfCategory);
                }
            });


            // Thumbnail order: the item's program thumbnail when non-empty (drawn only if
            // thumbnailImage is also non-null), else the program details' thumbnail when
            // non-empty, else thumbnailImage as given, which may be null.
            if (genreVideoList.get(position).getVideoProgramThumnail() != null && !genreVideoList.get(position).getVideoProgramThumnail().isEmpty()) {
                if(genreVideoList.get(position).getThumbnailImage() != null){
                    Utils.glideLoadImage(context,(genreVideoList.get(position).getVideoProgramThumnail()), ((GenreProgramVideoViewHolder) viewHolder).thumbVideoImage);
                }

            } else if(genreVideoList.get(position).getProgramDetails()!=null && genreVideoList.get(position).getProgramDetails().getThumbnailImage() != null && !genreVideoList.get(position).getProgramDetails().getThumbnailImage().isEmpty()) {

                Utils.glideLoadImage(activity,(genreVideoList.get(position).getProgramDetails()).getThumbnailImage(),((GenreProgramVideoViewHolder) viewHolder).thumbVideoImage);
            } else {
                Utils.glideLoadImage(activity,(genreVideoList.get(position).getThumbnailImage()),((GenreProgramVideoViewHolder) viewHolder).thumbVideoImage);
            }

        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Chooses by categoryType instead of viewType; the two agree because getItemViewType
        // derives from the same field.
        if (categoryType == 1) {
            return new GenreVideoViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.genre_normal_card, viewGroup, false));

        } else {
            return new GenreProgramVideoViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.genre_program_card, viewGroup, false));
        }
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }


    public void setLastPage(int lastPage) {
        this.lastPage = lastPage;
    }

    /**
     * Stores the flag, and when loading ends it also hides the progress bar; any exception thrown
     * while hiding it is caught and ignored.
     */
    public void setLoading(boolean loading) {
        this.loading = loading;
        if(!loading){
            try {
                progressBar.setVisibility(View.GONE);
            }catch (Exception e){

            }
        }
    }

    /**
     * Paging callback contract: onLoadMore receives the page counters, the triggering position,
     * this adapter and a category id, and homeAdapterInstance receives a HomeVideosAdapter.
     */
    public interface LoadMoreListener {
        public void onLoadMore(int currentPage, int lastPage, int adapterPosition, GenreVideoAdapter homeVideosAdapter, String categoryId);
        public void homeAdapterInstance(HomeVideosAdapter homeVideosAdapter);
    }

    /**
     * Holder for the normal card; categoryName is public for direct reads, while the thumbnail,
     * episode title and parent layout are reached through static getters that take the holder.
     */
    public static class GenreVideoViewHolder extends RecyclerView.ViewHolder {
        private AppCompatCheckedTextView favouriteStatus;
        private ImageView moreOptions;
        private ImageView thumbVideoImage;
        private RelativeLayout parentLayoutRecommendations;
        public final  TextView categoryName ;

        private TextView isPremiumText;
        private TextView episodeTitle;
        public GenreVideoViewHolder(@NonNull View view) {
            super(view);
            thumbVideoImage = view.findViewById(R.id.thumbVideoImageForCard);
            parentLayoutRecommendations = view.findViewById(R.id.parentLayout);
            categoryName = view.findViewById(R.id.categoryName);
            TextView episodeNumber = view.findViewById(R.id.episodeNumber);

            isPremiumText = view.findViewById(R.id.isPremiumText);
            episodeTitle = view.findViewById(R.id.episodeTitle);

        }

        public static ImageView getThumbVideoImage(GenreVideoViewHolder holder) {
            return holder.thumbVideoImage;
        }

        public static TextView getEpisodeTitle(GenreVideoViewHolder holder) {
            return holder.episodeTitle;
        }

        public static RelativeLayout getParentLayout(GenreVideoViewHolder holder) {
            return holder.parentLayoutRecommendations;
        }
    }

    /**
     * Holder for the program card; it looks up the same view ids as the normal card, but binding
     * here reads only the thumbnail and the clickable parent layout.
     */
    public static class GenreProgramVideoViewHolder extends RecyclerView.ViewHolder {
        private AppCompatCheckedTextView favouriteStatus;
        private ImageView moreOptions;
        private ImageView thumbVideoImage;
        private RelativeLayout parentLayoutRecommendations;

        private TextView isPremiumText;
        private TextView episodeTitle;
        public GenreProgramVideoViewHolder(@NonNull View view) {
            super(view);
            thumbVideoImage = view.findViewById(R.id.thumbVideoImageForCard);
            parentLayoutRecommendations = view.findViewById(R.id.parentLayout);
            TextView categoryName = view.findViewById(R.id.categoryName);
            TextView episodeNumber = view.findViewById(R.id.episodeNumber);

            isPremiumText = view.findViewById(R.id.isPremiumText);
            episodeTitle = view.findViewById(R.id.episodeTitle);

        }

        public static ImageView getThumbVideoImage(GenreProgramVideoViewHolder holder) {
            return holder.thumbVideoImage;
        }

        public static RelativeLayout getParentLayout(GenreProgramVideoViewHolder holder) {
            return holder.parentLayoutRecommendations;
        }
    }

    /**
     * Items with is_program 1, or any item when type equals "2" ignoring case, open
     * WebSeriesActivity with the id as a "type" extra; all others open NewDetailPageActivity. Both
     * routes then receive the id (under a string-resource key and as "video_id" text), the trailer
     * HLS URL, the poster and a play-icon flag of "1".
     */
    private void onTransition(RecyclerView.ViewHolder viewHolder, boolean isNormal, String type) {
        Intent intent;
        if (genreVideoList.get(viewHolder.getAdapterPosition()).getGenreVideoIsProgram() == 1) {

            intent = new Intent(activity, WebSeriesActivity.class);
            intent.putExtra("type", String.valueOf(genreVideoList.get(viewHolder.getAdapterPosition()).getGenreVideoId()));

        } else if (type != null && type.equalsIgnoreCase("2")) {
            intent = new Intent(activity, WebSeriesActivity.class);
            intent.putExtra("type", String.valueOf(genreVideoList.get(viewHolder.getAdapterPosition()).getGenreVideoId()));
        } else {

            intent = new Intent(activity, NewDetailPageActivity.class);
        }
        intent.putExtra(activity.getResources().getString(R.string.description), genreVideoList.get(viewHolder.getAdapterPosition()).getGenreVideoId());
        intent.putExtra("url", genreVideoList.get(viewHolder.getAdapterPosition()).getTrailerHlsUrl());
        intent.putExtra(activity.getResources().getString(R.string.poster_image), genreVideoList.get(viewHolder.getAdapterPosition()).getPosterImage());
        intent.putExtra("video_id", String.valueOf(genreVideoList.get(viewHolder.getAdapterPosition()).getGenreVideoId()));
        intent.putExtra(activity.getString(R.string.change_play_icon), "1");
        // Started for result with request code 101, so the hosting activity's onActivityResult
        // sees returns from either screen.
        activity.startActivityForResult(intent, 101);
    }
}
