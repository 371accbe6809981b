/*
 * Stand-in for the Ant Media webrtc-android-framework at its old package path (the served 2.17.1
 * moved its API elsewhere): what WebRTCClient tells the fragments that play a stream
 * (LiveWebrtcFragment, LiveDemoWebrtcFragment), written from them. onDisconnected has an empty
 * default because LiveWebrtcFragment does not implement it.
 */
package io.antmedia.webrtcandroidframework;

import de.tavendo.autobahn.WebSocket;

public interface IWebRTCListener {

    /** The signalling channel to the server closed. */
    void onSignalChannelClosed(WebSocket.WebSocketConnectionObserver.WebSocketCloseNotification code);

    /** The media connection to the server is up. */
    void onConnected();

    /** The media connection to the server went down. */
    default void onDisconnected() {
    }

    void onPublishStarted();

    void onPublishFinished();

    void onPlayStarted();

    void onPlayFinished();

    /** A play request named a stream the server does not have. */
    void noStreamExistsToPlay();

    void onError(String description);

    void onSurfaceInitialized();
}
