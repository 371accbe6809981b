/*
 * Binds a list of reply Data items into RecyclerView rows that use the same view ids as comment
 * rows. A customer reply with a customer object gets a capitalized name and a picture. When the
 * stored user_id matches its customer id, it also gets a delete link that reports the reply's id
 * and current position to DeleteReply. Every row gets its reply text and date, and text over 200
 * characters is collapsed behind a read-more toggle through Utils. There is no paging here:
 * LoadMoreListener is declared, but the adapter keeps no instance of it.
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

public class ReplyListAdapter extends RecyclerView.Adapter<ReplyListAdapter.ReplyFragmentHolder> {
    private Activity mContext;
    private int layout;
    /**
     * Held by reference from the caller; only read here.
     */
    private final List<Data> replyData;
    private DeleteReply deleteReply;

    public ReplyListAdapter(int layout, Activity mContext, List<Data> replyData, DeleteReply deleteReply) {
        this.mContext = mContext;
        this.layout = layout;
        this.replyData = replyData;
        this.deleteReply = deleteReply;
    }

    @NonNull
    @Override
    public ReplyFragmentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new ReplyFragmentHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so holders are only reused for the same position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull ReplyFragmentHolder holder, int position) {
        // All lookups below use pos, read from the holder.
        final int pos = holder.getBindingAdapterPosition();

        // Non-customer replies, or customer replies without a customer object, skip name, picture
        // and delete handling, leaving those views untouched.
        if (replyData.get(pos).getUserType().equals(mContext.getString(R.string.customer))){
            if (replyData.get(pos).getCustomer() != null) {
                String userInputText = replyData.get(pos).getCustomer().getName();
                // Uppercases only the first character; an empty name throws in substring(0, 1).
                String firstCap = userInputText.substring(0, 1).toUpperCase() + userInputText.substring(1);
                holder.userName.setText(firstCap);
                Utils.commentPicture(mContext, replyData.get(pos).getCustomer().getProfilePicture(), holder.replyPic);
                int userId = AppController.getIntegerPreferences("user_id", 0);
                // user_id defaults to 0 when not stored; getId must be non-null for intValue.
                if (userId == replyData.get(pos).getCustomer().getId().intValue()) {
                    holder.deleteComment.setVisibility(View.VISIBLE);
                    holder.deleteComment.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Reads the position at tap time so the callback gets the reply's
                            // current row after others were removed.
                            deleteReply.onReplyDeleted(replyData.get(holder.getBindingAdapterPosition()).getCommentId(), holder.getBindingAdapterPosition());
                        }
                    });
                } else {
                    holder.deleteComment.setVisibility(View.GONE);
                }
            }
        }
        checkNullComment(pos, holder);

        holder.date.setText(replyData.get(pos).getCreatedAt());
    }

    private void checkNullComment(int position, ReplyFragmentHolder holder) {
        if (replyData.get(position).getComment() != null) {
            holder.reply.setText(replyData.get(position).getComment());

            // Collapse long replies behind a "read more" toggle
            if (replyData.get(position).getComment().length() > 200) {
                // E.g. a 250-character reply is cut to 3 lines with the read-more label; a reply
                // of exactly 200 characters is shown in full.
                Utils.makeTextViewResizable(mContext, holder.reply, 3, mContext.getString(R.string.in_read_more), true, null);
            }
        }
    }

    @Override
    public int getItemCount() {
        return replyData.size();
    }

    public class ReplyFragmentHolder extends RecyclerView.ViewHolder {
        private ImageView replyPic;
        private TextView reply;
        private TextView userName;
        private TextView date;
        private TextView deleteComment;

        public ReplyFragmentHolder(@NonNull View itemView) {
            super(itemView);
            // Reuses the comment row ids, so the layout given to this adapter must define
            // commentPic, comment, userNameComment, dateComment and deleteComment.
            replyPic = itemView.findViewById(R.id.commentPic);
            reply = itemView.findViewById(R.id.comment);
            userName = itemView.findViewById(R.id.userNameComment);
            date = itemView.findViewById(R.id.dateComment);
            deleteComment = itemView.findViewById(R.id.deleteComment);
        }
    }

    public interface LoadMoreListener {
        /**
         * Not called or stored anywhere in this adapter.
         */
        void onLoadMore();
    }

    public interface DeleteReply {
        /**
         * replyId comes from the reply's getCommentId; position is the binding position at tap
         * time.
         */
        void onReplyDeleted(String replyId, int position);
    }
}
