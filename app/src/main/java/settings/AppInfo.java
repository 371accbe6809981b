/*
 * Serializable holder for app, SDK, platform and device strings plus a time zone. Every string
 * field starts as "", so getters return "" rather than null until a setter or a direct write to
 * the public field stores something else.
 */
package settings;

import java.io.Serializable;
import java.util.TimeZone;

public class AppInfo implements Serializable {
    public String appName = "";
    public String bundleId = "";
    public String appVersion = "";
    public String sdkVersion = "";
    public String platform = "";
    public String advertisingId = "";
    /**
     * Captured from the JVM default when the object is created; with no setter, later changes to
     * the default are not seen unless the public field is written.
     */
    public TimeZone timeZone = TimeZone.getDefault();
    /**
     * Has a getter but no setter, so it is filled only by writing the public field.
     */
    public String deviceModel = "";

    public String getAppName() {
        return this.appName;
    }

    public String getBundleId() {
        return this.bundleId;
    }

    public String getAppVersion() {
        return this.appVersion;
    }

    public String getSdkVersion() {
        return this.sdkVersion;
    }

    public String getDeviceModel() {
        return this.deviceModel;
    }

    public String getPlatform() {
        return this.platform;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    /**
     * The argument is stored as the bundle id whatever its parameter name suggests.
     */
    public void setBundleId(String appRef) {
        this.bundleId = appRef;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setAdvertisingId(String advertisingId) {
        this.advertisingId = advertisingId;
    }

    public TimeZone getTimeZone() {
        return this.timeZone;
    }

    public String getAdvertisingId() {
        return this.advertisingId;
    }
}
