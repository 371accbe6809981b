/*
 * Binds a list of Data comments into RecyclerView rows and reports user actions back through two
 * callback interfaces. For a customer comment that has a customer object, onBindViewHolder shows
 * the capitalized name, the picture and a reply-count link. It wires the reply and view-all taps
 * to ReplyComment, and shows a delete link only when the stored user_id matches the comment's
 * customer id. Every row gets its comment text (when non-null) and date, and binding the last row
 * while fewer than totalComments are loaded asks LoadMoreListener for currentPage. The caller sets
 * both totalComments (getTotalCount) and currentPage (setCurrentPage); the adapter never changes
 * either itself.
 */
package com.pelsavik.netverse.commentfragment.presenter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.app.AppController;
import com.pelsavik.netverse.app.Utils;
import com.pelsavik.netverse.model.Data;

import java.util.List;

public class CommentsFragmentAdapter extends RecyclerView.Adapter<CommentsFragmentAdapter.CommentsFragmentHolder> {

    private Activity mContext;
    private int layout;
    private List<Data> dataArrayList;
    private final LoadMoreListener loadMoreListener;
    /**
     * Total comment count for the whole thread, compared with the loaded list size to decide
     * whether another page exists; while it stays 0 no load-more request can fire.
     */
    public int totalComments;
    /**
     * Page number handed to onLoadMore; starts at 1 and only changes through setCurrentPage.
     */
    private int currentPage = 1;
    /**
     * Only stored and returned through setLoading/isLoading; onBindViewHolder does not read it.
     */
    private boolean loading;

    public final ReplyComment replyListener;

    /**
     * The list is assigned, not copied, so items the caller adds to it show up on the next
     * getItemCount and bind once the adapter is notified.
     */
    public CommentsFragmentAdapter(int layout, Activity mContext, List<Data> dataArrayList, ReplyComment replyListener, LoadMoreListener loadMoreListener) {
        this.dataArrayList = dataArrayList;
        this.mContext = mContext;
        this.layout = layout;
        this.replyListener = replyListener;
        this.loadMoreListener = loadMoreListener;
    }

    @NonNull
    @Override
    public CommentsFragmentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new CommentsFragmentHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so RecyclerView only reuses a
        // holder for the same position; onCreateViewHolder ignores viewType because all rows
        // inflate the same layout.
        return position;
    }

    @Override
    public long getItemId(int position) {
        // The id equals the position, so it changes whenever items shift.
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull CommentsFragmentHolder holder, int position) {
        // A null user type throws here; the customer branch needs both the customer user type and
        // a non-null customer.
        if (dataArrayList.get(position).getUserType().equals(mContext.getString(R.string.customer))
                && dataArrayList.get(holder.getBindingAdapterPosition()).getCustomer() != null){
            String userInputText = dataArrayList.get(position).getCustomer().getName();
            // Uppercases only the first character, e.g. "anna" becomes "Anna"; an empty name
            // throws in substring(0, 1).
            String firstCap = userInputText.substring(0, 1).toUpperCase()+  userInputText.substring(1);
            holder.userNameComment.setText(firstCap);

            Utils.commentPicture(mContext, dataArrayList.get(position).getCustomer().getProfilePicture(), holder.commentPic);


                // getReplyComment must be non-null. A total of 3 uses the plural replies string, 1
                // the singular reply string, and 0 or less hides the link.
                int total = dataArrayList.get(position).getReplyComment().getTotal();
                if (total > 1){
                    holder.viewAllReplies.setVisibility(View.VISIBLE);
                    holder.viewAllReplies.setText(mContext.getString(R.string.view_all) + " " + total + " " + mContext.getString(R.string.replies));
                } else if (total == 1) {
                    holder.viewAllReplies.setVisibility(View.VISIBLE);
                    holder.viewAllReplies.setText(mContext.getString(R.string.view_all) + " " + total + " " + mContext.getString(R.string.reply));
                } else {
                    holder.viewAllReplies.setVisibility(View.GONE);
                }
                // Listeners read the holder's position at tap time instead of the captured
                // position, so they still point at the right item after rows shift.
                holder.viewAllReplies.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // true marks a view-all tap; the reply button below passes false for the
                        // same comment.
                        replyListener.onReplyClicked(true, dataArrayList.get(holder.getBindingAdapterPosition()).getCommentId(), dataArrayList.get(holder.getBindingAdapterPosition()));
                    }
                });
                holder.replyBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        replyListener.onReplyClicked(false, dataArrayList.get(holder.getBindingAdapterPosition()).getCommentId(), dataArrayList.get(holder.getBindingAdapterPosition()));
                    }
                });
                // user_id defaults to 0 when not stored; the customer id is unboxed with intValue,
                // so it must not be null.
                int userId = AppController.getIntegerPreferences("user_id", 0);
                if (userId == dataArrayList.get(position).getCustomer().getId().intValue()){
                    // Visibility is set in both branches so a reused row never keeps a delete link
                    // from an earlier bind.
                    holder.deleteComment.setVisibility(View.VISIBLE);
                    holder.deleteComment.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            replyListener.onCommentDeleted(dataArrayList.get(holder.getBindingAdapterPosition()).getCommentId(), holder.getBindingAdapterPosition());
                        }
                    });
                } else {
                    holder.deleteComment.setVisibility(View.GONE);
                }
        }else {
            // INVISIBLE keeps the button's space in the layout, unlike GONE.
            holder.replyBtn.setVisibility(View.INVISIBLE);
        }

        // Runs for every row; a null comment leaves the view's earlier text.
        checkNullComment(position, holder);

        holder.dateComment.setText(dataArrayList.get(position).getCreatedAt());

        // Request the next page once the last item is bound and more comments remain
        if (position >= dataArrayList.size() - 1 &&
                dataArrayList.size() < totalComments) {
            // E.g. 20 items loaded and a total of 45: binding position 19 requests currentPage.
            // The same number is sent on each such bind until the caller calls setCurrentPage.
            loadMoreListener.onLoadMore(currentPage);
        }
    }

    private void checkNullComment(int position, CommentsFragmentHolder holder) {
        if (dataArrayList.get(position).getComment() != null) {
            holder.comment.setText(dataArrayList.get(position).getComment());
        }
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    @Override
    public int getItemCount() {
        return dataArrayList.size();
    }

    /**
     * Stores the thread total used by the load-more check in onBindViewHolder.
     */
    public void getTotalCount(int totalComments) {
        this.totalComments = totalComments;
    }

    /**
     * Caches the row's view lookups once per inflated layout; the ids must exist in the layout
     * passed to the adapter.
     */
    public class CommentsFragmentHolder extends RecyclerView.ViewHolder {
        private ImageView commentPic;
        private TextView comment;
        private TextView userNameComment;
        private TextView dateComment;
        private final TextView viewAllReplies;
        private final TextView replyBtn;
        private TextView deleteComment;

        public CommentsFragmentHolder(@NonNull View itemView) {
            super(itemView);
            commentPic = itemView.findViewById(R.id.commentPic);
            comment = itemView.findViewById(R.id.comment);
            userNameComment = itemView.findViewById(R.id.userNameComment);
            dateComment = itemView.findViewById(R.id.dateComment);
            viewAllReplies = itemView.findViewById(R.id.viewAllReplies);
            replyBtn = itemView.findViewById(R.id.replyBtn);
            deleteComment = itemView.findViewById(R.id.deleteComment);
        }
    }

    public interface LoadMoreListener {
        void onLoadMore(int currentPage);
    }

    public interface ReplyComment {
        /**
         * replyConst is true for a view-all tap and false for the reply button; the full Data item
         * is passed alongside its comment id.
         */
        void onReplyClicked(boolean replyConst, String commentId, Data replyData);
        /**
         * position is the row's binding position at the time of the tap.
         */
        void onCommentDeleted(String commentId, int position);
    }
}
