/*
 * Stand-in for the JW Player SDK (not served): settings of an ad SDK load (none in the stand-in).
 */
package com.jwplayer.ads.support;

public class SdkConfig {
    public SdkConfig() {
    }
}
