/*
 * Wraps a single web-series detail response, pairing the VideoDetails object under
 * "webseries_detail" with the "default_order" string; only the order string has a setter.
 */
package com.pelsavik.netverse.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WebseriesDetail {

    @SerializedName("default_order")
    private String defultOrder;
    @Expose
    @SerializedName("webseries_detail")
    private VideoDetails webseries;

    public String getDefultOrder() {
        return defultOrder;
    }

    public VideoDetails getWebseriesDetail() {
        return webseries;
    }

    public void setDefultOrder(String str) {
        this.defultOrder = str;
    }

}
