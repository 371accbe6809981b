/*
 * Stand-in for org.webrtc (the served io.antmedia:webrtc-android-framework:2.17.1 bundles its own
 * org.webrtc but lacks WebRtcAudioRecord.IAudioRecordStatusListener, so the few org.webrtc names
 * the app uses are stood in for together): the video views of the live-stream layouts and bindings
 * that the app hands to WebRTCClient.setVideoRenderers. A SurfaceView; no video frames reach it
 * here, so a scaling type changes nothing it shows.
 */
package org.webrtc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class SurfaceViewRenderer extends SurfaceView {

    public SurfaceViewRenderer(Context context) {
        super(context);
    }

    public SurfaceViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignored here, unlike org.webrtc, which applies the scaling and requests a new layout.
     */
    public void setScalingType(RendererCommon.ScalingType scalingType) {
    }
}
