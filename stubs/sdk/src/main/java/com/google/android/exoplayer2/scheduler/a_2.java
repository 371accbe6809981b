/*
 * Stand-in for an R8-outlined helper of ExoPlayer (an obfuscated class no release has) that
 * LoginActivity calls on API 24 and later: HTML text as styled text, as
 * Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY) gives it.
 */
package com.google.android.exoplayer2.scheduler;

import android.text.Html;
import android.text.Spanned;

public final class a_2 {

    private a_2() {
    }

    public static Spanned h(String html) {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }
}
