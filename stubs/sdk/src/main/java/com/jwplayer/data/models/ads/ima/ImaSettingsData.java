/*
 * Stand-in for the JW Player SDK (not served): the IMA SDK settings of a player config, which the
 * first commit's com/jwplayer/ads/ImaSettingsFactory copies into the IMA SDK's own settings.
 */
package com.jwplayer.data.models.ads.ima;

public final class ImaSettingsData {
    public final String language;
    public final int maxRedirects;
    public final String playerType;
    public final String playerVersion;
    public final String ppid;

    public ImaSettingsData(String language, int maxRedirects, String playerType, String playerVersion, String ppid) {
        this.language = language;
        this.maxRedirects = maxRedirects;
        this.playerType = playerType;
        this.playerVersion = playerVersion;
        this.ppid = ppid;
    }
}
