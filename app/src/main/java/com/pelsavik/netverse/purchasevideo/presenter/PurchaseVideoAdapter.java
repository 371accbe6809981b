/*
 * Shows one row per purchased video in a RecyclerView, filling each row from the item's video
 * data, view counts, status and last-update time. Rows are inflated from the purchase item layout
 * and wired with ButterKnife when created, then filled on each bind. Tapping a row opens the
 * detail screen for the video at the holder's position at tap time. The list is stored by
 * reference, so the caller's later changes appear only after the adapter is notified.
 */
package com.pelsavik.netverse.purchasevideo.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.app.Logger;
import com.pelsavik.netverse.app.Utils;
import com.pelsavik.netverse.detailpage.view.DetailPageActivity;
import com.pelsavik.netverse.model.HomeCategory;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PurchaseVideoAdapter extends RecyclerView.Adapter<PurchaseVideoAdapter.PurchaseVideoViewHolder> {

    /**
     * Used for strings, colors, image loading and starting the detail screen; the separate context
     * is used only to inflate rows.
     */
    private Activity mActivity;
    private Context mContext;
    /**
     * Backing data for every position; it must be non-null because the item count reads its size.
     */
    private List<HomeCategory> mPurchaseVideoList;

    public PurchaseVideoAdapter(Activity mActivity, Context mContext, List<HomeCategory> mPurchaseVideoList) {
        this.mActivity = mActivity;
        this.mContext = mContext;
        this.mPurchaseVideoList = mPurchaseVideoList;
    }

    @Override
    public int getItemCount() {
        return mPurchaseVideoList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull PurchaseVideoViewHolder holder, int position) {

        final HomeCategory purchaseVideoListModel = mPurchaseVideoList.get(position);
        Utils.profileUpdate(mActivity,purchaseVideoListModel.getVideoData().getThumbnailImage(),holder.videoImageView);
        holder.videoText.setText(purchaseVideoListModel.getVideoData().getTitle());
        // Both counts are turned into strings and placed in the format resource's two slots in
        // order; for example, 2 and 5 fill the first and second slots.
        String lt = mActivity.getString(R.string.format_view_count, String.valueOf(purchaseVideoListModel.getViewCount()),
                String.valueOf(purchaseVideoListModel.getGlobalViewCount()));
        holder.videoViewCountText.setText(lt);
        // A null or unparseable timestamp gives an empty string, so the label is blanked rather
        // than keeping a recycled row's old text.
        String dateTime = getTransactedDateTimeFormat(purchaseVideoListModel.getUpdatedAt());
        holder.dateTimeText.setText(dateTime);
        holder.mPurchaseStatusText.setText(purchaseVideoListModel.getStatus());

        // The watched color is used only when the item has at least one view and its count equals
        // the global count: 3 and 3 gives watched, while 2 and 3 or 0 and 0 gives the default.
        // Both branches set a color, so a recycled row never keeps the previous row's color.
        if (purchaseVideoListModel.getViewCount() > 0 &&
                purchaseVideoListModel.getGlobalViewCount() == purchaseVideoListModel.getViewCount()) {
            holder.mPurchaseStatusText.setTextColor(mActivity.getResources().getColor(R.color.purchase_status_watched));
        } else {
            holder.mPurchaseStatusText.setTextColor(mActivity.getResources().getColor(R.color.purchase_status_default));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent videoDetailIntent = new Intent(mActivity, DetailPageActivity.class);
                // The position is read at click time rather than bind time, so it follows moves
                // after binding; the same id is stored under the resource-named key and under a
                // literal key.
                videoDetailIntent.putExtra(mActivity.getResources().getString(R.string.extra_video_id), mPurchaseVideoList.get(holder.getAdapterPosition()).getVideoData().getId());
                videoDetailIntent.putExtra("video_id", mPurchaseVideoList.get(holder.getAdapterPosition()).getVideoData().getId());
                mActivity.startActivity(videoDetailIntent);
            }
        });
    }

    /**
     * Converts "dd MMM yyyy HH:mm:ss" (English month names) to "MMM dd yyyy h:mm a" in the default
     * locale. For example, hour 14 becomes "2:05 PM" style output.
     */
    private String getTransactedDateTimeFormat(String transactedTime) {

        // English is fixed for parsing so month abbreviations match the incoming text whatever the
        // device language is.
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy HH:mm:ss", Locale.ENGLISH);
        Date d = null;
        try {
            if (transactedTime != null) {
                d = sdf.parse(transactedTime);
            }
        } catch (ParseException e) {
            // A parse error is logged and leaves the date null, which falls through to the empty
            // result.
            Logger.logError(e);
        }
        if (d == null) {
            return "";
        }
        SimpleDateFormat sdf2 = new SimpleDateFormat("MMM dd yyyy h:mm a");
        return sdf2.format(d);
    }

    @NonNull
    @Override
    public PurchaseVideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_purchase_video, parent, false);
        PurchaseVideoViewHolder holder = new PurchaseVideoViewHolder(view);
        // Fills the holder's annotated fields before it is returned; without this, binding would
        // find null views.
        ButterKnife.bind(holder, view);
        return holder;
    }

    /**
     * The fields are package-visible so the binding class can assign and clear them directly.
     */
    public class PurchaseVideoViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.videoImage)
        ImageView videoImageView;

        @BindView(R.id.videoText)
        TextView videoText;

        @BindView(R.id.dateTimeText)
        TextView dateTimeText;

        @BindView(R.id.purchaseDuration)
        TextView videoViewCountText;

        @BindView(R.id.purchase_reorder_button)
        Button mPurchaseReorderButton;

        @BindView(R.id.purchase_status_text)
        TextView mPurchaseStatusText;

        public PurchaseVideoViewHolder(View itemView) {
            super(itemView);
        }

    }

}
