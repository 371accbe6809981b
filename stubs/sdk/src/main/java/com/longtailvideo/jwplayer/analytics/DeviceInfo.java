/*
 * Stand-in for the JW Player SDK (not served): what the analytics report about the app and the
 * device, as DeviceInfoFactory gathers it.
 */
package com.longtailvideo.jwplayer.analytics;

public final class DeviceInfo {
    public final String applicationName;
    public final String applicationPackageId;
    public final String applicationVersionInfo;
    public final String modelName;
    public final boolean captionsEnabled;
    public final boolean touchExplorationEnabled;
    public final String codecList;
    public final int deviceId;

    public DeviceInfo(String applicationName, String applicationPackageId, String applicationVersionInfo,
                      String modelName, boolean captionsEnabled, boolean touchExplorationEnabled, String codecList,
                      int deviceId) {
        this.applicationName = applicationName;
        this.applicationPackageId = applicationPackageId;
        this.applicationVersionInfo = applicationVersionInfo;
        this.modelName = modelName;
        this.captionsEnabled = captionsEnabled;
        this.touchExplorationEnabled = touchExplorationEnabled;
        this.codecList = codecList;
        this.deviceId = deviceId;
    }
}
