/*
 * Stand-in for the JW Player SDK (not served): writes a playlist item as JSON and reads it back
 * (file, title, description, image, mediaid, starttime, duration).
 */
package com.jwplayer.core.json.adapters;

import com.jwplayer.pub.api.media.playlists.PlaylistItem;

import org.json.JSONException;
import org.json.JSONObject;

public class PlaylistItemJsonAdapter {
    public PlaylistItemJsonAdapter() {
    }

    public JSONObject toJson(PlaylistItem item) {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("file", item.getFile());
            json.putOpt("title", item.getTitle());
            json.putOpt("description", item.getDescription());
            json.putOpt("image", item.getImage());
            json.putOpt("mediaid", item.getMediaId());
            json.put("starttime", item.getStartTime());
            json.put("duration", item.getDuration());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }

    public PlaylistItem parseJson(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        return new PlaylistItem.Builder()
                .file(object.optString("file", null))
                .title(object.optString("title", null))
                .description(object.optString("description", null))
                .image(object.optString("image", null))
                .mediaId(object.optString("mediaid", null))
                .startTime(object.optDouble("starttime", 0))
                .duration(object.optInt("duration", 0))
                .build();
    }
}
