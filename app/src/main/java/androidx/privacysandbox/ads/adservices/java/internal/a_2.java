/*
 * One class implements many callback interfaces, and each instance serves whichever of them it is
 * handed to. It stores a selector c and two captured objects d and e, all final and set once in
 * the constructor. When a callback method runs, it casts d and e to the types that method expects
 * and passes them, with the callback's own arguments, to a static method elsewhere. Only create,
 * execute and invoke(Object) read c to choose among several targets, and the other methods ignore
 * it. The creator must pair c, d and e with the interface that will be called, since a wrong
 * pairing fails with ClassCastException only when the callback fires.
 */
package androidx.privacysandbox.ads.adservices.java.internal;

import android.content.Context;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.amazon.aps.ads.Aps;
import com.amazon.aps.ads.listeners.ApsInitializationListener;
import com.amazon.aps.ads.model.ApsInitConfig;
import com.amazon.aps.ads.model.ApsInitializationStatus;
import com.amazon.aps.shared.util.ApsAsyncUtil;
import com.applovin.exoplayer2.a.b_2;
import com.applovin.exoplayer2.ac;
import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.h.m_2;
import com.applovin.exoplayer2.l.p_2;
import com.applovin.exoplayer2.m.o_2;
import com.chartboost.sdk.impl.q1;
import com.chartboost.sdk.impl.sa;
import com.chartboost.sdk.impl.z_2;
import com.esafirm.imagepicker.features.recyclers.RecyclerViewManager;
import com.esafirm.imagepicker.listeners.OnFolderClickListener;
import com.esafirm.imagepicker.model.Folder;
import com.facebook.appevents.codeless.CodelessManager;
import com.facebook.appevents.codeless.ViewIndexingTrigger;
import com.facebook.appevents.internal.FileDownloadTask;
import com.facebook.appevents.ml.Model;
import com.facebook.appevents.ml.ModelManager;
import com.facebook.internal.FetchedAppSettings;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoSize;

import java.io.File;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.Deferred;

/**
 * Forwards a callback to the target selected by {@link #c}, passing {@link #d} and {@link #e} along.
 */
public final class a_2 implements CallbackToFutureAdapter.Resolver, ApsAsyncUtil.ApsReturnRunnable, ApsInitializationListener, p_2.a_2, p_2.b_2, sa.b_2, OnFolderClickListener, ViewIndexingTrigger.OnShakeListener, FileDownloadTask.Callback, SynchronizationGuard.CriticalSection, ListenerSet.Event, ListenerSet.IterationFinishedEvent, DefaultTrackSelector.TrackInfo.Factory {
    /**
     * Selector read by create, execute and invoke(Object): for example 28 picks
     * DefaultTrackSelector.b in create and 15 picks Uploader.e in execute, and any value a switch
     * does not list falls to that switch's default branch.
     */
    public final int c;
    /**
     * First captured object, usually the target or context of the forwarded call; its runtime type
     * depends on which callback this instance serves.
     */
    public final Object d;
    /**
     * Second captured object, usually the extra argument of the forwarded call; it is cast at call
     * time, so its type must match the chosen branch.
     */
    public final Object e;

    /**
     * Ignores c; d must be a FetchedAppSettings and e a String.
     */
    @Override
    public final void onShake() {
        CodelessManager.b((FetchedAppSettings) this.d, (String) this.e);
    }

    /**
     * Passes the Deferred in d, the object in e and the completer to CoroutineAdapterKt.a, and
     * returns that call's result to CallbackToFutureAdapter.
     */
    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        Deferred deferred = (Deferred) this.d;
        Object argument = this.e;
        return CoroutineAdapterKt.a(deferred, argument, completer);
    }

    /**
     * Both branches share the Parameters in d but read e differently: with c equal to 28, e is an
     * int[] passed to DefaultTrackSelector.b, and with any other c, e must be a String for
     * DefaultTrackSelector.e.
     */
    @Override
    public final List create(int i, TrackGroup trackGroup, int[] values) {
        List result;
        switch (this.c) {
            case 28:
                result = DefaultTrackSelector.b((DefaultTrackSelector.Parameters) this.d, (int[]) this.e, i, trackGroup, values);
                break;
            default:
                result = DefaultTrackSelector.e((DefaultTrackSelector.Parameters) this.d, (String) this.e, i, trackGroup, values);
                break;
        }
        return result;
    }

    /**
     * Both branches pass the Uploader in d and return its result; c equal to 15 treats e as an
     * Iterable for Uploader.e, and any other c treats e as a Map for Uploader.h.
     */
    @Override
    public final Object execute() {
        switch (this.c) {
            case 15:
                return Uploader.e((Uploader) this.d, (Iterable) this.e);
            default:
                return Uploader.h((Uploader) this.d, (Map) this.e);
        }
    }

    /**
     * Ignores c; the listener is cast to b_2 and passed, with the flags, after d and e.
     */
    @Override
    public final void invoke(Object listener, com.applovin.exoplayer2.l.m_2 flags) {
        com.applovin.exoplayer2.a.a_2.q((com.applovin.exoplayer2.a.a_2) this.d, (an) this.e, (b_2) listener, flags);
    }

    /**
     * Ignores c; forwards the collector in d, the Player in e, the listener and the flag set to
     * DefaultAnalyticsCollector.W.
     */
    @Override
    public final void invoke(Object listener, FlagSet flagSet) {
        DefaultAnalyticsCollector.W((DefaultAnalyticsCollector) this.d, (Player) this.e, (AnalyticsListener) listener, flagSet);
    }

    /**
     * Codes 3 to 9 route to static methods of com.applovin.exoplayer2.a.a_2 with a b_2.a_2 in d,
     * and codes 17 to 26 route to DefaultAnalyticsCollector with an EventTime in d; in each case e
     * carries the event payload and the listener comes last.
     */
    @Override
    public final void invoke(Object listener) {
        switch (this.c) {
            case 3:
                com.applovin.exoplayer2.a.a_2.g((b_2.a_2) this.d, (ak) this.e, (b_2) listener);
                return;
            case 4:
                com.applovin.exoplayer2.a.a_2.L((b_2.a_2) this.d, (o_2) this.e, (b_2) listener);
                return;
            case 5:
                com.applovin.exoplayer2.a.a_2.W((b_2.a_2) this.d, (am) this.e, (b_2) listener);
                return;
            case 6:
                com.applovin.exoplayer2.a.a_2.V((b_2.a_2) this.d, (m_2) this.e, (b_2) listener);
                return;
            case 7:
                com.applovin.exoplayer2.a.a_2.S((b_2.a_2) this.d, (com.applovin.exoplayer2.g.a_2) this.e, (b_2) listener);
                return;
            case 8:
                com.applovin.exoplayer2.a.a_2.B((b_2.a_2) this.d, (ac) this.e, (b_2) listener);
                return;
            case 9:
                com.applovin.exoplayer2.a.a_2.u((b_2.a_2) this.d, (an.a_2) this.e, (b_2) listener);
                return;
            case 17:
                DefaultAnalyticsCollector.M((AnalyticsListener.EventTime) this.d, (VideoSize) this.e, (AnalyticsListener) listener);
                return;
            case 18:
                DefaultAnalyticsCollector.z((AnalyticsListener.EventTime) this.d, (AudioAttributes) this.e, (AnalyticsListener) listener);
                return;
            case 19:
                DefaultAnalyticsCollector.Z((AnalyticsListener.EventTime) this.d, (PlaybackParameters) this.e, (AnalyticsListener) listener);
                return;
            case 21:
                DefaultAnalyticsCollector.c0((AnalyticsListener.EventTime) this.d, (CueGroup) this.e, (AnalyticsListener) listener);
                return;
            case 22:
                DefaultAnalyticsCollector.D((AnalyticsListener.EventTime) this.d, (Player.Commands) this.e, (AnalyticsListener) listener);
                return;
            case 23:
                DefaultAnalyticsCollector.n((AnalyticsListener.EventTime) this.d, (TrackSelectionParameters) this.e, (AnalyticsListener) listener);
                return;
            case 24:
                DefaultAnalyticsCollector.g0((AnalyticsListener.EventTime) this.d, (List) this.e, (AnalyticsListener) listener);
                return;
            case 25:
                DefaultAnalyticsCollector.T((AnalyticsListener.EventTime) this.d, (Tracks) this.e, (AnalyticsListener) listener);
                return;
            case 26:
                DefaultAnalyticsCollector.F((AnalyticsListener.EventTime) this.d, (DeviceInfo) this.e, (AnalyticsListener) listener);
                return;
            // Every code without its own case lands here, for example 20, 27 or 10 to 16, so an
            // instance built with such a code must hold a Metadata in e.
            default:
                DefaultAnalyticsCollector.X((AnalyticsListener.EventTime) this.d, (Metadata) this.e, (AnalyticsListener) listener);
                return;
        }
    }

    @Override
    public final void onComplete(File file) {
        ((ModelManager.TaskHandler.Companion) null).b((ModelManager.TaskHandler) this.d, (Model) this.e, file);
    }

    /**
     * Ignores c; passes the manager in d, the listener in e and the clicked folder to
     * RecyclerViewManager.a.
     */
    @Override
    public final void onFolderClick(Folder folder) {
        RecyclerViewManager.a((RecyclerViewManager) this.d, (OnFolderClickListener) this.e, folder);
    }

    /**
     * Forwards the config in d, the listener in e and the reported status to Aps.b.
     */
    @Override
    public final void onInitializationCompleted(ApsInitializationStatus apsInitializationStatus) {
        Aps.b((ApsInitConfig) this.d, (ApsInitializationListener) this.e, apsInitializationStatus);
    }

    /**
     * Here e holds the Context and d the String, the reverse of the d-first order used by the
     * other methods.
     */
    @Override
    public final Object run() {
        return Aps.c((Context) this.e, (String) this.d);
    }

    /**
     * The three values stay fixed for the life of the instance, so one instance always forwards to
     * the same target with the same captured objects.
     */
    public a_2(int c, Object d, Object e) {
        this.c = c;
        this.d = d;
        this.e = e;
    }

    /**
     * Ignores c; forwards d and e to z_2.a.
     */
    @Override
    public final void a() {
        z_2.a((z_2) this.d, (q1) this.e);
    }
}
