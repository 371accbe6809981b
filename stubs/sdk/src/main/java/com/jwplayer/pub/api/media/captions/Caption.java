/*
 * Stand-in for the JW Player SDK (not served): a caption choice of the current item. The stand-in
 * player reads no text tracks, so its caption list holds only the "Off" choice (index 0).
 */
package com.jwplayer.pub.api.media.captions;

public class Caption {
    private final String label;

    private Caption(Builder builder) {
        this.label = builder.label;
    }

    @Override
    public String toString() {
        return "Caption{" + label + "}";
    }

    public static class Builder {
        private String label;

        public Builder label(String label) {
            this.label = label;
            return this;
        }

        public Caption build() {
            return new Caption(this);
        }
    }
}
