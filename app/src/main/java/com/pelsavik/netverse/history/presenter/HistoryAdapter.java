/*
 * Binds history entries (HomePageData) into history_row views, asks for the next page when the
 * last row is bound, and passes row taps and remove taps outward. Paging depends on
 * totalDataCount, which the owner sets through getTotalCount; until then it is 0 and onLoadMore
 * never fires. Removal leaves through RemoveVideo, and the owner then hands back the shortened
 * list through afterRemoveAdapter. Tapping a row opens NewDetailPageActivity for that entry after
 * a network check.
 */
package com.pelsavik.netverse.history.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.app.Utils;
import com.pelsavik.netverse.detailpage.view.NewDetailPageActivity;
import com.pelsavik.netverse.model.HomePageData;

import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder>
{
    private Activity activity;
    private RemoveVideo removeVideo;
    public final Context context;
    private int totalDataCount;
    public final LoadMoreListener loadMoreListener;
    /**
     * Raw List, so each read is cast to HomePageData; any other element type fails with
     * ClassCastException on bind or click.
     */
    public List items;

    public HistoryAdapter(Activity mActivity, Context context, List<HomePageData> items, LoadMoreListener loadMoreListener, RemoveVideo removeVideo)
    {
        this.activity = mActivity;
        this.context = context;
        this.items = items;
        this.loadMoreListener = loadMoreListener;
        this.removeVideo = removeVideo;
    }

    /**
     * Acts as a setter: stores the total history count that items.size() is compared against to
     * decide whether more pages exist.
     */
    public void getTotalCount(int loadCount) {
        this.totalDataCount = loadCount;
    }

    /**
     * Swaps in the list after a removal and lowers the expected total by one so paging stays
     * consistent; it does not notify RecyclerView, so the caller must.
     */
    public void afterRemoveAdapter(List<HomePageData> items) {
        this.items = items;
        this.totalDataCount--;
    }


    @Override
    public int getItemCount()
    {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryViewHolder holder, int position)
    {
        HomePageData item = (HomePageData) items.get(position);
        if (((HomePageData) items.get(position)).getIsPremium() == 1) {
            holder.isPremiumText.setVisibility(View.GONE);
        } else {
            holder.isPremiumText.setVisibility(View.GONE);
        }

        // show the web series name as the row title
        if (item.getWebSeriesName() != null) {
            holder.videoTitle.setVisibility(View.VISIBLE);
            holder.videoTitle.setText(item.getWebSeriesName());
        } else {
            holder.videoTitle.setVisibility(View.GONE);
        }

        String path = ((HomePageData) items.get(position)).getPosterImage();
        Utils.glideLoadImage(context, path, holder.videoImage);
        // Binding the last row asks for more while fewer items are loaded than the total: with 20
        // items and a total of 25, binding position 19 calls onLoadMore, and at 25 it stops. It
        // fires again on every rebind of that row until the list grows.
        if (position >= items.size() - 1) {
            if (items.size() < totalDataCount) {
                loadMoreListener.onLoadMore();
            }
        }
        if (((HomePageData) items.get(position)).getTitle() == null) {
            holder.episodeTitle.setVisibility(View.GONE);
        } else {
            // The season number is the second word of the season name, and only when the name has
            // exactly two words: "Season 2" gives "2", "Season 2 Extra" gives nothing.
            String seasonNumber = "";
            if (((HomePageData) items.get(position)).getSeasonName() != null && !((HomePageData) items.get(position)).getSeasonName().isEmpty()) {
                String[] str = ((HomePageData) items.get(position)).getSeasonName().split(" ");
                if (str.length == 2) {
                    seasonNumber = str[1];
                }
            }
            String episodeOrder = "";
            if (((HomePageData) items.get(position)).getEpisodeOrder() != null && !((HomePageData) items.get(position)).getEpisodeOrder().isEmpty()) {
                episodeOrder = "E" + ((HomePageData) items.get(position)).getEpisodeOrder() + " - ";
            }

            // Order "5" with season "2" makes the prefix "S2:E5 - ", so the row reads "S2:E5 -
            // Title"; without a season it is "E5 - Title".
            if (seasonNumber != null && !seasonNumber.isEmpty()) {
                episodeOrder = "S" + seasonNumber + ":" + episodeOrder;
            }

            String title = "" + episodeOrder + ((HomePageData) items.get(position)).getTitle();

            holder.episodeTitle.setVisibility(View.VISIBLE);
            holder.episodeTitle.setText(title);
            // The episode line stays visible only when the season name and episode order are both
            // present and the order is not "0".
            if (((HomePageData) items.get(position)).getSeasonName() == null || ((HomePageData) items.get(position)).getSeasonName().isEmpty() ||
                    ((HomePageData) items.get(position)).getEpisodeOrder() == null || ((HomePageData) items.get(position)).getEpisodeOrder().isEmpty()
                    || ((HomePageData) items.get(position)).getEpisodeOrder().equalsIgnoreCase("0")) {
                holder.episodeTitle.setVisibility(View.GONE);
            }
        }
        holder.close.setOnClickListener(v -> removeVideo.removeVideoFromList(context, position, String.valueOf(item.getId())));
    }


    @NonNull
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.history_row, parent, false);

        return new HistoryViewHolder(view);
    }

    public class HistoryViewHolder extends RecyclerView.ViewHolder
    {
        private TextView videoTitle;
        private ImageView videoImage;
        private TextView isPremiumText;
        private TextView episodeTitle;
        private ImageView close;


        public HistoryViewHolder(@NonNull View itemView)
        {
            super(itemView);

            videoTitle = itemView.findViewById(R.id.title);
            videoImage = itemView.findViewById(R.id.poster);
            close = itemView.findViewById(R.id.removeHistory);
            isPremiumText = itemView.findViewById(R.id.isPremiumText);
            episodeTitle = itemView.findViewById(R.id.episodeTitle);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {

                    // The tap uses getAdapterPosition, the holder's current position, not the
                    // bind-time one, and does nothing when the network check fails.
                    boolean isNetwork = Utils.checkNetworkAndShowDialog(context);
                    if (isNetwork) {
                        onAnimationClick(getAdapterPosition(), videoImage);
                    }


                }
            });
        }

    }

    public interface LoadMoreListener {
        void onLoadMore();
    }

    public interface RemoveVideo {
        void removeVideoFromList(Context context, int position, String videoID);
    }


    /**
     * Extra keys come from string resources, so the detail screen must read them with the same
     * resources; play_next_video is always "1" here.
     */
    public void onAnimationClick(int index, ImageView imageView) {
        Intent intent = new Intent(activity, NewDetailPageActivity.class);

        intent.putExtra(activity.getResources().getString(R.string.video_id), ((HomePageData) items.get(index)).getId());
        intent.putExtra(activity.getResources().getString(R.string.image_url), ((HomePageData) items.get(index)).getPosterImage());
        intent.putExtra(activity.getString(R.string.play_next_video), "1");
        activity.startActivity(intent);
    }
}
