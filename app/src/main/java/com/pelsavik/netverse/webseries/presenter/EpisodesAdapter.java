/*
 * Lists a series' episodes in a RecyclerView where at most one row is expanded. Tapping a row's
 * root toggles which position is expanded and rebinds the whole list. The expanded row hides its
 * short title line and slides in a panel with the full title and description. The play icon and
 * the expanded panel pass the episode, with the playlist flag and page name given at construction,
 * to the listener. The more button opens the shared popup menu for that episode.
 */
package com.pelsavik.netverse.webseries.presenter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.app.Utils;
import com.pelsavik.netverse.model.HomePageData;

import java.util.List;

public class EpisodesAdapter extends RecyclerView.Adapter<EpisodesAdapter.EpisodesHolder> {

    /**
     * Index of the expanded row, or -1 when all are collapsed; it holds an index, not an item, so
     * it keeps pointing at the same index if the list changes.
     */
    private int currentPosition = -1;
    private Activity mActivity;
    private List<HomePageData> mEpisodeVideos;
    private final IEpisodeSelectedListener mIEpisodeSelectedListener;
    /**
     * This flag and the page name below are passed unchanged to each onEpisodeSelected call.
     */
    private final boolean mIsPlaylist;
    private final String mPlaylistName;

    public EpisodesAdapter(Activity activity, List<HomePageData> episodeVideos,
            IEpisodeSelectedListener episodeSelectedListener, boolean isPlaylist,
            String pageName) {
        mActivity = activity;
        mEpisodeVideos = episodeVideos;
        mIEpisodeSelectedListener = episodeSelectedListener;
        mIsPlaylist = isPlaylist;
        mPlaylistName = pageName;
    }

    @Override
    public int getItemCount() {
        return mEpisodeVideos.size();
    }

    @Override
    public void onBindViewHolder(@NonNull EpisodesHolder viewHolder, final int i) {
       // The slide-down animation runs on every bind of the expanded row, and each toggle rebinds
       // all rows, so it replays whenever that row is rebound.
       if (currentPosition == i) {
            Animation animation = AnimationUtils.loadAnimation(mActivity, R.anim.slide_down);
            viewHolder.videoDesc.setVisibility(View.GONE);
            viewHolder.expandableLay.setVisibility(View.VISIBLE);
            viewHolder.expandableLay.startAnimation(animation);
        } else {
            viewHolder.videoDesc.setVisibility(View.VISIBLE);
            viewHolder.expandableLay.setVisibility(View.GONE);
        }

        viewHolder.moreOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the index i captured at bind time; the other listeners read
                // getAdapterPosition at click time.
                Utils.showPopUpMenu(mActivity, viewHolder.moreOption, mEpisodeVideos.get(i), false,
                        null, "", i);
            }
        });

        // Example: an episode with episode order 3 shows "Episode 3"; its title fills both the
        // collapsed line and the expanded title.
        final String eps_label = "Episode " + mEpisodeVideos.get(i).getEpisodeOrder();
        viewHolder.videoTitle.setText(eps_label);
        viewHolder.videoDesc.setText(mEpisodeVideos.get(i).getTitle());
        viewHolder.expandVideoTitle.setText(mEpisodeVideos.get(i).getTitle());
        viewHolder.expandVideoDesc.setText(mEpisodeVideos.get(i).getDescription());
        Utils.glideLoadImage(mActivity, mEpisodeVideos.get(i).getPosterImage(), viewHolder.episodeThumbImage);


        viewHolder.rootLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the expanded row collapses it; tapping another row moves the expansion
                // there. Example: expanded 2, tap row 5 gives 5; tap row 5 again gives -1.
                if (currentPosition == viewHolder.getAdapterPosition()) {
                    currentPosition = -1;

                } else {
                    currentPosition = viewHolder.getAdapterPosition();
                }
                // The full rebind is what collapses the previously expanded row; refreshing only
                // the tapped item would leave the old one open.
                notifyDataSetChanged();
            }
        });


        viewHolder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mIEpisodeSelectedListener.onEpisodeSelected(mEpisodeVideos.get(viewHolder.getAdapterPosition()), mIsPlaylist,
                        mPlaylistName);
            }
        });


        viewHolder.expandableLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The expanded panel checks connectivity before notifying the listener; the play
                // icon does not.
                if (Utils.checkNetworkAndShowDialog(mActivity)) {
                    mIEpisodeSelectedListener.onEpisodeSelected(mEpisodeVideos.get(viewHolder.getAdapterPosition()), mIsPlaylist,
                            mPlaylistName);
                }
            }
        });
    }

    @NonNull
    @Override
    public EpisodesHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_episode, viewGroup, false);
        return new EpisodesHolder(view);
    }

    /**
     * Receives the chosen episode; the third argument carries the page name given to the adapter.
     */
    public interface IEpisodeSelectedListener {
        void onEpisodeSelected(HomePageData homePageData, boolean isPlaylist,
                String parentActivity);
    }

    /**
     * Holds the row's views, looked up once when the row is inflated, so binding does no view
     * searches.
     */
    public class EpisodesHolder extends RecyclerView.ViewHolder {

        private ConstraintLayout rootLay;
        private ConstraintLayout expandableLay;
        private TextView videoDesc;
        private TextView videoTitle;
        private TextView expandVideoDesc;
        private TextView expandVideoTitle;
        private ImageView episodeThumbImage;
        private ImageButton moreOption;
        private ImageView image;

        public EpisodesHolder(@NonNull View itemView) {
            super(itemView);
            rootLay = itemView.findViewById(R.id.root_view);
            expandableLay = itemView.findViewById(R.id.expandable_description);
            videoDesc = itemView.findViewById(R.id.video_decription);
            videoTitle = itemView.findViewById(R.id.video_Title);
            expandVideoDesc = itemView.findViewById(R.id.expand_video_decription);
            expandVideoTitle = itemView.findViewById(R.id.expand_video_Title);
            episodeThumbImage = itemView.findViewById(R.id.thumb_image);
            moreOption = itemView.findViewById(R.id.more_option_button);
            image = itemView.findViewById(R.id.v_thumb_play_icon);
        }
    }
}
