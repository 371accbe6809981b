/*
 * Stand-in for the JW Player SDK (not served): the version string of the player's web part, which
 * DeviceInfoFactory appends to the SDK version. The stand-in has no web part and names itself.
 */
package com.longtailvideo.jwplayer;

public final class VersionInfo2 {
    public static final String version = "stand-in";

    private VersionInfo2() {
    }
}
