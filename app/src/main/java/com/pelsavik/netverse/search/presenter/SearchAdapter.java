/*
 * Binds a list of search results to poster cards in a RecyclerView and opens the detail screen
 * when a card is tapped. The adapter keeps the list reference it is given, so items added to that
 * list appear once the caller notifies the adapter. Each bind sets the card width, poster, series
 * name, episode label and live badge. It also hides the more and favourite controls.
 */
package com.pelsavik.netverse.search.presenter;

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
import com.pelsavik.netverse.model.Data;

import java.util.List;

public  class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.SearchHolder> {
    /**
     * The list is the caller's own instance, not a copy; getItemCount reads its current size.
     */
    private Activity activity;    private List<Data> searchResult;

    /**
     * Public and final, so callers can reach the listener through the adapter but cannot replace
     * it.
     */
    public final LoadMoreListener loadMoreListener;

    public SearchAdapter(Activity activity, List<Data> searchResult, String searchText, LoadMoreListener loadMoreListener) {
        this.searchResult = searchResult;
        this.activity = activity;
        this.loadMoreListener = loadMoreListener;
    }

    public interface LoadMoreListener {
        void onLoadMore();
    }

    @NonNull
    @Override
    public SearchHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_movies, parent, false);
        return new SearchHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchHolder holder, int position) {
        // The card width comes from a display-based helper and is set on every bind, overriding
        // the layout's own width.
        holder.itemView.getLayoutParams().width = Utils.getDisplayWidthForHomeWebSeries(activity);

        Utils.glideLoadImage(activity, searchResult.get(position).getPosterImage(),holder.videoImage);

        // Recycled holders keep their old state, so each branch sets visibility explicitly. A null
        // or empty series name hides the label.
        if (searchResult.get(position).getWebSeriesName()!=null && !searchResult.get(position).getWebSeriesName().isEmpty()) {
            holder.videoText.setText(searchResult.get(position).getWebSeriesName());
            holder.videoText.setVisibility(View.VISIBLE);
        }else {
            holder.videoText.setVisibility(View.GONE);
        }

        String episodeName = "";
        String title = searchResult.get(position).getTitle();

        // The episode label needs a title plus both a season and an episode order. For example,
        // season "S1", order "3" and title "Pilot" give "S1:3 - Pilot". If any part is missing,
        // the label is hidden.
        if (searchResult.get(position).getTitle()==null){
            holder.episodeTitle.setVisibility(View.GONE);
        } else if (searchResult.get(position).getParseEpisodeOrder()!=null && !searchResult.get(position).getParseEpisodeOrder().isEmpty() && searchResult.get(position).getParseSeasonName()!=null && !searchResult.get(position).getParseSeasonName().isEmpty()){
            episodeName = searchResult.get(position).getParseSeasonName()+":"+searchResult.get(position).getParseEpisodeOrder()+" - "+title;
            holder.episodeTitle.setVisibility(View.VISIBLE);
            holder.episodeTitle.setText(episodeName);
        } else {
            holder.episodeTitle.setVisibility(View.GONE);
        }

        // Search cards never show the more or favourite controls, whatever the row layout's
        // defaults are.
        holder.viewMore.setVisibility(View.GONE);
        holder.favouriteStatus.setVisibility(View.GONE);

        // The listener takes the holder rather than the bound position, so the item is looked up
        // at tap time.
        holder.relativeParent.setOnClickListener(view -> openDetailPage(holder));

        if (searchResult.get(position).getIsPremium() == 1){
            holder.isPremiumText.setVisibility(View.GONE);
        }else {
            holder.isPremiumText.setVisibility(View.GONE);
        }

        // Only the value 1 shows the live badge; any other value hides it.
        if (searchResult.get(position).getIsLive() == 1){
            holder.isLive.setVisibility(View.VISIBLE);
        }else {
            holder.isLive.setVisibility(View.GONE);
        }
    }

    public void addToFavourite(int videoId) {
    }

    public void setSearchText(String text) {
    }

    public void removeFromFavourite(int videoId) {
    }



    /**
     * getAdapterPosition gives the row's place in the adapter at tap time, which can differ from
     * the position seen at bind time after items move.
     */
    private void openDetailPage(SearchHolder holder) {
        Intent intent = new Intent(activity, NewDetailPageActivity.class);
        // The extra keys are string resources, so the receiving screen must read them with the
        // same resource strings. The action type is sent as the string "1", not as an int.
        intent.putExtra(activity.getResources().getString(R.string.videoId),searchResult.get(holder.getAdapterPosition()).getId());
        intent.putExtra(activity.getResources().getString(R.string.image),searchResult.get(holder.getAdapterPosition()).getPosterImage());
        intent.putExtra(activity.getString(R.string.typeOfAction),"1");
        activity.startActivity(intent);
    }

    /**
     * Puts the drawable with this resource id on the left of the checked text view and clears the
     * other three sides.
     */
    public void favouriteStatus(int xmlId, AppCompatCheckedTextView compatCheckedTextView) {
        compatCheckedTextView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity,xmlId),null,null,null);
    }

    @Override
    public int getItemCount() {
        return searchResult.size();
    }

    public void getTotalCount(int total) {

    }

    /**
     * Holds the card's child views, found once when the holder is created, so binds do not repeat
     * the lookups.
     */
    public class SearchHolder extends RecyclerView.ViewHolder {

        private ImageView videoImage;
        private RelativeLayout relativeParent;
        private TextView videoText;
        private ImageView viewMore;
        private AppCompatCheckedTextView favouriteStatus;
        private TextView isPremiumText,  isLive;
        private TextView episodeTitle;

        public SearchHolder(@NonNull View itemView) {
            super(itemView);
            videoImage = itemView.findViewById(R.id.videoImage);
            relativeParent = itemView.findViewById(R.id.relativeParent);
            videoText = itemView.findViewById(R.id.videoText);
            viewMore = itemView.findViewById(R.id.viewMore);
            favouriteStatus = itemView.findViewById(R.id.favouriteStatus);
            isPremiumText = itemView.findViewById(R.id.isPremiumText);
            // The live badge uses the is_live2 id from the row layout.
            isLive = itemView.findViewById(R.id.is_live2);
            episodeTitle = itemView.findViewById(R.id.episodeTitle);
        }
    }
}
