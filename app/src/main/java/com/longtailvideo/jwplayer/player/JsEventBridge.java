/*
 * Turns native player callbacks into calls to the JavaScript side through the executor. Each
 * method passes a quoted event name followed by its arguments already formatted as script
 * literals. Strings such as the provider id, error key, state and reason go in single quotes.
 * Numbers go bare, and JSON arrays or objects go as raw JSON text. The JavaScript side therefore
 * receives ordinary typed values, not strings.
 */
package com.longtailvideo.jwplayer.player;

import com.jwplayer.pub.api.errors.ExceptionKey;
import com.jwplayer.pub.api.media.adaptive.QualityLevel;

import org.json.JSONArray;

import app.util.CommonUtils;

public final class JsEventBridge implements JsEventListener {
    private final JsExecutor executor;
    /**
     * Converts a QualityLevel into a JSON object so that visualQuality can pass it as a raw object
     * literal.
     */
    private final com.jwplayer.core.json.adapters.QualityLevelJsonAdapter qualityLevelJson;

    public JsEventBridge(JsExecutor executor) {
        this.qualityLevelJson = new com.jwplayer.core.json.adapters.QualityLevelJsonAdapter();
        this.executor = executor;
    }

    @Override
    public final void startTimers(String providerId) {
        // The quotes are concatenated here directly, which gives the same '...' form as the
        // buildThreeStrings calls in the other methods.
        this.executor.fireEvent("'startTimers'", "'" + providerId + "'");
    }

    @Override
    public final void seeking(String providerId) {
        this.executor.fireEvent("'seeking'", "'" + providerId + "'");
    }

    @Override
    public final void itemLoaded(String providerId) {
        this.executor.fireEvent("'itemLoaded'", "'" + providerId + "'");
    }

    @Override
    public final void error(String providerId, ExceptionKey exceptionKey, int code, int detailCode) {
        // The first code is sent as a bare number and the second as a quoted string, so code = 3 and
        // detailCode = 7 are sent as 3 and '7'.
        this.executor.fireEvent("'error'", CommonUtils.buildThreeStrings("'", providerId, "'"), CommonUtils.buildThreeStrings("'", exceptionKey.name(), "'"), String.valueOf(code), CommonUtils.buildThreeStrings("'", String.valueOf(detailCode), "'"));
    }

    @Override
    public final void volume(String providerId, float volume) {
        // A float volume goes bare, so 0.5f arrives as the number 0.5.
        this.executor.fireEvent("'volume'", CommonUtils.buildThreeStrings("'", providerId, "'"), String.valueOf(volume));
    }

    @Override
    public final void audioTracks(String providerId, JSONArray jsonArray, int current) {
        // The track list is sent as a JSON array literal and the selected index as a bare number,
        // e.g. [{...},{...}] and 1.
        this.executor.fireEvent("'audioTracks'", CommonUtils.buildThreeStrings("'", providerId, "'"), jsonArray.toString(), String.valueOf(current));
    }

    @Override
    public final void metadata(String providerId, String metadataJson) {
        // The metadata text is inserted unquoted, so the caller must supply valid JSON for the
        // script call to parse.
        this.executor.fireEvent("'metadata'", CommonUtils.buildThreeStrings("'", providerId, "'"), metadataJson);
    }

    @Override
    public final void seekableRangeChanged(String providerId, double start, double end) {
        // Both range bounds are sent as bare doubles, e.g. 0.0 and 120.5.
        this.executor.fireEvent("'seekableRangeChanged'", CommonUtils.buildThreeStrings("'", providerId, "'"), String.valueOf(start), String.valueOf(end));
    }

    @Override
    public final void state(String providerId, PlayerStatus playerStatus) {
        // The status is sent through its toString form inside quotes, so it arrives as a string.
        this.executor.fireEvent("'state'", CommonUtils.buildThreeStrings("'", providerId, "'"), CommonUtils.buildThreeStrings("'", playerStatus.toString(), "'"));
    }

    @Override
    public final void playbackRateChanged(String providerId, float rate) {
        this.executor.fireEvent("'playbackRateChanged'", CommonUtils.buildThreeStrings("'", providerId, "'"), String.valueOf(rate));
    }

    @Override
    public final void seeked(String providerId, double position) {
        this.executor.fireEvent("'seeked'", CommonUtils.buildThreeStrings("'", providerId, "'"), String.valueOf(position));
    }

    @Override
    public final void visualQuality(String providerId, boolean auto, QualityLevel qualityLevel, String reason) {
        // The boolean becomes one of two quoted words: true gives 'auto' and false gives 'manual'.
        String mode = "manual";
        if (auto) {
            mode = "auto";
        }
        this.executor.fireEvent("'visualQuality'", CommonUtils.buildThreeStrings("'", providerId, "'"), CommonUtils.buildThreeStrings("'", mode, "'"), this.qualityLevelJson.toJson(qualityLevel).toString(), CommonUtils.buildThreeStrings("'", reason, "'"));
    }

    @Override
    public final void qualityChanged(String providerId, JSONArray jsonArray, int current) {
        // Same argument shape as audioTracks: a raw JSON array followed by the current index as a
        // bare number.
        this.executor.fireEvent("'qualityChanged'", CommonUtils.buildThreeStrings("'", providerId, "'"), jsonArray.toString(), String.valueOf(current));
    }

    @Override
    public final void qualityLevels(String providerId, JSONArray jsonArray) {
        // The current index is always sent as 0 here, whatever the array holds.
        this.executor.fireEvent("'qualityLevels'", CommonUtils.buildThreeStrings("'", providerId, "'"), jsonArray.toString(), "0");
    }
}
