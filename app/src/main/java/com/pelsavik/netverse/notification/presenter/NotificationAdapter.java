/*
 * Binds notification rows into a RecyclerView from a shared list of Data, choosing the profile
 * image, thumbnail and unread marker from each row's type and fields. Tapping a row opens
 * SubscriptionActivity or NewDetailPageActivity and reports the notification as read. The overflow
 * icon opens a popup whose first entry reports deletion. Both reports go to the
 * ItemClickNotificationInterface supplied by the host. When the last loaded row is bound and fewer
 * rows are loaded than the total passed to getTotalCount, the adapter asks LoadMoreListener for
 * the next page.
 */
package com.pelsavik.netverse.notification.presenter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.app.AppController;
import com.pelsavik.netverse.app.Utils;
import com.pelsavik.netverse.detailpage.view.NewDetailPageActivity;
import com.pelsavik.netverse.model.Data;
import com.pelsavik.netverse.subscription.view.SubscriptionActivity;

import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.NotificationHolder> {
    private Activity activity;
    /**
     * The caller's list is held by reference, so rows the host adds or removes show up here once
     * the adapter is notified.
     */
    private List<Data> dataArray;
    private ItemClickNotificationInterface itemClickNotificationInterface;
    private LoadMoreListener loadMoreListener;
    /**
     * Total row count used to stop paging; it stays 0 until getTotalCount is called, and while it
     * is 0 load-more never fires.
     */
    private int totalDataCount;

    public interface ItemClickNotificationInterface {
        void onItemDeleteListener(String notificationId, int position);

        void onItemReadListener(String notificationId);
    }

    public interface LoadMoreListener {
        void onLoadMore();
    }

    public interface NotificationStatus {
        void changeNotificationStatus(Activity activity, int i);
    }

    @Override
    public int getItemCount() {
        return this.dataArray.size();
    }

    /**
     * Acts as a setter: it stores the total that onBindViewHolder compares with the loaded size
     * and returns nothing.
     */
    public void getTotalCount(int totalCount) {
        this.totalDataCount = totalCount;
    }

    public NotificationAdapter(Activity activity, List<Data> list, LoadMoreListener loadMoreListener, ItemClickNotificationInterface itemClickNotificationInterface) {
        this.activity = activity;
        this.dataArray = list;
        this.loadMoreListener = loadMoreListener;
        this.itemClickNotificationInterface = itemClickNotificationInterface;
    }

    @Override
    public NotificationHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates with attachToRoot false, since RecyclerView attaches the row itself.
        return new NotificationHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_notification, viewGroup, false));
    }

    public class NotificationHolder extends RecyclerView.ViewHolder {
        private RelativeLayout parentLayout;
        private TextView notificationMessage;
        private TextView time;
        private TextView pointTextView;
        private ImageView popupImage;
        private ImageView profileImage;
        private ImageView videoThumb;

        /**
         * Looks up each child view once, so every later bind reuses these references instead of
         * searching the layout again.
         */
        public NotificationHolder(View view) {
            super(view);
            this.parentLayout = (RelativeLayout) view.findViewById(R.id.parentLayout);
            this.notificationMessage = (TextView) view.findViewById(R.id.notification_message);
            this.popupImage = (ImageView) view.findViewById(R.id.popup_image);
            this.time = (TextView) view.findViewById(R.id.time);
            this.videoThumb = (ImageView) view.findViewById(R.id.video_thumb);
            this.profileImage = (ImageView) view.findViewById(R.id.profile_image);
            this.pointTextView = (TextView) view.findViewById(R.id.point_text_view);
        }
    }

    /**
     * Opens the menu for the row at position. Only the first menu entry does anything: it requests
     * deletion. Every entry closes the popup.
     */
    public void showPopUpMenu(ImageView imageView, final int position) {
        // Entry order comes from list_popup_items, and index 0 is the entry treated as delete
        // below.
        final String[] stringArray = this.activity.getResources().getStringArray(R.array.list_popup_items);
        ArrayAdapter arrayAdapter = new ArrayAdapter(this.activity, R.layout.popup_text_item, R.id.popup_text, stringArray);
        final ListPopupWindow listPopupWindow = new ListPopupWindow(this.activity);
        // Width comes from Utils.measureContentWidth over the same adapter rather than from the
        // anchor icon's width.
        listPopupWindow.setContentWidth(Utils.measureContentWidth(arrayAdapter, this.activity));
        listPopupWindow.setBackgroundDrawable(ContextCompat.getDrawable(this.activity, R.drawable.white_popup_background));
        listPopupWindow.setAdapter(arrayAdapter);
        listPopupWindow.setHeight(ListPopupWindow.WRAP_CONTENT);
        listPopupWindow.setAnchorView(imageView);
        listPopupWindow.setModal(true);
        listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override // android.widget.AdapterView.OnItemClickListener
            public void onItemClick(AdapterView<?> adapterView, View view, int menuPosition, long j) {
                if (menuPosition == 0) {
                    // The id passed is getCommentId, and position is the value captured when the
                    // row was bound.
                    NotificationAdapter.this.itemClickNotificationInterface.onItemDeleteListener(NotificationAdapter.this.dataArray.get(position).getCommentId(), position);
                    NotificationAdapter.this.notifyDataSetChanged();
                }
                listPopupWindow.dismiss();
            }
        });
        listPopupWindow.show();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(final NotificationHolder notificationHolder, final int position) {
        // getNotificationType must be non-null for each row, since equals is called on it.
        // Subscription rows show the user's stored profile_picture preference, reply_comment rows
        // show the commenter's picture when present, and every other row shows the launcher icon.
        if (this.dataArray.get(position).getNotificationType().equals("subscription")) {
            Utils.commentPicture(this.activity, AppController.getStringPreference("profile_picture", ""), notificationHolder.profileImage);
        } else if (this.dataArray.get(position).getNotificationType().equals("reply_comment")) {
            if (this.dataArray.get(position).getCustomer() != null && this.dataArray.get(position).getCustomer().getProfilePicture() != null) {
                Utils.commentPicture(this.activity, this.dataArray.get(position).getCustomer().getProfilePicture(), notificationHolder.profileImage);
            } else {
                notificationHolder.profileImage.setImageResource(R.mipmap.ic_launcher);
            }
        } else {
            notificationHolder.profileImage.setImageResource(R.mipmap.ic_launcher);
        }
        notificationHolder.notificationMessage.setText(this.dataArray.get(position).getNotificationContent());
        notificationHolder.time.setText(this.dataArray.get(position).getDate());
        // The unread dot shows while readAt is null. INVISIBLE keeps the dot's space in the
        // layout.
        if (this.dataArray.get(position).getReadAt() == null) {
            notificationHolder.pointTextView.setVisibility(View.VISIBLE);
        } else {
            notificationHolder.pointTextView.setVisibility(View.INVISIBLE);
        }
        // Subscription rows get the default image. Other rows with an empty or null thumbnail URL
        // hide the view.
        notificationHolder.videoThumb.setVisibility(View.VISIBLE);
        // Holders are recycled, so the VISIBLE reset just above undoes a GONE left by an earlier
        // row; without it, thumbnails would vanish from later rows bound into the same holder.
        if (this.dataArray.get(position).getNotificationType().equals("subscription")) {
            notificationHolder.videoThumb.setImageResource(R.mipmap.ic_launcher);
        } else if (this.dataArray.get(position).getVideosDetails() != null) {
            if (this.dataArray.get(position).getVideosDetails().getVideoThumbImage() == null || this.dataArray.get(position).getVideosDetails().getVideoThumbImage().isEmpty()) {
                notificationHolder.videoThumb.setVisibility(View.GONE);
            } else {
                Utils.glideLoadImage(this.activity, this.dataArray.get(position).getVideosDetails().getVideoThumbImage(), notificationHolder.videoThumb);
            }
        }
        // Listeners are replaced on every bind, so each one captures this call's position and
        // holder.
        notificationHolder.popupImage.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                NotificationAdapter.this.showPopUpMenu(notificationHolder.popupImage, position);
            }
        });
        notificationHolder.parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                // isLive becomes true only when getIsLive returns exactly 1.
                boolean isLive = false;
                if (NotificationAdapter.this.dataArray.get(position).getVideosDetails() != null) {
                    if (NotificationAdapter.this.dataArray.get(position).getVideosDetails().getIsLive() == 1) {
                        isLive = true;
                    }
                    // Only rows with video details reach this check: subscription opens
                    // SubscriptionActivity and every other type opens the detail page.
                    if (NotificationAdapter.this.dataArray.get(position).getNotificationType().equals("subscription")) {
                        Intent intent = new Intent(NotificationAdapter.this.activity, SubscriptionActivity.class);
                        intent.putExtra("title", NotificationAdapter.this.activity.getString(R.string.subscription_title));
                        NotificationAdapter.this.activity.startActivity(intent);
                    } else {
                        Intent detailIntent = new Intent(NotificationAdapter.this.activity, NewDetailPageActivity.class);
                        detailIntent.putExtra(NotificationAdapter.this.activity.getString(R.string.extra_video_id), NotificationAdapter.this.dataArray.get(position).getVideosDetails().getVideoId());
                        detailIntent.putExtra(NotificationAdapter.this.activity.getString(R.string.extra_parent_id), NotificationAdapter.this.dataArray.get(position).getParentId());
                        detailIntent.putExtra(NotificationAdapter.this.activity.getString(R.string.extra_is_live), isLive);
                        // Extras are keyed by string resources, so the detail page must read the
                        // same keys, and the flag is always the text "1".
                        detailIntent.putExtra(NotificationAdapter.this.activity.getString(R.string.extra_flag), "1");
                        NotificationAdapter.this.activity.startActivity(detailIntent);
                    }
                    // The read report goes out after the activity starts, whichever activity was
                    // opened.
                    NotificationAdapter.this.itemClickNotificationInterface.onItemReadListener(NotificationAdapter.this.dataArray.get(position).getCommentId());
                    return;
                }
                // Rows without video details open nothing: an unread row keeps its dot and is
                // reported as read, while a read row has its dot hidden.
                String readAt = NotificationAdapter.this.dataArray.get(position).getReadAt();
                if (readAt == null) {
                    notificationHolder.pointTextView.setVisibility(View.VISIBLE);
                    NotificationAdapter.this.itemClickNotificationInterface.onItemReadListener(NotificationAdapter.this.dataArray.get(position).getCommentId());
                    return;
                }
                notificationHolder.pointTextView.setVisibility(View.INVISIBLE);
            }
        });
        // Example: with 20 rows loaded and a total of 45, binding position 19 calls onLoadMore;
        // once 45 are loaded, or if no total was set, it does not. Binding the last row again
        // before the next page arrives calls it again.
        if (position >= this.dataArray.size() - 1 && this.dataArray.size() < this.totalDataCount) {
            this.loadMoreListener.onLoadMore();
        }
    }
}
