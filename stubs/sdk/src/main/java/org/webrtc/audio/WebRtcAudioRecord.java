/*
 * Stand-in for org.webrtc (the served io.antmedia:webrtc-android-framework:2.17.1 bundles its own
 * org.webrtc.audio.WebRtcAudioRecord but without this listener): the microphone-recording status
 * listener LiveWebrtcFragment and LiveDemoWebrtcFragment give WebRTCClient. WebRTCClient only plays
 * streams, which takes no sound from the microphone, so it never calls it.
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
