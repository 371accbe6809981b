/*
 * Stand-in for the Amazon APS SDK (not served): an ad's listener, which the first commit's
 * aps/listener/ApsAdListenerCallbacks only passes along.
 */
package com.amazon.aps.ads.listeners;

/**
 * This stub's listener declares no callbacks, unlike the APS SDK's ApsAdListener, which declares
 * callbacks such as onAdLoaded and onAdFailedToLoad.
 */
public interface ApsAdListener {
}
