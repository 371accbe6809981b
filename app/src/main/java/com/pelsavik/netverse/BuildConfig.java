package com.pelsavik.netverse;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.pelsavik.netverse";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 46;
  public static final String VERSION_NAME = "1.5.2";
  public static final String LIVE_COUNT_URL = "https://live.stream.example:5443/WebRTCAppEE/";
  public static final String SERVER_URL = "https://api.app.example/";
  public static final String SHARE_DOMAIN = "app.example";
}
