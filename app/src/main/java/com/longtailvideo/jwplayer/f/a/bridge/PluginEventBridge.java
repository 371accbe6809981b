/*
 * A variant of the event bridge whose script subscribes to a named plugin's events instead of the
 * player's. The script waits for the player's ready event, or relatedReady for the related plugin.
 * It then stores getPlugin(pluginName) in a global named pluginName plus "Plugin". Only when that
 * value is truthy does it register each event name to call onEvent with its index.
 */
package com.longtailvideo.jwplayer.f.a.bridge;

import android.os.Handler;
import android.webkit.WebView;

import com.longtailvideo.jwplayer.f.a.a.i_2;
import com.longtailvideo.jwplayer.f.a.b.t_2;
import com.longtailvideo.jwplayer.f.a.convert.g_2;

public final class PluginEventBridge<T extends Enum<T> & t_2> extends EventBridge<T> {
  private final String pluginName;

  public PluginEventBridge(final Handler handler,
                           final Handler handlerWebView,
                           final WebView webView,
                           final String instanceName,
                           final Class<T> enumClass,
                           final g_2<T> converter,
                           final i_2<T>[] listeners,
                           final String pluginName) {
    super(handler, handlerWebView, webView, instanceName, enumClass, converter, listeners);
    this.pluginName = pluginName;
  }

  @Override
  public final String a() {
    String pluginInstance = pluginName + "Plugin";

    final StringBuilder sb = new StringBuilder();
    String pluginScript = "playerInstance.on(";
    // Only the exact name related changes which ready event is used.
    String readyEvent = pluginName.equals("related") ? "'relatedReady'" : "'ready'";

    // For pluginName sharing this gives: playerInstance.on('ready', function(params) {
    // sharingPlugin = playerInstance.getPlugin('sharing'); if(sharingPlugin) {
    pluginScript = pluginScript + readyEvent + ", function(params) { " + pluginInstance + " = playerInstance.getPlugin('" + pluginName + "'); if(" + pluginInstance + ") { ";

    sb.append(pluginScript);
    // Unlike the base a(), no name is skipped here, so every enum event on the plugin is
    // forwarded.
    for (int index = 0, eventNamesLength = eventNames.length; index < eventNamesLength; index++) {
      final String name = eventNames[index];
      sb.append(pluginInstance);
      sb.append(".on('");
      sb.append(name);
      sb.append("', function(params) { ");
      sb.append(instanceName);
      sb.append(".onEvent(");
      sb.append(index);
      sb.append(", JSON.stringify(params)); ");
      sb.append("});");
    }
    // Closes the if block, the ready callback and the on( call that were opened above.
    sb.append("} });");
    return sb.toString();
  }
}
