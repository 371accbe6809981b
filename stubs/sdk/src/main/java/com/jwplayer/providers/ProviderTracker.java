/*
 * Stand-in for the JW Player SDK (not served): tells which player provider is active, and tells
 * listeners when the page reports one. The providers (PlayerProvider) are first-commit classes of
 * the app module, which this module can't name, so they are typed Object here; an implementation
 * such as ActiveProviderTracker returns its own provider type.
 */
package com.jwplayer.providers;

public interface ProviderTracker {
    interface ProviderListener {
        void onProviderChanged(Object provider);
    }

    Object getActiveProvider();

    void addListener(ProviderListener listener);

    void removeListener(ProviderListener listener);
}
