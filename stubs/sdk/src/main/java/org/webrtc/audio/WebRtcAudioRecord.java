/*
 * Stand-in for org.webrtc (the served io.antmedia:webrtc-android-framework:2.17.1 bundles its own
 * org.webrtc.audio.WebRtcAudioRecord but without this listener): the microphone-recording status
 * listener LiveWebrtcFragment and LiveDemoWebrtcFragment give WebRTCClient. WebRTCClient calls it
 * when a publishing client starts and stops taking sound from the microphone.
 */
package org.webrtc.audio;

public final class WebRtcAudioRecord {

    private WebRtcAudioRecord() {
    }

    public interface IAudioRecordStatusListener {
        void audioRecordStarted();

        void audioRecordStopped();
    }
}
