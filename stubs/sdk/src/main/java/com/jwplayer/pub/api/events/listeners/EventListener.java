/*
 * Stand-in for the JW Player SDK (not served): the common type of every player event listener, as
 * JWPlayer.addListeners takes them.
 */
package com.jwplayer.pub.api.events.listeners;

public interface EventListener {
}
