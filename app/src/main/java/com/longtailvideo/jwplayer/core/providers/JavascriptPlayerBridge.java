/*
 * Exposes a PlayerProvider to JavaScript in a WebView and moves player commands onto a Handler's
 * thread. Commands such as play, seek, setSource and destroy are wrapped in runnables and posted,
 * so they return to JavaScript before the provider acts. Most getters read the provider directly
 * on the calling thread, but getWebTickData is posted and waited for. The static invoke methods
 * let the helper runnables in this package reach the private forward methods, which only delegate
 * to the wrapped provider. All commands go through one handler, so they reach the provider in the
 * order they were posted.
 */
package com.longtailvideo.jwplayer.core.providers;

import android.os.Handler;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.applovin.exoplayer2.b.E_2;
import com.longtailvideo.jwplayer.f.a.bridge.EventDispatcher;
import com.longtailvideo.jwplayer.player.VideoPlayer;

import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;

import androidx.profileinstaller.a_2;
import dispatch.ActivityClickListener;

public final class JavascriptPlayerBridge implements PlayerProvider {
    /**
     * Runs the commands and the tick-data read on this handler's looper thread.
     */
    private final Handler handler;
    /**
     * Every call is delegated to this provider, either directly or through a posted runnable.
     */
    private final PlayerProvider provider;

    public JavascriptPlayerBridge(Handler handler2, PlayerProvider playerProvider, int i, WebView webView) {
        this.handler = handler2;
        this.provider = playerProvider;
        // The constructor's work with the web view is posted rather than run inline, so it happens
        // on the handler's thread after construction returns.
        handler2.post(new a_2(this, webView, i, 9));
    }

    /**
     * Static entry points for the posted runnables; each one forwards to the matching private
     * method on the given bridge.
     */
    public static void invokeInit(JavascriptPlayerBridge bridge, String str, String str2, int i) {
        bridge.forwardInit(str, str2, i);
    }

    public static void invokeDestroy(JavascriptPlayerBridge bridge) {
        bridge.forwardDestroy();
    }

    public static void invokeSetProviderId(JavascriptPlayerBridge bridge, String str) {
        bridge.forwardSetProviderId(str);
    }

    public static void invokeMute(JavascriptPlayerBridge bridge, boolean z) {
        bridge.forwardMute(z);
    }

    public static void invokeSetPlaybackRate(JavascriptPlayerBridge bridge, float f) {
        bridge.forwardSetPlaybackRate(f);
    }

    public static void invokeSetCurrentAudioTrack(JavascriptPlayerBridge bridge, int i) {
        bridge.forwardSetCurrentAudioTrack(i);
    }

    public static void invokeSetSubtitlesTrack(JavascriptPlayerBridge bridge, int i) {
        bridge.forwardSetSubtitlesTrack(i);
    }

    public static void invokeSetCurrentQuality(JavascriptPlayerBridge bridge, int i) {
        bridge.forwardSetCurrentQuality(i);
    }

    public static void invokeVolume(JavascriptPlayerBridge bridge, float f) {
        bridge.forwardVolume(f);
    }

    public static void invokeSeek(JavascriptPlayerBridge bridge, float f) {
        bridge.forwardSeek(f);
    }

    public static void invokeLoad(JavascriptPlayerBridge bridge) {
        bridge.forwardLoad();
    }

    public static void invokeAddJsInterface(JavascriptPlayerBridge bridge, WebView webView, int i) {
        bridge.addJsInterface(webView, i);
    }

    /**
     * Ignores locale changes and does not forward them to the provider.
     */
    @Override
    public final void setLocale(Locale locale) {
    }

    @Override
    @JavascriptInterface
    public void destroy() {
        // Queued as action 1 of ProviderActionRunnable, which ends in provider.destroy on the
        // handler thread.
        this.handler.post(new ProviderActionRunnable(this, 1));
    }

    @Override
    @JavascriptInterface
    public String getAudioTracks() {
        // Unlike the commands, this and the other plain getters call the provider on the thread
        // the WebView uses for interface calls, not on the handler's thread.
        return this.provider.getAudioTracks();
    }

    @Override
    @JavascriptInterface
    public int getBufferPercentage() {
        return this.provider.getBufferPercentage();
    }

    @Override
    @JavascriptInterface
    public int getCurrentAudioTrack() {
        return this.provider.getCurrentAudioTrack();
    }

    @Override
    @JavascriptInterface
    public float getCurrentPositionJS() {
        return this.provider.getCurrentPositionJS();
    }

    @Override
    @JavascriptInterface
    public float getDurationJS() {
        return this.provider.getDurationJS();
    }

    @Override
    @JavascriptInterface
    public float getPositionJS() {
        return this.provider.getPositionJS();
    }

    @Override
    @JavascriptInterface
    public String getProviderId() {
        return this.provider.getProviderId();
    }

    @Override
    @JavascriptInterface
    public String getQualityLevels() {
        return this.provider.getQualityLevels();
    }

    @Override
    @JavascriptInterface
    public int getTickInterval() {
        return this.provider.getTickInterval();
    }

    @Override
    @JavascriptInterface
    public String getWebTickData() {
        // The only getter moved to the handler thread: the JavaScript caller blocks until the tick
        // JSON has been built there.
        return runOnHandlerForResult(this.provider::getWebTickData);
    }

    @Override
    @JavascriptInterface
    public void init(String str, String str2, int i) {
        this.handler.post(new ActivityClickListener(this, str, str2, i));
    }

    @Override
    @JavascriptInterface
    public boolean isAudioFile() {
        return this.provider.isAudioFile();
    }

    @Override
    @JavascriptInterface
    public void load() {
        // Queued as action 0 of ProviderActionRunnable, which ends in provider.load.
        this.handler.post(new ProviderActionRunnable(this, 0));
    }

    @Override
    @JavascriptInterface
    public void mute(boolean z) {
        this.handler.post(new E_2(7, this, z));
    }

    @Override
    @JavascriptInterface
    public void pause() {
        Handler handler2 = this.handler;
        PlayerProvider playerProvider = this.provider;
        // The null check runs before posting, so a null provider fails here on the caller's thread
        // rather than later inside the handler.
        Objects.requireNonNull(playerProvider);
        handler2.post(new PlayerControlRunnable(playerProvider, 1));
    }

    @Override
    @JavascriptInterface
    public void play() {
        Handler handler2 = this.handler;
        PlayerProvider playerProvider = this.provider;
        Objects.requireNonNull(playerProvider);
        // PlayerControlRunnable uses 0 for play, 1 for pause and 2 for stop, and calls the
        // provider directly with no forward method.
        handler2.post(new PlayerControlRunnable(playerProvider, 0));
    }

    @Override
    @JavascriptInterface
    public void seek(float f) {
        // FloatActionRunnable codes: 0 sets the playback rate, 1 seeks, 2 sets the volume.
        this.handler.post(new FloatActionRunnable(this, f, 1));
    }

    @Override
    @JavascriptInterface
    public void setCurrentAudioTrack(int i) {
        // IntActionRunnable codes: 0 selects the audio track, 1 the subtitles track, 2 the
        // quality.
        this.handler.post(new IntActionRunnable(this, i, 0));
    }

    @Override
    @JavascriptInterface
    public void setCurrentQuality(int i) {
        this.handler.post(new IntActionRunnable(this, i, 2));
    }

    @Override
    @JavascriptInterface
    public void setPlaybackRate(float f) {
        this.handler.post(new FloatActionRunnable(this, f, 0));
    }

    @Override
    @JavascriptInterface
    public void setProviderId(String str) {
        this.handler.post(new EventDispatcher(3, this, str));
    }

    @Override
    @JavascriptInterface
    public void setSource(String str, String str2, String str3, float f, boolean z, float f2) {
        // The lambda captures all six arguments and forwards them unchanged on the handler thread.
        this.handler.post(() -> forwardSetSource(str, str2, str3,f, z, f2));
    }

   @Override
   @JavascriptInterface
    public void setSubtitlesTrack(int i) {
        this.handler.post(new IntActionRunnable(this, i, 1));
    }

  @Override
  @JavascriptInterface
    public void stop() {
        Handler handler2 = this.handler;
        PlayerProvider playerProvider = this.provider;
        Objects.requireNonNull(playerProvider);
        handler2.post(new PlayerControlRunnable(playerProvider, 2));
    }

    @Override
    @JavascriptInterface
    public boolean supports(String str) {
        return this.provider.supports(str);
    }

    @Override
    @JavascriptInterface
    public void volume(float f) {
        this.handler.post(new FloatActionRunnable(this, f, 2));
    }

  private void addJsInterface(WebView webView, int i) {
        // Registers this object under a numbered JavaScript name, so index 2 gives
        // exoPlayerProvider2 and each index gets its own name.
        webView.addJavascriptInterface(this, "exoPlayerProvider" + i);
    }

    @Override
    public VideoPlayer getPlayer() {
        // Exposes no VideoPlayer; callers always get null.
        return null;
    }

    private void forwardSetCurrentQuality(int i) {
        this.provider.setCurrentQuality(i);
    }

    private void forwardLoad() {
        this.provider.load();
    }

    private void forwardInit(String str, String str2, int i) {
        this.provider.init(str, str2, i);
    }

    private void forwardVolume(float f) {
        this.provider.volume(f);
    }

    private void forwardSeek(float f) {
        this.provider.seek(f);
    }

    private void forwardSetSource(String str, String str2, String str3, float f, boolean z, float f2) {
        this.provider.setSource(str, str2, str3, f, z, f2);
    }

    private void forwardDestroy() {
        this.provider.destroy();
    }

    private void forwardSetCurrentAudioTrack(int i) {
        this.provider.setCurrentAudioTrack(i);
    }

    private void forwardSetProviderId(String str) {
        this.provider.setProviderId(str);
    }

    private void forwardSetSubtitlesTrack(int i) {
        this.provider.setSubtitlesTrack(i);
    }

    private void forwardMute(boolean z) {
        this.provider.mute(z);
    }

  private void forwardSetPlaybackRate(float f) {
        this.provider.setPlaybackRate(f);
    }

    // Runs the supplier on the handler's thread and blocks until it has produced a result.
    private String runOnHandlerForResult(ResultSupplier resultSupplier) {
        // A one-element array serves as the slot the handler-side task fills, because the lambda
        // can only capture effectively final references.
        String[] strArr = new String[1];
        CountDownLatch countDownLatch = new CountDownLatch(1);
        handler.post(()-> storeResult(strArr, resultSupplier, countDownLatch));
        try {
            // Must not be called on the handler's own thread, because the posted task would wait
            // behind this blocked call and the latch would never reach zero. If the wait is
            // interrupted, the method returns whatever is in the slot, which is null if the task
            // has not run.
            countDownLatch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return strArr[0];
    }

    private static void storeResult(String[] strArr, ResultSupplier resultSupplier, CountDownLatch countDownLatch) {
        // The result is stored before countDown, and the latch release makes that write visible to
        // the waiting thread.
        strArr[0] = resultSupplier.execute();
        countDownLatch.countDown();
    }

    /**
     * A single-method supplier of a String result; getWebTickData passes provider::getWebTickData.
     */
    public interface ResultSupplier {
        String execute();
    }
}
