/*
 * Stand-in for the JW Player SDK (not served): an ad SDK session handed to SdkLoader.
 */
package com.jwplayer.ads.support;

public interface SdkSession {
}
