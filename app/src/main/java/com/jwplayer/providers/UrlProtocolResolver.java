package com.jwplayer.providers;

import androidx.annotation.NonNull;

public final class UrlProtocolResolver {
    // Scheme of the last absolute http(s) URL seen, used for protocol-relative URLs.
    @NonNull
    private String defaultScheme = "https:";

    /**
     * A null input returns null. Any string that is neither protocol-relative nor http(s) is
     * returned unchanged.
     */
    public final String resolveUrl(String str) {
        if (str == null) {
            return null;
        }
        if (str.startsWith("//")) {
            return this.defaultScheme + str;
        }
        if (str.startsWith("http://") || str.startsWith("https://")) {
            this.defaultScheme = str.substring(0, str.indexOf("://") + 1);
        }
        return str;
    }
}
