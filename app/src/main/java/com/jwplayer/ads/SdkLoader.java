/*
 * Keeps a process-wide loader that runs the SDK load once and shares its result with every
 * listener that asks. load moves through UNSTARTED, PENDING and COMPLETE: the first call starts
 * the load, and later calls queue or are answered at once. onLoaded stores the result and posts it
 * to each queued listener on the handler. A destroy event clears the shared instance, so the next
 * getInstance builds a fresh one.
 */
package com.jwplayer.ads;

import android.os.Handler;

import com.jwplayer.ads.support.SdkConfig;
import com.jwplayer.ads.support.SdkSession;
import com.jwplayer.lifecycle.DestroyObserver;
import com.jwplayer.lifecycle.LifecycleEvent;
import com.jwplayer.lifecycle.LifecycleEventDispatcher;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class SdkLoader implements ActivityClickListener, DestroyObserver {
    private static SdkLoader instance;

    public enum State {
        UNSTARTED,
        PENDING,
        COMPLETE
    }

    private State state = State.UNSTARTED;

    private final Handler handler;
    private final SdkConfig config;
    private final SdkSession session;
    private final String sdkKey;
    private boolean loaded = false;
    private final Set<ActivityClickListener> listeners = new CopyOnWriteArraySet<>();

    private SdkLoader(LifecycleEventDispatcher lifecycleEventDispatcher,
                      Handler handler, SdkConfig config, SdkSession session, String sdkKey) {
        this.handler = handler;
        this.config = config;
        this.session = session;
        this.sdkKey = sdkKey;

        lifecycleEventDispatcher.addObserver(LifecycleEvent.ON_DESTROY, this);
    }

    @Override
    public final void onDestroy() {
        instance = null;
    }

    /**
     * Once an instance exists, the arguments of later calls are ignored.
     */
    public static SdkLoader getInstance(LifecycleEventDispatcher lifecycleEventDispatcher,
                                        Handler handler, SdkSession session, String sdkKey) {
        if (instance == null) {
            SdkConfig config = new SdkConfig();
            instance = new SdkLoader(lifecycleEventDispatcher, handler, config, session, sdkKey);
        }
        return instance;
    }

    private void notifyListener(ActivityClickListener listener) {
        listener.onLoaded(loaded);
    }

    @Override
    public final void onLoaded(boolean loaded) {
        this.loaded = loaded;
        state = State.COMPLETE;
        // Listeners stay in the set after notification, so each further onLoaded call posts to all
        // of them again.
        for (ActivityClickListener listener : listeners) {
            handler.post(() -> this.notifyListener(listener));
        }
    }

    public final void load(ActivityClickListener listener) {
        switch (state) {
            case UNSTARTED:
                state = State.PENDING;
                listeners.add(listener);
                // This loader is passed along, and its onLoaded moves the state to COMPLETE.
                new ScrollChangeListener(config, this, sdkKey).execute();
                break;
            case PENDING:
                listeners.add(listener);
                break;
            case COMPLETE:
                // Already loaded: the stored result is posted at once without queuing the
                // listener.
                handler.post(() -> this.notifyListener(listener));
                break;
            default:
                break;
        }
    }
}
