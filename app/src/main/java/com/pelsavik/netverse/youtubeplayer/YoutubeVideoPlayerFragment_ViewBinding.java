/*
 * Binds the views of a YouTube player fragment's layout to the fragment's fields and wires three
 * click targets. The constructor finds each view in the source view by resource id and assigns it
 * to the target fragment. The full-screen, play/pause and root views also get click listeners that
 * call the fragment's handlers. The three View fields exist only so that unbind can remove those
 * listeners. unbind may run at most once after construction, and it clears every field and
 * listener that the constructor set.
 */
package com.pelsavik.netverse.youtubeplayer;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class YoutubeVideoPlayerFragment_ViewBinding implements Unbinder {
    /**
     * Used by unbind to clear the fragment's fields. Unbind sets it to null, which also marks the
     * bindings as already cleared.
     */
    private YoutubeVideoPlayerFragment target;

    /**
     * These raw views hold the click listeners and are kept only so unbind can remove those
     * listeners.
     */
    private View fullScreenView;

    private View playPauseView;

    private View rootClickView;

    @UiThread
    public YoutubeVideoPlayerFragment_ViewBinding(final YoutubeVideoPlayerFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView and findRequiredViewAsType throw if the id is missing from source, so
        // every view here must exist in the inflated layout. The description string appears in
        // that error message.
        target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
        view = Utils.findRequiredView(source, R.id.fullScreen, "field 'mFullScreen' and method 'onFullScreen'");
        target.mFullScreen = Utils.castView(view, R.id.fullScreen, "field 'mFullScreen'", ImageButton.class);
        fullScreenView = view;
        // Butter Knife's debouncing listener suppresses repeated clicks that arrive in quick
        // succession, so a burst of taps calls onFullScreen once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFullScreen();
            }
        });
        view = Utils.findRequiredView(source, R.id.play_pause_view, "field 'mPlayPauseView' and method 'onPlayPause'");
        target.mPlayPauseView = Utils.castView(view, R.id.play_pause_view, "field 'mPlayPauseView'", ImageButton.class);
        playPauseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPlayPause();
            }
        });
        // The whole root frame is clickable and calls onYoutubeVideoClick, separately from the two
        // control buttons above.
        view = Utils.findRequiredView(source, R.id.rootView, "field 'rootView' and method 'onYoutubeVideoClick'");
        target.rootView = Utils.castView(view, R.id.rootView, "field 'rootView'", FrameLayout.class);
        rootClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onYoutubeVideoClick();
            }
        });
        target.frameRoot = Utils.findRequiredViewAsType(source, R.id.frameRoot, "field 'frameRoot'", ConstraintLayout.class);
        target.mPlayerControlsLayout = Utils.findRequiredViewAsType(source, R.id.player_controls_layout, "field 'mPlayerControlsLayout'", ConstraintLayout.class);
        target.mPlayerControlFocusView = Utils.findRequiredView(source, R.id.player_controls_layout_focus_view, "field 'mPlayerControlFocusView'");
        target.youtubePlayerPosition = Utils.findRequiredViewAsType(source, R.id.youtubePlayerPosition, "field 'youtubePlayerPosition'", TextView.class);
        target.youtubePlayerDuration = Utils.findRequiredViewAsType(source, R.id.youtubePlayerDuration, "field 'youtubePlayerDuration'", TextView.class);
        target.UserName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'UserName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        YoutubeVideoPlayerFragment target = this.target;
        // A second call to unbind ends here because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.seekBar = null;
        target.mFullScreen = null;
        target.mPlayPauseView = null;
        target.rootView = null;
        target.frameRoot = null;
        target.mPlayerControlsLayout = null;
        target.mPlayerControlFocusView = null;
        target.youtubePlayerPosition = null;
        target.youtubePlayerDuration = null;
        target.UserName = null;

        // The views may stay in the hierarchy after unbind. Detaching their listeners stops clicks
        // from calling into a fragment whose fields are now null.
        fullScreenView.setOnClickListener(null);
        fullScreenView = null;
        playPauseView.setOnClickListener(null);
        playPauseView = null;
        rootClickView.setOnClickListener(null);
        rootClickView = null;
    }
}
