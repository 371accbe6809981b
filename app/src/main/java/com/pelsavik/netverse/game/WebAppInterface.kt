/*
 * Gives a game web page a JavaScript callback that turns a room code into a share URL, wraps it in
 * a Firebase dynamic link and passes the shortened link to the share flow. The game's id, title
 * and slug are fixed at construction and reused by roomCode and buildDeepLink, which builds a long
 * link and then has Firebase shorten it asynchronously.
 */
package com.pelsavik.netverse.game

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.webkit.JavascriptInterface
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.pelsavik.netverse.R
import com.pelsavik.netverse.app.Utils

class WebAppInterface(
    c: Context,
    titleGame: String?,
    slugGame: String?,
    mediaId: String?,
    gameActivity: GameActivity
) {
    var mContext: Context = c
    var mMediaId: String
    var mTitleGame: String
    var mSlugGame: String
    var mGameActivity: Activity

    init {
        // All three constructor values must be non-null, or construction throws.
        mMediaId = mediaId!!
        mTitleGame = titleGame!!
        mSlugGame = slugGame!!
        mGameActivity = gameActivity
    }

    //Sự kiện cho chức năng share roomcode game
    @JavascriptInterface
    fun roomCode(roomcode: String?) {
        // The URL combines the stored media id and slug with the room code from the page, and a
        // null URL makes the next line throw.
        val url: Uri? = Utils.createShareGame(mMediaId, mSlugGame, roomcode, mGameActivity)
        buildDeepLink(url!!, mGameActivity, mTitleGame)
    }

    fun buildDeepLink(deepLink: Uri, activity: Activity, videoTitle: String?) {
        val dynamicLinksDomain = activity.getString(R.string.dynamic_links_domain)
        // The long link carries the Android package, the iOS bundle and App Store IDs, and the
        // title as social preview text, all read from resources except the package name.
        val link = FirebaseDynamicLinks.getInstance().createDynamicLink()
            .setLink(deepLink)
            .setDomainUriPrefix(dynamicLinksDomain)
            .setAndroidParameters(
                DynamicLink.AndroidParameters.Builder(
                    "com.pelsavik.netverse"
                ).build()
            )
            .setIosParameters(
                DynamicLink.IosParameters.Builder(activity.getString(R.string.bundleID))
                    .setAppStoreId(activity.getString(R.string.app_store_ID))
                    .build()
            )
            .setSocialMetaTagParameters(
                DynamicLink.SocialMetaTagParameters.Builder()
                    .setTitle(videoTitle!!)
                    .build()
            )
            .buildDynamicLink()
        FirebaseDynamicLinks.getInstance().createDynamicLink()
            .setLongLink(link.uri)
            .buildShortDynamicLink()
            .addOnCompleteListener(activity) { task ->
                // Share the shortened link once it has been created
                if (task.isSuccessful) {
                    val shortLink: Uri? = task.result.shortLink
                    Utils.shareIntentGame(shortLink.toString(), mTitleGame, mGameActivity)
                }
            }
    }
}
