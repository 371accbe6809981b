/*
 * Handles an incoming Firebase Dynamic Link by reading its "videoId" query parameter and opening
 * WebSeriesActivity with that value under the extra "type". It finishes only after forwarding;
 * when no link data arrives or the lookup fails, this screen stays open.
 */
package com.pelsavik.netverse;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.pelsavik.netverse.webseries.view.WebSeriesActivity;

public class WebseriesShareActivity extends AppCompatActivity {


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webseries_share);

        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(getIntent())
                .addOnSuccessListener(this, new OnSuccessListener<PendingDynamicLinkData>() {
                    @Override
                    public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
                        // Read the video id from the deep link (result may be null if no link is found)
                        String deepLink;
                        if (pendingDynamicLinkData != null) {
                            // If the link has no "videoId" parameter this is null, and that null
                            // is passed on as the extra.
                            deepLink = pendingDynamicLinkData.getLink().getQueryParameter("videoId");

                            Intent intent = new Intent(WebseriesShareActivity.this, WebSeriesActivity.class);
                            intent.putExtra("type", deepLink);
                            startActivityForResult(intent, 202);

                            // Runs only when link data was found; the failure listener is empty,
                            // so a failed lookup leaves this activity showing its own layout.
                            finish();
                        }

                    }
                })
                .addOnFailureListener(this, new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {

                    }
                });

    }

}
