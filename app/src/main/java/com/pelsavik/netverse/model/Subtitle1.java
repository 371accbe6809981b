/*
 * Holds a base URL and a list of Subtitle1List entries, read from the same base_url and
 * subtitle_list keys as Subtitle. Both fields have setters.
 */
package com.pelsavik.netverse.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Subtitle1 {

        @SerializedName("base_url")
        private String base_url;
        @Expose
        @SerializedName("subtitle_list")
        private List<Subtitle1List> subtitle_lists = null;

        public String getBase_url() {
                return base_url;
        }

        public void setBase_url(String base_url) {
                this.base_url = base_url;
        }

        public List<Subtitle1List> getSubtitle_lists() {
                return subtitle_lists;
        }

        public void setSubtitle_lists(List<Subtitle1List> subtitle_lists) {
                this.subtitle_lists = subtitle_lists;
        }

}
