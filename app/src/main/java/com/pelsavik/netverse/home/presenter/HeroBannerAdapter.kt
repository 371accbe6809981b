/*
 * Shows a list of HomePageData banners as cards in a slider, loading each card's image and turning
 * a tap into navigation. bindVH fills a card and attaches a click listener, and handleBannerClick
 * picks a screen from the banner's typeBanner: a game, a detail page, a live page or an external
 * browser. The login flag is re-read from the "logged_in" preference on every bind and decides
 * whether the game route opens the game or the login screen. Banners with an unrecognised type
 * ignore taps.
 */
package com.pelsavik.netverse.home.presenter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.github.islamkhsh.CardSliderAdapter
import com.pelsavik.netverse.R
import com.pelsavik.netverse.app.AppController
import com.pelsavik.netverse.app.Utils
import com.pelsavik.netverse.detailpage.view.NewDetailPageActivity
import com.pelsavik.netverse.game.GameActivity
import com.pelsavik.netverse.livevideos.view.DetailLiveActivity
import com.pelsavik.netverse.login.view.LoginActivity
import com.pelsavik.netverse.model.HomePageData

class HeroBannerAdapter(private val banner: List<HomePageData>, val context: Context) :
    CardSliderAdapter<HeroBannerAdapter.HeroBannerViewHolder>() {
    /**
     * Adapter-wide, not per banner: every bindVH overwrites both. Click handlers read isLogged only
     * when tapped and take the live flag from the tapped banner itself.
     */
    private var isLive: Boolean = false
    private var isLogged: Boolean = false
    override fun getItemCount(): Int {
        return banner.size
    }

    /**
     * Runs for each position the slider shows. The login flag is adapter-wide, so a tap sees the
     * preference as it was at the most recent bind of any card, not as it is at tap time.
     */
    override fun bindVH(viewHolder: HeroBannerViewHolder, position: Int) {
        val data = banner[position]

        Utils.glideLoadPosterImage(context, data.appBannerUrl, viewHolder.imageBanner)
        isLogged = AppController.getBooleanPreference("logged_in", false)
        if (data.isLiveVideo == 1) {
            isLive = true
        } else {
            isLive = false
        }
        // The lambda captures this position's data, so a reused holder always routes the banner it
        // last showed.
        viewHolder.itemView.setOnClickListener { data.handleBannerClick(data, this) }
    }

    // Opens the screen matching the banner type; unknown or missing types do nothing
    private fun HomePageData.handleBannerClick(bannerHero: HomePageData, adapter: HeroBannerAdapter) {
        when (bannerHero.typeBanner) {
            "game" -> {
                // Only the game route depends on login; the other routes open regardless of
                // isLogged.
                if (adapter.isLogged) {
                    val intent = Intent(adapter.context, GameActivity::class.java)
                    // The media id is sent as a String here, while the video and livestream routes
                    // put mediaId as it is, so each target screen reads the type it was given.
                    intent.putExtra(adapter.context.resources.getString(R.string.MEDIA_ID), bannerHero.mediaId.toString())
                    adapter.context.startActivity(intent)
                } else {
                    val intent = Intent(adapter.context, LoginActivity::class.java)
                    adapter.context.startActivity(intent)
                }
            }

            "video" -> {
                val intent = Intent(adapter.context, NewDetailPageActivity::class.java)
                intent.putExtra(adapter.context.resources.getString(R.string.MEDIA_ID), bannerHero.mediaId)
                intent.putExtra("url", bannerHero.hlsPlaylistUrl)
                intent.putExtra(adapter.context.resources.getString(R.string.POSTER_URL), bannerHero.posterImage)
                // The same live flag goes out under two keys, the resource key and
                // "isCurrentLive".
                intent.putExtra(adapter.context.getString(R.string.IS_LIVE_KEY), bannerHero.isLiveVideo == 1)
                intent.putExtra("isCurrentLive", bannerHero.isLiveVideo == 1)
                // The trailer flag is sent as the String "1", not as a Boolean.
                intent.putExtra(adapter.context.resources.getString(R.string.IS_TRAILER), "1")
                adapter.context.startActivity(intent)
            }

            "livestream" -> {
                val intent = Intent(adapter.context, DetailLiveActivity::class.java)
                intent.putExtra(adapter.context.resources.getString(R.string.MEDIA_ID), bannerHero.mediaId)
                intent.putExtra("url", bannerHero.hlsPlaylistUrl)
                intent.putExtra(adapter.context.resources.getString(R.string.POSTER_URL), bannerHero.posterImage)
                intent.putExtra(adapter.context.getString(R.string.IS_LIVE_KEY), bannerHero.isLiveVideo == 1)
                intent.putExtra("isCurrentLive", bannerHero.isLiveVideo == 1)
                adapter.context.startActivity(intent)
            }

            "web_url" -> {
                // ACTION_VIEW with the parsed URI lets the system pick an installed app, usually a
                // browser, to open the link.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(bannerHero.externalUrl))
                adapter.context.startActivity(intent)
            }

            else -> Unit
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeroBannerViewHolder {
        return HeroBannerViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_slider_home_page, parent, false)
        )
    }

    /**
     * Looks up the ImageView once per inflated view, so rebinding does not repeat findViewById.
     */
    class HeroBannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageBanner: ImageView = itemView.findViewById(R.id.imageBanner)
    }

}
