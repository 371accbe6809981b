/*
 * Shows each subscription plan as a card in a RecyclerView, filling price, name, period and a
 * limit line from a PaymentData list owned by the caller. The list is read live, so whoever
 * changes it must notify this adapter afterwards. Tapping the button on a plan not yet subscribed
 * either shows an already-subscribed message or starts CheckOutActivity for a result, with the
 * plan details as extras, and the activity passed in receives that result. The subscribed flag is
 * read from preferences once, when the adapter is created.
 */
package com.pelsavik.netverse.subscription.presenter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.app.AppController;
import com.pelsavik.netverse.app.Logger;
import com.pelsavik.netverse.model.PaymentData;
import com.pelsavik.netverse.payment.view.CheckOutActivity;

import java.util.List;

public class SubscriptionAdapter extends RecyclerView.Adapter<SubscriptionAdapter.SubscriptionHolder> {

    /**
     * Held by reference: SubscriptionActivity adds to and clears this same list, then notifies the
     * adapter.
     */
    private List<PaymentData> preferenceSelectedListDetails;
    private Activity activity;
    /**
     * Read only in the constructor, so a later change to the stored flag is not seen until a new
     * adapter is built; when it is 1, clicks show the already-subscribed message instead of
     * opening checkout.
     */
    private int isSubscribed;
    /**
     * Overwritten on every bind; it only serves to choose the line count of the limit text.
     */
    private String languageSaved;
    /**
     * Forwarded unchanged to CheckOutActivity as the "fromDetail" extra.
     */
    private final boolean fromDetail;

    public SubscriptionAdapter(Activity activity, List<PaymentData> preferenceSelectedListDetails, boolean fromDetail) {
        this.activity = activity;
        this.preferenceSelectedListDetails = preferenceSelectedListDetails;
        this.fromDetail = fromDetail;

        //get from shared preference
        isSubscribed = AppController.getIntegerPreferences("is_subscribed", 0);

    }

    @Override
    public int getItemCount() {
        return preferenceSelectedListDetails.size();
    }


    @NonNull
    @Override
    public SubscriptionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.subscription_items, parent, false);

        return new SubscriptionHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SubscriptionHolder Holder, int position) {

        // The stored "restriction" value picks the wording of the limit line: "player" in any
        // letter case gives resolution text, and anything else, including the empty default, gives
        // device-limit text.
        String prevFormat = AppController.getStringPreference("restriction","");
        String deviceLimit;
        if (prevFormat.equalsIgnoreCase("player")) {

            // When the plan has a device limit it is formatted into the string; otherwise a fixed
            // fallback string is used.
            if (preferenceSelectedListDetails.get(position).getDeviceLimit() != null)
                deviceLimit=activity.getString(R.string.resolution_above_admin,preferenceSelectedListDetails.get(position).getDeviceLimit());
            else deviceLimit = activity.getString(R.string.no_resolution_above_4k);
        }else {
            if (preferenceSelectedListDetails.get(position).getDeviceLimit() != null)
                deviceLimit = activity.getString(R.string.device_limit_above_admin,preferenceSelectedListDetails.get(position).getDeviceLimit());//set device Limit to Adapter
            else  deviceLimit = activity.getString(R.string.device_limit_above);//set device Limit to Adapter
        }


        // The currency prefix is joined by plain concatenation, so the amount appears exactly as
        // its toString gives it.
        Holder.amount.setText(activity.getString(R.string.rs) + preferenceSelectedListDetails.get(position).getAmount().toString());//set amount to Adapter
        Holder.viewCount.setText(deviceLimit);//set device Limit to Adapter
        Holder.membership.setText(preferenceSelectedListDetails.get(position).getName());//set Membership to Adapter
        // For example, a type of "month" shows as "/ month".
        Holder.period.setText("/ " + preferenceSelectedListDetails.get(position).getType());//set period to Adapter

        // Only the value 1 shows the subscribed label; any other value shows the subscribe label.
        if (preferenceSelectedListDetails.get(position).getIsSubscribe() == 1) {
            Holder.subscribeButton.setText(R.string.Subscribed);
        } else Holder.subscribeButton.setText(R.string.Subscribe);

        Holder.subscribeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks on a plan already marked as subscribed do nothing; the check reads the
                // list at click time, using the position captured when the row was bound.
                if (preferenceSelectedListDetails.get(position).getIsSubscribe() == 0) {

                    // Uses the flag cached in the constructor, so while it is 1 the user cannot
                    // reach checkout for another plan from this list.
                    if (isSubscribed == 1) {
                        //Check if already subscribed ,if true then show message.
                        Logger.showShortMessage(activity, activity.getString(R.string.already_subscribed));
                    } else {
                        //if not subscribed,then move to check out page.
                        Intent intent = new Intent(activity, CheckOutActivity.class);
                        // These extras use string-resource keys, so CheckOutActivity has to read
                        // them with the same resources.
                        intent.putExtra(activity.getString(R.string.subscription_plan_id), preferenceSelectedListDetails.get(position).getId());
                        // The form flag sent from this screen is always 1.
                        intent.putExtra(activity.getString(R.string.getTheSubscriptionForm), 1);
                        intent.putExtra(activity.getString(R.string.PositionSubscriptionRequest), position);
                        intent.putExtra(activity.getString(R.string.isFromShowRequest), true);
                        intent.putExtra(activity.getString(R.string.amount), preferenceSelectedListDetails.get(position).getAmount().toString());
                        intent.putExtra(activity.getString(R.string.type), preferenceSelectedListDetails.get(position).getType());
                        intent.putExtra("fromDetail", fromDetail);
                        // Request code 986 is the value SubscriptionActivity.onActivityResult
                        // checks for, so the two must change together.
                        activity.startActivityForResult(intent, 986);
                    }
                }
            }
        });

        languageSaved = AppController.getStringPreference("language", "en");

        // Hindi text gets two lines for the limit line and every other language gets three.
        if (languageSaved.equalsIgnoreCase("hi")) Holder.viewCount.setMaxLines(2);
        else Holder.viewCount.setMaxLines(3);
    }

    /**
     * Declares an item-click callback; the adapter itself starts checkout directly from the button
     * listener.
     */
    public interface ItemClickInterfaceSubscription {
        void onItemClickListener(Activity activity, Integer subscriptionPlanId, Integer isFromShowRequest, int PositionSubscriptionRequest);
    }

    /**
     * Looks up the row's views once per inflated layout so each bind can set them without
     * searching the view tree again.
     */
    public class SubscriptionHolder extends RecyclerView.ViewHolder {
        private TextView amount, membership, period, viewCount;
        private Button subscribeButton;

        public SubscriptionHolder(@NonNull View itemView) {
            super(itemView);
            amount = itemView.findViewById(R.id.tvPrice);
            membership = itemView.findViewById(R.id.tvPackName);
            period = itemView.findViewById(R.id.tvPackPrice);
            subscribeButton = itemView.findViewById(R.id.pack_button);
            viewCount = itemView.findViewById(R.id.text);
        }
    }
}
