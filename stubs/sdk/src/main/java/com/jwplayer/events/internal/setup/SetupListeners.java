/*
 * Stand-in for the JW Player SDK (not served): the listener interfaces of the internal setup
 * events.
 */
package com.jwplayer.events.internal.setup;

public interface SetupListeners {
    interface OnSetupListener {
        void onSetup(SetupEvent event);
    }
}
