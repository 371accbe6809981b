/*
 * A Runnable that defers one static call, chosen by the kind code c, until run is invoked. It
 * stores a target f, an argument e and an int value d, and run passes the three, cast to the types
 * that branch needs, to one of thirteen methods. The two constructors fill the same fields and
 * differ only in where the int sits among the parameters. A kind code that does not match the
 * stored object types fails with ClassCastException inside run, not at construction.
 */
package androidx.profileinstaller;

import android.webkit.WebView;

import com.bririlor.sasadapter.AnyManagerSASGMAMediationRewardedVideoAdAdapter;
import com.bririlor.sasadapter.AnyManagerSASGMAMediationRewardedVideoAdAdapter$loadRewardedAd$1$1$1$1;
import com.applovin.exoplayer2.d.g_2;
import com.applovin.exoplayer2.l.p_2;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.inmobi.media.j1;
import com.inmobi.media.w9;
import com.jwplayer.pub.api.media.playlists.PlaylistItem;
import com.longtailvideo.jwplayer.player.m_2;
import com.yandex.mobile.ads.exo.drm.f_2;

import io.antmedia.webrtcandroidframework.WebRTCClient;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Runs the task selected by {@link #c} with its target, argument and int value.
 */
public final class a_2 implements Runnable {
    public final int c;
    public final Object f;
    public final Object e;
    public final int d;

    /**
     * Parameter order is target, argument, value, kind.
     */
    public a_2(Object f, Object e, int d, int c) {
        this.c = c;
        this.f = f;
        this.d = d;
        this.e = e;
    }

    /**
     * Parameter order is target, value, argument, kind; this stores the same fields as the
     * constructor above.
     */
    public a_2(Object f, int d, Object e, int c) {
        this.c = c;
        this.f = f;
        this.d = d;
        this.e = e;
    }

    /**
     * Argument order differs by branch: kinds 0, 1, 2, 4, 6 and 8 pass the value before the
     * argument, and kinds 3, 5, 7, 9, 10, 11 and the default pass it after.
     */
    @Override
    public final void run() {
        int kind = this.c;
        int value = this.d;
        Object argument = this.e;
        Object target = this.f;
        switch (kind) {
            case 0:
                DeviceProfileWriter.a((DeviceProfileWriter) target, value, argument);
                return;
            case 1:
                ProfileInstaller.a((ProfileInstaller.DiagnosticsCallback) target, value, argument);
                return;
            case 2:
                AnyManagerSASGMAMediationRewardedVideoAdAdapter$loadRewardedAd$1$1$1$1.a((AnyManagerSASGMAMediationRewardedVideoAdAdapter) target, value, (MediationRewardedAdCallback) argument);
                return;
            case 3:
                g_2.a_2.c((g_2.a_2) target, (g_2) argument, value);
                return;
            case 4:
                p_2.b((CopyOnWriteArraySet) target, value, (p_2.a_2) argument);
                return;
            case 5:
                DrmSessionEventListener.EventDispatcher.d((DrmSessionEventListener.EventDispatcher) target, (DrmSessionEventListener) argument, value);
                return;
            case 6:
                ListenerSet.a((CopyOnWriteArraySet) target, value, (ListenerSet.Event) argument);
                return;
            case 7:
                j1.a((j1) target, (w9) argument, value);
                return;
            case 8:
                com.longtailvideo.jwplayer.f.a.d.a_2.a((com.longtailvideo.jwplayer.f.a.d.a_2) target, value, (String) argument);
                return;
            case 9:
                com.longtailvideo.jwplayer.f.b.b_2.o((com.longtailvideo.jwplayer.f.b.b_2) target, (WebView) argument, value);
                return;
            case 10:
                m_2.b((m_2) target, (PlaylistItem) argument, value);
                return;
            case 11:
                f_2.a_2.f((f_2.a_2) target, (f_2) argument, value);
                return;
            // Any kind outside 0 to 11, negative ones included, reaches this branch, so the target
            // must be a WebRTCClient and the argument a String.
            default:
                WebRTCClient.e((WebRTCClient) target, (String) argument, value);
                return;
        }
    }

}
