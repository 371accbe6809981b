/*
 * Converts mute and volume events from JavaScript into MuteEvent and VolumeEvent, and returns null
 * for any other type.
 */
package com.longtailvideo.jwplayer.f.a.convert;

import androidx.annotation.Nullable;

import com.jwplayer.pub.api.events.Event;
import com.jwplayer.pub.api.events.MuteEvent;
import com.jwplayer.pub.api.events.VolumeEvent;
import com.longtailvideo.jwplayer.f.a.b.s_2;
import com.longtailvideo.jwplayer.f.a.convert.g_2;

import org.json.JSONException;
import org.json.JSONObject;

public final class VolumeEventConverter extends g_2<s_2> {

  @Nullable
  @Override
  public final Event a(final s_2 eventType, final JSONObject json) throws JSONException {
    switch (eventType) {
      case MUTE:
        // A missing mute key reads as false.
        final boolean mute = json.optBoolean("mute", false);
        return new MuteEvent(a(), mute);
      case VOLUME:
        // getInt throws JSONException when volume is missing or not numeric, so handleEvent logs
        // it and drops the event; {"volume": 75} gives 75.
        final int volume = json.getInt("volume");
        return new VolumeEvent(a, volume);
      default:
        return null;
    }
  }
}
