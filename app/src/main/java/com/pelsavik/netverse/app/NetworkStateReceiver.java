/*
 * Tracks whether the device is online and passes each change to a set of listeners. The
 * constructor reads the state once. Each received broadcast reads it again and notifies every
 * listener, and removeListener stops further calls.
 */
package com.pelsavik.netverse.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.HashSet;
import java.util.Set;

/**
 * Registered for CONNECTIVITY_ACTION; tells its listeners when the device goes online or offline.
 * A listener added is told the current state at once, as the sticky broadcast does on registration.
 */
public class NetworkStateReceiver extends BroadcastReceiver {

    /**
     * A set, so adding the same listener twice keeps one entry and brings one callback per
     * broadcast.
     */
    private final Set<NetworkStateReceiverListener> listeners = new HashSet<>();
    private boolean connected;

    public NetworkStateReceiver(Context context) {
        // Seeded here, so a listener added before any broadcast still gets a real state.
        connected = Utils.checkNetConnection(context);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        connected = Utils.checkNetConnection(context);
        notifyStateToAll();
    }

    public void addListener(NetworkStateReceiverListener listener) {
        listeners.add(listener);
        notifyState(listener);
    }

    public void removeListener(NetworkStateReceiverListener listener) {
        listeners.remove(listener);
    }

    private void notifyStateToAll() {
        // Loops over a copy, so a listener may add or remove listeners inside its callback.
        for (NetworkStateReceiverListener listener : new HashSet<>(listeners)) {
            notifyState(listener);
        }
    }

    private void notifyState(NetworkStateReceiverListener listener) {
        // A null listener can sit in the set; it is skipped here instead of stopping the loop.
        if (listener == null) {
            return;
        }
        if (connected) {
            listener.onNetworkAvailable();
        } else {
            listener.onNetworkUnavailable();
        }
    }

    public interface NetworkStateReceiverListener {
        void onNetworkAvailable();

        void onNetworkUnavailable();
    }
}
