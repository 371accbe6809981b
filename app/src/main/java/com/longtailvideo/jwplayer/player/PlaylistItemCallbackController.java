/*
 * Lets page script ask the app whether to play, replace or skip the next playlist item. Script
 * calls onPlaylistItemCallbackInvoked from the WebView's JavaScript bridge thread, passing the
 * item as JSON and its index. If a listener is set, the work is posted to the handler.
 * notifyBeforeNextPlaylistItem then gives the listener a decision object, and each of its three
 * answers reports back through the player view. With no listener, the answer is given at once as
 * if playback continued.
 */
package com.longtailvideo.jwplayer.player;

import android.os.Handler;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.jwplayer.pub.api.media.playlists.PlaylistItem;

import org.json.JSONException;

public final class PlaylistItemCallbackController {
    public VideoPlayerEvents.PlaylistItemCallbackListener listener;
    public final com.jwplayer.core.json.adapters.PlaylistItemJsonAdapter jsonAdapter;
    private final String interfaceName = "SDKPlaylistItemCallbackController";
    /**
     * A single decision object is shared for every item, and each answer is reported only through
     * playerView. Continue clears the caption, modify sends the replacement item as JSON, and skip
     * releases the view.
     */
    private VideoPlayerEvents.PlaylistItemCallbackListener.PlaylistItemDecision decision = new VideoPlayerEvents.PlaylistItemCallbackListener.PlaylistItemDecision() {

        @Override
        public final void continuePlayback() {
            PlaylistItemCallbackController.this.playerView.setCaption(null);
        }

        @Override
        public final void modify(PlaylistItem playlistItem) {
            PlaylistItemCallbackController.this.playerView.setCaption(PlaylistItemCallbackController.this.jsonAdapter.toJson(playlistItem).toString());
        }

        @Override
        public final void skip() {
            PlaylistItemCallbackController.this.playerView.release();
        }
    };

    @NonNull
    private final Handler handler;
    public final PlayerView2 playerView;

    public PlaylistItemCallbackController(Handler handler, WebView webView, PlayerView2 playerView, com.jwplayer.core.json.adapters.PlaylistItemJsonAdapter jsonAdapter) {
        this.handler = handler;
        this.playerView = playerView;
        this.jsonAdapter = jsonAdapter;
        handler.post(new com.longtailvideo.jwplayer.f.a.bridge.EventDispatcher(4, this, webView));
    }

    /**
     * Script can reach onPlaylistItemCallbackInvoked only after this registration, under exactly
     * this name.
     */
    public static void attachToWebView(PlaylistItemCallbackController playlistItemCallbackController, WebView webView) {
        webView.addJavascriptInterface(playlistItemCallbackController, "SDKPlaylistItemCallbackController");
    }

    /**
     * The listener must already be set, or this call throws a NullPointerException.
     */
    public static void notifyBeforeNextPlaylistItem(PlaylistItemCallbackController playlistItemCallbackController, PlaylistItem playlistItem, int i) {
        playlistItemCallbackController.listener.onBeforeNextPlaylistItem(playlistItemCallbackController.decision, playlistItem, i);
    }

    @JavascriptInterface
    public final void onPlaylistItemCallbackInvoked(String str, final int i) {
        if (this.listener != null) {
            PlaylistItem playlistItem = null;
            try {
                // If parsing fails, playlistItem stays null and is still passed on with the index.
                playlistItem = this.jsonAdapter.parseJson(str);
            } catch (JSONException unused) {
                // an unparsable item is handed on as null
            }
            // Posting moves the work off the JavaScript bridge thread onto the handler's thread.
            this.handler.post(new androidx.profileinstaller.a_2(this, playlistItem, i, 10));
            return;
        }
        // Without a listener, the same null caption that continuePlayback sends is sent here, so
        // playback goes on.
        this.playerView.setCaption(null);
    }
}
