/*
 * Holds a video count, a selected thumbnail image and a nested Pivot as Gson parses them. Every
 * field has a setter, so instances can also be built or changed in code.
 */
package com.pelsavik.netverse.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TotalVideosCount {

        @Expose
        @SerializedName("pivot")
        private Pivot pivot;
        /**
         * The count is kept as a string, so callers needing arithmetic must parse it and handle
         * null or non-numeric values.
         */
        @Expose
        @SerializedName("count")
        private String videoCount;

        @Expose
        @SerializedName("selected_thumb")
        private String selectedImage;

        public Pivot getPivot() {
                return pivot;
        }

        public void setPivot(Pivot pivot) {
                this.pivot = pivot;
        }

        public String getVideoCount() {
                return videoCount;
        }
        public void setVideoCount(String videoCount) {
                this.videoCount = videoCount;
        }

        public String getSelectedImage() {
                return selectedImage;
        }

        public void setSelectedImage(String selectedImage) {
                this.selectedImage = selectedImage;
        }
}
