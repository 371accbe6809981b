/*
 * Stand-in for the JW Player SDK (not served): the player view of the layouts (a plain FrameLayout
 * that draws no video) and the holder of its player. getPlayer(owner) makes the view's player on
 * first call and hands the same player back after that, set up or not; no initialization callback
 * is involved, the player is ready for calls when returned. When the owner that asked first is
 * destroyed, the player is stopped.
 */
package com.jwplayer.pub.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.jwplayer.pub.api.JWPlayer;
import com.longtailvideo.jwplayer.standin.StandInPlayer;

public class JWPlayerView extends FrameLayout {
    private StandInPlayer player;

    public JWPlayerView(Context context) {
        super(context);
    }

    public JWPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JWPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The player of this view. */
    public JWPlayer getPlayer(LifecycleOwner lifecycleOwner) {
        if (player == null) {
            StandInPlayer created = new StandInPlayer(getContext());
            player = created;
            if (lifecycleOwner != null) {
                lifecycleOwner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        created.stop();
                    }
                });
            }
        }
        return player;
    }
}
