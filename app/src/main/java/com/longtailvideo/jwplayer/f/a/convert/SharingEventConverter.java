/*
 * Turns sharing events from JavaScript into SharingOpenEvent, SharingCloseEvent or
 * SharingClickEvent, each built with the value of a().
 */
package com.longtailvideo.jwplayer.f.a.convert;

import androidx.annotation.Nullable;

import com.jwplayer.pub.api.events.Event;
import com.jwplayer.pub.api.events.SharingClickEvent;
import com.jwplayer.pub.api.events.SharingCloseEvent;
import com.jwplayer.pub.api.events.SharingOpenEvent;
import com.longtailvideo.jwplayer.f.a.b.q_2;
import com.longtailvideo.jwplayer.f.a.convert.g_2;

import org.json.JSONException;
import org.json.JSONObject;

public final class SharingEventConverter extends g_2<q_2> {
  @Nullable
  @Override
  public final Event a(final q_2 eventType, final JSONObject json) throws JSONException {
    switch (eventType) {
      case OPEN:
        return new SharingOpenEvent(a());
      case CLOSE:
        return new SharingCloseEvent(a());
      case CLICK:
        // Read from the method key, with an empty string when that key is missing, and passed as
        // the click event's second argument.
        String url = json.optString("method", "");
        return new SharingClickEvent(a(), url);
      // Any other constant yields null, which EventBridge still passes on to its listeners.
      default:
        return null;
    }
  }
}
