/*
 * Shows a full-screen Ad Manager interstitial when the app opens, then hands off to MainActivity.
 * onCreate starts one load, and the load callback either shows the ad or, if loading fails, goes
 * straight to MainActivity. Once the ad is shown, its dismissal or a failure to show it also
 * starts MainActivity and finishes this activity. MainActivity is therefore reached only through
 * one of these three callbacks.
 */
package com.pelsavik.netverse.splashscreen.view

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback
import com.pelsavik.netverse.databinding.ActivityFirstAdsBinding
import com.pelsavik.netverse.main.MainActivity

class FirstAdsActivity : AppCompatActivity() {
    lateinit var firstAdsBinding: ActivityFirstAdsBinding
    /**
     * Holds the loaded ad. Together with adIsLoading it stops a second load from starting while
     * one is pending or already done.
     */
    private var interstitialAds: AdManagerInterstitialAd? = null
    private var adIsLoading: Boolean = false


    /** Đặt quảng cáo toàn màn hình */
    private fun placeAdsInterstitial() {
        // A load starts only when no request is in flight and no ad is held. Both fields belong to
        // the instance, so a recreated activity begins again with a fresh load.
        if (!adIsLoading && interstitialAds == null) {
            adIsLoading = true
            val adRequest = AdManagerAdRequest.Builder().build()
            AdManagerInterstitialAd.load(this,
                "/160553881,43148840/apps.nmd.netverse/interstitial_openapp",
                adRequest,
                object : AdManagerInterstitialAdLoadCallback() {
                    // On a load failure the state is cleared and the user goes directly to
                    // MainActivity with no ad.
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        interstitialAds = null
                        adIsLoading = false
                        val error =
                            "domain: ${adError.domain}, code: ${adError.code}, " + "message: ${adError.message}"
                        adError.message
                        startActivity(Intent(this@FirstAdsActivity, MainActivity::class.java))
                        finish()
                    }

                    override fun onAdLoaded(interstitialAds: AdManagerInterstitialAd) {
                        // The parameter shadows the field of the same name, so the qualified this
                        // is needed to store the ad on the activity.
                        this@FirstAdsActivity.interstitialAds = interstitialAds
                        adIsLoading = false

                        if (this@FirstAdsActivity.interstitialAds != null) {
                            // The callback is attached before show(), so both a dismissal and a
                            // failure to show lead on to MainActivity.
                            interstitialAds.fullScreenContentCallback =
                                object : FullScreenContentCallback() {
                                    override fun onAdDismissedFullScreenContent() {
                                        super.onAdDismissedFullScreenContent()
                                        startActivity(
                                            Intent(
                                                this@FirstAdsActivity, MainActivity::class.java
                                            )
                                        )
                                        // Finishing removes this screen, so going Back from
                                        // MainActivity does not return to the ad screen.
                                        finish()
                                    }

                                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                        super.onAdFailedToShowFullScreenContent(adError)
                                        this@FirstAdsActivity.interstitialAds = null
                                        startActivity(
                                            Intent(
                                                this@FirstAdsActivity, MainActivity::class.java
                                            )
                                        )
                                        finish()
                                    }
                                }
                        }

                        // The ad is shown as soon as it has loaded, without waiting for any other
                        // condition.
                        interstitialAds.show(this@FirstAdsActivity)
                    }
                })
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firstAdsBinding=ActivityFirstAdsBinding.inflate(layoutInflater)
        setContentView(firstAdsBinding.root)
        // Leaving this screen depends only on the load, dismiss and show-failure callbacks started
        // here.
        placeAdsInterstitial()
    }
}
