/*
 * Connects a player running in a WebView to native listeners for one enum of event types. The
 * constructor posts an EventDispatcher with case 0, which registers this object as a JavaScript
 * interface under instanceName. a() builds the script that subscribes each JavaScript event to
 * onEvent and passes along the event's enum ordinal. onEvent reposts the call to handler.
 * handleEvent, which only the static dispatchEvent calls, parses the JSON and has the converter
 * build an Event. notifyListeners then passes that Event to every listener in array order.
 */
package com.longtailvideo.jwplayer.f.a.bridge;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.events.Event;
import com.longtailvideo.jwplayer.f.a.a.i_2;
import com.longtailvideo.jwplayer.f.a.b.t_2;
import com.longtailvideo.jwplayer.f.a.convert.g_2;
import com.longtailvideo.jwplayer.f.a.bridge.f_2;

import androidx.profileinstaller.a_2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class EventBridge<T extends Enum<T> & t_2> implements JWPlayer.PlayerInitializationListener, f_2 {

  private static final List<String> skipEvents = new ArrayList<String>() {{
    add("time");
    add("adTime");
  }};

  /**
   * Indexed by ordinal, since getEnumConstants returns the constants in declaration order.
   */
  private final T[] enumConstants;
  private Handler handler;
  /**
   * eventNames[i] is the JavaScript event name for enumConstants[i], so the index sent back from
   * the script selects both.
   */
  public final String[] eventNames;
  public final String instanceName;
  private final g_2<T> converter;
  private final i_2<T>[] listeners;

  @SuppressLint("AddJavascriptInterface")
  public EventBridge(final Handler handler,
                     final Handler handlerWebView,
                     final WebView webView,
                     final String instanceName,
                     final Class<T> enumClass,
                     final g_2<T> converter,
                     final i_2<T>[] listeners) {
    this.handler = handler;

    this.instanceName = instanceName;
    this.enumConstants = enumClass.getEnumConstants();
    this.eventNames = enumNames(enumClass);
    this.converter = converter;
    this.listeners = listeners;

    // WebView calls belong on the WebView's own thread, so registration is posted to
    // handlerWebView instead of being done in the constructor.
    handlerWebView.post(new EventDispatcher(0, this, webView));
  }

  public static void dispatchEvent(EventBridge bridge, int index, String json) {
    bridge.handleEvent(index, json);
  }

  public static void attachInterface(EventBridge bridge, WebView webView) {
    bridge.addInterfaceTo(webView);
  }

  /**
   * Listeners are called synchronously in array order. Subclasses override this to rewrite the
   * event and then call super.
   */
  public void notifyListeners(T type, final Event event) {
    for (i_2<T> listener : listeners) {
      listener.a(type, event);
    }
  }

  /**
   * Called from JavaScript; hands the event over to the handler's thread.
   */
  @JavascriptInterface
  public void onEvent(final int index, final String json) {
    // index must be one of the ordinals that a() wrote into the script.
    handler.post(new a_2(this, index, json, 8));
  }

  @Override
  public void onPlayerInitialized(JWPlayer player) {
    // Subclasses that keep their own player reference must still call super, so that the converter
    // receives the player.
    converter.a(player);
  }

  private void addInterfaceTo(final WebView webView) {
    webView.addJavascriptInterface(this, instanceName);
  }

  private void handleEvent(int index, String json) {
    // An index out of range throws ArrayIndexOutOfBoundsException here, which the JSONException
    // catch below does not handle.
    T type = enumConstants[index];
    String name = eventNames[index];
    skipEvents.contains(name);
    try {
      JSONObject object = new JSONObject(json);
      // Malformed JSON is logged and the event is dropped. A converter that returns null still
      // reaches notifyListeners with a null event.
      notifyListeners(type, converter.a(type, object));
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  /**
   * Builds the JavaScript that forwards the player's events to this interface.
   */
  @Override
  public String a() {
    StringBuilder sb = new StringBuilder();
    for (int index = 0, eventNamesLength = eventNames.length; index < eventNamesLength; index++) {
      String name = eventNames[index];
      // The time event gets no subscription, but the index still advances to keep ordinals
      // aligned; for names [a, time, b], 'a' is sent as 0 and 'b' as 2.
      if (!name.equals("time")) {
        sb.append("playerInstance.on('");
        sb.append(name);
        sb.append("', function(params) { ");
        sb.append(instanceName);
        sb.append(".onEvent(");
        sb.append(index);
        sb.append(", JSON.stringify(params)); ");
        sb.append("});");
      }
    }
    return sb.toString();
  }

  private static <T extends Enum<T> & t_2> String[] enumNames(final Class<T> enumClass) {
    final T[] constants = enumClass.getEnumConstants();
    final String[] names = new String[constants.length];
    for (final T constant : constants) {
      // Slots are filled by ordinal, not by loop position, so each name from a() lines up with
      // enumConstants.
      names[constant.ordinal()] = constant.a();
    }
    return names;
  }
}
