/*
 * Shows a screen that asks the user to accept or decline a coin programme, whose description is
 * drawn as inline HTML in a WebView. Accepting sends a register request through an injected view
 * model, and its LiveData result is observed. A successful result, declining, or pressing back
 * each open MainActivity and finish this screen. The binding must be inflated before placeWebView
 * or any listener touches its views.
 */
package com.pelsavik.netverse.netcoin

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.pelsavik.netverse.app.Resource
import com.pelsavik.netverse.databinding.FragmentAggrementNetCoinBinding
import com.pelsavik.netverse.main.MainActivity
import com.pelsavik.netverse.netcoin.model.NetCoinResponse
import org.koin.android.ext.android.inject

class NetCoinAggrementActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before any other use; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var netCoinAggrementNetCoinBinding: FragmentAggrementNetCoinBinding
    /**
     * Resolved lazily by Koin on first access, which here is the click listener or the observe
     * call in onCreate.
     */
    private val viewModelRegister: NetCoinRegisterViewModel by inject()

    /**
     * Runs only on Resource.Success; the response data is not read, since success alone leads to
     * the main screen.
     */
    private fun fetchDataRegisterNetCoin(data: NetCoinResponse?) {
        val intent = Intent(this@NetCoinAggrementActivity, MainActivity::class.java)
        startActivity(intent)
        finish()
    }

    private fun fetchFailure(throwable: Throwable) {
        throwable.toString()
    }

    /**
     * The order matters: inflate, set the content view, fill the WebView, then wire the buttons
     * and the observer that all use the binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        netCoinAggrementNetCoinBinding = FragmentAggrementNetCoinBinding.inflate(layoutInflater)
        setContentView(netCoinAggrementNetCoinBinding.root)
        placeWebView()

        // Only starts the request; navigation waits for the observer below to see a Success.
        netCoinAggrementNetCoinBinding.btnAgreement.setOnClickListener {
            viewModelRegister.postRegisterNetCoin()
        }
        // Leaves without registering, going straight to MainActivity and closing this screen.
        netCoinAggrementNetCoinBinding.btnDeclineAgreement.setOnClickListener {
            val intent = Intent(this@NetCoinAggrementActivity, MainActivity::class.java)
            startActivity(intent)
            finish()
        }
        // Observing with this activity as owner ties delivery to its lifecycle, so results arrive
        // only while it is at least started.
        viewModelRegister.resultNetCoinRegister.observe(this) {
            when (it) {
                is Resource.Failure -> fetchFailure(it.throwable)
                is Resource.Loading -> ""
                is Resource.Success -> fetchDataRegisterNetCoin(it.data)
            }
        }
    }

    /**
     * Renders the fixed description from an inline HTML string rather than a remote page.
     */
    private fun placeWebView() {
        netCoinAggrementNetCoinBinding.wvDescAggrement.settings.javaScriptEnabled = true
        netCoinAggrementNetCoinBinding.wvDescAggrement.isVerticalScrollBarEnabled = true
        // A transparent background lets the screen's own background show behind the white text set
        // in the CSS.
        netCoinAggrementNetCoinBinding.wvDescAggrement.setBackgroundColor(Color.TRANSPARENT)
        // Passes the markup with MIME type text/html and UTF-8 encoding; the style block sets text
        // colour, size and spacing, and the highlight class colours emphasised words.
        netCoinAggrementNetCoinBinding.wvDescAggrement.loadDataWithBaseURL(
            "",
            "   <style>\n" +
                    "   p,li{ \n" +
                    "        color:rgba(255, 255, 255, 1); \n" +
                    "        font-size: 16px;\n" +
                    "        line-height: normal;\n" +
                    "    }\n" +
                    "    li{\n" +
                    "        margin-bottom: 4px;\n" +
                    "        line-height: 24px!Important;\n" +
                    "    }\n" +
                    "    .highlight { \n" +
                    "    color: rgb(255, 171, 166);}\n" +
                    "    </style>\n" +
                    "<div>\n" +
                    "<p><b class=\"highlight\">NET.Coin</b><b> adalah program gamifikasi user untuk mengapresiasi loyalitas user NETVERSE</b></p>\n" +
                    "<p>Kalian bisa mendapatkan <b class=\"highlight\">NET.Coin</b> dengan cara menonton video pada NETVERSE dalam durasi tertentu.  NET.Coin akan bertambah dan ditampilkan pada halaman home ataupun profile user</p>\n" +
                    "<p>Dapat digunakan untuk apa  NET.Coin?</p>\n" +
                    "<ul>\n" +
                    "<li>Merchandise NETVERSE yang tersedia</li>\n" +
                    "<li>Untuk menonton acara NET. secara langsung di studio</li>\n" +
                    "<li>Mengikuti berbagai aktifitas menarik dari NET.</li>\n" +
                    "</ul>\n" +
                    "</div>\n",
            "text/html",
            "UTF-8",
            ""
        )

    }

    /**
     * After the default back handling, MainActivity is started and this screen finished, so back
     * leads to the same place as declining.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        val i = Intent(this@NetCoinAggrementActivity, MainActivity::class.java)
        startActivity(i)
        finish()

    }
}
