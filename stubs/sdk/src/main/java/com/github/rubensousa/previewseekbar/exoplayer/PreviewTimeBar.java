/*
 * Stand-in for PreviewSeekBar's ExoPlayer time bar (previewseekbar-exoplayer), which no registry
 * serves: the type of com/alsavio/PlayerFragment's seekBar field. ExoPlayer's DefaultTimeBar (from
 * the served exoplayer-ui) that implements PreviewView; it shows no preview frame of its own, so
 * enabling or disabling previews changes nothing.
 */
package com.github.rubensousa.previewseekbar.exoplayer;

import android.content.Context;
import android.util.AttributeSet;

import com.github.rubensousa.previewseekbar.PreviewView;
import com.google.android.exoplayer2.ui.DefaultTimeBar;

public class PreviewTimeBar extends DefaultTimeBar implements PreviewView {

    public PreviewTimeBar(Context context) {
        super(context);
    }

    public PreviewTimeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setPreviewEnabled(boolean enabled) {
    }
}
