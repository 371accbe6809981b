/*
 * Supplies shared defaults for player providers. It keeps the resolved source URL, the media type
 * and the provider id, and it turns the subclass's millisecond clocks into the float seconds that
 * the JavaScript side reads. It also packs those readings into a JSON tick string. Subclasses
 * supply getPosition, getCurrentPosition and getDuration, and override the no-op controls they
 * support. This class's setSource must run so that later reads of the URL and media type see the
 * new source.
 */
package com.longtailvideo.jwplayer.core.providers;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import com.jwplayer.providers.UrlProtocolResolver;
import com.jwplayer.data.json.parsers.MediaSourceJsonParser;
import com.longtailvideo.jwplayer.player.JsEventListener;
import com.longtailvideo.jwplayer.utils.media.MediaTypeUtil;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BasePlayerProvider implements PlayerProvider {
    @Nullable
    private String sourceUrl;
    public final JsEventListener eventDispatcher;
    /**
     * Written by setSource, which converts the type string through MediaTypeUtil.
     */
    public int mediaType;
    public final UrlProtocolResolver sourceResolver;
    public String providerId;

    public BasePlayerProvider(JsEventListener jsEventListener, UrlProtocolResolver urlProtocolResolver) {
        this.eventDispatcher = jsEventListener;
        this.sourceResolver = urlProtocolResolver;
    }

    public final void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    @Nullable
    public final String getSourceUrl() {
        return this.sourceUrl;
    }

    public final int getMediaType() {
        return this.mediaType;
    }

    public abstract long getPosition();

  @Override
    public float getCurrentPositionJS() {
        // Divides the millisecond value by 1000 in float, so 2500 ms reads as 2.5; getDurationJS
        // and getPositionJS convert the same way.
        return ((float) getCurrentPosition()) / 1000.0f;
    }

  @Override
    public float getDurationJS() {
        return ((float) getDuration()) / 1000.0f;
    }

  @Override
    public float getPositionJS() {
        return ((float) getPosition()) / 1000.0f;
    }

    public abstract long getCurrentPosition();

    public abstract long getDuration();

  @Override
    public boolean isAudioFile() {
        return false;
    }

  @Override
    @Nullable
    public String getProviderId() {
        return this.providerId;
    }

  @Override
    public int getCurrentAudioTrack() {
        return 0;
    }

  @Override
    public String getQualityLevels() {
        return "[]";
    }

  @Override
    public String getAudioTracks() {
        return "[]";
    }

  @Override
    public int getBufferPercentage() {
        return 0;
    }

  @Override
    public final int getTickInterval() {
        // Fixed at 100 and declared final, so no subclass can change the tick interval.
        return 100;
    }

  @Override
    public String getWebTickData() {
        // Builds the tick payload from the four readings. Here getBufferPercentage is 0 unless a
        // subclass overrides it, so a position of 1500 ms and a duration of 60000 ms give position
        // 1.5, duration 60 and bufferPercent 0.
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("bufferPercent", getBufferPercentage());
            jSONObject.put("position", getPositionJS());
            jSONObject.put("currentTime", getCurrentPositionJS());
            jSONObject.put("duration", getDurationJS());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jSONObject.toString();
    }

  @Override
    public void mute(boolean z) {
    }

  @Override
    public void pause() {
    }

  @Override
    public void play() {
    }

  @Override
    public void seek(float f) {
    }

  @Override
    public void setPlaybackRate(float f) {
    }

  @Override
    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }

  /**
   * Marked CallSuper, so an override must call this method or the stored URL and media type will
   * go stale.
   */
  @Override
  @CallSuper
    public void setSource(String url, String type, String str3, float f, boolean z, float f2) {
        // Resolves the URL through sourceResolver before storing it, so getSourceUrl returns the
        // resolved form rather than the raw argument; this level ignores the other four arguments.
        this.sourceUrl = this.sourceResolver.resolveUrl(url);
        this.mediaType = MediaTypeUtil.toMediaType(type);
    }

  @Override
    public void stop() {
    }

  @Override
    public boolean supports(String sourceJson) {
        try {
            // A source counts as supported whenever its parsed JSON has a non-null type; the
            // type's value is not checked here.
            return new MediaSourceJsonParser().parseJson(sourceJson).getType() != null;
        } catch (JSONException e) {
            // Malformed JSON gives false instead of throwing.
            e.printStackTrace();
            return false;
        }
    }
}
