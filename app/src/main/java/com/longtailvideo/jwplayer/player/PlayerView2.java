/*
 * Declares a view contract for setting caption text and cue markers, toggling subtitle visibility,
 * and showing, hiding and releasing the view.
 */
package com.longtailvideo.jwplayer.player;

import com.jwplayer.pub.api.media.markers.CueMarker;

import java.util.List;

public interface PlayerView2 {
    void setCaption(String str);

    void setCueMarkers(List<CueMarker> list);

    void setSubtitleVisible(String str, boolean visible);

    void show();

    void hide();

    void release();
}
