/*
 * Stand-in for the JW Player SDK (not served): passes the lifecycle of the player's host (an
 * androidx Lifecycle) to the SDK parts that observe a moment of it. ON_DESTROY reaches
 * OnDestroyObserver and DestroyObserver observers.
 */
package com.jwplayer.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class LifecycleEventDispatcher implements LifecycleEventObserver {
    private final Map<LifecycleEvent, List<Object>> observers = new EnumMap<>(LifecycleEvent.class);

    public LifecycleEventDispatcher(Lifecycle lifecycle) {
        for (LifecycleEvent event : LifecycleEvent.values()) {
            observers.put(event, new ArrayList<>());
        }
        if (lifecycle != null) {
            lifecycle.addObserver(this);
        }
    }

    public void addObserver(LifecycleEvent event, Object observer) {
        List<Object> list = observers.get(event);
        if (!list.contains(observer)) {
            list.add(observer);
        }
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            for (Object observer : new ArrayList<>(observers.get(LifecycleEvent.ON_DESTROY))) {
                if (observer instanceof OnDestroyObserver) {
                    ((OnDestroyObserver) observer).onDestroy();
                } else if (observer instanceof DestroyObserver) {
                    ((DestroyObserver) observer).onDestroy();
                }
            }
            source.getLifecycle().removeObserver(this);
        }
    }
}
