/*
 * Packs a deferred call into a Runnable so it can be posted to a Handler. caseId picks which
 * static method to call, and argument is that method's second parameter. In most cases target is
 * an instance of the class that owns the method. run() casts both fields to the types its case
 * expects and makes one call. Because one class serves many unrelated components, a caseId paired
 * with the wrong objects fails with ClassCastException only when it runs, not when it is
 * constructed.
 */
package com.longtailvideo.jwplayer.f.a.bridge;

import android.webkit.WebView;

import com.jwplayer.pub.api.events.AdClickEvent;
import com.jwplayer.pub.api.events.AdCompleteEvent;
import com.jwplayer.pub.api.events.AdPauseEvent;
import com.jwplayer.pub.api.events.AdPlayEvent;
import com.jwplayer.pub.api.events.AdSkippedEvent;
import com.jwplayer.pub.api.events.AdTimeEvent;
import com.jwplayer.pub.api.events.FullscreenEvent;
import com.jwplayer.pub.api.events.MuteEvent;
import com.jwplayer.pub.api.events.VolumeEvent;
import com.longtailvideo.jwplayer.player.m_2;
import com.longtailvideo.jwplayer.player.n_2;
import com.ogury.ed.internal.eb;
import com.ogury.ed.internal.jq;
import com.ogury.ed.internal.nr;
import com.ogury.mobileads.internal.OguryWrapper;
import com.ogury.sdk.OguryConfiguration;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;
import com.smartadserver.android.library.components.transparencyreport.SASTransparencyReportManager;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.vungle.ads.InitializationListener;
import com.vungle.ads.VungleError;
import com.vungle.ads.internal.VungleInitializer;
import com.vungle.ads.internal.load.AdLoaderCallback;
import com.vungle.ads.internal.load.BaseAdLoader;
import com.vungle.ads.internal.persistence.FilePreferences;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class EventDispatcher implements Runnable {
  /**
   * Values 0 through 28 select a listed case, and any other value falls through to default.
   */
  public final int caseId;
  public final Object argument;
  /**
   * Both are stored as Object and cast only inside run().
   */
  public final Object target;
  /**
   * The parameter order is id, target, argument; EventBridge passes (0, this, webView).
   */
  public EventDispatcher(int caseId, Object target, Object argument) {
    this.caseId = caseId;
    this.target = target;
    this.argument = argument;
  }
  @Override
  public final void run() {
    int caseId = this.caseId;
    Object argument = this.argument;
    Object target = this.target;
    switch (caseId) {
      // Every EventBridge constructor posts this case to register the bridge as a JavaScript
      // interface on its WebView.
      case 0:
        EventBridge.attachInterface((EventBridge) target, (WebView) argument);
        return;
      // Cases 1 to 5 call into other player classes, passing a String, a WebView or a List.
      case 1:
        com.longtailvideo.jwplayer.f.a.e_2.a((com.longtailvideo.jwplayer.f.a.e_2) target, (String) argument);
        return;
      case 2:
        com.longtailvideo.jwplayer.f.a.e_2.b((com.longtailvideo.jwplayer.f.a.e_2) target, (WebView) argument);
        return;
      case 3:
        com.longtailvideo.jwplayer.f.b.b_2.e((com.longtailvideo.jwplayer.f.b.b_2) target, (String) argument);
        return;
      case 4:
        m_2.a((m_2) target, (WebView) argument);
        return;
      case 5:
        n_2.a((n_2) target, (List) argument);
        return;
      // Cases 6 through 14 all target the same d_2 class. Each passes one ad or player event type
      // to a separate method.
      case 6:
        com.longtailvideo.jwplayer.vast.a.d_2.b((com.longtailvideo.jwplayer.vast.a.d_2) target, (AdCompleteEvent) argument);
        return;
      case 7:
        com.longtailvideo.jwplayer.vast.a.d_2.d((com.longtailvideo.jwplayer.vast.a.d_2) target, (AdSkippedEvent) argument);
        return;
      case 8:
        com.longtailvideo.jwplayer.vast.a.d_2.h((com.longtailvideo.jwplayer.vast.a.d_2) target, (AdClickEvent) argument);
        return;
      case 9:
        com.longtailvideo.jwplayer.vast.a.d_2.e((com.longtailvideo.jwplayer.vast.a.d_2) target, (AdTimeEvent) argument);
        return;
      case 10:
        com.longtailvideo.jwplayer.vast.a.d_2.g((com.longtailvideo.jwplayer.vast.a.d_2) target, (MuteEvent) argument);
        return;
      case 11:
        com.longtailvideo.jwplayer.vast.a.d_2.a((com.longtailvideo.jwplayer.vast.a.d_2) target, (VolumeEvent) argument);
        return;
      case 12:
        com.longtailvideo.jwplayer.vast.a.d_2.c((com.longtailvideo.jwplayer.vast.a.d_2) target, (AdPauseEvent) argument);
        return;
      case 13:
        com.longtailvideo.jwplayer.vast.a.d_2.f((com.longtailvideo.jwplayer.vast.a.d_2) target, (AdPlayEvent) argument);
        return;
      case 14:
        com.longtailvideo.jwplayer.vast.a.d_2.i((com.longtailvideo.jwplayer.vast.a.d_2) target, (FullscreenEvent) argument);
        return;
      case 15:
        // Cases 15 to 28 reach classes outside the player packages. Several of them pass a
        // function or callback object as the argument.
        eb.b((eb) target, (nr) argument);
        return;
      case 16:
        // Here the String is the target and the jq instance is the argument, the reverse of the
        // instance-first order used in most cases.
        jq.c((String) target, (jq) argument);
        return;
      case 17:
        // The Function0 is handed on without being invoked here.
        OguryWrapper.b((OguryConfiguration) target, (Function0) argument);
        return;
      case 18:
        YouTubePlayerBridge.d((YouTubePlayerBridge) target, (PlayerConstants.PlaybackQuality) argument);
        return;
      case 19:
        YouTubePlayerBridge.j((YouTubePlayerBridge) target, (PlayerConstants.PlaybackRate) argument);
        return;
      case 20:
        YouTubePlayerBridge.c((YouTubePlayerBridge) target, (String) argument);
        return;
      case 21:
        YouTubePlayerBridge.e((YouTubePlayerBridge) target, (PlayerConstants.PlayerError) argument);
        return;
      case 22:
        YouTubePlayerBridge.i((YouTubePlayerBridge) target, (PlayerConstants.PlayerState) argument);
        return;
      case 23:
        SASTransparencyReportManager.e((SASTransparencyReportManager) target, (Function0) argument);
        return;
      case 24:
        BiddingBaseManager.a((BiddingBaseManager) target, (String) argument);
        return;
      case 25:
        ShowOperationState.b((ShowOperationState) target, (String) argument);
        return;
      case 26:
        ShowOperationState.d((ShowOperationState) target, (UnityAds.UnityAdsShowCompletionState) argument);
        return;
      case 27:
        // The target here is a listener, not an instance of the class that owns the called method.
        VungleInitializer.b((InitializationListener) target, (VungleError) argument);
        return;
      case 28:
        BaseAdLoader.a((BaseAdLoader) target, (AdLoaderCallback) argument);
        return;
      default:
        // Any caseId not listed also lands here, so an unknown id fails on the cast unless target
        // happens to be a FilePreferences.
        FilePreferences.a((FilePreferences) target, (Serializable) argument);
        return;
    }
  }
}
