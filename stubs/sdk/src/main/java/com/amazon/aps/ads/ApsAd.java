/*
 * Stand-in for the Amazon APS SDK (not served): an ad, which the first commit's
 * aps/listener/ApsAdListenerCallbacks only passes along.
 */
package com.amazon.aps.ads;

/**
 * This stub's ApsAd has no members, unlike the APS SDK's ApsAd, which has methods of its own.
 */
public class ApsAd {
}
