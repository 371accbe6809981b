/*
 * Declares an empty package-private final class with no members.
 */
package com.jwplayer.ads;

final class AdsConstants {
}
