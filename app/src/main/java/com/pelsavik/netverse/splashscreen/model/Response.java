/*
 * Gson maps three JSON string fields of the splash-screen payload onto this class. Each
 * @SerializedName holds the JSON key, so renaming a Java field leaves parsing unchanged, but
 * editing a key string changes what gets filled.
 */
package com.pelsavik.netverse.splashscreen.model;

import com.google.gson.annotations.SerializedName;

public class Response {

    @SerializedName("last_update")
    private String lastUpdate;

    @SerializedName("mobile_splash_screen")
    private String mobileSplashScreen;

    @SerializedName("platform")
    private String platform;


    public Response() {
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    /**
     * FirstSplashScreen forwards this value to SplashActivity as the urlSplash extra. It stays
     * null when the key is absent from the JSON.
     */
    public String getMobileSplashScreen() {
        return mobileSplashScreen;
    }

    public void setMobileSplashScreen(String mobileSplashScreen) {
        this.mobileSplashScreen = mobileSplashScreen;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }
}
