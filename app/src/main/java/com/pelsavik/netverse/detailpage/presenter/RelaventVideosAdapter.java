/*
 * Shows a list of related videos, each with a thumbnail, title, duration, formatted date and
 * favourite toggle, and opens the detail screen for a tapped video. Favourite taps are not applied
 * locally; they go to the FavouriteVideo callback. An icon changes only after a video id is passed
 * to addToFavouriteStatusForRelavent or removeFromFavouriteStatusForRelavent and the matching row
 * is bound again, when the item's stored status is updated.
 */
package com.pelsavik.netverse.detailpage.presenter;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.app.Utils;
import com.pelsavik.netverse.detailpage.view.NewDetailPageActivity;
import com.pelsavik.netverse.interfaces.FavouriteVideo;
import com.pelsavik.netverse.model.Relevant;

import java.util.List;

public class RelaventVideosAdapter extends RecyclerView.Adapter<RelaventVideosAdapter.RelaventVideosHolder> {
    private Activity activity;
    private List<Relevant> relevants;
    private FavouriteVideo favouriteVideo;
    /**
     * Pending video ids whose favourite status should become 1 or 0 on the next bind of the
     * matching row. 0 means nothing is pending, so a video with id 0 cannot be signalled this way.
     * Only one id of each kind is held, so a second call before a rebind replaces the first.
     */
    private int addFavouriteDetails = 0, removeFavouriteStatus = 0;

    public RelaventVideosAdapter(FragmentActivity activity, List<Relevant> relevants, FavouriteVideo favouriteVideo) {
        this.activity = activity;
        this.relevants = relevants;
        this.favouriteVideo = favouriteVideo;

    }


    /**
     * Only records the id. The row must be bound again, for example through notifyItemChanged, for
     * the change to show.
     */
    public void addToFavouriteStatusForRelavent(int status) {
        this.addFavouriteDetails = status;
    }

    public void removeFromFavouriteStatusForRelavent(int status) {
        this.removeFavouriteStatus = status;
    }

    @Override
    public RelaventVideosAdapter.RelaventVideosHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_relavent_videos, parent, false);
        return new RelaventVideosAdapter.RelaventVideosHolder(view);
    }

    /**
     * Looks up the drawable resource and places it at the left edge of the text view, with no top,
     * right or bottom drawable.
     */
    public void favouriteStatus(int image, AppCompatCheckedTextView textView) {
        Drawable imageBack = ContextCompat.getDrawable(activity, image);
        textView.setCompoundDrawablesWithIntrinsicBounds(imageBack, null, null, null);
    }


    @Override
    public void onBindViewHolder(@NonNull final RelaventVideosAdapter.RelaventVideosHolder holder, final int position) {
        Utils.glideLoadImageTopCorners(activity, relevants.get(position).getRelevantThumbnailImage(),
                holder.thumbVideoImage);

        // Example: after addToFavouriteStatusForRelavent(42), binding the row whose id is 42 sets
        // its status to 1 and resets the pending id to 0, so later binds of that row leave it
        // alone.
        if (addFavouriteDetails != 0 && addFavouriteDetails == relevants.get(position).getId()) {
            relevants.get(position).setRelevantFavouriteStatus(1);
            addFavouriteDetails = 0;
        }

        if (removeFavouriteStatus != 0 && removeFavouriteStatus == relevants.get(position).getId()) {
            relevants.get(position).setRelevantFavouriteStatus(0);
            removeFavouriteStatus = 0;
        }

        // Any non-zero status counts as favourited.
        if (relevants.get(position).getRelevantFavouriteStatus() == 0) {
            favouriteStatus(R.drawable.ic_favourite_off, holder.favouriteStatus);
        } else {
            favouriteStatus(R.drawable.ic_favs_big_on, holder.favouriteStatus);
        }

        holder.favouriteStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the status at click time but does not change it, so two taps before a
                // rebind send the same request twice. The position used is the one captured when
                // this row was bound.
                if (relevants.get(position).getRelevantFavouriteStatus() == 0) {
                    favouriteVideo.favouriteOrUnfavouriteVideos(relevants.get(position).getId(), true);

                } else {
                    favouriteVideo.favouriteOrUnfavouriteVideos(relevants.get(position).getId(), false);
                }
            }
        });

        holder.titleVideoText.setText(relevants.get(position).getTitle());
        holder.videoDuration.setText(relevants.get(position).getRelevantVideoDuration());
        holder.textVideoDate.setText(Utils.changeDateFormat(relevants.get(position).getRelevantCreatedAt()));

        holder.parentLayoutRecommendations.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTransition(holder);
            }
        });
    }

    /**
     * Method to start transition
     *
     * @param holder VideosHolder instance.
     */

    private void onTransition(RelaventVideosHolder holder) {
        // Nothing is started when the network check returns false.
        if (Utils.checkNetworkAndShowDialog(activity)) {
            Intent mIntent = new Intent(activity,
                    NewDetailPageActivity.class);
            // The id is sent twice, as an int under the extra_video_id resource key and as a
            // String under the literal key "video_id", so both forms are available to the opened
            // screen.
            mIntent.putExtra(activity.getResources()
                    .getString(R.string.extra_video_id), relevants.get(holder.getAdapterPosition()).getId());
            mIntent.putExtra(activity.getResources()
                    .getString(R.string.extra_relevant_thumbnail_image), relevants.get(holder.getAdapterPosition()).getRelevantThumbnailImage());


            mIntent.putExtra("video_id", String.valueOf(relevants.get(holder.getAdapterPosition()).getId()));

            mIntent.putExtra(activity.getString(R.string.extra_flag), "1");
            // The thumbnail is paired with the video_poster_transition name so it animates into
            // the view with that transition name on the new screen. Request code 101 identifies
            // the result when it returns to this activity.
            String videoPosterTransition = activity.getResources().getString(R.string.video_poster_transition);
            Pair<View, String> posterImageTransitionPair =
                    Pair.create((View) holder.thumbVideoImage,
                            videoPosterTransition);
            ActivityOptions options =
                    ActivityOptions.makeSceneTransitionAnimation(activity,
                            posterImageTransitionPair);

            activity.startActivityForResult(mIntent, 101, options.toBundle());
        }

    }

    @Override
    public int getItemCount() {
        // Reads the list passed to the constructor, which is held by reference, so changes made to
        // it elsewhere show once the adapter is notified.
        return relevants.size();
    }


    /**
     * Looks up each child view once, when the holder is created, so binding only has to set
     * values.
     */
    public class RelaventVideosHolder extends RecyclerView.ViewHolder {
        private AppCompatCheckedTextView favouriteStatus;
        private ImageView thumbVideoImage;
        private RelativeLayout parentLayoutRecommendations;
        private TextView titleVideoText, videoDuration, textVideoDate;

        public RelaventVideosHolder(View itemView) {
            super(itemView);
            thumbVideoImage = (ImageView) itemView.findViewById(R.id.imageVideo);
            parentLayoutRecommendations = (RelativeLayout) itemView.findViewById(R.id.parentLayout);
            titleVideoText = (TextView) itemView.findViewById(R.id.textVideoTitle);

            textVideoDate = (TextView) itemView.findViewById(R.id.textvideoDate);
            videoDuration = (TextView) itemView.findViewById(R.id.videoDuration);
            favouriteStatus = (AppCompatCheckedTextView) itemView.findViewById(R.id.favouriteStatus);
        }

    }
}
