/*
 * Shows a web game in a WebView after two requests made in sequence. onCreate reads the login flag
 * and intent extras, then either opens LoginActivity or asks GameDetailViewModel for the game
 * details. A successful details result stores the game URL, title and slug and then starts the
 * user-game request. That second result builds the final URL and loads it, so the two requests
 * must finish in that order. Either failure shows a toast, and both back paths reopen
 * MainActivity.
 */
package com.pelsavik.netverse.game

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.pelsavik.netverse.R
import com.pelsavik.netverse.app.AppController
import com.pelsavik.netverse.app.Resource
import com.pelsavik.netverse.databinding.ActivityGameBinding
import com.pelsavik.netverse.game.model.GameDetailResponse
import com.pelsavik.netverse.game.model.UserGameResponse
import com.pelsavik.netverse.login.view.LoginActivity
import com.pelsavik.netverse.main.MainActivity
import org.koin.android.ext.android.inject

class GameActivity : AppCompatActivity() {
    private val gameDetailviewModel: GameDetailViewModel by inject()
    var binding: ActivityGameBinding? = null
    var linkGame: String? = null
    var titleGame: String? = null
    var slugGame: String? = null
    var roomId: String? = null
    var gameId: String? = null
    var mediaId: String? = null
    private var isLogged = false


    /**
     * Throws a NullPointerException if the response body is null.
     */
    fun fetchDataGameDetail(data: GameDetailResponse) {

        linkGame = data.response!!.gameUrl
        binding!!.tbTitleGame.text = data.response!!.title
        titleGame = data.response!!.title
        slugGame = data.response!!.slug
    }

    fun fetchDataGameUser(data: UserGameResponse) {
        val url = data.response!!.data
        // Example: linkGame "G", url "?t=1" and roomId "7" give "G?t=1&roomCode=7". A null or ""
        // roomId gives "G?t=1".
        val urlFinal = if (roomId != null && roomId != "")
            "$linkGame$url&roomCode=$roomId"
        else {
            linkGame + url
        }
        binding!!.wvGame.settings.javaScriptEnabled = true;

        binding!!.wvGame.settings.domStorageEnabled = true
        // Pages can call WebAppInterface through the JavaScript name "Android". It is added before
        // loadUrl and gets the title, slug and media id as they are at this point.
        binding!!.wvGame.addJavascriptInterface(
            WebAppInterface(this, titleGame, slugGame, mediaId, this),
            "Android"
        )
        binding!!.wvGame.loadUrl(urlFinal)

    }

    fun fetchFailure(throwable: Throwable) {
        //Hiển thị thông báo lỗi
        Toast.makeText(this, throwable.localizedMessage, Toast.LENGTH_SHORT).show()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        startActivity(Intent(this, MainActivity::class.java))
        finish()

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGameBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        //Kiểm tra trạng thái đăng nhập
        isLogged = AppController.getBooleanPreference("logged_in", false)
        roomId = intent.getStringExtra("roomId")
        mediaId = intent.getStringExtra(resources.getString(R.string.id))
        // The id comes from the extra whose key is the R.string.id resource.
        gameDetailviewModel._gameId.value = mediaId
        // The observers below are still registered even when the user is sent to login.
        if (isLogged) {
            gameDetailviewModel.getDetailGame()
        } else {
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
        }

        gameDetailviewModel._resultGameDetail.observe(this) { data ->
            when (data) {
                is Resource.Loading -> {

                }

                is Resource.Success -> {
                    fetchDataGameDetail(data.data)
                    // Started only after the details arrive, so linkGame and titleGame are already
                    // set when fetchDataGameUser builds the URL.
                    gameDetailviewModel.getUserGame()

                }

                is Resource.Failure -> {
                    fetchFailure(data.throwable)
                }
            }
        }
        gameDetailviewModel._resultGameUser.observe(this) { data ->
            when (data) {
                is Resource.Loading -> {

                }

                is Resource.Success -> {
                    fetchDataGameUser(data.data)
                }

                is Resource.Failure -> {
                    fetchFailure(data.throwable)
                }
            }
        }

        // Does the same as onBackPressed but without calling super.
        binding!!.tbBackGame.setOnClickListener {
            startActivity(Intent(this@GameActivity, MainActivity::class.java))
            finish()
        }
    }


}
