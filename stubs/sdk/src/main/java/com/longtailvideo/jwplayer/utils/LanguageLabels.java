/*
 * Stand-in for the JW Player SDK (not served): turns a language code into a label for a track
 * choice (the language's own display name), or the fallback when the code names no language.
 */
package com.longtailvideo.jwplayer.utils;

import java.util.Locale;

public final class LanguageLabels {
    private LanguageLabels() {
    }

    public static String labelFor(String language, String fallback) {
        if (language == null || language.isEmpty() || language.equals("und")) {
            return fallback;
        }
        Locale locale = Locale.forLanguageTag(language);
        String name = locale.getDisplayLanguage(locale);
        return name == null || name.isEmpty() || name.equalsIgnoreCase(language) ? fallback : name;
    }
}
