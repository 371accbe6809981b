/*
 * Test helper that locates the YouTubePlayerView in a Robolectric activity, then works on both
 * sides of its WebView. in() must run first: it reports a network to every registered connectivity
 * callback, so the player starts its page. It also runs the main looper, so the WebView and its
 * bridge exist when the constructor looks for them. pageSays and lastCall each run the main looper
 * too, so posted work has finished before the test reads any state.
 */
package com.pelsavik.netverse.players;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.lang.reflect.Method;

import org.robolectric.shadows.ShadowNetwork;

/**
 * The YouTube IFrame page inside a YouTubePlayerView (android-youtube-player). Robolectric's
 * WebView runs no page, so the test says what the page would tell the player through its
 * JavaScript bridge, and reads what the player asked the page to do.
 */
final class YouTubePage {
    private final YouTubePlayerView view;
    private final WebView webView;
    private final YouTubePlayerBridge bridge;

    private YouTubePage(YouTubePlayerView view) {
        this.view = view;
        webView = find(view, WebView.class);
        // The object the player registered with the WebView under this name, as Robolectric's
        // shadow kept it.
        bridge = (YouTubePlayerBridge) shadowOf(webView).getJavascriptInterface("YouTubePlayerBridge");
    }

    /**
     * The player in the activity's views. The player starts its page once the device reports a
     * network, which the test does here as the system would.
     */
    static YouTubePage in(Activity activity) {
        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        // Each callback receives onAvailable with a Robolectric-made Network, as the system would
        // call it when a network comes up.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(ShadowNetwork.newInstance(1));
        }
        // Runs what the callbacks posted to the main thread before the view tree is searched.
        shadowOf(Looper.getMainLooper()).idle();
        return new YouTubePage(find(activity.getWindow().getDecorView(), YouTubePlayerView.class));
    }

    /** The page calls one of the bridge's methods. */
    YouTubePage pageSays(String method, String... args) {
        try {
            // getMethod needs the exact parameter list, so every argument is taken as a String.
            // For example, pageSays("x", "1", "2") looks up x(String, String); a method with
            // another count or with non-String parameters fails the lookup.
            Class<?>[] types = new Class<?>[args.length];
            java.util.Arrays.fill(types, String.class);
            Method m = YouTubePlayerBridge.class.getMethod(method, types);
            m.invoke(bridge, (Object[]) args);
        } catch (ReflectiveOperationException e) {
            // Turns a missing method, or an exception thrown inside the bridge method, into a test
            // failure.
            throw new AssertionError(e);
        }
        // Lets the player's listeners handle what the bridge posted before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
        return this;
    }

    /** The last call the player made into the page. */
    String lastCall() {
        shadowOf(Looper.getMainLooper()).idle();
        // Only the most recent loadUrl is kept, so earlier calls made since the last check can't
        // be seen.
        return shadowOf(webView).getLastLoadedUrl();
    }

    /** The custom controls the app set on the player. */
    View controls() {
        return view.findViewById(com.pelsavik.netverse.R.id.controls_container);
    }

    /**
     * Depth-first search in child order that returns the root itself when it matches, the first
     * match found below it, or null when nothing matches.
     */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
