/*
 * Stand-in for the JW Player SDK (not served): device helpers; DeviceInfoFactory only makes one.
 */
package com.longtailvideo.jwplayer.utils;

public class DeviceUtils {
    public DeviceUtils() {
    }
}
