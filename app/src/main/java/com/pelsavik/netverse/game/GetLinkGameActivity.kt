/*
 * Receives an incoming Firebase dynamic link, reads the game and room identifiers from its query
 * string, and forwards them to GameActivity before closing itself.
 */
package com.pelsavik.netverse.game

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.pelsavik.netverse.R

class GetLinkGameActivity : AppCompatActivity() {
    var mediaId: String? = null
    var roomId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //Deep Link Game
        FirebaseDynamicLinks.getInstance()
            .getDynamicLink(intent)
            .addOnSuccessListener(this) { pendingDynamicLinkData ->
                // Without a dynamic link there is no game to open, so this activity only finishes.
                if (pendingDynamicLinkData == null) {
                    finish()
                    return@addOnSuccessListener
                }
                // getQueryParameter returns null for a missing parameter, so a link without gameId
                // or roomCode still opens GameActivity, just with a null extra.
                mediaId = pendingDynamicLinkData.link!!.getQueryParameter("gameId")
                roomId = pendingDynamicLinkData.link!!.getQueryParameter("roomCode")
                startActivity(
                    Intent(this, GameActivity::class.java)
                        .putExtra(resources.getString(R.string.game_media_id), mediaId)
                        .putExtra("roomId", roomId)
                )
                // Finishing here keeps this routing screen out of the back stack once GameActivity
                // has been started.
                finish()
            }
            .addOnFailureListener(this) {}
    }
}
