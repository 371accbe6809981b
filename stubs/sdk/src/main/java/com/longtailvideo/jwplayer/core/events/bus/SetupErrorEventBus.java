/*
 * Stand-in for the JW Player SDK (not served): the internal bus of setup events. It keeps the
 * listeners added for SETUP; the stand-in player sends no SetupEvent, so none is ever told.
 */
package com.longtailvideo.jwplayer.core.events.bus;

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
}
