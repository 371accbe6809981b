/*
 * Converts the JSON of the viewable event into a ViewableEvent, and returns null for any other
 * type.
 */
package com.longtailvideo.jwplayer.f.a.convert;

import androidx.annotation.Nullable;

import com.jwplayer.pub.api.events.Event;
import com.jwplayer.pub.api.events.ViewableEvent;
import com.longtailvideo.jwplayer.f.a.b.r_2;
import com.longtailvideo.jwplayer.f.a.convert.g_2;

import org.json.JSONException;
import org.json.JSONObject;

public final class ViewableEventConverter extends g_2<r_2> {
  @Nullable
  @Override
  public final Event a(final r_2 eventType, final JSONObject json) throws JSONException {
    switch (eventType) {
      case VIEWABLE:
        // Any positive number means viewable. Zero, a negative number, a missing key or a value
        // that optInt cannot read as a number all give false.
        final boolean viewable = json.optInt("viewable", 0) > 0;
        return new ViewableEvent(a(), viewable);
      default:
        return null;
    }
  }
}
