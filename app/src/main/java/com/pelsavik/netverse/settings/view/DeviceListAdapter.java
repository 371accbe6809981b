/*
 * Shows one row per device in a RecyclerView with its type, name, OS and last access time, plus a
 * revoke button whose state follows the device's revoke status. Pressing the button opens a dialog
 * that collects a message and passes it, with the device id, to the RevokeListener given at
 * construction; the adapter sends no request itself. The list is kept as the passed reference, so
 * changes the caller makes to it show after a RecyclerView notify call.
 */
package com.pelsavik.netverse.settings.view;

import android.app.Activity;
import android.app.Dialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.app.AppController;
import com.pelsavik.netverse.app.Logger;
import com.pelsavik.netverse.model.DeviceList;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DeviceListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private List<DeviceList> deviceLists;
    private boolean loading;
    public final RevokeListener revokeListener;
    /**
     * Shared by all rows and dialogs; starts empty and is overwritten on submit whenever the
     * field's text is non-null.
     */
    private String revokeMessage = "";

    public DeviceListAdapter(Activity activity, List<DeviceList> deviceLists, RevokeListener revokeListener) {
        this.activity = activity;
        this.deviceLists = deviceLists;
        this.revokeListener = revokeListener;
    }

    @Override
    public int getItemCount() {
        return deviceLists.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view;
        RecyclerView.ViewHolder viewHolder;
        LayoutInflater mInflater = LayoutInflater.from(viewGroup.getContext());
        view = mInflater.inflate(R.layout.adapter_device_list, viewGroup, false);
        viewHolder = new DeviceListAdapter.DeviceListHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

       String deviceType;
       String deviceId;

       // Type and id label are chosen in order: a non-null device category wins and uses the set
       // label; otherwise a requestType containing "web" in any case shows as Browser, and
       // anything else as Mobile App. For example requestType "WebApp" becomes Browser.
       // requestType must be non-null whenever the category is null.
       if (deviceLists.get(position).getDeviceCategory() != null) {
            deviceId = activity.getString(R.string.set);
            deviceType = deviceLists.get(position).getDeviceCategory();

        } else if (deviceLists.get(position).getRequestType().toLowerCase().contains("web")){
            deviceId = activity.getString(R.string.browser_id);
            deviceType = "Browser";

        } else {
            deviceId = activity.getString(R.string.mobile_app_id);
            deviceType = "Mobile App";

        }

            ((DeviceListHolder) viewHolder).deviceType.setText(activity.getString(R.string.device_type) + deviceType);
            ((DeviceListHolder) viewHolder).deviceName.setText(deviceId + deviceLists.get(position).getDeviceName());
            ((DeviceListHolder) viewHolder).deviceOs.setText(activity.getString(R.string.os) + deviceLists.get(position).getDeviceOs());

            // Input uses 24-hour time and output uses 12-hour time, so 14:30:00 shows as 2:30 PM.
            // Input is parsed with English month names; output uses the default locale.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM yyyy HH:mm:ss", Locale.ENGLISH);

            // updatedAt must match the dd MMM yyyy HH:mm:ss pattern; a parse error is caught and
            // printed, and since deviceIp was already made visible it keeps whatever text the
            // recycled holder had.
            try {
                if (deviceLists.get(position).getUpdatedAt() != null) {
                    ((DeviceListHolder) viewHolder).deviceIp.setVisibility(View.VISIBLE);
                    Date date = simpleDateFormat.parse(deviceLists.get(position).getUpdatedAt());
                    SimpleDateFormat formatter = new SimpleDateFormat("dd MMM yyyy h:mm a");
                    String pDate = formatter.format(date);
                    ((DeviceListHolder) viewHolder).deviceIp.setText(activity.getString(R.string.last_access) + pDate);
                } else {
                    ((DeviceListHolder) viewHolder).deviceIp.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        // The button is set in every branch because holders are recycled; only a status equal to
        // PENDING in any case disables it and shows the pending label, while any other status or
        // no revoke message leaves it enabled. getStatus must be non-null when a revoke message is
        // present.
        if (deviceLists.get(position).getCustomerDeviceRevokeMsg() != null) {

            if (deviceLists.get(position).getCustomerDeviceRevokeMsg().getStatus().equalsIgnoreCase("PENDING")) {
                ((DeviceListHolder) viewHolder).btRevoke.setEnabled(false);
                ((DeviceListHolder) viewHolder).btRevoke.setText(activity.getString(R.string.pending));
                ((DeviceListHolder) viewHolder).btRevoke.setBackground(ContextCompat.getDrawable(activity,R.drawable.gradiant_bg_btn));
            }
            else {
                ((DeviceListHolder) viewHolder).btRevoke.setEnabled(true);
                ((DeviceListHolder) viewHolder).btRevoke.setText(activity.getString(R.string.btn_revoke_label));
                ((DeviceListHolder) viewHolder).btRevoke.setBackground(ContextCompat.getDrawable(activity,R.drawable.team_follow_btn_bg));
            }
        } else {
            ((DeviceListHolder) viewHolder).btRevoke.setEnabled(true);
            ((DeviceListHolder) viewHolder).btRevoke.setText(activity.getString(R.string.btn_revoke_label));
            ((DeviceListHolder) viewHolder).btRevoke.setBackground(ContextCompat.getDrawable(activity,R.drawable.team_follow_btn_bg));
        }

        ((DeviceListHolder) viewHolder).btRevoke.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new Dialog is built on each tap; touching outside does not close it, only
                // submit or the cancel icon does.
                Dialog dialog = new Dialog(activity, R.style.DeviceListDialogStyle);
                dialog.setContentView(R.layout.dialog_revoke);
                dialog.setCanceledOnTouchOutside(false);
                TextView deviceCategory = dialog.findViewById(R.id.device_name);
                EditText etMessage = dialog.findViewById(R.id.et_msg);
                Button revoke = dialog.findViewById(R.id.btn_submit);
                ImageView ivCancel = dialog.findViewById(R.id.iv_cancel);

                // The listener captures position and deviceType from this bind, so the device name
                // is read from deviceLists at that index when tapped.
                deviceCategory.setText(deviceType + " (" + deviceLists.get(position).getDeviceName() + ")");

                revoke.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The message may be empty; the listener is called either way.
                        if (etMessage.getText() != null)
                            setRevokeMessage(etMessage.getText().toString());

                         // Passes the message and the row's device id to the listener, then closes
                         // the dialog; the button only shows pending once the row is bound again
                         // with new data.
                         revokeListener.onRevokeClick(getRevokeMessage(),deviceLists.get(position).getDeviceId());
                        dialog.dismiss();
                    }
                });

                ivCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        dialog.dismiss();
                    }
                });

                dialog.show();
                // Only warns once the length reaches 1000 characters and does not cut the text, so
                // the toast repeats on every change at or above that length.
                etMessage.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if (etMessage.getText().toString().length() >= 1000) {
                            Logger.showShortMessage(activity, activity.getString(R.string.word_limit_msg));
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });

            }
        });

        // Runs after all other button setup: when the stored restriction preference equals
        // "player" in any case the button is hidden, and no branch here sets it back to VISIBLE. A
        // missing preference reads as an empty string and leaves the button as set above.
        if (AppController.getStringPreference("restriction","").equalsIgnoreCase("player")){
            ((DeviceListHolder) viewHolder).btRevoke.setVisibility(View.GONE);
        }



    }

    private void setRevokeMessage(String s) {
        revokeMessage = s;
    }

    private String getRevokeMessage() {
        return revokeMessage;
    }

    /**
     * Looks up the row's views once at creation so onBindViewHolder only sets their contents;
     * deviceIp holds the last access time.
     */
    public class DeviceListHolder extends RecyclerView.ViewHolder {
        private TextView deviceType, deviceName, deviceOs, deviceIp;
        private Button btRevoke;

        public DeviceListHolder(View view) {
            super(view);
            deviceType = view.findViewById(R.id.device_type);
            deviceName = view.findViewById(R.id.device_name);
            deviceOs = view.findViewById(R.id.device_os);
            deviceIp = view.findViewById(R.id.device_ip);
            btRevoke = view.findViewById(R.id.bt_revoke);

        }
    }

    /**
     * Called once per submit with the typed message, possibly empty, and the device id of that
     * row.
     */
    public interface RevokeListener {
        void onRevokeClick(String message,String deviceId);
    }

}
