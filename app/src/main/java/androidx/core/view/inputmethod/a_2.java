/*
 * Adapts one stored target object to many callback interfaces, so that a single small object can
 * be handed out as any of these listeners. Each callback casts the stored target to the type it
 * expects and forwards its arguments, either to a static helper that takes the target first or to
 * a method on the target. Where one interface serves several targets, the fixed kind chosen at
 * construction picks the branch. Nothing changes after construction, so the pairing of target and
 * kind given to the constructor decides every later call.
 */
package androidx.core.view.inputmethod;

import android.os.Bundle;
import android.view.Display;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.FragmentResultListener;

import com.amazon.aps.ads.Aps;
import com.amazon.aps.ads.activity.ApsInterstitialActivity;
import com.amazon.aps.ads.listeners.ApsInitializationListener;
import com.amazon.aps.ads.util.ApsMraidHandler;
import com.amazon.aps.shared.util.ApsAsyncUtil;
import com.amazon.aps.shared.util.ApsResult;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.DTBMRAIDCloseButtonListener;
import com.bririlor.sasadapter.AnyManagerSASGMACustomEventNative$loadNativeAd$1$1$1$1;
import com.applovin.exoplayer2.c.i_2;
import com.applovin.exoplayer2.e.p_2;
import com.applovin.exoplayer2.i.c_2;
import com.applovin.exoplayer2.i.d_2;
import com.applovin.exoplayer2.i.k_2;
import com.applovin.exoplayer2.m.m_2;
import com.facebook.GraphResponse;
import com.facebook.gamingservices.ContextChooseDialog;
import com.facebook.gamingservices.ContextCreateDialog;
import com.facebook.gamingservices.ContextSwitchDialog;
import com.facebook.gamingservices.cloudgaming.DaemonRequest;
import com.facebook.internal.ImageRequest;
import com.facebook.internal.ImageResponse;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;
import com.facebook.login.widget.ProfilePictureView;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.extractor.BinarySearchSeeker;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.RandomTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionUtil;
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper;
import com.google.android.gms.ads.mediation.MediationNativeAdCallback;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.database.android.AndroidAppCheckTokenProvider;
import com.google.firebase.database.android.AndroidAuthTokenProvider;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.hbb20.CountryCodePicker;
import com.jwplayer.pub.api.media.playlists.ExternalMetadata;
import com.longtailvideo.jwplayer.player.b_2;
import com.pelsavik.netverse.main.MainActivity;
import com.pelsavik.netverse.profile.view.ProfileEditActivity;
import com.pelsavik.netverse.profile.view.ProfileEditNewActivity;
import com.pelsavik.netverse.webseries.view.WebSeriesActivity;
import com.roughike.bottombar.OnTabSelectListener;
import com.smartadserver.android.library.model.SASNativeAdElement;
import com.vungle.ads.BannerAd;
import com.vungle.ads.BannerView;
import com.vungle.ads.NativeAd;
import com.vungle.ads.internal.ImpressionTracker;
import com.yandex.div.core.DivPreloader;
import com.yandex.div.core.expression.ExpressionResolverImpl;
import com.yandex.div.core.view2.DivImagePreloader;
import com.yandex.div.evaluable.VariableProvider;
import com.yandex.mobile.ads.exo.offline.e_2;
import com.yandex.mobile.ads.impl.fz0;
import com.yandex.mobile.ads.impl.nh;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.functions.Function2;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal.Util;

/**
 * Shared callback implementation: each callback forwards to the stored target object,
 * and the stored kind selects the call where one callback serves several targets.
 */
public final class a_2 implements InputConnectionCompat.OnCommitContentListener, FragmentResultListener, ApsAsyncUtil.ApsExecutionListener, DTBMRAIDCloseButtonListener, ApsAsyncUtil.ApsReturnRunnable, SASNativeAdElement.OnClickListener, com.applovin.exoplayer2.e.a_2.d_2, i_2.a_2, m_2.b_2.a_2, DaemonRequest.Callback, LoginClient.OnCompletedListener, ImageRequest.Callback, SynchronizationGuard.CriticalSection, BinarySearchSeeker.SeekTimestampConverter, TrackSelectionUtil.AdaptiveTrackSelectionFactory, VideoFrameReleaseHelper.DisplayHelper.Listener, Deferred.DeferredHandler, Continuation, SuccessContinuation, b_2.a_2, com.longtailvideo.jwplayer.m.b_2.b_3, OnTabSelectListener, CountryCodePicker.OnCountryChangeListener, NestedScrollView.OnScrollChangeListener, ImpressionTracker.ImpressionListener, VariableProvider, DivPreloader.Callback, fz0.b_2, nh.a_2, EventListener.Factory {

    /**
     * Kind selector, read only by the callbacks that switch. The same number can mean different
     * things in different callbacks: 3 picks the profile editor in onCountrySelected and the
     * interstitial activity in useCustomButtonUpdated. A kind therefore only has meaning together
     * with the callback the object is registered for.
     */
    public final int c;
    /**
     * Target of every forwarded call. Each callback casts it to its own expected type, so the same
     * field holds unrelated types depending on how the object was built.
     */
    public final Object d;

    /**
     * Nothing is checked here. A target that does not match the kind only fails with
     * ClassCastException when the callback fires. For example, new a_2(dialog, 12) makes
     * onCompleted(GraphResponse) cast dialog to ContextCreateDialog and call
     * ContextCreateDialog.h.
     */
    public a_2(Object target, int kind) {
        this.c = kind;
        this.d = target;
    }

    @Override
    public EventListener create(Call call) {
        // Each new Call gets its listener from Util.b, which receives the stored EventListener and
        // that call, so the factory itself keeps no state per call.
        return Util.b((EventListener) this.d, call);
    }

    @Override
    public void finish(boolean b) {
        // Passes the preload outcome flag through unchanged to the stored callback's helper.
        DivImagePreloader.a((DivImagePreloader.Callback) this.d, b);
    }

    @Override
    public Object get(String name) {
        // Variable lookups by name go to the stored resolver. Whatever the helper returns for a
        // missing name is returned as is.
        return ExpressionResolverImpl.b((ExpressionResolverImpl) this.d, name);
    }

    @Override
    public boolean onClickedPipIcon() {
        // The result of d() on the stored player component becomes this callback's boolean result.
        return ((com.longtailvideo.jwplayer.m.b_2) this.d).d();
    }

    @Override
    public boolean onCommitContent(InputContentInfoCompat inputContentInfoCompat, int flags, Bundle bundle) {
        // The stored object must be the View that owns the input connection. The content info,
        // flags and extras are passed through unchanged, and the helper's boolean is returned as
        // the commit result.
        return InputConnectionCompat.a((View) this.d, inputContentInfoCompat, flags, bundle);
    }

    @Override
    public void onCompleted(GraphResponse graphResponse) {
        // Kind 11 routes to the choose dialog and 12 to the create dialog. Any other value falls
        // to the switch dialog, so kind 13, or any unlisted number, needs a ContextSwitchDialog
        // target.
        switch (this.c) {
            case 11:
                ContextChooseDialog.g((ContextChooseDialog) this.d, graphResponse);
                break;
            case 12:
                ContextCreateDialog.h((ContextCreateDialog) this.d, graphResponse);
                break;
            default:
                ContextSwitchDialog.g((ContextSwitchDialog) this.d, graphResponse);
                break;
        }
    }

    @Override
    public void onCountrySelected() {
        // Kind 3 calls the older profile edit screen. Every other kind expects a
        // ProfileEditNewActivity target.
        switch (this.c) {
            case 3:
                ProfileEditActivity.j((ProfileEditActivity) this.d);
                break;
            default:
                ProfileEditNewActivity.o((ProfileEditNewActivity) this.d);
                break;
        }
    }

    @Override
    public void onDefaultDisplayChanged(Display display) {
        // Kind 10 goes to m_2. Any other kind treats the target as VideoFrameReleaseHelper and
        // passes it the new default display.
        switch (this.c) {
            case 10:
                m_2.a((m_2) this.d, display);
                break;
            default:
                VideoFrameReleaseHelper.a((VideoFrameReleaseHelper) this.d, display);
                break;
        }
    }

    @Override
    public void onExecutionCompleted(ApsResult apsResult, Object obj) {
        // The untyped result object is cast to AdRegistration, so this runner only works with
        // tasks that produce that type.
        Aps.a((ApsInitializationListener) this.d, apsResult, (AdRegistration) obj);
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        // The stored Kotlin function receives the request key and result bundle through
        // FragmentKt.a.
        FragmentKt.a((Function2) this.d, requestKey, result);
    }

    @Override
    public void onImpression(View view) {
        // Kind 6 expects a BannerView target, even though the handler lives on BannerAd. Every
        // other kind expects a NativeAd.
        switch (this.c) {
            case 6:
                BannerAd.e((BannerView) this.d, view);
                break;
            default:
                NativeAd.e((NativeAd) this.d, view);
                break;
        }
    }

    @Override
    public void onNativeAdClick(String str, SASNativeAdElement adElement) {
        // Clicks on the native ad element are reported against the stored mediation callback,
        // along with the clicked element and its string argument.
        AnyManagerSASGMACustomEventNative$loadNativeAd$1$1$1$1.b((MediationNativeAdCallback) this.d, str, adElement);
    }

    @Override
    public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // All four scroll coordinates, current and previous, are forwarded so the activity can
        // compare old and new positions.
        WebSeriesActivity.h((WebSeriesActivity) this.d, nestedScrollView, scrollX, scrollY, oldScrollX, oldScrollY);
    }

    @Override
    public void onTabSelected(int tabId) {
        MainActivity.l((MainActivity) this.d, tabId);
    }

    @Override
    public void releaseOutputBuffer(i_2 outputBuffer) {
        // In both branches the buffer is cast to k_2. Kind 8 uses the static helper on c_2, and
        // any other kind calls a() directly on a d_2 target.
        switch (this.c) {
            case 8:
                c_2.a((c_2) this.d, (k_2) outputBuffer);
                break;
            default:
                ((d_2) this.d).a((k_2) outputBuffer);
                break;
        }
    }

    @Override
    public long timeUsToTargetTime(long j) {
        // Kind 7 converts the time through p_2.a. Otherwise FlacStreamMetadata.getSampleNumber
        // maps the time to a sample number, which the binary search seeker then uses as its target
        // value.
        switch (this.c) {
            case 7:
                return ((p_2) this.d).a(j);
            default:
                return ((FlacStreamMetadata) this.d).getSampleNumber(j);
        }
    }

    @Override
    public void useCustomButtonUpdated() {
        // Kind 3 closes through the interstitial activity. Any other kind goes to the MRAID
        // handler.
        switch (this.c) {
            case 3:
                ApsInterstitialActivity.c((ApsInterstitialActivity) this.d);
                break;
            default:
                ApsMraidHandler.B((ApsMraidHandler) this.d);
                break;
        }
    }

    @Override
    public void a(fz0 item, int value) {
        // The fz0 item and the int value are passed through unchanged to the c_2 helper.
        com.yandex.mobile.ads.exo.offline.c_2.a((com.yandex.mobile.ads.exo.offline.c_2) this.d, item, value);
    }

    @Override
    public void onCompleted(ImageResponse imageResponse) {
        ProfilePictureView.a((ProfilePictureView) this.d, imageResponse);
    }

    @Override
    public void callbackTimeHit(ExternalMetadata externalMetadata) {
        com.longtailvideo.jwplayer.b_2.a((com.longtailvideo.jwplayer.b_2) this.d, externalMetadata);
    }

    @Override
    public void a(long first, long second, long third) {
        // The three longs are passed in the same order to the e_2 helper.
        e_2.a((e_2) this.d, first, second, third);
    }

    @Override
    public void onCompleted(LoginClient.Result result) {
        // The login result is given to the fragment's static handler along with the fragment
        // itself.
        LoginFragment.b((LoginFragment) this.d, result);
    }

    @Override
    public Object execute() {
        int i;
        // Kinds 16, 17 and 18 each return inside the switch. Any other value skips it and reaches
        // the WorkInitializer call below, so that call is the catch-all and not a separate case.
        i = this.c;
        switch (i) {
            case 16:
                return ((EventStore) this.d).cleanUp();
            case 17:
                return ((ClientHealthMetricsStore) this.d).loadClientMetrics();
            case 18:
                return Uploader.c((Uploader) this.d);
        }
        return WorkInitializer.a((WorkInitializer) this.d);
    }

    @Override
    public void handle(Provider provider) {
        int i;
        i = this.c;
        // Kind 23 hands the provider to the Crashlytics proxy and kind 26 to the App Check
        // provider. Both return early, so any other kind ends at the auth token provider.
        switch (i) {
            case 23:
                CrashlyticsNativeComponentDeferredProxy.b((CrashlyticsNativeComponentDeferredProxy) this.d, provider);
                return;
            case 26:
                AndroidAppCheckTokenProvider.b((AndroidAppCheckTokenProvider) this.d, provider);
                return;
        }
        AndroidAuthTokenProvider.d((AndroidAuthTokenProvider) this.d, provider);
    }

    @Override
    public Task then(Object o) {
        // The stored value is a fetch response, while the continuation's argument must be a
        // ConfigContainer. Both go to ConfigFetchHandler.c, which builds the next Task.
        return ConfigFetchHandler.c((ConfigFetchHandler.FetchResponse) this.d, (ConfigContainer) o);
    }

    @Override
    public ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
        // The factory stored at construction and the definition are combined by the static helper
        // to build a random selection.
        return RandomTrackSelection.Factory.a((RandomTrackSelection.Factory) this.d, definition);
    }

    @Override
    public Object run() {
        // The stored object is passed to ApsAsyncUtil.e without any cast, and its result is
        // returned as the async result.
        return ApsAsyncUtil.e(this.d);
    }

    @Override
    public Object then(Task task) {
        // Kind 24 goes to the session coordinator and kind 25 treats the target as a
        // CountDownLatch. For any other kind the stored object must itself be a Task, which
        // FirebaseRemoteConfig.d combines with the completed task.
        switch (this.c) {
            case 24:
                return SessionReportingCoordinator.b((SessionReportingCoordinator) this.d, task);
            case 25:
                return Utils.c((CountDownLatch) this.d, task);
        }
        return FirebaseRemoteConfig.d((Task) this.d, task);
    }
}
