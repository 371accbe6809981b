/*
 * Stand-in for PreviewSeekBar (rubensousa) 2.x names that the served 3.1.1 no longer has (3.1.1
 * still serves PreviewLoader): a seek bar that can show a preview while scrubbed, and the listener
 * com/alsavio/PlayerFragment implements. PreviewTimeBar implements it.
 */
package com.github.rubensousa.previewseekbar;

public interface PreviewView {

    void setPreviewEnabled(boolean enabled);

    interface OnPreviewChangeListener {
        void onStartPreview(PreviewView previewView, int progress);

        void onStopPreview(PreviewView previewView, int progress);

        void onPreview(PreviewView previewView, int progress, boolean fromUser);
    }
}
