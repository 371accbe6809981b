/*
 * Stand-in for the JW Player SDK (not served): the event that tells listeners the last item of the
 * playlist completed (PLAYLIST_COMPLETE).
 */
package com.jwplayer.pub.api.events;

import com.jwplayer.pub.api.JWPlayer;

public class PlaylistCompleteEvent extends Event {
    public PlaylistCompleteEvent(JWPlayer player) {
        super(player);
    }
}
