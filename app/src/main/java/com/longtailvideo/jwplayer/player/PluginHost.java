/*
 * Holds the event dispatch queue given at construction, a handler reference that can be replaced,
 * and an untyped list of listeners.
 */
package com.longtailvideo.jwplayer.player;

import java.util.ArrayList;

public final class PluginHost {
    public final EventDispatchQueue eventQueue;
    public PlayerHandlerRef handler;
    public final ArrayList listeners = new ArrayList();

    public PluginHost(EventDispatchQueue eventDispatchQueue) {
        this.eventQueue = eventDispatchQueue;
    }
}
