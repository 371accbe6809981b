/*
 * Stand-in for Firebase Dynamic Links' ShortDynamicLink (see FirebaseDynamicLinks). Shortening
 * needs Google's link servers, which can't be had here: the "short" link is the long link itself,
 * which opens the same deep link.
 */
package com.google.firebase.dynamiclinks;

import android.net.Uri;

/**
 * Firebase's interface also declares getPreviewLink and getWarnings.
 */
public interface ShortDynamicLink {
    Uri getShortLink();
}
