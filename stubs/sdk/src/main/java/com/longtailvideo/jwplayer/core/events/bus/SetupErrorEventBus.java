/*
 * Stand-in for the JW Player SDK (not served): the internal bus of setup events: listeners added
 * for SETUP hear each dispatched SetupEvent, in the order they were added.
 */
package com.longtailvideo.jwplayer.core.events.bus;

import com.jwplayer.events.internal.setup.SetupEvent;
import com.jwplayer.events.internal.setup.SetupListeners;
import com.longtailvideo.jwplayer.core.events.types.SetupEventType;

import java.util.concurrent.CopyOnWriteArrayList;

public class SetupErrorEventBus {
    private final CopyOnWriteArrayList<SetupListeners.OnSetupListener> listeners = new CopyOnWriteArrayList<>();

    public SetupErrorEventBus() {
    }

    public boolean addListener(SetupEventType type, SetupListeners.OnSetupListener listener) {
        return listeners.addIfAbsent(listener);
    }

    public boolean removeListener(SetupEventType type, SetupListeners.OnSetupListener listener) {
        return listeners.remove(listener);
    }

    public void dispatch(SetupEventType type, SetupEvent event) {
        for (SetupListeners.OnSetupListener listener : listeners) {
            listener.onSetup(event);
        }
    }
}
