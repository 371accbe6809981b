/*
 * Stand-in for the JW Player SDK (not served): reads a media source from JSON (its type, the one
 * field MediaSource keeps).
 */
package com.jwplayer.data.json.parsers;

import com.jwplayer.pub.api.media.playlists.MediaSource;

import org.json.JSONException;
import org.json.JSONObject;

public class MediaSourceJsonParser {
    public MediaSourceJsonParser() {
    }

    public MediaSource parseJson(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        return new MediaSource.Builder()
                .type(object.optString("type", null))
                .build();
    }
}
