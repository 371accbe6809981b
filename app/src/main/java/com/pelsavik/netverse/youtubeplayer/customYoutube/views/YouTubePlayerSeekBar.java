/*
 * A LinearLayout subclass with only the two-argument constructor, so it can be inflated from XML
 * but not built in code from a Context alone.
 */
package com.pelsavik.netverse.youtubeplayer.customYoutube.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The seek bar's place in the custom YouTube controls' layout (ayp_default_player_ui).
 */
public class YouTubePlayerSeekBar extends LinearLayout {

    public YouTubePlayerSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
