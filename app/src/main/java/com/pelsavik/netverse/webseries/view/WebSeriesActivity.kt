/*
 * Drives a web series detail screen: it fetches the series details, then the related episodes,
 * then the season list, and each presenter callback starts the next request. After that, picking a
 * season, toggling the sort and scrolling to the bottom all call the presenter's
 * onSeasonSelection. They send the season id, page number and order kept in fields, and
 * onSeasonListSuccess and onPresenterSuccess merge each returned page into relatedList. Sharing
 * first builds a Firebase short dynamic link, then downloads the thumbnail on a background thread,
 * saves it through MediaStore and opens a chooser that pairs a text share with a story-sharing
 * intent. Banner and interstitial ads and a looping JW Player trailer run alongside.
 */
package com.pelsavik.netverse.webseries.view

import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.TypedValue
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.ListPopupWindow
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback
import com.google.android.gms.tasks.Task
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.ShortDynamicLink
import com.jwplayer.pub.api.JWPlayer
import com.jwplayer.pub.api.UiGroup
import com.jwplayer.pub.api.configuration.PlayerConfig
import com.jwplayer.pub.api.configuration.UiConfig
import com.jwplayer.pub.api.media.playlists.PlaylistItem
import com.pelsavik.netverse.R
import com.pelsavik.netverse.app.AppController
import com.pelsavik.netverse.app.Logger
import com.pelsavik.netverse.app.Utils
import com.pelsavik.netverse.databinding.ActivityWebSeriesBinding
import com.pelsavik.netverse.detailpage.view.NewDetailPageActivity
import com.pelsavik.netverse.model.HomePageData
import com.pelsavik.netverse.model.HomePageResponse
import com.pelsavik.netverse.model.User
import com.pelsavik.netverse.model.UserResponse
import com.pelsavik.netverse.model.VideoViewAllResponse
import com.pelsavik.netverse.relatedvideos.view.RelatedVideoView
import com.pelsavik.netverse.webseries.adapter.SeasonAdapter
import com.pelsavik.netverse.webseries.presenter.EpisodesAdapter
import com.pelsavik.netverse.webseries.presenter.WebSeriesDetailPresenter
import retrofit2.Response
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.Executors

/**
 * Serves as the view for WebSeriesDetailPresenter and as the episode tap listener, so the
 * presenter's results and the list's clicks all come back into this one activity.
 */
class WebSeriesActivity : AppCompatActivity(), IWebseriesDetailView, RelatedVideoView,
    EpisodesAdapter.IEpisodeSelectedListener {
    lateinit var webSeriesBinding: ActivityWebSeriesBinding
    /**
     * Sort order sent with every season request. onSortingChanged sets it to "asc" or "desc";
     * before that it holds the default order from the detail response, which may be null.
     */
    var valOrder: String? = null
    /**
     * True while the ascending icon is shown, so the next tap switches to descending. It is
     * derived as valOrder != "desc", so a null order counts as ascending.
     */
    private var orderFlag = false
    /**
     * The loaded interstitial, held only until it is shown; cleared after dismissal or a failed
     * show.
     */
    private var interstitialAds: AdManagerInterstitialAd? = null
    /**
     * Keeps loadAdinterstitial from starting a second load while one is in flight.
     */
    private var adIsLoading = false
    /**
     * Thumbnail URL from the detail response; exeShare downloads it for the shared image.
     */
    private var imageUrl: String? = null
    private var webSeriesDetailPresenter: WebSeriesDetailPresenter? = null
    private var categoryType: String? = null
    /**
     * Backs both the spinner and the popup list, so a position from either one indexes this list
     * directly. It is cleared and refilled in place, never replaced.
     */
    private val seasonsList: MutableList<HomePageData> = ArrayList()
    var seasonAdapter: SeasonAdapter? = null
    var episodesAdapter: EpisodesAdapter? = null
    /**
     * Episodes shown in the RecyclerView. It stays null until onWebSeriesDetailSuccess creates it,
     * so every later !! on it depends on that callback having run first.
     */
    private var relatedList: MutableList<HomePageData>? = null
    /**
     * Next page to request. Example: a response for page 1 of 3 sets this to 2 and mLastPage to 3,
     * and scroll paging keeps going until this reaches 4.
     */
    private var mCurrentPage = 0
    private var mLastPage = 0
    /**
     * Season id sent on paging and sort requests; it stays 0 until a season is picked.
     */
    private var webSeriesSeasonId = 0
    /**
     * Set when the scroll listener requests a page and cleared by the page callbacks, so repeated
     * bottom-of-scroll events send only one request at a time.
     */
    private var mIsStillLoading = false
    private var language: String? = null
    /**
     * The next three fields describe the first episode of the current season, which Watch Now
     * opens.
     */
    var urlDetail: String? = null
    var idDetail: Int? = null
    var posterDetail: String? = null
    /**
     * Id of the first episode in relatedList. Season selection is skipped while it is empty, so no
     * season request can go out before the first episodes load.
     */
    var firstEpisodeId: String = ""
    var videoTitle: String = ""
    /**
     * Filled in asynchronously by buildDeepLink; the share button does nothing while this is null.
     */
    var shortLink: Uri? = null
    /**
     * Content URI of the most recently saved share image, handed to the share intents.
     */
    private var imageUri: Uri? = null
    /**
     * Trailer player taken from the player view; it is stopped when a response carries no trailer.
     */
    private var mJWPlayer: JWPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme has to be applied before super.onCreate so the inflated views pick up the dark
        // or light styles.
        setDarkTheme()
        super.onCreate(savedInstanceState)
        // The stored language is loaded and applied before inflation, so the layout's strings
        // resolve in that locale.
        loadLocale()
        Utils.changeLocale(language, applicationContext, this)
        webSeriesBinding = ActivityWebSeriesBinding.inflate(layoutInflater)
        setContentView(webSeriesBinding!!.root)
        categoryType = intent.getStringExtra("type")
        webSeriesDetailPresenter = WebSeriesDetailPresenter(this)
        // Starts the request chain: details first, then related episodes, then seasons.
        webSeriesDetailPresenter?.onGetWebseriesDetail(this, categoryType)
        // Installs an empty placeholder adapter so the RecyclerView has one before any data
        // arrives; the success callbacks swap in the real adapter.
        webSeriesBinding!!.episodeRecyclerView.adapter = EpisodesAdapter(this, arrayListOf(), this, false, "")
        // Tints the spinner's background to match the theme, white on dark and the spinner colour
        // on light.
        if (Utils.isDarkThemeEnabled()) {
            webSeriesBinding!!.spinnerSeason.background.setColorFilter(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.md_white_1000
                ), PorterDuff.Mode.SRC_ATOP
            )
        } else {
            webSeriesBinding!!.spinnerSeason.background.setColorFilter(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.color_spinner
                ), PorterDuff.Mode.SRC_ATOP
            )
        }
        // Load the next page of episodes once the scroll view reaches its bottom
        webSeriesBinding!!.scrollView.setOnScrollChangeListener { _: NestedScrollView?, _: Int, _: Int, _: Int, _: Int ->
            val view =
                webSeriesBinding!!.scrollView.getChildAt(webSeriesBinding!!.scrollView.childCount - 1)
            // Distance between the bottom of the scroll content and the bottom of the viewport.
            // Example: content bottom 2400, view height 1800, scrollY 600 gives 0, meaning the
            // user is at the very end.
            val diff =
                view.bottom - (webSeriesBinding!!.scrollView.height + webSeriesBinding!!.scrollView
                    .scrollY)
            if (diff == 0) {
                // Paging stops once mCurrentPage has moved past the last page the server reported.
                if (mCurrentPage <= mLastPage) {
                    if (!mIsStillLoading) {
                        mIsStillLoading = true
                        webSeriesBinding!!.progressLoader.visibility = View.VISIBLE
                        // Sends the stored season id and order, so the next page belongs to the
                        // same season and sort as the pages already shown.
                        webSeriesDetailPresenter!!.onSeasonSelection(
                            this,
                            firstEpisodeId,
                            webSeriesSeasonId.toString(),
                            mCurrentPage, valOrder
                        )
                    }
                }
            }
        }
        // Listeners and ads are wired after the binding is set; the shimmer runs until
        // onWebSeriesDetailSuccess hides it.
        placeMethod()
        showBannerAds()
        loadAdinterstitial()
        webSeriesBinding!!.shimmer.startShimmer()

    }

    fun setAppTheme(@StyleRes themeResId: Int) {
        setTheme(themeResId)
    }

    private fun setDarkTheme() {
        if (Utils.isDarkThemeEnabled())
            setAppTheme(R.style.ThemeDark)
        else
            setAppTheme(R.style.ThemeLight)
    }

    /**
     * Connects every clickable view in the layout to its handler. Season changes can come from two
     * places: the spinner routes to onSelectedSeason, and the season label opens the popup in
     * onSeasonChanged.
     */
    fun placeMethod() {
        webSeriesBinding!!.spinnerSeason.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {

                onSelectedSeason(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
        webSeriesBinding!!.season.setOnClickListener {
            onSeasonChanged()
        }
        webSeriesBinding!!.ivSortWebseries.setOnClickListener {
            onSortingChanged()
        }
        webSeriesBinding!!.emptyLayout.emptytitleBarBack.setOnClickListener {
            onBackPressEmpty()
        }
        webSeriesBinding!!.backButton.setOnClickListener {
            backClick()
        }
        webSeriesBinding!!.errorMessage.titleBarBack.setOnClickListener {
            onBackPress()
        }
        webSeriesBinding!!.noInternetView.retryButton.setOnClickListener {
            retryInternet()
        }
        webSeriesBinding!!.errorMessage.buttonRetry.setOnClickListener {
            retryApi()
        }
        webSeriesBinding!!.btnWatchnowWebseries.setOnClickListener {
            onClickWatch()
        }
        // Sharing works only once buildDeepLink has stored a short link; until then taps are
        // ignored.
        webSeriesBinding!!.shareLayout.setOnClickListener {
            shortLink?.let { shortLinkUri ->
                shortLinkUri.toString()
                exeShare(imageUrl, videoTitle)
            }
        }
    }

    /**
     * Opens the detail page for the first episode of the current season, using the values the
     * success callbacks stored. Here idDetail, an Int?, is sent under both the category id key and
     * "video_id", while onEpisodeSelected sends "video_id" as a String.
     */
    fun onClickWatch() {
        val intent = Intent(this, NewDetailPageActivity::class.java)
        intent.putExtra(
            getString(R.string.video_category_id),
            idDetail
        )
        intent.putExtra("url", (urlDetail))
        intent.putExtra(
            getString(R.string.poster_image),
            (posterDetail)
        )
        intent.putExtra("video_id", idDetail)
        intent.putExtra(getString(R.string.is_webseries), "1")
        startActivity(intent)

    }

    /**
     * Reads the saved language preference, with "en" as the default, into the field that onCreate
     * passes to Utils.changeLocale.
     */
    private fun loadLocale() {
        val language = AppController.getStringPreference("language", "en")
        this.language = language
    }

    /**
     * Resets paging to page 1 and requests the chosen season in the current order. A Spinner also
     * reports its initial selection once an adapter is set, so this can run for position 0 after
     * onWebSeriesSeasaonSuccess installs SeasonAdapter.
     */
    fun onSelectedSeason(pos: Int) {
        if (firstEpisodeId.isNotEmpty()) {
            mCurrentPage = 1
            webSeriesSeasonId = seasonsList[pos].id
            webSeriesDetailPresenter!!.onSeasonSelection(
                this, firstEpisodeId,
                seasonsList[pos].id.toString(), mCurrentPage, valOrder
            )
            webSeriesBinding!!.webseriesProgressLoader.visibility = View.VISIBLE
        }

    }


    /**
     * Shows the season titles in a modal popup anchored under the season label, or shows a network
     * message when offline. Picking an item writes its title into that label and makes the same
     * page-1 request as onSelectedSeason.
     */
    fun onSeasonChanged() {
        if (Utils.checkNetConnection(this)) {
            val list: List<String?> = seasonsList.map { x -> x.title }
            val listPop: ArrayAdapter<String?>
            // Uses one row layout on API levels above Q (29) and a separate one at or below it.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                listPop =
                    ArrayAdapter<String?>(
                        this,
                        R.layout.item_select_season, R.id.title, list.toTypedArray()
                    )

            } else {
                listPop =
                    ArrayAdapter<String?>(
                        this,
                        R.layout.item_select_season_below_10, R.id.title, list.toTypedArray()
                    )
            }
            val listPopupWindow = ListPopupWindow(this)
            // The popup width is measured from the adapter's rows, so the longest season title
            // sets it.
            listPopupWindow.setContentWidth(Utils.measureContentWidth(listPop, this))
            val pixel = 0
            val scale = resources.displayMetrics
            // Converts a 0 dp offset to pixels, which stays 0; the popup sits directly below the
            // anchor.
            val verticalOffset =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, pixel.toFloat(), scale)
            listPopupWindow.setAdapter(listPop)
            listPopupWindow.verticalOffset = verticalOffset.toInt()
            listPopupWindow.anchorView = webSeriesBinding!!.season
            listPopupWindow.isModal = true
            listPopupWindow.setOnItemClickListener { _: AdapterView<*>?, _: View?, position: Int, _: Long ->
                findViewById<TextView>(
                    R.id.season
                ).text = seasonsList[position].title
                if (firstEpisodeId.isNotEmpty()) {
                    mCurrentPage = 1
                    webSeriesSeasonId = seasonsList[position].id
                    webSeriesDetailPresenter!!.onSeasonSelection(
                        this, firstEpisodeId,
                        seasonsList[position].id.toString(), mCurrentPage, valOrder
                    )
                    webSeriesBinding!!.webseriesProgressLoader.visibility = View.VISIBLE
                }

                listPopupWindow.dismiss()
            }
            listPopupWindow.show()
        } else {
            Logger.showLongMessage(this, getString(R.string.com_error_network_problem))
        }
    }

    /**
     * Handles one page of a season's episodes. It clears the loaders and the paging guard,
     * switches between trailer and poster, then merges the page into relatedList. It also
     * refreshes the first-episode target and the total count and advances the page counters.
     * Example: currentPage 2 with lastPage 2 leaves mCurrentPage at 3, so the scroll listener
     * stops asking.
     */
    override fun onSeasonListSuccess(response: Response<UserResponse>) {
        webSeriesBinding!!.webseriesProgressLoader.visibility = View.GONE
        mIsStillLoading = false
        webSeriesBinding!!.progressLoader.visibility = View.GONE
        val data: User = response.body()!!.userDetails

        if (data.seasonRelateds!!.videoTrailer != null) {
            showTrailer(data.seasonRelateds?.videoTrailer)
            webSeriesBinding!!.seriesImageview.visibility = View.GONE
            webSeriesBinding!!.playerTrailer.visibility = View.VISIBLE
            webSeriesBinding!!.frTrailer.visibility = View.VISIBLE
        } else {
            mJWPlayer?.stop()
            webSeriesBinding!!.seriesImageview.visibility = View.VISIBLE
            webSeriesBinding!!.playerTrailer.visibility = View.GONE
            webSeriesBinding!!.frTrailer.visibility = View.GONE
        }
        // Page 1 means a new season or a new sort order, so the previous episodes are dropped
        // before the new ones are added.
        if (data.seasonRelateds!!.currentPage == 1) {
            relatedList!!.clear()
        }

        relatedList!!.addAll(data.seasonRelateds!!.data)
        if (relatedList!!.isNotEmpty()) {

            webSeriesBinding!!.episodeTxt.visibility = View.VISIBLE

        } else {

            webSeriesBinding!!.episodeTxt.visibility = View.GONE

        }
        if (relatedList!!.isNotEmpty())
            // The first list item becomes the id sent with later season requests.
            firstEpisodeId = relatedList!![0].id.toString()
        if (data.firstEpisodeSeason != null) {
            urlDetail = data.firstEpisodeSeason!!.hlsPlaylistUrl
            idDetail = data.firstEpisodeSeason!!.id
            posterDetail = data.firstEpisodeSeason!!.posterImage

        }
        mCurrentPage = data.seasonRelateds!!.currentPage + 1
        mLastPage = data.seasonRelateds!!.lastPage
        webSeriesBinding!!.episodeTxt
            .text = getString(
            R.string.season_detail_episode_count,
            data.seasonRelateds?.total
        )
        // Page 1 installs a fresh adapter bound to relatedList. Later pages only append to that
        // same list, so notifying the existing adapter is enough.
        if (data.seasonRelateds!!.currentPage == 1) {
            episodesAdapter = EpisodesAdapter(this, relatedList, this, false, "")
            webSeriesBinding!!.episodeRecyclerView.adapter = episodesAdapter
        } else {
            episodesAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Fills the header from the detail response and then starts the related-episodes request.
     * relatedList is reset to an empty list here, and later callbacks depend on it existing.
     */
    override fun onWebSeriesDetailSuccess(response: Response<UserResponse>) {
        webSeriesBinding!!.shimmer.stopShimmer()
        webSeriesBinding!!.shimmer.visibility = View.GONE
        webSeriesBinding!!.rootLay.visibility = View.VISIBLE
        var data: User? = response.body()!!.userDetails
        relatedList = mutableListOf()
        if (data != null) {
            if (data.webseriesInfo != null) {
                videoTitle = data.webseriesInfo!!.webseriesDetail!!.title!!
                imageUrl = data.webseriesInfo!!.webseriesDetail!!.tvThumbnailImage
                webSeriesBinding!!.txtTitle.text = videoTitle
                webSeriesBinding!!.titleDescription.text = data.webseriesInfo?.webseriesDetail!!.description
                // Descriptions longer than 200 characters are collapsed to 3 lines with a "more"
                // toggle that works inside the scroll view.
                if (data.webseriesInfo?.webseriesDetail!!.description!!.length > 200) {
                    webSeriesBinding!!.titleDescription.let { it1 ->
                        Utils.makeTextViewResizable(
                            this,
                            it1, 3,
                            getString(R.string.crew_more), true,
                            webSeriesBinding!!.scrollView
                        )
                    }
                }
                // Any missing genre data throws inside this block, and the catch then hides the
                // genre view instead of leaving it blank.
                try {
                    webSeriesBinding!!.txtGenereType.text =
                        data.webseriesInfo?.webseriesDetail!!.genreData!!.name


                } catch (e: Exception) {

                    webSeriesBinding!!.txtGenereType.visibility = View.GONE
                    Logger.logError(e)
                }
                webSeriesBinding!!.descStarring.text = data.webseriesInfo?.webseriesDetail!!.starring
                if (webSeriesBinding!!.descStarring.text.toString().isEmpty()) {
                    webSeriesBinding!!.descStarring.visibility = View.GONE
                    webSeriesBinding!!.descStarring.visibility = View.GONE
                } else {
                    webSeriesBinding!!.descStarring.visibility = View.VISIBLE
                    webSeriesBinding!!.descStarring.visibility = View.VISIBLE
                }
                // The server's "yyyy-MM-dd HH:mm:ss" timestamp is shown as "MMM dd, yyyy" in
                // English. If parsing fails, the publish field keeps its previous text.
                val dates = data.webseriesInfo?.webseriesDetail!!.createdAt
                if (dates != null) {
                    val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                    try {
                        val dateObject = inputFormat.parse(dates)
                        val outputFormat = SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH)
                        val outputDateString = outputFormat.format(dateObject)
                        webSeriesBinding!!.publishValue.text = outputDateString
                    } catch (e: ParseException) {
                        Logger.logError(e)
                    }
                }
                Utils.glideLoadImage(applicationContext, data.webseriesInfo?.webseriesDetail!!.posterImage, webSeriesBinding!!.seriesImageview)
                // Builds the share deep link from the category and slug; buildDeepLink then
                // shortens it asynchronously into shortLink.
                val dynamicLink = Utils.createWebSeriesShareUri(categoryType, data.webseriesInfo?.webseriesDetail!!.slug, this)
                buildDeepLink(dynamicLink, this, "", videoTitle, "Description")
            }

        }
        // This always runs, even when webseriesInfo was null above, and then sends a null order.
        // The related request uses the server's default order.
        webSeriesDetailPresenter!!.onGetWebseriesDetailRelated(this, categoryType, data?.webseriesInfo?.defultOrder)

        // Stores the server's default order for later season requests and sets the matching sort
        // icon: ascending for anything other than "desc", including null.
        valOrder = data?.webseriesInfo?.defultOrder
        orderFlag = valOrder != "desc"
        if (orderFlag == true) {
            if (Utils.isDarkThemeEnabled())
                webSeriesBinding!!.ivSortWebseries.setImageDrawable(
                    resources
                        .getDrawable(R.drawable.shortby_ascnding_icon_night)
                )
            else
                webSeriesBinding!!.ivSortWebseries.setImageDrawable(
                    resources
                        .getDrawable(R.drawable.shortby_ascnding_icon)
                )

        } else {
            if (Utils.isDarkThemeEnabled())
                webSeriesBinding!!.ivSortWebseries.setImageDrawable(
                    resources
                        .getDrawable(R.drawable.shortby_descending_icon_night)
                )
            else
                webSeriesBinding!!.ivSortWebseries.setImageDrawable(
                    resources
                        .getDrawable(R.drawable.shortby_descending_icon)
                )

        }
    }

    /**
     * Builds a Firebase dynamic link around deepLink, using the domain prefix from resources and
     * Android parameters for the app package. It adds social preview tags and requests a short
     * link. The result reaches shortLink only when the task succeeds and only after this method
     * has returned; on failure shortLink stays as it was.
     */
    fun buildDeepLink(
        deepLink: Uri, activity: Activity,
        videoString: String?,
        videoTitle: String?, videoDescription: String?
    ) {
        val domainUri = activity.getString(R.string.dynamic_links_domain)
        val category = FirebaseDynamicLinks.getInstance().createDynamicLink()
            .setLink(deepLink)
            .setDomainUriPrefix(domainUri)
            .setAndroidParameters(
                DynamicLink.AndroidParameters.Builder("com.pelsavik.netverse")
                    .build()
            )
        // Both videoTitle and videoDescription are force-unwrapped, so callers must pass non-null
        // values; the preview image URL is parsed from videoString.
        category.setSocialMetaTagParameters(
            DynamicLink.SocialMetaTagParameters.Builder()
                .setTitle(videoTitle!!)
                .setImageUrl(Uri.parse(videoString))
                .setDescription(videoDescription!!)
                .build()
        )
        category.buildShortDynamicLink()
            .addOnCompleteListener(activity) { task: Task<ShortDynamicLink> ->
                if (task.isSuccessful) {
                    shortLink = task.result.shortLink
                }
            }
    }

    /**
     * Replaces relatedList with the related episodes when the response has any. It sets the
     * first-episode target, trailer, count and page counters, and installs a new adapter. When
     * related data is null or empty it only hides the count, and the empty list from
     * onWebSeriesDetailSuccess stays in place. Every branch ends by requesting the season list.
     */
    override fun onWebSeriesRelatedSuccess(response: Response<UserResponse>) {
        val userResponse: User = response.body()!!.userDetails
        if (userResponse.related != null) {
            if (userResponse.related!!.data != null) {
                if (!userResponse.related!!.data.isNullOrEmpty()) {
                    relatedList = userResponse.related!!.data
                    if (userResponse.firstEpisodeSeason != null) {

                        urlDetail = userResponse.firstEpisodeSeason!!.hlsPlaylistUrl
                        idDetail = userResponse.firstEpisodeSeason!!.id
                        posterDetail = userResponse.firstEpisodeSeason!!.posterImage

                    }
                    if (userResponse.related!!.videoTrailer != null) {
                        showTrailer(userResponse.related?.videoTrailer)
                        webSeriesBinding!!.seriesImageview.visibility = View.GONE
                        webSeriesBinding!!.playerTrailer.visibility = View.VISIBLE
                        webSeriesBinding!!.frTrailer.visibility = View.VISIBLE
                    } else {
                        mJWPlayer?.stop()
                        webSeriesBinding!!.seriesImageview.visibility = View.VISIBLE
                        webSeriesBinding!!.playerTrailer.visibility = View.GONE
                        webSeriesBinding!!.frTrailer.visibility = View.GONE
                    }

                    webSeriesBinding!!.episodeTxt
                        .text = getString(
                        R.string.season_detail_episode_count,
                        userResponse.related?.total
                    )
                    webSeriesBinding!!.episodeTxt.visibility = View.VISIBLE
                    // Example: a response for page 1 of 4 sets mCurrentPage to 2 and mLastPage to
                    // 4 for scroll paging.
                    mCurrentPage = userResponse.related!!.currentPage + 1
                    mLastPage = userResponse.related!!.lastPage

                    episodesAdapter =
                        EpisodesAdapter(this, relatedList, this, false, "")
                    webSeriesBinding!!.episodeRecyclerView.adapter = episodesAdapter
                    if (relatedList!!.isNotEmpty()) {
                        webSeriesBinding!!.episodeTxt.visibility = View.VISIBLE
                        firstEpisodeId = relatedList!![0].id.toString()
                    } else {
                        webSeriesBinding!!.episodeTxt.visibility = View.GONE
                    }
                } else {
                    webSeriesBinding!!.episodeTxt.visibility = View.GONE
                }
            } else {
                webSeriesBinding!!.episodeTxt.visibility = View.GONE
            }
        } else {
            webSeriesBinding!!.episodeTxt.visibility = View.GONE
        }

        webSeriesDetailPresenter!!.onGetWebseriesDetailSeasaon(this, categoryType)
    }

    /**
     * Refills seasonsList in place, because the spinner, the popup and the selection handlers all
     * index this same list. The new SeasonAdapter then drives the spinner. The response must carry
     * a non-null seasons list.
     */
    override fun onWebSeriesSeasaonSuccess(response: Response<UserResponse>) {

        val userDetails: User = response.body()!!.userDetails
        seasonsList.clear()
        seasonsList.addAll(userDetails.seasons!!)
        seasonAdapter = SeasonAdapter(this, seasonsList)
        webSeriesBinding!!.spinnerSeason.adapter = seasonAdapter

    }

    /**
     * Opens the detail page for the tapped episode, sending its id, HLS URL and poster, with the
     * web series flag set to "1".
     */
    override fun onEpisodeSelected(
        homePageData: HomePageData,
        isPlayListRelated: Boolean,
        playlistTitleRelated: String
    ) {
        val intent = Intent(
            this,
            NewDetailPageActivity::class.java
        )
        intent.putExtra(getString(R.string.video_category_id), homePageData.id)
        intent.putExtra("url", homePageData.hlsPlaylistUrl)
        intent.putExtra(getString(R.string.poster_image), homePageData.posterImage)
        intent.putExtra("video_id", homePageData.id.toString())
        intent.putExtra(getString(R.string.is_webseries), "1")
        startActivity(intent)
    }

    /**
     * Shows the error overlay with its back button; the overlay stays up until retryApi hides it.
     */
    override fun onApiFailure(message: String) {
        webSeriesBinding!!.errorMessage.root.visibility = View.VISIBLE
        webSeriesBinding!!.errorMessage.titleBarBack.visibility = View.VISIBLE
    }

    /**
     * Shows the no-internet overlay; it stays until retryInternet hides it.
     */
    override fun onInternetFailure(message: String) {
        webSeriesBinding!!.noInternetView.root.visibility = View.VISIBLE
        webSeriesBinding!!.noInternetView.backInternet.visibility = View.VISIBLE
    }

    fun backClick() {
        // Finishes the activity, running any shared-element return transition.
        supportFinishAfterTransition()
    }


    /**
     * Hides the offline overlay and restarts the whole chain from the details request.
     */
    fun retryInternet() {
        webSeriesBinding!!.noInternetView.root.visibility = View.GONE
        webSeriesBinding!!.noInternetView.backInternet.visibility = View.GONE
        webSeriesDetailPresenter!!.onGetWebseriesDetail(this, categoryType)
    }

    /**
     * Hides the error overlay and restarts the whole chain from the details request.
     */
    fun retryApi() {
        webSeriesBinding!!.errorMessage.root.visibility = View.GONE
        webSeriesBinding!!.errorMessage.titleBarBack.visibility = View.GONE
        webSeriesDetailPresenter!!.onGetWebseriesDetail(this, categoryType)
    }

    override fun onWebSeriesCategorySuccess(response: Response<UserResponse>, section: String) {
    }

    fun onBackPressEmpty() {
        onBackPressed()
    }

    fun onBackPress() {
        onBackPressed()
    }

    /**
     * Flips the sort order and asks for page 1 of the stored season in the new order, showing the
     * paging loader. Example: with orderFlag true, a tap sets "desc", switches to the descending
     * icon and makes the next tap ascend. The icon changes before the response arrives.
     */
    fun onSortingChanged() {
        if (orderFlag) {
            orderFlag = false
            valOrder = "desc"
            webSeriesDetailPresenter!!.onSeasonSelection(
                this, firstEpisodeId,
                webSeriesSeasonId.toString(), 1, valOrder
            )
            webSeriesBinding!!.progressLoader.visibility = View.VISIBLE
            if (Utils.isDarkThemeEnabled())
                webSeriesBinding!!.ivSortWebseries.setImageDrawable(
                    resources
                        .getDrawable(R.drawable.shortby_descending_icon_night)
                )
            else
                webSeriesBinding!!.ivSortWebseries.setImageDrawable(
                    resources
                        .getDrawable(R.drawable.shortby_descending_icon)
                )

        } else {
            orderFlag = true
            valOrder = "asc"
            webSeriesDetailPresenter!!.onSeasonSelection(
                this, firstEpisodeId,
                webSeriesSeasonId.toString(), 1, valOrder
            )
            webSeriesBinding!!.progressLoader.visibility = View.VISIBLE
            if (Utils.isDarkThemeEnabled())
                webSeriesBinding!!.ivSortWebseries.setImageDrawable(
                    resources
                        .getDrawable(R.drawable.shortby_ascnding_icon_night)
                )
            else
                webSeriesBinding!!.ivSortWebseries.setImageDrawable(
                    resources
                        .getDrawable(R.drawable.shortby_ascnding_icon)
                )

        }
    }

    /**
     * Loads a banner request into the layout's ad view; it is hidden on load failure and shown on
     * success.
     */
    private fun showBannerAds() {
        val adManagerAdRequest = AdManagerAdRequest.Builder().build()
        webSeriesBinding!!.adsWebseries.loadAd(adManagerAdRequest)
        webSeriesBinding!!.adsWebseries.adListener = object : AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                webSeriesBinding!!.adsWebseries.visibility = View.GONE
            }

            override fun onAdOpened() {}
            override fun onAdClicked() {

            }

            override fun onAdLoaded() {
                webSeriesBinding!!.adsWebseries.visibility = View.VISIBLE
            }

            override fun onAdClosed() {}
        }
    }

    /**
     * Loads one interstitial when none is loading or held, and shows it as soon as it loads. The
     * content callback clears the reference after dismissal or a failed show, so a later call can
     * load a fresh one.
     */
    fun loadAdinterstitial() {
        if (!adIsLoading && interstitialAds == null) {
            adIsLoading = true
            val adRequest: AdManagerAdRequest = AdManagerAdRequest.Builder().build()

            // The callbacks reset adIsLoading on both success and failure, so a failed load does
            // not block later attempts.
            AdManagerInterstitialAd.load(this,"/YOUR_NETWORK_CODE/YOUR_AD_UNIT_ID", adRequest,
                object : AdManagerInterstitialAdLoadCallback() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        adError.message
                        interstitialAds = null
                        adIsLoading = false
                        String.format(
                            "domain: %s, code: %d, message: %s",
                            adError.domain,
                            adError.code,
                            adError.message
                        )

                    }

                    override fun onAdLoaded(interstitialAd: AdManagerInterstitialAd) {

                        interstitialAds = interstitialAd
                        adIsLoading = false
                        interstitialAd.fullScreenContentCallback = object : FullScreenContentCallback() {
                            override fun onAdDismissedFullScreenContent() {
                                interstitialAds = null
                            }

                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {

                                interstitialAds = null
                            }

                            override fun onAdShowedFullScreenContent() {

                            }
                        }
                        interstitialAd.show(this@WebSeriesActivity)
                    }
                })
        }
    }
    /**
     * Downloads the thumbnail on a new single-thread executor, then posts back to the main looper
     * to save and share it. imageUrl must be non-null, and a failed download (null bitmap) ends
     * the share silently.
     */
    fun exeShare(imageUrl: String?, title: String?) {
        val executor = Executors.newSingleThreadExecutor()
        val handler = Handler(Looper.getMainLooper())
        var mIcon_val: Bitmap? = null
        executor.execute {
            mIcon_val = mLoad(imageUrl!!)

            handler.post {
                if (mIcon_val != null)
                    mSaveMediaToStorage(mIcon_val,title)
            }
        }
    }

    /**
     * Each call writes a new file named after the current time in milliseconds. On Q and later it
     * goes through MediaStore into Pictures, and imageUri gets the new content URI. Below Q it
     * writes straight to the public Pictures folder and registers that file with MediaStore for imageUri.
     */
    private fun mSaveMediaToStorage(bitmap: Bitmap?, title: String?) {
        var imageStream: OutputStream? = null

        val filename = "${System.currentTimeMillis()}.jpg"

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val resolver = contentResolver
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
                put(MediaStore.MediaColumns.MIME_TYPE, "image/jpg")
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
            imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            imageStream = imageUri?.let { resolver.openOutputStream(it) }
        } else {
            val imagesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            val image = File(imagesDir, filename)
            imageStream = FileOutputStream(image)
            imageUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
                put(MediaStore.MediaColumns.DATA, image.absolutePath)
                put(MediaStore.MediaColumns.MIME_TYPE, "image/jpg")
            })
        }

        // use closes the stream after the JPEG is written at quality 100; the null checks let a
        // missing stream or bitmap pass without writing.
        imageStream.use { output ->
            bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, output)
        }

        // Shares only after the file is written, so imageUri points at the finished image.
        shareig(shortLink.toString(), imageUri, this)


    }


    /**
     * Turns a string into a URL, returning null and printing the stack trace when it is malformed.
     */
    private fun mStringToURL(string: String): URL? {
        var url: URL? = null
        try {
            url = URL(string)
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        }
        return url

    }

    /**
     * Fetches the image over HTTP and decodes it into a Bitmap. It returns null on an IOException,
     * and BitmapFactory also returns null for data it cannot decode. The string must be a
     * well-formed URL, because only IOException is caught here.
     */
    private fun mLoad(string: String): Bitmap? {
        val url: URL = mStringToURL(string)!!
        try {
            val connection = url.openConnection() as HttpURLConnection
            connection.connect()
            val inputStream = connection.inputStream
            return BitmapFactory.decodeStream(BufferedInputStream(inputStream))
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * Builds a plain-text share carrying a title subject and a message with the series title, app
     * name and short link. It also builds a story-sharing intent that carries the saved image URI
     * with the same colour for its top and bottom backgrounds. The chooser lists the story intent
     * as an extra initial option next to the text share targets.
     */
    fun shareig(shortUrl: String?, imageUrl: Uri?, activity: Activity) {
        imageUrl.toString()
        val shareIntent = Intent(Intent.ACTION_SEND)
        val instagramIntent = Intent("com.instagram.share.ADD_TO_STORY")
        shareIntent.type = "text/plain"
        shareIntent.putExtra(
            Intent.EXTRA_SUBJECT,
            activity.getString(R.string.app_detail_page_share_title)
        )
        shareIntent.putExtra(
            Intent.EXTRA_TEXT, "Nonton " + videoTitle + " di " +
                    activity.getString(R.string.app_full_name) + " " + shortUrl
        )
        imageUrl.toString()
        instagramIntent.putExtra(
            "source_application",
            "YOUR_FACEBOOK_APP_ID"
        )
        instagramIntent.type = "image/*"
        instagramIntent.putExtra("interactive_asset_uri", imageUrl)
        instagramIntent.putExtra("top_background_color", "#162F58")
        instagramIntent.putExtra("bottom_background_color", "#162F58")
        instagramIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        // Grants read access to the saved image URI so the receiving package can open it from
        // MediaStore.
        grantUriPermission(
            "com.instagram.android",
            imageUrl,
            Intent.FLAG_GRANT_READ_URI_PERMISSION
        )
        val chooser = Intent.createChooser(shareIntent, "Open in...")
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(instagramIntent))
        startActivityForResult(chooser, 0)
    }

    /**
     * Merges a page of episodes when isResult is true, and reuses the existing adapter, so
     * episodesAdapter must already be set. The list is cleared only while mCurrentPage is still 1,
     * as it is right after a season selection. Example: a response for page 1 of 2 clears, adds,
     * and sets mCurrentPage to 2.
     */
    @Throws(IOException::class)
    override fun onPresenterSuccess(isResult: Boolean, response: Response<VideoViewAllResponse>) {
        mIsStillLoading = false
        val userDetails: HomePageResponse = response.body()!!.userDetails
        if (isResult) {
            if (mCurrentPage == 1) {
                relatedList!!.clear()
            }
            mCurrentPage = userDetails.currentPage + 1
            mLastPage = userDetails.lastPage
            relatedList!!.addAll(userDetails.data)
            episodesAdapter!!.notifyDataSetChanged()
        }
    }

    @Throws(IOException::class)
    override fun onFollowSuccessPresenter(message: String) {
    }

    @Throws(IOException::class)
    override fun onUnfollowSuccessPresenter(message: String) {
    }

    /**
     * Points the trailer view's player at a single-item playlist that starts at once and loops,
     * with the control bar hidden. Each call runs setup again with a new config, so a new trailer
     * replaces the previous one.
     */
    fun showTrailer(videoUrl: String?) {

        mJWPlayer = webSeriesBinding!!.playerTrailer.getPlayer(this)
        val playlistItem =
            PlaylistItem.Builder()
                .file(videoUrl)
                .build()

        val playlist: MutableList<PlaylistItem> = ArrayList()
        playlist.add(playlistItem)
        val uiConfig = UiConfig.Builder()
            .hide(UiGroup.CONTROLBAR)
            .build()
        val config: PlayerConfig = PlayerConfig.Builder()
            .playlist(playlist)
            .autostart(true)
            .repeat(true)
            .uiConfig(uiConfig)
            .build()
        mJWPlayer!!.setup(config)

    }

    override fun onLoadMoreCategorySuccess(response: Response<UserResponse>, section: String) {
    }

}
