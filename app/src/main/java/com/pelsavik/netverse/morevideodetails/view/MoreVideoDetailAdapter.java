/*
 * Binds a list of HomePageData items to rows that show a thumbnail, a title, a menu button and a
 * favourite toggle, and opens the detail screen when a row is tapped. Favourite taps are handed to
 * FavouriteVideo. The outcome is applied later through addToFavourite or removeFromFavourite, each
 * of which records one id that the next bind of the matching row writes into the item. Binding the
 * last loaded row asks LoadMoreListener for another page while the adapter holds fewer items than
 * getTotalCount reported.
 */
package com.pelsavik.netverse.morevideodetails.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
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
import com.pelsavik.netverse.interfaces.FavouriteVideo;
import com.pelsavik.netverse.model.HomePageData;

import java.util.List;

public class MoreVideoDetailAdapter extends RecyclerView.Adapter<MoreVideoDetailAdapter.MoreVideoHolder> {

    private Activity activity;
    private List<HomePageData> videoList;
    /**
     * Id waiting to be marked favourite on its next bind; 0 means none is waiting, and a later
     * call replaces an earlier id not yet applied.
     */
    private int addFavouriteDetails = 0;
    private int removeFavouriteStatus = 0;
    private FavouriteVideo favouriteVideo;
    /**
     * Total item count given by getTotalCount; while it is 0, no next page is requested.
     */
    private int totalDataCount;
    public final LoadMoreListener loadMoreListener;

    public MoreVideoDetailAdapter(Activity activity, List<HomePageData> videoList, FavouriteVideo favouriteVideo,
                                  LoadMoreListener loadMoreListener) {
        this.activity = activity;
        // The list is kept by reference, so items the caller adds to it appear after a data change
        // notification.
        this.videoList = videoList;
        this.favouriteVideo = favouriteVideo;
        this.loadMoreListener = loadMoreListener;
    }

    @NonNull
    @Override
    public MoreVideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_load_more_layout, parent, false);

        return new MoreVideoHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MoreVideoHolder holder, int position) {
        Utils.glideLoadImageTopCorners(activity, videoList.get(position).getThumbnailImage(), holder.videoImage);

        if (addFavouriteDetails != 0) {
            // Example: after addToFavourite(42), binding the row whose id is 42 sets its flag to 1
            // and resets the pending id to 0, so the change is applied once.
            if (addFavouriteDetails == videoList.get(position).getId()) {
                videoList.get(position).setIsFavourite(1);
                addFavouriteDetails = 0;

            }
        }
        if (removeFavouriteStatus != 0) {
            if (removeFavouriteStatus == videoList.get(position).getId()) {
                videoList.get(position).setIsFavourite(0);
                removeFavouriteStatus = 0;

            }
        }

        holder.videoText.setText(videoList.get(position).getTitle());

        holder.viewMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup gets the item and the position as they were at this bind.
                Utils.showPopUpMenu(activity, holder.viewMore,videoList.get(position),false,null,"",position);
            }
        });


        if (videoList.get(position).getIsFavourite() == 0) {

            favouriteStatus(R.drawable.fav, holder.favouriteStatus);
        } else {
            favouriteStatus(R.drawable.fav_sel, holder.favouriteStatus);


        }

        holder.favouriteStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Reads the flag at click time: 0 asks to favourite (true), anything else asks to
                // unfavourite (false); the icon here does not change until a later bind.
                if (videoList.get(position).getIsFavourite() == 0) {
                    favouriteVideo.favouriteOrUnfavouriteVideos(videoList.get(position).getId(), true);

                } else {
                    favouriteVideo.favouriteOrUnfavouriteVideos(videoList.get(position).getId(), false);

                }
            }
        });
        holder.favouriteStatus.setVisibility(View.VISIBLE);

        holder.relativeParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickIntent(holder);
            }
        });

        // Ask for the next page once the last loaded item is bound
        if (position >= videoList.size() - 1 && videoList.size() < totalDataCount) {
            // With 20 items loaded of 50, binding position 19 calls this; it is called again on
            // every rebind of the last row until the list grows.
            loadMoreListener.onLoadMore();
        }


    }

    @Override
    public int getItemCount() {
        return videoList.size();
    }

    private void onItemClickIntent(MoreVideoHolder holder) {
        Intent intent = new Intent(activity, NewDetailPageActivity.class);
        // getAdapterPosition is read when the click happens, so the item is the one the row shows
        // at that moment.
        intent.putExtra(activity.getResources().getString(R.string.id), videoList.get(holder.getAdapterPosition()).getId());
        intent.putExtra("url", videoList.get(holder.getAdapterPosition()).getHlsPlaylistUrl());
        intent.putExtra(activity.getResources().getString(R.string.banner_image), videoList.get(holder.getAdapterPosition()).getPosterImage());
        intent.putExtra(activity.getString(R.string.intent_floating_activity_key), "1");
        // Request code 902 is what the hosting activity sees in its result callback.
        activity.startActivityForResult(intent, 902);
    }

    public void addToFavourite(int vodId) {
        addFavouriteDetails = vodId;

    }

    public void removeFromFavourite(int vodId) {
        removeFavouriteStatus = vodId;
    }

    /**
     * Puts the drawable on the left side of the text view and clears the other three sides.
     */
    public void favouriteStatus(int drawable, AppCompatCheckedTextView favouriteStatus) {
        Drawable drawable1 = ContextCompat.getDrawable(activity, drawable);
        favouriteStatus.setCompoundDrawablesWithIntrinsicBounds(drawable1, null, null, null);
    }

    public void getTotalCount(int count) {
        totalDataCount = count;
    }

    public interface LoadMoreListener {
        void onLoadMore();
    }

    public class MoreVideoHolder extends RecyclerView.ViewHolder {
        private ImageView videoImage;
        private RelativeLayout relativeParent;
        private TextView videoText;
        private ImageView viewMore;
        private AppCompatCheckedTextView favouriteStatus;

        public MoreVideoHolder(@NonNull View view) {
            super(view);
            videoImage = view.findViewById(R.id.video_image);
            relativeParent = view.findViewById(R.id.relative_parent);
            videoText = view.findViewById(R.id.video_text);
            viewMore = view.findViewById(R.id.viewMore);
            favouriteStatus = view.findViewById(R.id.favourite_status);
        }
    }
}
