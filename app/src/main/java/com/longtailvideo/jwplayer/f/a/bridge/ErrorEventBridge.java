/*
 * Specializes the event bridge for errors and warnings, so that every such event goes through
 * dispatchFiltered before it reaches the listeners. Events come in two ways: converted from
 * JavaScript through notifyListeners, or raised natively through sendError and sendWarning. In
 * dispatchFiltered, an h_2 event becomes an ErrorEvent that carries the exception taken from
 * errorTracker by the event's id. Warnings are rebuilt around the stored player. The player field
 * is set only when onPlayerInitialized runs, so events built before then carry a null player.
 */
package com.longtailvideo.jwplayer.f.a.bridge;

import android.os.Handler;
import android.webkit.WebView;

import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.events.ErrorEvent;
import com.jwplayer.pub.api.events.Event;
import com.jwplayer.pub.api.events.WarningEvent;
import com.longtailvideo.jwplayer.f.a.b.h_2;
import com.longtailvideo.jwplayer.f.a.b.k_2;
import com.longtailvideo.jwplayer.f.a.convert.g_2;
import com.longtailvideo.jwplayer.f.a.convert.i_2;

public final class ErrorEventBridge extends EventBridge<k_2> {

  /**
   * Entries in its b are removed by error id as errors are dispatched, so each stored exception is
   * attached to at most one ErrorEvent.
   */
  public i_2 errorTracker;
  private JWPlayer player;

  public ErrorEventBridge(final Handler handler,
                          final Handler handlerWebView,
                          final WebView webView,
                          final String instanceName,
                          final g_2<k_2> converter,
                          final com.longtailvideo.jwplayer.f.a.a.i_2<k_2>[] listeners,
                          final i_2 errorTracker) {
    super(handler, handlerWebView, webView, instanceName, k_2.class, converter, listeners);
    this.errorTracker = errorTracker;
  }

  @Override
  public void onPlayerInitialized(final JWPlayer player) {
    // super hands the player to the converter; keeping it here lets the rebuilt events name the
    // same player.
    super.onPlayerInitialized(player);
    this.player = player;
  }

  @Override
  public final void notifyListeners(final k_2 type, final Event event) {
    // Events converted from JavaScript get the same rebuilding as those sent natively.
    dispatchFiltered(type, event);
  }

  private void dispatchFiltered(final k_2 type, final Event event) {
    final Event filtered;
    if (event instanceof h_2) {
      final h_2 internal = (h_2) event;
      final int errorId = internal.a;
      // -1 means no exception was stored for this error
      final Exception exception = errorId == -1 ? null : errorTracker.b.remove(Integer.valueOf(errorId));
      filtered = new ErrorEvent(player, internal.getMessage(), exception, internal.getErrorCode());
    } else if (event instanceof WarningEvent) {
      final WarningEvent warning = (WarningEvent) event;
      // Only the message and error code are copied over; the new event takes the player stored by
      // this bridge.
      filtered = new WarningEvent(player, warning.getMessage(), warning.getErrorCode());
    } else {
      filtered = event;
    }
    // This calls the base notifyListeners directly, because calling this class's override would
    // loop back into dispatchFiltered.
    super.notifyListeners(type, filtered);
  }

  public final void sendError(final String detailedMessage, final Exception ex, final int code) {
    final Event error = new ErrorEvent(player, detailedMessage, ex, code);
    dispatchFiltered(k_2.ERROR, error);
  }

  public final void sendWarning(final String detailedMessage) {
    final Event warning = new WarningEvent(player, detailedMessage);
    dispatchFiltered(k_2.WARNING, warning);
  }

  public final void sendWarning(final String detailedMessage, final int code) {
    final Event warning = new WarningEvent(player, detailedMessage, code);
    dispatchFiltered(k_2.WARNING, warning);
  }
}
