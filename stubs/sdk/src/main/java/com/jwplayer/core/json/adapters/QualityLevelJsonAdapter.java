/*
 * Stand-in for the JW Player SDK (not served): writes a quality level as JSON (label, bitrate,
 * width, height, trackIndex, playlistPosition).
 */
package com.jwplayer.core.json.adapters;

import com.jwplayer.pub.api.media.adaptive.QualityLevel;

import org.json.JSONException;
import org.json.JSONObject;

public class QualityLevelJsonAdapter {
    public QualityLevelJsonAdapter() {
    }

    public JSONObject toJson(QualityLevel level) {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("label", level.getLabel());
            json.put("bitrate", level.getBitrate());
            json.put("width", level.getWidth());
            json.put("height", level.getHeight());
            json.put("trackIndex", level.getTrackIndex());
            json.put("playlistPosition", level.getPlaylistPosition());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }
}
