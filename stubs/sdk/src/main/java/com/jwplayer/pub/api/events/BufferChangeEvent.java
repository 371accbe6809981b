/*
 * Stand-in for the JW Player SDK (not served): the event that tells listeners the buffered share of
 * the item changed (BUFFER_CHANGE).
 */
package com.jwplayer.pub.api.events;

import com.jwplayer.pub.api.JWPlayer;

public class BufferChangeEvent extends Event {
    private final int bufferPercent;

    public BufferChangeEvent(JWPlayer player, int bufferPercent) {
        super(player);
        this.bufferPercent = bufferPercent;
    }

    public int getBufferPercent() {
        return bufferPercent;
    }
}
