/*
 * Reports an ad view for a tag object to the tag's own URL, on a best-effort basis. getUrl returns
 * the tag URL only when it is non-empty and passes HttpUtils.isValidUrl, and getPostData builds a
 * query string combining tag fields with device type, OS version, advertising ID, a readiness flag
 * and a timestamp. Failures in either method are logged and turned into empty strings, and
 * onPostExecute only logs the outcome, so no caller is notified.
 */
package app.tasks;

import android.content.Context;
import android.content.res.Configuration;

import java.sql.Timestamp;

import ads.request.DeviceUtils;
import ads.request.HttpUtils;
import ads.request.StringUtils;
import core.SdkContext;
import models.NielsenTag;
import logging.Logger;
import settings.ConfigPrefs;

/**
 * Task to notify Nielsen Tags
 * NOTE: notification intended to be best effort, so if it fails, we'll just ignore it
 */
public final class NielsenTagTask extends BaseTask<String> {

    public NielsenTag tag;

    public NielsenTagTask(Context context, NielsenTag tag) {
        super(context);
        this.tag = tag;
    }

    @Override
    public String getUrl() {
        try {
            if (StringUtils.isNotEmpty(tag.getUrl()) && HttpUtils.isValidUrl(tag.getUrl())) {
                return tag.getUrl();
            }
        } catch (Exception e) {
            Logger.info("failed to create url for sending nielsen tag");
        }

        return "";
    }

    @Override
    public String getPostData() {
        try {
            StringBuilder sb = new StringBuilder();
            // The body starts with '?' in query-string form; a null tag field is appended by
            // StringBuilder as the text null.
            sb.append("?ci=").append(tag.getChannelId());
            sb.append("&am=3");
            sb.append("&at=view&rt=banner&st=image");
            sb.append("&ca=").append(tag.getCampaign());
            sb.append("&cr=").append(tag.getCreative());
            sb.append("&pc=").append(tag.getPlacement());
            sb.append("&ce=acmeads");
            sb.append("&c7=osgrp,ANDROID");
            // getDeviceType gives an empty value here when GDPR restriction is on.
            sb.append("&c8=devgrp,").append(getDeviceType());
            sb.append("&c9=devid,").append(ConfigPrefs.getInstance().getAdvertisingId());
            sb.append("&c10=plt,MBL");
            sb.append("&c12=apv,8.2.0");
            sb.append("&c13=asid,").append(tag.getAssetId());
            sb.append("&c14=osver,").append(DeviceUtils.getOsVersion());
            // uoo carries whether ConfigPrefs reports ready, printed as true or false.
            sb.append("&uoo=").append(isTrackingEnabled());
            sb.append("&r=").append(getTimestamp());

            return sb.toString();
        } catch (Exception e) {
            Logger.info("failed to create parameters for sending nielsen tag");
        }
        return "";
    }

    @Override
    public String parseResponse(String response) {
        return response;
    }

    @Override
    public void onPostExecute(String result) {
        // Any non-empty response counts as sent, and nothing is retried either way.
        if (StringUtils.isNotEmpty(result)) {
            Logger.info("successfully sent nielsen tag!");
        } else {
            Logger.info("failed to send nielsen tag!");
        }
    }

    @Override
    public RequestSettings createRequest() {
        return new RequestSettings();
    }

    /**
     * Removes the single space from Timestamp's text, so yyyy-mm-dd hh:mm:ss.f becomes
     * yyyy-mm-ddhh:mm:ss.f.
     */
    public final String getTimestamp() {
        return new Timestamp(System.currentTimeMillis()).toString().replace(" ", "");
    }

    public final boolean isTrackingEnabled() {
        return ConfigPrefs.getInstance().isReady();
    }

    /**
     * Returns empty under GDPR restriction before reading the configuration; otherwise the masked
     * size bits make LARGE and XLARGE report TAB and SMALL, NORMAL or UNDEFINED report PHN.
     */
    public static String getDeviceType() {
        if (SdkContext.get().getPrivacySettings().isGDPRRestricted()) {
            return "";
        }
        int screenSize = SdkContext.get().getContext().getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return screenSize >= Configuration.SCREENLAYOUT_SIZE_LARGE ? "TAB" : "PHN";
    }
}
