/*
 * Renders favourite Data items as cards with a poster, series name, an optional season/episode
 * line, a filled favourite icon and a more-options button. The favourite icon and the popup menu
 * both hand context, row position and item id to the owner's RemoveFavourite callback; the owner
 * then supplies the updated list through afterRemoveAdapter. Tapping a card opens the detail
 * screen when the network is available. A separate total count is set through getTotalCount and
 * lowered on each removal.
 */
package com.pelsavik.netverse.myfavourites.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.app.Utils;
import com.pelsavik.netverse.detailpage.view.NewDetailPageActivity;
import com.pelsavik.netverse.model.Data;

import java.util.List;

public class MyFavouritesAdapter extends RecyclerView.Adapter<MyFavouritesAdapter.MyFavouritesHolder> {


    /**
     * The adapter keeps a reference to the caller's list, not a copy; getItemCount and every bind
     * read it directly.
     */
    private List<Data> user;
    private Context context;
    private Activity activity;
    public final LoadMoreListener loadMoreListener;
    /**
     * Total of favourites set through getTotalCount and reduced by one per removal; getItemCount
     * does not use it.
     */
    private int totalDataCount;
    private RemoveFavourite removeFavourite;

    public MyFavouritesAdapter(Context context, Activity activity, List<Data> user, RemoveFavourite removeFavourite, LoadMoreListener loadMoreListener) {
        this.activity = activity;
        this.context = context;
        this.user = user;
        this.removeFavourite = removeFavourite;
        this.loadMoreListener = loadMoreListener;

    }

    /**
     * Swaps in the post-removal list and lowers the total by one; it does not itself notify
     * RecyclerView of the change.
     */
    public void afterRemoveAdapter(List<Data>user) {
        this.user = user;
        totalDataCount -=1;
    }

    public interface RemoveFavourite {
        void removeFavouriteFromList(Context context, int position, int id);
    }

    public interface LoadMoreListener {
        void onLoadMore();
    }

    /**
     * Places the drawable on the left of the checked text view at its intrinsic size and clears
     * the top, right and bottom drawables.
     */
    public void favouriteStatus(int icon,AppCompatCheckedTextView favouriteStatus) {
        Drawable drawable = ContextCompat.getDrawable(activity, icon);
        favouriteStatus.setCompoundDrawablesWithIntrinsicBounds(drawable,
                null, null,
                null);
    }

    public void getTotalCount(int totalDataCount) {
        this.totalDataCount = totalDataCount;
    }

    @Override
    public int getItemCount() {
        return user.size();
    }

    @NonNull
    @Override
    public MyFavouritesHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_favourite_item, parent, false);
        return new MyFavouritesHolder(view);
    }

    /**
     * Opens the detail screen with the item's id, poster image, live flag (true when isLive is 1)
     * and type "1"; extra keys come from string resources, and 151 is the request code returned to
     * the activity's onActivityResult.
     */
    public void onAnimationClick(int adapterPosition, ImageView videoThumb) {
        boolean  isLive = user.get(adapterPosition).getIsLive() == 1;
        Intent intent = new Intent(activity, NewDetailPageActivity.class);
        intent.putExtra(activity.getResources().getString(R.string.video_id), user.get(adapterPosition).getId());
        intent.putExtra(activity.getResources().getString(R.string.poster_image), user.get(adapterPosition).getPosterImage());
        intent.putExtra(activity.getString(R.string.bundle_is_live), isLive);
        intent.putExtra(activity.getString(R.string.type), "1");
        activity.startActivityForResult(intent, 151);

    }
    @Override
    public void onBindViewHolder(@NonNull MyFavouritesHolder myFavouritesHolder, int position) {

        if (user.get(position).getIsPremium() == 1){
            myFavouritesHolder.isPremiumText.setVisibility(View.GONE);

        }else {
            myFavouritesHolder.isPremiumText.setVisibility(View.GONE);
        }
        myFavouritesHolder.viewMore.setVisibility(View.VISIBLE);
        if (user != null) {
            Utils.glideLoadImageTopCorners(activity, user.get(position).getPosterImage(), myFavouritesHolder.videoThumb);

            // The series name shows only when present; otherwise the title view collapses to GONE.
            if (user.get(position).getWebSeriesName() != null) {
                myFavouritesHolder.videoTitle.setText(user.get(position).getWebSeriesName());
                myFavouritesHolder.videoTitle.setVisibility(View.VISIBLE);
            } else
                myFavouritesHolder.videoTitle.setVisibility(View.GONE);
        }

        myFavouritesHolder.favouriteStatus.setVisibility(View.VISIBLE);
        // Every row here is a favourite, so the icon is always the filled favourite drawable.
        favouriteStatus(R.drawable.ic_favorite, myFavouritesHolder.favouriteStatus);

        /*------------------logic for episode title--------------*/
        if (user != null && user.get(position).getTitle() == null)
            myFavouritesHolder.episodeTitle.setVisibility(View.GONE);
        else {
            // Example: season name "Season 2" splits on spaces to "2", episode order "5" gives "E5
            // - ", the season prefix is added last, and title "Pilot" yields "S2:E5 - Pilot"; a
            // one-word season name leaves season empty, giving "E5 - Pilot".
            String season ="";
            String episode = "";
            String episodeTitle;
            if(user.get(position).getSeasonName() != null && !user.get(position).getSeasonName().isEmpty()){
                String[] split = user.get(position).getSeasonName().split(" ");
                if (split.length>1)
                    season = split[1];
            }

            if(user.get(position).getEpisodeOrder() != null && !user.get(position).getEpisodeOrder().isEmpty()){
                episode = "E" + user.get(position).getEpisodeOrder() + " - ";
            }

            if(season != null && !season.isEmpty()){
                episode = "S" + season + ":" + episode;
            }

            episodeTitle = episode + user.get(position).getTitle();
            // The composed title appears only for web-series items; others hide it even when a
            // title exists.
            if (user.get(position).getIsWebseries() == 1) {
                myFavouritesHolder.episodeTitle.setVisibility(View.VISIBLE);
                myFavouritesHolder.episodeTitle.setText(episodeTitle);
            }
            else
                myFavouritesHolder.episodeTitle.setVisibility(View.GONE);
        }

        // Both actions pass the bound position and item id to the owner's RemoveFavourite, the
        // popup going through Utils.
        myFavouritesHolder.favouriteStatus.setOnClickListener(v -> removeFavourite.removeFavouriteFromList(context, position, user.get(position).getId()));
        myFavouritesHolder.viewMore.setOnClickListener(v -> Utils.showPopUpMenuFavorite(activity, myFavouritesHolder.viewMore, user.get(position), removeFavourite, position));



    }


    /**
     * Holds the card's views; the item click is wired once here and resolves the row with
     * getAdapterPosition at tap time.
     */
    public class MyFavouritesHolder extends RecyclerView.ViewHolder {
        private ImageView videoThumb, viewMore;
        private TextView videoTitle, isPremiumText;
        private TextView episodeTitle;
        private AppCompatCheckedTextView favouriteStatus;

        public MyFavouritesHolder(@NonNull View itemView) {
            super(itemView);
            videoThumb = itemView.findViewById(R.id.video_thumb);
            videoTitle = itemView.findViewById(R.id.video_title);
            viewMore = itemView.findViewById(R.id.view_more);
            favouriteStatus = itemView.findViewById(R.id.favourite_status);
            isPremiumText = itemView.findViewById(R.id.is_premium_text);
            episodeTitle = itemView.findViewById(R.id.episode_title);

            itemView.setOnClickListener(v -> {
                if (Utils.checkNetworkAndShowDialog(context)) {
                    onAnimationClick(getAdapterPosition(), videoThumb);
                }
            });
        }
    }
}
