/*
 * Binds the ayp_default_player_ui layout, a FrameLayout overlay of player controls: a controls
 * container, shadows, several image buttons, a title, a live indicator, a progress bar and a
 * YouTubePlayerSeekBar. Either inflate overload creates the tree and sends its root to bind. bind
 * resolves fifteen children by id in turn and builds the immutable holder only if all of them
 * exist; otherwise it throws, naming the first missing id. Each field's type is checked once, at
 * lookup, so callers use the fields directly.
 */
package com.pelsavik.netverse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.youtubeplayer.customYoutube.views.YouTubePlayerSeekBar;

public final class AypDefaultPlayerUiBinding implements ViewBinding {

    /**
     * Unlike the child fields, the root is private and reached only through getRoot.
     */
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final RelativeLayout controlsContainer;
    @NonNull
    public final ImageView customActionLeftButton;
    @NonNull
    public final ImageView customActionRightButton;
    /**
     * The shadows are plain View fields, so bind accepts any view class the layout uses for these
     * ids.
     */
    @NonNull
    public final View dropShadowBottom;
    @NonNull
    public final View dropShadowTop;
    @NonNull
    public final LinearLayout extraViewsContainer;
    @NonNull
    public final ImageView fullscreenButton;
    @NonNull
    public final TextView liveVideoIndicator;
    @NonNull
    public final ImageView menuButton;
    /**
     * Also a plain View, so the layout may use any widget for panel without breaking the lookup.
     */
    @NonNull
    public final View panel;
    @NonNull
    public final ImageView playPauseButton;
    /**
     * An android.widget.ProgressBar bound from R.id.progress, separate from youtubePlayerSeekbar.
     */
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final TextView videoTitle;
    @NonNull
    public final ImageView youtubeButton;
    /**
     * A custom seek bar class from the app's youtubeplayer package. The layout element for
     * youtube_player_seekbar must be this class or a subclass, or the assignment after lookup
     * throws ClassCastException.
     */
    @NonNull
    public final YouTubePlayerSeekBar youtubePlayerSeekbar;

    /**
     * Private constructor. bind passes each argument only after its null check, so no field built
     * this way is null.
     */
    private AypDefaultPlayerUiBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout controlsContainer, @NonNull ImageView customActionLeftButton, @NonNull ImageView customActionRightButton, @NonNull View dropShadowBottom, @NonNull View dropShadowTop, @NonNull LinearLayout extraViewsContainer, @NonNull ImageView fullscreenButton, @NonNull TextView liveVideoIndicator, @NonNull ImageView menuButton, @NonNull View panel, @NonNull ImageView playPauseButton, @NonNull ProgressBar progress, @NonNull TextView videoTitle, @NonNull ImageView youtubeButton, @NonNull YouTubePlayerSeekBar youtubePlayerSeekbar) {
        this.rootView = rootView;
        this.controlsContainer = controlsContainer;
        this.customActionLeftButton = customActionLeftButton;
        this.customActionRightButton = customActionRightButton;
        this.dropShadowBottom = dropShadowBottom;
        this.dropShadowTop = dropShadowTop;
        this.extraViewsContainer = extraViewsContainer;
        this.fullscreenButton = fullscreenButton;
        this.liveVideoIndicator = liveVideoIndicator;
        this.menuButton = menuButton;
        this.panel = panel;
        this.playPauseButton = playPauseButton;
        this.progress = progress;
        this.videoTitle = videoTitle;
        this.youtubeButton = youtubeButton;
        this.youtubePlayerSeekbar = youtubePlayerSeekbar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AypDefaultPlayerUiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AypDefaultPlayerUiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent only so the root gets matching layout params. Attaching happens on the
        // next lines, and a null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.ayp_default_player_ui, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AypDefaultPlayerUiBinding bind(@NonNull View rootView) {
        int id;
        // The fifteen lookups run in field order. The first null breaks out with id still set to
        // that lookup, so only that one id is reported. For example, if menu_button were absent,
        // nine lookups run, controls_container through menu_button, and the message names
        // menu_button.
        missingId:
        {
            id = R.id.controls_container;
            RelativeLayout controlsContainer = ViewBindings.findChildViewById(rootView, id);
            if (controlsContainer == null) {
                break missingId;
            }

            id = R.id.custom_action_left_button;
            ImageView customActionLeftButton = ViewBindings.findChildViewById(rootView, id);
            if (customActionLeftButton == null) {
                break missingId;
            }

            id = R.id.custom_action_right_button;
            ImageView customActionRightButton = ViewBindings.findChildViewById(rootView, id);
            if (customActionRightButton == null) {
                break missingId;
            }

            id = R.id.drop_shadow_bottom;
            // findChildViewById searches below rootView, so an id set on the root FrameLayout
            // itself would not be found here.
            View dropShadowBottom = ViewBindings.findChildViewById(rootView, id);
            if (dropShadowBottom == null) {
                break missingId;
            }

            id = R.id.drop_shadow_top;
            View dropShadowTop = ViewBindings.findChildViewById(rootView, id);
            if (dropShadowTop == null) {
                break missingId;
            }

            id = R.id.extra_views_container;
            LinearLayout extraViewsContainer = ViewBindings.findChildViewById(rootView, id);
            if (extraViewsContainer == null) {
                break missingId;
            }

            id = R.id.fullscreen_button;
            ImageView fullscreenButton = ViewBindings.findChildViewById(rootView, id);
            if (fullscreenButton == null) {
                break missingId;
            }

            id = R.id.live_video_indicator;
            TextView liveVideoIndicator = ViewBindings.findChildViewById(rootView, id);
            if (liveVideoIndicator == null) {
                break missingId;
            }

            id = R.id.menu_button;
            ImageView menuButton = ViewBindings.findChildViewById(rootView, id);
            if (menuButton == null) {
                break missingId;
            }

            id = R.id.panel;
            View panel = ViewBindings.findChildViewById(rootView, id);
            if (panel == null) {
                break missingId;
            }

            id = R.id.play_pause_button;
            ImageView playPauseButton = ViewBindings.findChildViewById(rootView, id);
            if (playPauseButton == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.video_title;
            TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
            if (videoTitle == null) {
                break missingId;
            }

            id = R.id.youtube_button;
            ImageView youtubeButton = ViewBindings.findChildViewById(rootView, id);
            if (youtubeButton == null) {
                break missingId;
            }

            id = R.id.youtube_player_seekbar;
            YouTubePlayerSeekBar youtubePlayerSeekbar = ViewBindings.findChildViewById(rootView, id);
            if (youtubePlayerSeekbar == null) {
                break missingId;
            }

            // Casts to FrameLayout, so a different root type throws ClassCastException even when
            // every child was found.
            return new AypDefaultPlayerUiBinding((FrameLayout) rootView, controlsContainer, customActionLeftButton,
                    customActionRightButton, dropShadowBottom, dropShadowTop, extraViewsContainer,
                    fullscreenButton, liveVideoIndicator, menuButton, panel, playPauseButton, progress,
                    videoTitle, youtubeButton, youtubePlayerSeekbar);
        }
        // Reached only through a break, so id here is the one whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
