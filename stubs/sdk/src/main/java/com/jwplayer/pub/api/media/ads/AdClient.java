/*
 * Stand-in for the JW Player SDK (not served): which ad client an ad event comes from. The SDK's
 * own PlayerStateTracker treats IMA_DAI apart from the others.
 */
package com.jwplayer.pub.api.media.ads;

public enum AdClient {
    VAST,
    IMA,
    IMA_DAI
}
