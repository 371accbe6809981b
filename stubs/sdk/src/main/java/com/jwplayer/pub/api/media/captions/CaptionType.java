/*
 * Stand-in for the JW Player SDK (not served): the kind of a text track of a playlist item. Only
 * CAPTIONS tracks are offered as caption choices by the stand-in player.
 */
package com.jwplayer.pub.api.media.captions;

public enum CaptionType {
    CAPTIONS,
    CHAPTERS,
    THUMBNAILS
}
