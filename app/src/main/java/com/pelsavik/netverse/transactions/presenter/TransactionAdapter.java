/*
 * Shows transactions in a RecyclerView, one row per HomeCategory item with a plan or video title,
 * amount, payment status and date. Tapping a row opens a full-screen detail dialog.
 * onBindViewHolder fills each row and also drives paging: when the last item is bound while the
 * list is shorter than the total stored by getTotalCount, it calls the LoadMoreListener. The
 * adapter keeps the caller's list by reference, so getItemCount and the paging check always read
 * its current size.
 */
package com.pelsavik.netverse.transactions.presenter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.app.Logger;
import com.pelsavik.netverse.model.HomeCategory;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TransactionAdapter extends RecyclerView.Adapter<TransactionAdapter.TransactionViewHolder> {

    private final Activity activity;
    private final Context context;
    private final List<HomeCategory> items;
    private final LoadMoreListener loadMoreListener;
    /**
     * This stays 0 until getTotalCount is called, and while it is 0 the paging check never calls
     * onLoadMore.
     */
    private int totalDataCount;

    /**
     * Looks up the row's five text views once, so binding can reuse them when the row is recycled.
     */
    public class TransactionViewHolder extends RecyclerView.ViewHolder {

        private TextView amountTextView;
        private TextView dateTextView;
        private TextView planTextView;
        private TextView planLogoTextView;
        private TextView responseTextView;

        public TransactionViewHolder(View view) {
            super(view);

            planTextView = view.findViewById(R.id.planTextView);
            amountTextView = view.findViewById(R.id.amountTextView);
            responseTextView = view.findViewById(R.id.responseTextView);
            dateTextView = view.findViewById(R.id.dateTextView);
            planLogoTextView = view.findViewById(R.id.planLogoTextView);

        }
    }


    /**
     * activity supplies strings, colours and the detail dialog, and context is used only to
     * inflate rows.
     */
    public TransactionAdapter(Activity activity, Context context, List<HomeCategory> items, LoadMoreListener loadMoreListener)
    {
        this.activity = activity;
        this.context = context;
        this.items = items;
        this.loadMoreListener = loadMoreListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface LoadMoreListener {
        void onLoadMore();
    }

    /**
     * Stores the total item count, which is the limit the paging check compares the list size
     * against.
     */
    public void getTotalCount(int totalDataCount) {
        this.totalDataCount = totalDataCount;
    }

    @Override
    public void onBindViewHolder(@NonNull final TransactionViewHolder holder, final int position) {

        final String amountTotal = String.valueOf(items.get(position).getAmount());
        final String planDescription;
        final String date;
        final String formattedDate;

        // A non-empty plan name is shown with its first character as a logo letter; for example,
        // "Gold" shows "G". Otherwise the logo is hidden and the video title is used, so such
        // items need video data.
        if (!TextUtils.isEmpty(items.get(position).getPlanName())) {
            planDescription = items.get(position).getPlanName();
            String initial = items.get(position).getPlanName().substring(0, 1);
            // Visibility is set in both branches because a recycled holder keeps the state of the
            // row it showed before.
            holder.planLogoTextView.setVisibility(View.VISIBLE);
            holder.planLogoTextView.setText(initial);
            holder.planTextView.setText(planDescription);
        } else {
            holder.planLogoTextView.setVisibility(View.GONE);
            planDescription = items.get(position).getVideoData().getTitle();
            holder.planTextView.setText(planDescription);
        }
        // The amount is shown after the rs string and a space; for example, an amount of 499
        // becomes that string followed by " 499".
        holder.amountTextView.setText(activity.getString(R.string.rs) + " " + amountTotal);
        holder.responseTextView.setText(items.get(position).getStatus());
        // Only the exact, case-sensitive status "Paid" gets floral_white, and any other status,
        // including null, gets yellow. Both colours are set so that a recycled row never keeps the
        // previous colour.
        if ("Paid".equals(items.get(position).getStatus())) {
            holder.responseTextView.setTextColor(activity.getResources().getColor(R.color.floral_white));
        }else{
            holder.responseTextView.setTextColor(activity.getResources().getColor(R.color.yellow));
        }
        date = items.get(position).getUpdatedAt();

        // Month names are parsed in English, as the server sends them, and shown in the default
        // locale.
        // The time goes from 24-hour to 12-hour form, e.g. 14:30:00 becomes 2:30 PM.
        SimpleDateFormat inputFormat = new SimpleDateFormat("dd MMM yyyy HH:mm:ss", Locale.ENGLISH);
        Date parsed = null;
        // A value that does not match the input pattern throws ParseException, which is logged
        // instead of failing the bind.
        try {
            parsed = inputFormat.parse(date);
        } catch (ParseException e) {
            Logger.logError(e);
        }
        SimpleDateFormat outputFormat = new SimpleDateFormat("MMM dd yyyy h:mm a");
        // Show the raw value when it could not be parsed
        formattedDate = parsed != null ? outputFormat.format(parsed) : date;
        holder.dateTextView.setText(formattedDate);

        // The listener is replaced on every bind, so it always opens the popup for the position
        // and date last bound to this holder.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            showPopup(position,formattedDate);
            }
        });
        // Request the next page once the last loaded item is bound
        if (position >= items.size() - 1 && items.size() < this.totalDataCount) {
            loadMoreListener.onLoadMore();
        }
    }

    /**
     * Builds a new full-screen translucent dialog on each call. The content view is set before the
     * views are looked up, because findViewById searches that layout.
     */
    private void showPopup(int position,String formattedDate) {

        final Dialog dialog=new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setTitle(null);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.popup_transaction_layout);
        dialog.show();


        TextView planTextView = dialog.findViewById(R.id.planTextView);
        TextView transactionIdTextView= dialog.findViewById(R.id.planIdTextView);
        TextView dateTextView=dialog.findViewById(R.id.amountPaidTextView);
        TextView videoTitleTextView=dialog.findViewById(R.id.videoTitleTextView);
        LinearLayout videoTitleLinearLayout=dialog.findViewById(R.id.videoTitleLinearLayout);
        RelativeLayout planRelativeLayout=dialog.findViewById(R.id.planRelativeLayout);

        // Tapping either cancelLayout or cancelBtn dismisses the dialog, and setCancelable(true)
        // also lets the back key close it.
        RelativeLayout finishLayout= dialog.findViewById(R.id.cancelLayout);
        finishLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        Button cancelBtn= dialog.findViewById(R.id.cancelBtn);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Uses the same plan-or-video rule as the row and hides the section that does not apply.
        if (!TextUtils.isEmpty(items.get(position).getPlanName())){
            planTextView.setText(items.get(position).getPlanName());
            videoTitleLinearLayout.setVisibility(View.GONE);

        }else {
            videoTitleTextView.setText(items.get(position).getVideoData().getTitle());
            planRelativeLayout.setVisibility(View.GONE);
            videoTitleLinearLayout.setVisibility(View.VISIBLE);

        }
        // The transaction id and the date already formatted for the row are filled in whichever
        // branch runs.
        transactionIdTextView.setText(items.get(position).getTransactionId());
        dateTextView.setText(formattedDate);
    }

    @NonNull
    @Override
    public TransactionViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The row is inflated against the parent for its layout params but not attached, because
        // RecyclerView attaches it itself.
        View viewRow = LayoutInflater.from(context).inflate(R.layout.adapter_layout_transction, viewGroup, false);
        return new TransactionViewHolder(viewRow);
    }
}
