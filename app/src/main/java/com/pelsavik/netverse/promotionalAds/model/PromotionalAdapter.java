/*
 * Turns a list of HomePageData into grid cards showing a poster, an optional series name and an
 * episode title. Tapping a card opens DetailPageActivity for that item. The list passed to the
 * constructor is kept as it is, not copied, so the owning activity can append to it and call
 * notifyDataSetChanged. Each card inflates custom_search_item, and CustomVideosHolder looks up its
 * child views once when the holder is created.
 */
package com.pelsavik.netverse.promotionalAds.model;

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
import androidx.recyclerview.widget.RecyclerView;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.app.Utils;
import com.pelsavik.netverse.detailpage.view.DetailPageActivity;
import com.pelsavik.netverse.model.HomePageData;

import java.util.List;

public class PromotionalAdapter extends RecyclerView.Adapter<PromotionalAdapter.CustomVideosHolder> {

    private Activity activity;
    /**
     * This is the caller's own list. Any change the caller makes shows up after a notify call.
     */
    private List<HomePageData> homeVideoList;
    public PromotionalAdapter(Activity activity, List<HomePageData> homeVideoList) {
        this.activity = activity;
        this.homeVideoList = homeVideoList;
    }

    @Override
    public int getItemCount() {
        return homeVideoList.size();
    }

    @NonNull
    @Override
    public CustomVideosHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_search_item, parent, false);
        return new CustomVideosHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CustomVideosHolder holder, int position) {
     
        if (homeVideoList.get(position).getIsPremium() == 1 ) {
            holder.isPremiumText.setVisibility(View.GONE);
        }  else {
            holder.isPremiumText.setVisibility(View.GONE);
        }
        
        // Visibility is set in both branches because holders are reused. Without that, a VISIBLE
        // name from an earlier item could stay on a card that has none.
        if (homeVideoList.get(position).getWebSeriesName() != null) {
            holder.seriesName.setText(homeVideoList.get(position).getWebSeriesName());
            holder.seriesName.setVisibility(View.VISIBLE);
        } else {
            holder.seriesName.setVisibility(View.GONE);
        }
        
        Utils.glideLoadImage(activity, homeVideoList.get(position).getPosterImage(), holder.thumbVideoImage);
        if (homeVideoList.get(position).getTitle() == null) {
            holder.episodeTitle.setVisibility(View.GONE);
        } else {
            // Season name is expected as "<label> <number>"
            String seasonNumber = "";
            // Example: "Season 3" splits into ["Season", "3"] and gives "3". "Season" or "Season 3
            // Part" splits into a different number of parts, so no season prefix is added.
            if (homeVideoList.get(position).getSeasonName() != null && !homeVideoList.get(position).getSeasonName().isEmpty()) {
                String[] seasonStr = homeVideoList.get(position).getSeasonName().split(" ");
                if (seasonStr.length == 2) {
                    seasonNumber = seasonStr[1];
                }
            }
            // Example: episode order 5, title "Pilot" and season number "3" give "S3:E5 - Pilot".
            // Without a season number it is "E5 - Pilot".
            String title = "E" + homeVideoList.get(position).getEpisodeOrder() + " - " + homeVideoList.get(position).getTitle();
            holder.episodeTitle.setVisibility(View.VISIBLE);
            if (seasonNumber != null && !seasonNumber.isEmpty()) {
                title = "S" + seasonNumber + ":" + title;
            }
            holder.episodeTitle.setText(title);
        }


        holder.parentLayoutRecommendations.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, DetailPageActivity.class);
                // The position is read when the click happens, not taken from the bind-time
                // position, so it matches the item's current place after the list grows.
                intent.putExtra(activity.getResources().getString(R.string.value), homeVideoList.get(holder.getAdapterPosition()).getId());
                intent.putExtra("url", homeVideoList.get(holder.getAdapterPosition()).getHlsPlaylistUrl());
                intent.putExtra(activity.getResources().getString(R.string.image_url), homeVideoList.get(holder.getAdapterPosition()).getPosterImage());
                intent.putExtra("video_id", String.valueOf(homeVideoList.get(holder.getAdapterPosition()).getId()));
                // Request code 101 sends the result back to the hosting activity's
                // onActivityResult.
                activity.startActivityForResult(intent, 101);
            }
        });
    }

    public interface LoadMoreListener {
        void onLoadMore();
    }

    /**
     * Caches each card's child views so onBindViewHolder does not search the layout on every bind.
     */
    public class CustomVideosHolder extends RecyclerView.ViewHolder {
        private ImageView thumbVideoImage;
        private RelativeLayout parentLayoutRecommendations;
        private AppCompatCheckedTextView favouriteStatus;
        private TextView isPremiumText;
        public final TextView seriesName;
        private TextView episodeTitle;
        private ImageView moreOptions;
        
        public CustomVideosHolder(View itemView) {
            super(itemView);
            thumbVideoImage = itemView.findViewById(R.id.thumbVideoImage);
            parentLayoutRecommendations = itemView.findViewById(R.id.parentLayoutRecommendations);
            seriesName = itemView.findViewById(R.id.seriesName);
            TextView favouriteStatusView = itemView.findViewById(R.id.favouriteStatus);
            isPremiumText = itemView.findViewById(R.id.isPremiumText);
            episodeTitle = itemView.findViewById(R.id.episodeTitle);

        }
    }
}
