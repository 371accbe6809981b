/*
 * Holds an action number, a target and one argument, and on run makes a single static call chosen
 * by action, casting the two stored objects to that call's parameter types. Actions 0 to 9 reach
 * classes under com.inmobi, 10 to 13 classes under com.ironsource, and 14 upward classes under
 * com.jwplayer or com.longtailvideo. Because the fields are typed Object, a wrong pairing of
 * action and objects is not caught at construction; it throws ClassCastException only when run.
 */
package app.dispatch2;

import android.content.Context;
import android.view.WindowInsets;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.lifecycle.Lifecycle;

import com.inmobi.media.b8;
import com.inmobi.media.d7;
import com.inmobi.media.f8;
import com.inmobi.media.m3;
import com.inmobi.media.mb;
import com.inmobi.media.t1;
import com.inmobi.media.t5;
import com.inmobi.media.u1;
import com.inmobi.media.v7;
import com.inmobi.media.w7;
import com.inmobi.media.w9;
import com.inmobi.media.x0_2;
import com.inmobi.media.za;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;
import com.ironsource.environment.thread.IronSourceThreadManager;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;
import com.jwplayer.setup.e_2;
import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.JWPlayerSupportFragment;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.fullscreen.delegates.DeviceOrientationDelegate;
import com.jwplayer.pub.api.fullscreen.delegates.SystemUiDelegate;
import com.jwplayer.ui.i_2;
import com.longtailvideo.jwplayer.f.d.c_2;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

public final class MultiDispatchRunnable implements Runnable {
    // Selects which callback is run and how the stored objects are cast.
    public final int action;
    public final Object target;
    public final Object argument;

    /**
     * General constructor: the caller must pass objects whose types match the casts in the chosen
     * case, for example action 6 needs a w9 target and a String argument.
     */
    public MultiDispatchRunnable(int action, Object target, Object argument) {
        this.action = action;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Cases 0 through 28 are explicit; 29, any larger value or any negative value falls to the
        // default branch.
        switch (this.action) {
            case 0:
                // target is passed uncast here, so any object is accepted, while argument must be
                // a d7.
                d7.a(this.target, (d7) this.argument);
                return;
            case 1:
                f8.a((v7) this.target, (w7) this.argument);
                return;
            case 2:
                m3.a((WindowInsets) this.target, (Context) this.argument);
                return;
            case 3:
                // Unlike every other case, argument is passed first and target second; the
                // two-argument constructor below fills the fields for this order.
                mb.a((mb) this.argument, this.target);
                return;
            case 4:
                t1.a((t1) this.target, (u1) this.argument);
                return;
            case 5:
                t5.a((t5) this.target, (b8) this.argument);
                return;
            case 6:
                w9.a((w9) this.target, (String) this.argument);
                return;
            case 7:
                x0_2.b((com.inmobi.media.f_2) this.target, (String) this.argument);
                return;
            case 8:
                // Both objects are plain types here: target must be a String and argument a Map.
                za.b((String) this.target, (Map) this.argument);
                return;
            case 9:
                InMobiSdk.c((SdkInitializationListener) this.target, (String) this.argument);
                return;
            case 10:
                // target must be a Runnable and argument a CountDownLatch.
                IronSourceThreadManager.b((Runnable) this.target, (CountDownLatch) this.argument);
                return;
            case 11:
                LevelPlayNativeAd.e((LevelPlayNativeAd) this.target, (IronSourceError) this.argument);
                return;
            case 12:
                com.ironsource.mediationsdk.testSuite.a_2.b((com.ironsource.mediationsdk.testSuite.a_2) this.target, (TestSuiteActivity) this.argument);
                return;
            case 13:
                com.ironsource.mediationsdk.testSuite.e.b_2.c((com.ironsource.mediationsdk.testSuite.e.b_2) this.target, (String) this.argument);
                return;
            case 14:
                // Cases 14 and 15 both call e_2 with a WebView target but differ in argument type:
                // c_2 for s, Context for l.
                e_2.s((WebView) this.target, (c_2) this.argument);
                return;
            case 15:
                e_2.l((WebView) this.target, (Context) this.argument);
                return;
            case 16:
                com.jwplayer.c.b.b_2.a((com.jwplayer.c.b.b_2) this.target, (WebView) this.argument);
                return;
            case 17:
                com.jwplayer.d.a.c_2.a((com.jwplayer.d.a.c_2) this.target, (WebView) this.argument);
                return;
            case 18:
                // Cases 18 to 20 all target a j_2 and differ only in argument type: a String
                // array, a WebView or a String, sent to e, i and g.
                com.jwplayer.d.j_2.e((com.jwplayer.d.j_2) this.target, (String[]) this.argument);
                return;
            case 19:
                com.jwplayer.d.j_2.i((com.jwplayer.d.j_2) this.target, (WebView) this.argument);
                return;
            case 20:
                com.jwplayer.d.j_2.g((com.jwplayer.d.j_2) this.target, (String) this.argument);
                return;
            case 21:
                JWPlayerSupportFragment.a((JWPlayerSupportFragment) this.target, (JWPlayer.PlayerInitializationListener) this.argument);
                return;
            case 22:
                // Cases 22 and 23 pass a Lifecycle to the matching full-screen delegate.
                DeviceOrientationDelegate.a((DeviceOrientationDelegate) this.target, (Lifecycle) this.argument);
                return;
            case 23:
                SystemUiDelegate.a((SystemUiDelegate) this.target, (Lifecycle) this.argument);
                return;
            case 24:
                // target must be a String and argument an ImageView.
                com.jwplayer.ui.a.c_2.b((String) this.target, (ImageView) this.argument);
                return;
            case 25:
                com.jwplayer.ui.c_2.a((com.jwplayer.ui.c_2) this.target, (i_2) this.argument);
                return;
            case 26:
                com.jwplayer.ui.c.h_2.h((com.jwplayer.ui.c.h_2) this.target, (com.jwplayer.ui.c.k_2) this.argument);
                return;
            case 27:
                com.jwplayer.ui.j_2.a((com.jwplayer.ui.j_2) this.target, (PlayerConfig) this.argument);
                return;
            case 28:
                com.longtailvideo.jwplayer.f.a.a_2.a((com.longtailvideo.jwplayer.f.a.a_2) this.target, (WebView) this.argument);
                return;
            default:
                // Default expects a longtailvideo c_2 target and a WebView argument.
                com.longtailvideo.jwplayer.f.a.c_2.a((com.longtailvideo.jwplayer.f.a.c_2) this.target, (WebView) this.argument);
                return;
        }
    }

    /**
     * Shortcut for action 3, taking the mb first to match the argument-first call in that case.
     */
    public MultiDispatchRunnable(mb argument, Object target) {
        action = 3;
        this.argument = argument;
        this.target = target;
    }
}
