package com.longtailvideo.jwplayer.player;

import com.jwplayer.pub.api.errors.ExceptionKey;
import com.jwplayer.pub.api.media.adaptive.QualityLevel;

import org.json.JSONArray;

import app.util.CommonUtils;

/**
 * Forwards player events to the page through fireEvent, writing each argument as a JavaScript
 * literal: strings wrapped in single quotes, numbers and JSON arrays inserted as they are.
 */
public final class JsEventBridge implements JsEventListener {
    private final JsExecutor executor;
    /**
     * One adapter instance serves every visualQuality call.
     */
    private final com.jwplayer.core.json.adapters.QualityLevelJsonAdapter qualityLevelJson;

    public JsEventBridge(JsExecutor executor) {
        this.qualityLevelJson = new com.jwplayer.core.json.adapters.QualityLevelJsonAdapter();
        this.executor = executor;
    }

    @Override
    public final void startTimers(String str) {
        // The event name is itself passed quoted, for example 'startTimers'.
        this.executor.fireEvent("'startTimers'", "'" + str + "'");
    }

    @Override
    public final void seeking(String str) {
        this.executor.fireEvent("'seeking'", "'" + str + "'");
    }

    @Override
    public final void itemLoaded(String str) {
        this.executor.fireEvent("'itemLoaded'", "'" + str + "'");
    }

    @Override
    public final void error(String str, ExceptionKey exceptionKey, int i, int i2) {
        // The first code is sent as a bare number and the second as a quoted string, so i = 3 and
        // i2 = 7 are sent as 3 and '7'.
        this.executor.fireEvent("'error'", CommonUtils.buildThreeStrings("'", str, "'"), CommonUtils.buildThreeStrings("'", exceptionKey.name(), "'"), String.valueOf(i), CommonUtils.buildThreeStrings("'", String.valueOf(i2), "'"));
    }

    @Override
    public final void volume(String str, float f) {
        this.executor.fireEvent("'volume'", CommonUtils.buildThreeStrings("'", str, "'"), String.valueOf(f));
    }

    @Override
    public final void audioTracks(String str, JSONArray jsonArray, int i) {
        // JSONArray.toString gives a JSON array literal, which is also valid JavaScript.
        this.executor.fireEvent("'audioTracks'", CommonUtils.buildThreeStrings("'", str, "'"), jsonArray.toString(), String.valueOf(i));
    }

    @Override
    public final void metadata(String str, String str2) {
        this.executor.fireEvent("'metadata'", CommonUtils.buildThreeStrings("'", str, "'"), str2);
    }

    @Override
    public final void seekableRangeChanged(String str, double start, double end) {
        this.executor.fireEvent("'seekableRangeChanged'", CommonUtils.buildThreeStrings("'", str, "'"), String.valueOf(start), String.valueOf(end));
    }

    @Override
    public final void state(String str, PlayerStatus playerStatus) {
        this.executor.fireEvent("'state'", CommonUtils.buildThreeStrings("'", str, "'"), CommonUtils.buildThreeStrings("'", playerStatus.toString(), "'"));
    }

    @Override
    public final void playbackRateChanged(String str, float f) {
        this.executor.fireEvent("'playbackRateChanged'", CommonUtils.buildThreeStrings("'", str, "'"), String.valueOf(f));
    }

    @Override
    public final void seeked(String str, double d) {
        this.executor.fireEvent("'seeked'", CommonUtils.buildThreeStrings("'", str, "'"), String.valueOf(d));
    }

    @Override
    public final void visualQuality(String str, boolean auto, QualityLevel qualityLevel, String str2) {
        JsExecutor jsExecutor = this.executor;
        // The mode is sent as the string 'auto' or 'manual' rather than as a boolean.
        String str3 = "manual";
        if (auto) {
            str3 = "auto";
        }
        jsExecutor.fireEvent("'visualQuality'", CommonUtils.buildThreeStrings("'", str, "'"), CommonUtils.buildThreeStrings("'", str3, "'"), this.qualityLevelJson.toJson(qualityLevel).toString(), CommonUtils.buildThreeStrings("'", str2, "'"));
    }

    @Override
    public final void qualityChanged(String str, JSONArray jsonArray, int i) {
        this.executor.fireEvent("'qualityChanged'", CommonUtils.buildThreeStrings("'", str, "'"), jsonArray.toString(), String.valueOf(i));
    }

    @Override
    public final void qualityLevels(String str, JSONArray jsonArray) {
        // The third argument is always 0 here, unlike qualityChanged, which passes its index.
        this.executor.fireEvent("'qualityLevels'", CommonUtils.buildThreeStrings("'", str, "'"), jsonArray.toString(), "0");
    }
}
