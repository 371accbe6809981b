/*
 * Describes one device as the JSON lists it: its category, id, name and OS, the IP and type of the
 * request recorded for it, a raw updated_at string, and a nested CustomerDevice for any revoke
 * request. Every field is a String or an object, so absent keys leave null, and each field has a
 * plain getter and setter.
 */
package com.pelsavik.netverse.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceList {

    /**
     * Bound from customer_device_revoke_request; it is null when the JSON for this device has no
     * such object.
     */
    @Expose
    @SerializedName("customer_device_revoke_request")
    private CustomerDevice customerDeviceRevokeMsg;
    @Expose
    @SerializedName("device_category")
    private String deviceCategory;
    @Expose
    @SerializedName("device_id")
    private String deviceId;
    @Expose
    @SerializedName("device_name")
    private String deviceName;
    @Expose
    @SerializedName("device_os")
    private String deviceOs;
    @Expose
    @SerializedName("request_ip")
    private String requestIp;
    @Expose
    @SerializedName("request_type")
    private String requestType;
    /**
     * updated_at is not parsed into a date, so callers receive the server's text exactly as sent.
     */
    @Expose
    @SerializedName("updated_at")
    private String updatedAt;

    public CustomerDevice getCustomerDeviceRevokeMsg() {
        return customerDeviceRevokeMsg;
    }

    public String getDeviceCategory() {
        return deviceCategory;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceOs() {
        return deviceOs;
    }

    public String getRequestIp() {
        return requestIp;
    }

    public String getRequestType() {
        return requestType;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setCustomerDeviceRevokeMsg(CustomerDevice customerDeviceRevokeMsg) {
        this.customerDeviceRevokeMsg = customerDeviceRevokeMsg;
    }

    public void setDeviceCategory(String deviceCategory) {
        this.deviceCategory = deviceCategory;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceOs(String deviceOs) {
        this.deviceOs = deviceOs;
    }

    public void setRequestIp(String requestIp) {
        this.requestIp = requestIp;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
