/*
 * Stand-in for the JW Player SDK (not served): the listener interface for casting events.
 */
package com.jwplayer.pub.api.events.listeners;

import com.jwplayer.pub.api.events.CastEvent;

public interface CastingEvents {
    interface OnCastListener extends EventListener {
        void onCast(CastEvent event);
    }
}
