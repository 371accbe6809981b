/*
 * Holds a case number and four untyped values and, when run, makes one of fifteen fixed calls into
 * ad, media, transport and Div classes. Each value is cast to the parameter type its call expects.
 * run() is the only reader of the fields, so the constructors alone decide which value reaches
 * which parameter. Four typed constructors each fix the case number and take their values in the
 * exact order the matching call uses them.
 */
package com.amazon.aps.shared.util

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.chartboost.sdk.ads.Ad
import com.chartboost.sdk.callbacks.StartCallback
import com.chartboost.sdk.impl.b_2
import com.chartboost.sdk.impl.`f2$a`
import com.chartboost.sdk.impl.o2
import com.chartboost.sdk.impl.q5
import com.facebook.appevents.suggestedevents.ViewOnClickListener
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MediaSourceEventListener
import com.inmobi.sdk.InMobiSdk
import com.inmobi.sdk.SdkInitializationListener
import com.ironsource.adapters.ironsource.nativeAd.IronSourceNativeAdAdapter
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.jwplayer.pub.api.JWPlayer
import com.jwplayer.pub.api.events.Event
import com.jwplayer.pub.view.JWPlayerView
import com.longtailvideo.jwplayer.f.a.a.i_2
import com.vungle.ads.internal.downloader.DownloadRequest
import com.vungle.ads.internal.load.BaseAdLoader
import com.vungle.ads.internal.load.`BaseAdLoader$assetDownloadListener$1`
import com.yandex.div.histogram.DivParsingHistogramReporterImpl
import com.yandex.div.state.DivStateCacheImpl
import java.io.File
import kotlin.jvm.internal.Ref
import org.json.JSONObject

/**
 * c picks the branch in run(). The other four fields stay untyped until run() casts them, so a
 * mismatch only shows up there as a cast exception.
 */
class a_2(
    val c: Int,
    val e: Any?,
    val d: Any?,
    val f: Any?,
    val g: Any?
) : Runnable {

    override fun run() {
        // Cases 0 to 13 have their own branch. Any other value, negative or 14 and up, goes to
        // DivStateCacheImpl.b. Every cast is to a non-null type except g in case 13, so a null
        // value throws in all the other branches.
        when (c) {
            // This call takes e before d. Through the general String constructor (c, d, e, f, g),
            // a_2(0, "x", mgr, "y", "z") stores e = mgr and d = "x" and runs
            // APSNetworkManager.a(mgr, "x", "y", "z").
            0 -> APSNetworkManager.a(
                e as APSNetworkManager,
                d as String,
                f as String,
                g as String
            )
            1 -> b_2.a(
                e as Ad,
                f as b_2,
                d as String,
                g as Ref.ObjectRef<*>
            )
            2 -> `f2$a`.a(
                e as `f2$a`,
                f as Context,
                g as q5,
                d as String
            )
            3 -> o2.a(
                e as o2,
                d as String,
                f as String,
                g as StartCallback
            )
            4 -> ViewOnClickListener.a(
                e as JSONObject,
                d as String,
                g as ViewOnClickListener,
                f as String
            )
            5 -> DefaultScheduler.b(
                e as DefaultScheduler,
                d as TransportContext,
                f as TransportScheduleCallback,
                g as EventInternal
            )
            6 -> MediaSourceEventListener.EventDispatcher.d(
                e as MediaSourceEventListener.EventDispatcher,
                d as MediaSourceEventListener,
                f as MediaSource.MediaPeriodId,
                g as MediaLoadData
            )
            7 -> InMobiSdk.a(
                d as String,
                e as SdkInitializationListener,
                f as JSONObject,
                g as Context
            )
            8 -> IronSourceNativeAdAdapter.a(
                e as IronSourceNativeAdAdapter,
                f as JSONObject,
                g as NativeAdSmashListener,
                d as String
            )
            9 -> LevelPlayNativeAd.b(
                e as LevelPlayNativeAd,
                d as AdapterNativeAdData,
                f as AdapterNativeAdViewBinder,
                g as AdInfo
            )
            10 -> JWPlayerView.c(
                e as JWPlayerView,
                d as JWPlayer.PlayerInitializationListener,
                f as Context,
                g as LifecycleOwner
            )
            11 -> i_2.a(
                e as i_2,
                d as Enum<*>,
                f as Set<*>,
                g as Event
            )
            12 -> `BaseAdLoader$assetDownloadListener$1`.a(
                e as File,
                d as `BaseAdLoader$assetDownloadListener$1`,
                f as DownloadRequest,
                g as BaseAdLoader
            )
            // g is cast to a nullable type, so this is the one branch that accepts a null in that
            // field.
            13 -> DivParsingHistogramReporterImpl.a(
                e as JSONObject,
                g as DivParsingHistogramReporterImpl?,
                d as String,
                f as String
            )
            else -> DivStateCacheImpl.b(
                e as DivStateCacheImpl, d as String, f as String,
                g as String
            )
        }
    }

    /**
     * Each argument goes to the field of the same name. Only the parameter order differs from the
     * primary constructor, and d must be a String.
     */
    constructor(c: Int, d: String, e: Any?, f: Any?, g: Any?) : this(c, e, d, f, g)

    /**
     * It fixes case 1, which calls b_2.a(e, f, d, g), exactly this constructor's parameter order.
     */
    constructor(e: Ad, f: b_2, d: String, g: Ref.ObjectRef<*>) : this(1, e, d, f, g)

    /**
     * It fixes case 7, whose InMobiSdk.a call takes d, e, f, g in the order given here.
     */
    constructor(d: String, e: SdkInitializationListener, f: JSONObject, g: Context) : this(
        7,
        e,
        d,
        f,
        g
    )

    /**
     * It fixes case 13. The reporter g may be null, matching the nullable cast in run().
     */
    constructor(e: JSONObject, g: DivParsingHistogramReporterImpl?, d: String, f: String) : this(
        13,
        e,
        d,
        f,
        g
    )

    /**
     * It fixes case 4, whose ViewOnClickListener.a call takes e, d, g, f, the same order as these
     * parameters.
     */
    constructor(e: JSONObject, d: String, g: ViewOnClickListener, f: String) : this(
        4,
        e,
        d,
        f,
        g
    )
}
