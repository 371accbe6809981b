/*
 * Copies parsed settings fields onto a fresh ImaSdkSettings from the given factory. It returns
 * null for null data, which initialize answers by building default settings.
 */
package com.jwplayer.ads;

import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;
import com.jwplayer.data.models.ads.ima.ImaSettingsData;

public final class ImaSettingsFactory {
    public static ImaSdkSettings create(ImaSdkFactory sdkFactory, ImaSettingsData settingsData) {
        if (settingsData == null) {
            return null;
        }
        ImaSdkSettings sdkSettings = sdkFactory.createImaSdkSettings();
        // Always enabled, whatever the parsed data holds.
        sdkSettings.setAutoPlayAdBreaks(true);
        sdkSettings.setLanguage(settingsData.language);
        sdkSettings.setMaxRedirects(settingsData.maxRedirects);
        sdkSettings.setPlayerType(settingsData.playerType);
        sdkSettings.setPlayerVersion(settingsData.playerVersion);
        sdkSettings.setPpid(settingsData.ppid);
        return sdkSettings;
    }
}
