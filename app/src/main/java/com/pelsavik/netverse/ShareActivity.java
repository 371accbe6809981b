/*
 * Resolves a Firebase Dynamic Link from the launching intent and opens the matching screen:
 * WebSeriesActivity when the link's second path segment matches the manga string, otherwise the
 * detail page for a non-empty videoId. After starting either screen it finishes itself. When no
 * link data arrives, neither branch matches, or the lookup fails, it stays on its own share
 * layout.
 */
package com.pelsavik.netverse;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.pelsavik.netverse.detailpage.view.NewDetailPageActivity;
import com.pelsavik.netverse.webseries.view.WebSeriesActivity;

public class ShareActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);

        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(getIntent())
                .addOnSuccessListener(this, new OnSuccessListener<PendingDynamicLinkData>() {
                    @Override
                    public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
                        // Dynamic link data may be null if no link is found
                        Uri deepLink;
                        if (pendingDynamicLinkData != null) {
                            deepLink = pendingDynamicLinkData.getLink();
                            // Video links must carry a numeric videoId, because that branch parses
                            // it as an int.
                            String video_id = deepLink.getQueryParameter("videoId");

                            // For a link path /a/b the segments are [a, b] and content_type is b.
                            // With one segment or none it is null, which equalsIgnoreCase treats
                            // as no match.
                            String content_type = deepLink.getPathSegments().size() > 1 ? deepLink.getPathSegments().get(1) : null;

                            // The second path segment, when present, is compared
                            // case-insensitively with the manga string to choose the target
                            // screen.
                            if (getString(R.string.manga).equalsIgnoreCase(content_type)) {
                                Intent mangaIntent = new Intent(ShareActivity.this,
                                        WebSeriesActivity.class);
                                // This branch passes videoId unparsed as the type extra, so the
                                // value may be null or non-numeric.
                                mangaIntent.putExtra("type", video_id);
                                ShareActivity.this.startActivityForResult(mangaIntent, 202);
                                // Finishing right after the start removes this routing screen from
                                // the back stack.
                                ShareActivity.this.finish();
                            } else if (video_id != null && !video_id.isEmpty()) {
                                Intent intent = new Intent(ShareActivity.this, NewDetailPageActivity.class);
                                // The same parsed id is sent under two keys, and a third key is
                                // set to "1"; parseInt runs twice on the same text.
                                intent.putExtra(ShareActivity.this.getResources().getString(R.string.videoid), Integer.parseInt(video_id));
                                intent.putExtra(ShareActivity.this.getResources().getString(R.string.load_videoId), Integer.parseInt(video_id));
                                intent.putExtra(ShareActivity.this.getResources().getString(R.string.load_videoid), "1");
                                ShareActivity.this.startActivityForResult(intent, 202);
                                ShareActivity.this.finish();
                            }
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
