/*
 * Stand-in for the JW Player SDK (not served): the event that tells listeners an ad break could not
 * be played (AD_ERROR). The stand-in loads no ad, so every break that falls due ends so.
 */
package com.jwplayer.pub.api.events;

import com.jwplayer.pub.api.JWPlayer;

public class AdErrorEvent extends Event {
    private final String tag;
    private final String message;
    private final int code;

    public AdErrorEvent(JWPlayer player, String tag, String message, int code) {
        super(player);
        this.tag = tag;
        this.message = message;
        this.code = code;
    }

    public String getTag() {
        return tag;
    }

    public String getMessage() {
        return message;
    }

    public int getCode() {
        return code;
    }
}
