/*
 * Tracks which ActiveSource is current and releases the old one when a different source is set. It
 * also forgets the current source whenever a SETUP event arrives on the setup error bus, which it
 * subscribes to in its constructor.
 */
package com.longtailvideo.jwplayer.core.providers;

import com.jwplayer.core.providers.ActiveSource;
import com.jwplayer.core.providers.ActiveSourceHolder;
import com.jwplayer.events.internal.setup.SetupEvent;
import com.jwplayer.events.internal.setup.SetupListeners;
import com.longtailvideo.jwplayer.core.events.bus.SetupErrorEventBus;
import com.longtailvideo.jwplayer.core.events.types.SetupEventType;

public final class ProviderController implements ActiveSourceHolder, SetupListeners.OnSetupListener {

  /**
   * Null until the first setActiveSource call, and null again after each setup event.
   */
  public ActiveSource activeSource = null;

  public ProviderController(SetupErrorEventBus setupErrorEventBus) {
    setupErrorEventBus.addListener(SetupEventType.SETUP, this);
  }

  // Releases the previously active source when a different one takes its place.
  @Override
  public final void setActiveSource(ActiveSource active) {
    ActiveSource existingActiveSource = activeSource;
    // Setting the same instance again does not release it; setting null releases the old source
    // and leaves none active.
    if (existingActiveSource != null && existingActiveSource != active) {
      existingActiveSource.release();
    }
    this.activeSource = active;
  }

  @Override
  public final void onSetup(SetupEvent setupEvent) {
    // Drops the reference without calling release, so a later setActiveSource will not release the
    // source that was active before setup.
    this.activeSource = null;
  }

  // Hears the provider's web view and the exceptions it reports.
  public interface ProviderListener {
    void reportException(Exception exception);

    void setWebView(android.webkit.WebView webView);
  }
}
