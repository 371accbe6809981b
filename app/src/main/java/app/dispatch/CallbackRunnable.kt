/*
 * Packs a case number and five untyped arguments into a Runnable, so that one of nine fixed calls
 * can be handed off and made later, when run() executes. run() picks the target by caseIndex,
 * casts each stored argument to the type that target expects and calls it with them. The primary
 * constructor is private, so every instance is built through the two secondary constructors, which
 * decide which input lands in which field.
 */
package app.dispatch

import android.content.Context
import android.os.Handler
import android.webkit.WebView
import com.chartboost.sdk.ads.Ad
import com.chartboost.sdk.callbacks.AdCallback
import com.chartboost.sdk.events.CacheError
import com.chartboost.sdk.events.ClickError
import com.chartboost.sdk.events.ShowError
import com.chartboost.sdk.impl.c_2
import com.facebook.internal.security.OidcSecurityUtil
import com.google.android.gms.ads.mediation.Adapter
import com.inmobi.media.d2
import com.inmobi.media.f2
import com.inmobi.media.`f2$b_2$a`
import com.pelsavik.netverse.detailpage.view.NewDetailPageActivity
import com.pelsavik.netverse.webseries.view.WebSeriesActivity
import com.ogury.mobileads.internal.OguryAdTypes
import com.ogury.mobileads.internal.OguryWrapper
import com.vungle.ads.InitializationListener
import com.vungle.ads.internal.VungleInitializer
import java.net.URL
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref

/**
 * caseIndex selects the branch in run(). The five argument fields are held untyped and only cast
 * inside run(), so an argument of the wrong type surfaces there as a cast exception, not when the
 * object is built.
 */
class CallbackRunnable private constructor(
    val caseIndex: Int,
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val fourthArg: Any?,
    val fifthArg: Any?
) : Runnable {

    override fun run() {
        // Only 0 to 7 have their own branch. Any other value, negative or above 7, falls through
        // to the VungleInitializer call. Every cast below is to a non-null type, so a null
        // argument makes run() throw.
        when (caseIndex) {
            // Cases 0 to 6 pass thirdArg before secondArg, while case 7 and the else branch pass
            // them in stored order. The constructors at the end store their inputs so that each
            // target still gets them in the order they were given.
            0 -> c_2.a(
                firstArg as Ad,
                thirdArg as AdCallback,
                secondArg as String,
                fourthArg as CacheError,
                fifthArg as c_2
            )
            // Cases 0 to 2 reach three different c_2.a overloads, chosen at compile time by the
            // type fourthArg is cast to: CacheError, ShowError or ClickError.
            1 -> c_2.a(
                firstArg as Ad,
                thirdArg as AdCallback,
                secondArg as String,
                fourthArg as ShowError,
                fifthArg as c_2
            )
            2 -> c_2.a(
                firstArg as Ad,
                thirdArg as AdCallback,
                secondArg as String,
                fourthArg as ClickError,
                fifthArg as c_2
            )
            3 -> OidcSecurityUtil.a(
                firstArg as URL,
                thirdArg as Ref.ObjectRef<*>,
                secondArg as String,
                fourthArg as ReentrantLock,
                fifthArg as Condition
            )
            4 -> `f2$b_2$a`.a(
                firstArg as `f2$b_2$a`,
                thirdArg as d2,
                secondArg as Handler,
                fourthArg as f2.b_2,
                fifthArg as WebView
            )
            5 -> NewDetailPageActivity.relayLoadShareImage(
                firstArg as Ref.ObjectRef<*>,
                thirdArg as NewDetailPageActivity,
                secondArg as String,
                fourthArg as Handler,
                fifthArg as String
            )
            6 -> WebSeriesActivity.downloadAndShare(
                firstArg as Ref.ObjectRef<*>,
                thirdArg as WebSeriesActivity,
                secondArg as String,
                fourthArg as Handler,
                fifthArg as String
            )
            // Here the arguments go out in field order, first through fifth, unlike cases 0 to 6.
            7 -> OguryWrapper.a(
                firstArg as Context,
                secondArg as String,
                thirdArg as OguryAdTypes,
                fourthArg as Adapter,
                fifthArg as Function0<*>
            )
            else -> {
                VungleInitializer.a(
                    firstArg as Context,
                    secondArg as String,
                    thirdArg as VungleInitializer,
                    fourthArg as InitializationListener,
                    fifthArg as Lazy<*>
                )
            }
        }
    }

    /**
     * Stores d as firstArg, f as secondArg and e as thirdArg, with c as caseIndex. Since case 7
     * and the else branch read first, second, third in order, they receive the values in parameter
     * order: (ctx, "x", t, ad, fn, 7) runs OguryWrapper.a(ctx, "x", t, ad, fn).
     */
    constructor(d: Context, f: String, e: Any?, h: Any?, g: Any?, c: Int) : this(
        c,
        d,
        f,
        e,
        h,
        g
    )

    /**
     * Stores d as firstArg, f as secondArg and e as thirdArg. Cases 0 to 6 pass thirdArg second,
     * which undoes the swap, so the target gets d, e, f, h, g. For example, (url, ref, s, lock,
     * cond, 3) runs OidcSecurityUtil.a(url, ref, s, lock, cond). Used with case 7 or the else
     * branch, the second and third values would arrive swapped.
     */
    constructor(d: Any?, e: Any?, f: Any?, h: Any?, g: Any?, c: Int) : this(
        c,
        d,
        f,
        e,
        h,
        g
    )
}
