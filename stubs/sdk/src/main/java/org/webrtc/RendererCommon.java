/*
 * Stand-in for org.webrtc (the served io.antmedia:webrtc-android-framework:2.17.1 bundles its own
 * org.webrtc but lacks WebRtcAudioRecord.IAudioRecordStatusListener, so the few org.webrtc names
 * the app uses are stood in for together): how a renderer fits the video into its view, as
 * LiveWebrtcFragment and LiveDemoWebrtcFragment pass it to WebRTCClient.switchVideoScaling.
 */
package org.webrtc;

public class RendererCommon {

    private RendererCommon() {
    }

    /**
     * Unlike org.webrtc, this stub has no SCALE_ASPECT_BALANCED.
     */
    public enum ScalingType {
        /** The whole video shows, letterboxed. */
        SCALE_ASPECT_FIT,
        /** The video fills the view, cropped to keep its aspect ratio. */
        SCALE_ASPECT_FILL
    }
}
