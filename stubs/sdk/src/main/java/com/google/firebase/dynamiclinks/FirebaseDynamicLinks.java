/*
 * Stand-in for Firebase Dynamic Links (firebase-dynamic-links). The served artifact needs Google
 * Play services and Google's link servers for its short links and for resolving a link, which
 * can't be had here. This one builds the long link itself (DynamicLink.Builder) and resolves a
 * link from the intent's data: a long dynamic link gives the deep link in its "link" parameter,
 * any other link (an App Link with the app's own host) is the deep link itself.
 */
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseDynamicLinks {

    private static FirebaseDynamicLinks instance;

    /**
     * No FirebaseApp is needed here, unlike Firebase, which throws when the default app has not
     * been initialized.
     */
    public static synchronized FirebaseDynamicLinks getInstance() {
        if (instance == null) {
            instance = new FirebaseDynamicLinks();
        }
        return instance;
    }

    public DynamicLink.Builder createDynamicLink() {
        return new DynamicLink.Builder();
    }

    /** The link the intent was opened with; the result is null when the intent carries none. */
    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        Uri data = intent == null ? null : intent.getData();
        if (data == null) {
            return Tasks.forResult(null);
        }
        String deepLink = data.isHierarchical() ? data.getQueryParameter("link") : null;
        return Tasks.forResult(new PendingDynamicLinkData(deepLink != null ? Uri.parse(deepLink) : data));
    }
}
