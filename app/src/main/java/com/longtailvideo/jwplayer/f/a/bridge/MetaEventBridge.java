/*
 * Lets native code push a MetaEvent to the same listeners that receive meta events from
 * JavaScript, tagged as i_2.META.
 */
package com.longtailvideo.jwplayer.f.a.bridge;

import android.os.Handler;
import android.webkit.WebView;

import com.jwplayer.pub.api.events.MetaEvent;
import com.longtailvideo.jwplayer.f.a.b.i_2;
import com.longtailvideo.jwplayer.f.a.convert.g_2;

public final class MetaEventBridge extends EventBridge<i_2> {
  public MetaEventBridge(final Handler handler,
                         final Handler handlerWebView,
                         final WebView webView,
                         final String instanceName,
                         final g_2<i_2> converter,
                         final com.longtailvideo.jwplayer.f.a.a.i_2<i_2>[] listeners) {
    super(handler, handlerWebView, webView, instanceName, i_2.class, converter, listeners);
  }

  public final void sendMetaEvent(final MetaEvent event) {
    // This skips the converter, so listeners get the event exactly as the caller built it.
    notifyListeners(i_2.META, event);
  }
}
