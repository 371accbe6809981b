/*
 * Shows a cancellable dialog built from its own layout, whose purchase button opens
 * PurchaseVideoActivity and then closes the dialog. The view is inflated first, and the dialog
 * setup and button wiring run only once that view exists.
 */
package com.pelsavik.netverse.detailpage.view;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.purchasevideo.view.PurchaseVideoActivity;

public class ViewCountAlertDialogFragment extends DialogFragment {

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because DialogFragment places the returned view into the dialog
        // itself.
        return inflater.inflate(R.layout.fragment_viewcount_alert_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getDialog() returns null when the fragment is shown embedded rather than as a dialog,
        // hence the null checks here and in the click handler.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setTitle(null);
            // Allows the back key to cancel the dialog.
            dialog.setCancelable(true);
        }

        View purchaseButton = view.findViewById(R.id.purchase_now_button);
        purchaseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the purchase screen before dismissing, using the host activity as the
                // context; the dialog dismissed here is the one read when the view was created.
                startActivity(new Intent(getActivity(), PurchaseVideoActivity.class));
                if (dialog != null) dialog.dismiss();
            }
        });
    }


}
