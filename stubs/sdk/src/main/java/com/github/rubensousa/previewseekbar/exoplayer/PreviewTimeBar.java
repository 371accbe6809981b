/*
 * Stand-in for PreviewSeekBar's ExoPlayer time bar (previewseekbar-exoplayer), which no registry
 * serves: the type of com/alsavio/PlayerFragment's seekBar field. ExoPlayer's DefaultTimeBar (from
 * the served exoplayer-ui) that implements PreviewView and keeps whether previews are enabled;
 * it shows no preview frame of its own.
 */
package com.github.rubensousa.previewseekbar.exoplayer;

import android.content.Context;
import android.util.AttributeSet;

import com.github.rubensousa.previewseekbar.PreviewView;
import com.google.android.exoplayer2.ui.DefaultTimeBar;

public class PreviewTimeBar extends DefaultTimeBar implements PreviewView {

    private boolean previewEnabled = true;

    public PreviewTimeBar(Context context) {
        super(context);
    }

    public PreviewTimeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setPreviewEnabled(boolean enabled) {
        this.previewEnabled = enabled;
    }

    public boolean isPreviewEnabled() {
        return previewEnabled;
    }
}
