/*
 * Stand-in for Autobahn|Android (de.tavendo:autobahn-android), which no registry serves: the
 * nested type LiveWebrtcFragment and LiveDemoWebrtcFragment name in
 * IWebRTCListener.onSignalChannelClosed, the reason the signalling websocket closed.
 */
package de.tavendo.autobahn;

public interface WebSocket {

    interface WebSocketConnectionObserver {

        /**
         * Autobahn also has CONNECTION_LOST and more.
         */
        enum WebSocketCloseNotification {
            /** Closed on purpose by this side. */
            NORMAL
        }
    }
}
