/*
 * Stand-in for the JW Player SDK (not served): an internal event bus for one family of event kinds
 * (an enum whose constants carry the names of public EventType constants). Listeners are kept per
 * kind in the order they were added, each at most once, and hear every event dispatched for that
 * kind on the thread that dispatches it (the stand-in player dispatches on the main thread).
 */
package com.longtailvideo.jwplayer.player.events.dispatch;

import com.jwplayer.pub.api.events.Event;
import com.jwplayer.pub.api.events.EventType;
import com.jwplayer.pub.api.events.listeners.EventListener;

import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventDispatcher<T extends Enum<T>> {
    private final Class<T> typeClass;
    private final Map<T, CopyOnWriteArrayList<EventListener>> listeners;

    public EventDispatcher(Class<T> typeClass) {
        this.typeClass = typeClass;
        this.listeners = new EnumMap<>(typeClass);
        for (T type : typeClass.getEnumConstants()) {
            listeners.put(type, new CopyOnWriteArrayList<>());
        }
    }

    public final Class<T> getTypeClass() {
        return typeClass;
    }

    /** The public kind of event this bus constant stands for. */
    public final EventType publicType(T type) {
        return EventType.valueOf(type.name());
    }

    /**
     * Adds the listener for one kind of event. It must implement that kind's listener interface.
     * Returns false if it was already there.
     */
    public final boolean addListener(T type, EventListener listener) {
        if (listener == null) {
            throw new NullPointerException("listener");
        }
        Class<? extends EventListener> required = EventRouting.listenerClass(publicType(type));
        if (!required.isInstance(listener)) {
            throw new IllegalArgumentException(listener.getClass().getName() + " is not a "
                    + required.getName() + " and cannot hear " + type);
        }
        return listeners.get(type).addIfAbsent(listener);
    }

    /** Returns false if the listener was not there. */
    public final boolean removeListener(T type, EventListener listener) {
        return listeners.get(type).remove(listener);
    }

    /** Hands the event to every listener of its kind, in the order they were added. */
    public final void dispatch(T type, Event event) {
        EventType publicType = publicType(type);
        for (EventListener listener : listeners.get(type)) {
            EventRouting.deliver(publicType, listener, event);
        }
    }
}
