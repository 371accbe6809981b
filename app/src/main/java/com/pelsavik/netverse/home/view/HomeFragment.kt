/*
 * Builds the home screen as a vertical list of video sections and keeps it filled from several
 * asynchronous presenter callbacks. loadResponse starts each load: it clears the section lists,
 * adds the popular and new-video sections, builds a fresh MainRecyclerAdapter over those lists,
 * and requests the landing data. onSendToModel, onSuccessContinuousWatching and
 * onSuccessContinuousWatchingUpdate then add more sections, and scrolling to the bottom pages in
 * genre sections through onSuccessLoadHomeGenre. Four lists are shared with the adapter and are
 * appended together: homePageData, typeApiValues, homeCategoryInfoList and homeCategoryModels. The
 * flags isLoading, isSwipe and isEmptyData, together with genrePageNumber, decide whether another
 * genre page may be requested.
 */
package com.pelsavik.netverse.home.view

import android.app.Activity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.OnClick

import com.google.android.gms.ads.AdInspectorError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.jwplayer.pub.api.license.LicenseUtil
import com.pelsavik.netverse.R
import com.pelsavik.netverse.app.AppController
import com.pelsavik.netverse.app.Logger
import com.pelsavik.netverse.app.Utils
import com.pelsavik.netverse.databinding.FragmentErrorMessageBinding
import com.pelsavik.netverse.databinding.FragmentOfflineMessageBinding
import com.pelsavik.netverse.databinding.HomeBinding
import com.pelsavik.netverse.home.model.CheckCompleteProfileResponse
import com.pelsavik.netverse.home.model.HomeBannerResponse
import com.pelsavik.netverse.home.model.HomeCategoryInfo
import com.pelsavik.netverse.home.presenter.HeroBannerAdapter
import com.pelsavik.netverse.home.presenter.HomePresenter
import com.pelsavik.netverse.home.presenter.HomeVideosAdapter
import com.pelsavik.netverse.home.presenter.IHomePresenter
import com.pelsavik.netverse.home.presenter.MainRecyclerAdapter
import com.pelsavik.netverse.interfaces.FavouriteVideo
import com.pelsavik.netverse.main.MainActivity
import com.pelsavik.netverse.model.ContinuousWatchingResponse
import com.pelsavik.netverse.model.ContinuousWatchingResponseUpdate
import com.pelsavik.netverse.model.HomeGenreResponse
import com.pelsavik.netverse.model.HomePageData
import com.pelsavik.netverse.model.HomePageResponse
import com.pelsavik.netverse.model.JwplayerData
import com.pelsavik.netverse.model.User
import com.pelsavik.netverse.model.UserResponse
import com.pelsavik.netverse.model.VideoViewAllResponse
import com.pelsavik.netverse.morevideodetails.presenter.MoreVideoPresenter
import com.pelsavik.netverse.morevideodetails.view.IMoreVideoView
import com.pelsavik.netverse.netcoin.model.NetCoinResponse
import com.pelsavik.netverse.profile.view.ProfileEditActivity

import java.io.IOException
import java.util.ArrayList
import java.util.Arrays
import java.util.Date

import kotlin.jvm.JvmField

import retrofit2.Response

/**
 * Fragment that acts as the view for HomePresenter (home data) and MoreVideoPresenter (per-row
 * load-more), and receives favourite and load-more events from the row adapters.
 */
class HomeFragment : Fragment(), IHomeView, FavouriteVideo, IMoreVideoView, HomeVideosAdapter.LoadMoreListener {

    /**
     * Created in onViewCreated. Every call on it uses !!, so a load started before the view exists
     * throws.
     */
    private var homePresenter: IHomePresenter? = null
    /**
     * One item list per section, appended in the same order as homeCategoryInfoList.
     */
    private val homeCategoryModels: MutableList<List<*>> = ArrayList()
    /**
     * Row position saved by onLoadMore and handed back to the main adapter in onPresenterSuccess,
     * so the next page reaches the right row.
     */
    private var adapterPosition = 0
    private var totalGenreCount = 0
    /**
     * True while a banner or genre request is pending. The scroll listener asks for no new genre
     * page while it is set.
     */
    private var isLoading = false
    private var interstitialAds: AdManagerInterstitialAd? = null
    lateinit var fragmentErrorMessageBinding: FragmentErrorMessageBinding
    lateinit var fragmentOfflineMessageBinding: FragmentOfflineMessageBinding
    private var recyclerViewAdapter: MainRecyclerAdapter? = null
    private var resumeCalled = false
    /**
     * Next genre page to request. It is reset to 2 on refresh and after the landing response, and
     * onSuccessLoadHomeGenre raises it by one after each page, so the scroll requests go 2, 3, 4
     * and so on.
     */
    private var genrePageNumber = 2
    /**
     * Paging info per section: total, next page, last page, name, type, flag and slug, in the
     * constructor order used throughout.
     */
    private val homeCategoryInfoList: MutableList<HomeCategoryInfo> = ArrayList()
    /**
     * Set by onPause and consumed by the next onResume. The first resume after creation therefore
     * does nothing.
     */
    private var onResume = false
    lateinit var homeBinding: HomeBinding
    /**
     * Set when a genre page returns no sections. It stops further scroll paging until a refresh or
     * a landing response clears it.
     */
    private var isEmptyData = false
    private var isContinueWatching = false
    /**
     * Category type per section. addPopularOnNetprime clears it and then seeds it with "new", and
     * later additions append to it.
     */
    private var typeApiValues: ArrayList<String>? = null
    private var continueResponseList: List<User>? = ArrayList()
    /**
     * Serves the per-row load-more requests made in onLoadMore. Its results arrive through
     * onPresenterSuccess.
     */
    private var myFavouritesPresenter: MoreVideoPresenter? = null
    /**
     * Row adapter whose load-more is pending, or the one that last registered through
     * homeAdapterInstance.
     */
    private var adapter: HomeVideosAdapter? = null
    private var activity: Activity? = null
    private var mainVideoLayout: RecyclerView.LayoutManager? = null
    /**
     * True from pull-to-refresh until onSendToModel finishes, which blocks scroll paging during a
     * refresh.
     */
    private var isSwipe = false
    /**
     * User data from the latest banner or cached response. It stays null until the first load, and
     * the broadcast receiver checks for that.
     */
    private var getUser: User? = null
    /**
     * Baseline of 3, which grows by the number of sections each later genre page adds.
     */
    private var homeContentCount = 0
    /**
     * Hero banner items, taken from the user's banner data in addNewVideoData.
     */
    private var bannerData: List<HomePageData>? = null

    @JvmField
    @BindView(R.id.btn_inspector_ads)
    var btnInspectorAds: Button? = null
    /**
     * Section headers passed to MainRecyclerAdapter. It is created lazily and cleared in
     * loadResponse rather than replaced.
     */
    private var homePageData: MutableList<HomePageResponse>? = null
    /**
     * Reused item list for the section built by onSuccessContinuousWatching. homeCategoryModels
     * holds this same list object, so clearing it at the next callback also empties a section
     * added earlier.
     */
    private val homePageResponseList: MutableList<HomePageData> = ArrayList()
    /**
     * Settings list from the user's staticDetail, scanned in loadResponse for the player license
     * entry.
     */
    var JwData: List<JwplayerData>? = null
    private var updateTimeout: String? = null
    private var tomorrow: Date? = null
    private var minVersion: String? = null
    private var recentVersion: String? = null
    /**
     * Status string that loadResponse last received. It decides between building sections and
     * failureCases.
     */
    private var status: String? = null
    private var countDialog = 0
    /**
     * Host callbacks. They are set in onAttach only when the activity is a MainActivity, and
     * cleared in onDetach.
     */
    private var itemClickInterfaces: HomeFragmentToMainActivity? = null

    /**
     * Lets the fragment ask the host to refresh the coin display and pass on the unread
     * notification count.
     */
    interface HomeFragmentToMainActivity {
        fun onRefreshCoin()
        fun onGetNotificationCount(noOfNotifications: Int)
    }

    private var isRefreshed = false
    /**
     * The complete-profile dialog. It is kept in a field so the button listeners can dismiss it.
     */
    private var dialog: Dialog? = null
    private var statusCode = 0

    /**
     * Hides the loading placeholder and shows the offline view. retryInternet reverses both and
     * requests again.
     */
    override fun onInternetFailure(message: String) {
        homeBinding.shimmer.stopShimmer()
        homeBinding.shimmer.visibility = View.GONE
        fragmentOfflineMessageBinding.root.visibility = View.VISIBLE
    }

    /**
     * Handles a non-success status. "InternetFailure" (any case) shows the offline view, and any
     * other status checks the shared status code. A null status does nothing.
     */
    private fun failureCases(status: String?) {
        if (status != null) {
            if ("InternetFailure".equals(status, ignoreCase = true)) {
                onInternetFailure(status)
            } else {
                // Reads the shared HomeBannerResponse status code, not the status string passed
                // in. Only 403 logs the user out.
                statusCode = HomeBannerResponse.statusCode
                if (statusCode == 403) {
                    Utils.logOut(getActivity())
                }
            }
        }
    }

    /**
     * Main rebuild step. userData must be non-null, because the !! below throws before any state
     * changes. On "Success" it resets all section lists, adds sections in a fixed order, installs
     * a new adapter and asks for the landing data. Any other status goes to failureCases.
     */
    fun loadResponse(userData: User?, statusResponse: String?) {
        homeBinding.shimmer.stopShimmer()
        homeBinding.shimmer.visibility = View.GONE
        isEmptyData = false
        getUser = userData
        status = statusResponse
        JwData = userData!!.staticDetail
        // The license scan is wrapped so that a missing or null settings list only prints a stack
        // trace and the home load continues. The loop stops at the first setting whose name
        // contains the key.
        try {
            for (i in JwData?.indices!!) {
                if (JwData!![i].settingName.contains("jw_android_license_key")) {
                    val string = JwData!![i].settingValue
                    val licenseUtil = LicenseUtil()
                    licenseUtil.setLicenseKey(context, JwData!![i].settingValue)
                    break
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Status matching ignores case, so "success" also builds the page.
        if (getUser != null && "Success".equals(status, ignoreCase = true)) {
            // All four shared lists are cleared before rebuilding, so a refresh does not stack
            // duplicate sections on top of the old ones.
            homeCategoryModels.clear()
            homeCategoryInfoList.clear()
            if (recyclerViewAdapter != null) {
                recyclerViewAdapter!!.clearData()
                recyclerViewAdapter!!.notifyDataSetChanged()
            }
            if (homePageData == null) homePageData = ArrayList()
            else homePageData!!.clear()
            typeApiValues?.clear()

            // Popular goes first. It also clears typeApiValues again and seeds it with "new", so
            // it has to run before any other section is added.
            addPopularOnNetprime()

            // Continue-watching and the profile check are requested only for logged-in users.
            // Their answers arrive later through onSuccessContinuousWatching and
            // onSuccessLoadChechkCompleteProfile.
            if (AppController.getBooleanPreference("logged_in", false)) {
                requestForContinueWatchVideo()
                homePresenter!!.getCheckCompleteProfile(getActivity())
            }

            addNewVideoData()

            // A new adapter is built on every load over the current lists, so sections appended
            // later show up after notifyDataSetChanged.
            recyclerViewAdapter = MainRecyclerAdapter(
                    getActivity(),
                    homePageData,
                    this,
                    typeApiValues,
                    this,
                    bannerData,
                    homeCategoryModels,
                    homeCategoryInfoList, false
            )
            homeBinding.mainRecycler.adapter = recyclerViewAdapter
            recyclerViewAdapter!!.notifyDataSetChanged()
            // Second placeholder, shown until onSendToModel stops it once the landing data is in.
            homeBinding.shimmered.startShimmer()

            // The landing response comes back in onSendToModel, which appends the for-you,
            // favourites, promotional and home-content sections.
            homePresenter!!.onGetLandingResult(getActivity())

            // Store the JW site id and schedule id
            AppController.storeStringPreferences("jwsiteid", getUser!!.staticDetail!![1].settingValue)
            // Both reads use fixed positions, so staticDetail must hold at least four entries.
            // Fewer throws IndexOutOfBoundsException, and this is outside the try block above.
            AppController.storeStringPreferences("jwschduleid", getUser!!.staticDetail!![3].settingValue)
        } else failureCases(status)
    }

    private fun addContinueWatchVideo() {
        if (getUser!!.continueWatchingHomePage != null && getUser!!.continueWatchingHomePage!!.data != null && !getUser!!.continueWatchingHomePage!!.data!!.isEmpty()) {
            if (homePageData == null) homePageData = ArrayList()
            val responseToAdd = getUser!!.continueWatchingHomePage
            if (typeApiValues == null) typeApiValues = ArrayList()
            typeApiValues!!.add(getUser!!.continueWatchingHomePage!!.categoryType)
            val info = HomeCategoryInfo(getUser!!.continueWatchingHomePage!!.total, getUser!!.continueWatchingHomePage!!.currentPage + 1, getUser!!.continueWatchingHomePage!!.lastPage, getUser!!.continueWatchingHomePage!!.categoryName, getUser!!.continueWatchingHomePage!!.categoryType, getUser!!.continueWatchingHomePage!!.isCategoryType, getUser!!.continueWatchingHomePage!!.categorySlug)
            homeCategoryInfoList.add(info)
            val videoDataObject: MutableList<HomePageData> = ArrayList()
            for (i in responseToAdd!!.data!!.indices) {
                val due_amount = responseToAdd.data!![i].videosDetails.videoId
                val title = responseToAdd.data!![i].videosDetails.videoTitle
                val episodeOrder = responseToAdd.data!![i].videosDetails.episodeOrder
                val websiteName = responseToAdd.data!![i].videosDetails.videoCategoryName
                val seasonName = responseToAdd.data!![i].videosDetails.seasonName
                val postImage = responseToAdd.data!![i].videosDetails.posterImage
                responseToAdd.data!![i].title = title
                responseToAdd.data!![i].episodeOrder = episodeOrder
                responseToAdd.data!![i].webSeriesName = websiteName
                responseToAdd.data!![i].posterImage = postImage
                responseToAdd.data!![i].id = due_amount
                responseToAdd.data!![i].seasonName = seasonName
                videoDataObject.add(responseToAdd.data!![i])
            }
            val response = HomePageResponse()
            response!!.videoType = "Continue Watching"
            response!!.categoryType = "Continue Watching"
            response.categoryName = responseToAdd.categoryName
            response.setData(videoDataObject)
            homePageData!!.add(response)
            homeCategoryModels.add(videoDataObject)
        }
    }

    fun getTypeApiValues(): ArrayList<String>? {
        return typeApiValues
    }

    fun setTypeApiValues(typeApiValues: ArrayList<String>?) {
        this.typeApiValues = typeApiValues
    }

    fun getUpdateTimeout(): String? {
        return updateTimeout
    }

    fun setUpdateTimeout(updateTimeout: String?) {
        this.updateTimeout = updateTimeout
    }

    fun getTomorrow(): Date? {
        return tomorrow
    }

    fun setTomorrow(tomorrow: Date?) {
        this.tomorrow = tomorrow
    }

    fun getMinVersion(): String? {
        return minVersion
    }

    fun setMinVersion(minVersion: String?) {
        this.minVersion = minVersion
    }

    fun getRecentVersion(): String? {
        return recentVersion
    }

    fun setRecentVersion(recentVersion: String?) {
        this.recentVersion = recentVersion
    }

    fun getCountDialog(): Int {
        return countDialog
    }

    fun setCountDialog(countDialog: Int) {
        this.countDialog = countDialog
    }

    /**
     * Appends the new-videos section and installs the hero banner. It does nothing when newVideos
     * is null. When newVideos is present, banner and its data must be non-null, or the !! calls
     * throw.
     */
    private fun addNewVideoData() {
        if (typeApiValues == null) typeApiValues = ArrayList()
        if (homePageData == null) homePageData = ArrayList()
        if (getUser!!.newVideos != null) {
            // Tags the section with videoType "new", the same tag that the popular, favourites and
            // promotional sections get.
            getUser!!.newVideos!!.videoType = "new"
            getUser!!.newVideos!!.categoryType = getUser!!.newVideos!!.categoryType
            homePageData!!.add(getUser!!.newVideos!!)
            typeApiValues!!.add(getUser!!.newVideos!!.categoryType)
            bannerData = getUser!!.banner!!.data
            // Paging info and items are added only when total is at least 1, so homePageData can
            // hold more entries than homeCategoryInfoList. The next page stored is currentPage +
            // 1, for example page 1 gives 2.
            if (getUser!!.newVideos!!.total >= 1) {
                val info = HomeCategoryInfo(getUser!!.newVideos!!.total, getUser!!.newVideos!!.currentPage + 1, getUser!!.newVideos!!.lastPage, getUser!!.newVideos!!.categoryName, getUser!!.newVideos!!.categoryType, getUser!!.newVideos!!.isCategoryType, getUser!!.newVideos!!.categorySlug)
                homeCategoryInfoList.add(info)
                homeCategoryModels.add(getUser!!.newVideos!!.data!!)
            }
            // The hero banner adapter is set whenever newVideos exists, even when its total is 0.
            val homeBannerAdapter = HeroBannerAdapter(bannerData!!, requireActivity())
            homeBinding?.viewBannerHero?.adapter = homeBannerAdapter
        }
    }

    /**
     * Appends the for-you section only when its data list is non-empty, tagged videoType "for
     * you". Paging info is added only when total is at least 1.
     */
    private fun addForYouVideoResponse(response: User) {
        if (response.forYouResposne != null && response.forYouResposne!!.data != null && !response.forYouResposne!!.data!!.isEmpty()) {
            if (homePageData == null) homePageData = ArrayList()
            response.forYouResposne!!.videoType = "for you"
            response.forYouResposne!!.categoryType = response.forYouResposne!!.categoryType
            homePageData!!.add(response.forYouResposne!!)
            if (typeApiValues == null) typeApiValues = ArrayList()
            typeApiValues!!.add(response.forYouResposne!!.categoryType)
            if (response.forYouResposne!!.total >= 1) {
                val info = HomeCategoryInfo(response.forYouResposne!!.total, response.forYouResposne!!.currentPage + 1, response.forYouResposne!!.lastPage, response.forYouResposne!!.categoryName, response.forYouResposne!!.categoryType, response.forYouResposne!!.isCategoryType, response.forYouResposne!!.categorySlug)
                homeCategoryInfoList.add(info)
                homeCategoryModels.add(response.forYouResposne!!.data!!)
            }
        }
    }

    /**
     * Sets up the layout manager, the presenters, the banner ad, scroll paging and
     * pull-to-refresh, then picks the first data source from the shared HomeBannerResponse fields.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainVideoLayout = LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false)
        homeBinding.mainRecycler.layoutManager = mainVideoLayout
        homePresenter = HomePresenter(this@HomeFragment)
        myFavouritesPresenter = MoreVideoPresenter(this)
        showBanneradsHome()
        // Paging trigger. With 3 rows visible, the first visible at position 7 and 10 items in
        // total, 3 + 7 >= 10, so page genrePageNumber is requested.
        homeBinding.nestedScrollHome.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            if (scrollY > 0) {
                val visibleItemCount: Int = mainVideoLayout!!.childCount
                val totalItemCount: Int = mainVideoLayout!!.itemCount
                val pastVisibleItems: Int = (mainVideoLayout as LinearLayoutManager?)!!.findFirstVisibleItemPosition()
                // All three flags must be clear: no pending load, no refresh in progress, and the
                // last genre page was not empty.
                if (visibleItemCount + pastVisibleItems >= totalItemCount && !isLoading && !isSwipe && !isEmptyData) {
                    isLoading = true
                    // The refresh indicator and swipe are restored right after the request call
                    // returns, not when the page arrives. isLoading alone holds off repeat
                    // requests until onSuccessLoadHomeGenre clears it.
                    homeBinding.swipeHome.setRefreshing(true)
                    homeBinding.swipeHome.isEnabled = false
                    genrePageNumber.toString()
                    homePresenter!!.getHomeGenre(getActivity(), genrePageNumber)
                    homeBinding.swipeHome.setRefreshing(false)
                    homeBinding.swipeHome.isEnabled = true
                }
            }
        })
        // A refresh resets the paging state and reloads the banner. onSuccessLoadBanner then
        // reruns loadResponse, and the host's coin display is refreshed too.
        homeBinding.swipeHome.setOnRefreshListener {
            isSwipe = true
            isLoading = false
            isEmptyData = false
            genrePageNumber = 2
            homePresenter!!.onGetBannerResult(getActivity())
            itemClickInterfaces!!.onRefreshCoin()
        }
        homeBinding.shimmer.startShimmer()
        // A shared status of 403 or "InternetFailure" triggers a new request, and a cached user is
        // rendered directly. Otherwise a new request is made only when the IS_ERROR argument is
        // true, and the fragment waits for the "home_api" broadcast.
        if (HomeBannerResponse.statusCode == 403) {
            isLoading = true
            homePresenter!!.onGetBannerResult(getActivity())
        } else if (HomeBannerResponse.status != null && "InternetFailure" == HomeBannerResponse.status) {
            isLoading = true
            homePresenter!!.onGetBannerResult(getActivity())
        } else if (HomeBannerResponse.user != null) {
            loadResponse(HomeBannerResponse.user, HomeBannerResponse.status)
        } else {
            if (arguments != null) {
                if (requireArguments().getBoolean("IS_ERROR")) {
                    isLoading = true
                    homePresenter!!.onGetBannerResult(getActivity())
                }
            }
        }
    }

    /**
     * Retry from the generic error view. It shows the placeholder again and requests the banner
     * data.
     */
    @OnClick(R.id.btn_retry_api)
    fun retryApi() {
        homeBinding.shimmer.visibility = View.VISIBLE
        homeBinding.shimmer.startShimmer()
        fragmentErrorMessageBinding.root.visibility = View.GONE
        isLoading = true
        homePresenter!!.onGetBannerResult(getActivity())
    }

    /**
     * Retry from the offline view. The request is the same as retryApi, but it hides the offline
     * view.
     */
    @OnClick(R.id.btn_retry_internet)
    fun retryInternet() {
        homeBinding.shimmer.visibility = View.VISIBLE
        homeBinding.shimmer.startShimmer()
        fragmentOfflineMessageBinding.root.visibility = View.GONE
        isLoading = true
        homePresenter!!.onGetBannerResult(getActivity())
    }

    /**
     * Result of a row load-more. It normalises videoType and hands the page to the main adapter,
     * together with the position and row adapter saved by onLoadMore. A null body throws at the
     * !!.
     */
    @Throws(IOException::class)
    override fun onPresenterSuccess(isResult: Boolean, response: Response<VideoViewAllResponse>) {
        val videoViewAllResponse = response.body()
        if (videoViewAllResponse!!.userDetails.categoryType != null) {
            // The types "new", "popular_on_netprime" and "my_list" (any case) become videoType
            // "new". Any other non-null type leaves videoType unchanged.
            if (videoViewAllResponse.userDetails.categoryType.equals("new", ignoreCase = true) || videoViewAllResponse.userDetails.categoryType.equals("popular_on_netprime", ignoreCase = true) || videoViewAllResponse.userDetails.categoryType.equals("my_list", ignoreCase = true)) {
                videoViewAllResponse.userDetails.videoType = "new"
            }
        } else {
            // In this branch categoryType is null, so videoType is set to null.
            videoViewAllResponse.userDetails.videoType = videoViewAllResponse.userDetails.categoryType
            videoViewAllResponse.userDetails.videoType = videoViewAllResponse.userDetails.categoryType
        }
        recyclerViewAdapter!!.setLoadMoreData(videoViewAllResponse.userDetails, adapterPosition, adapter)
    }

    /**
     * Saves the row position and adapter before the request, so onPresenterSuccess can route the
     * result. No request is made when page exceeds lastPage, for example page 3 with lastPage 2.
     */
    override fun onLoadMore(categoryType: String?, page: Int, position: Int, lastPage: Int, homeVideosAdapter: HomeVideosAdapter?, category: String?, queryParams: String?) {
        adapterPosition = position
        adapter = homeVideosAdapter
        if (page <= lastPage) {
            // Category "1" loads a genre page and "2" loads a series page, both with the query
            // parameters. Anything else, including null, loads by category type.
            if (category != null && category.equals("1", ignoreCase = true)) {
                myFavouritesPresenter!!.onGetGenre(getActivity(), categoryType, page, category, queryParams)
            } else if (category != null && category.equals("2", ignoreCase = true)) {
                myFavouritesPresenter!!.onGetHomeSeriesMoreVideos(getActivity(), category, page, queryParams)
            } else {
                myFavouritesPresenter!!.onGetVideos(getActivity(), categoryType, page)
            }
        }
    }

    /**
     * The "home_api" receiver registered here is unregistered in onDestroy, so it is live for the
     * whole fragment lifetime, including while there is no view. The screen is locked to portrait.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intentFilter = IntentFilter("home_api")
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(mMessageReceiver, intentFilter)
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /**
     * Inflates the home layout through a theme wrapper, dark or light by the app setting, and
     * binds the included offline and error views. These lateinit bindings must be set before
     * onViewCreated or any callback uses them.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = if (Utils.isDarkThemeEnabled()) {
            homeBinding = HomeBinding.inflate(inflater.cloneInContext(ContextThemeWrapper(getActivity(), R.style.HomeScreenDark)), container, false)
            fragmentOfflineMessageBinding = FragmentOfflineMessageBinding.bind(homeBinding.noInternetView.root)
            fragmentErrorMessageBinding = FragmentErrorMessageBinding.bind(homeBinding.errorMessage.root)
            homeBinding.root
        } else {
            homeBinding = HomeBinding.inflate(inflater.cloneInContext(ContextThemeWrapper(getActivity(), R.style.HomeScreen)), container, false)
            fragmentOfflineMessageBinding = FragmentOfflineMessageBinding.bind(homeBinding.noInternetView.root)
            fragmentErrorMessageBinding = FragmentErrorMessageBinding.bind(homeBinding.errorMessage.root)
            homeBinding.root

        }
        return root
    }

    /**
     * Renders the shared cached user when the broadcast arrives, but only while nothing has loaded
     * yet. Later broadcasts are ignored.
     */
    private val mMessageReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (getUser == null) {
                loadResponse(HomeBannerResponse.user, HomeBannerResponse.status)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(mMessageReceiver)
    }

    /**
     * Appends one section per entry of a genre page, then updates the paging state. If
     * homePageData is still null, the !! throws and the catch swallows it, which leaves isLoading
     * true and the page number unchanged.
     */
    override fun onSuccessLoadHomeGenre(isResult: Boolean, response: HomeGenreResponse) {
        try {
            var dataSize = 0
            if (response.homePageDataList != null && !response.homePageDataList!!.isEmpty()) {
                dataSize = response.homePageDataList!!.size
                for (i in 0 until response.homePageDataList!!.size) {
                    val category_name = response.homePageDataList!![i].categoryName
                    val category_type = response.homePageDataList!![i].categoryType
                    val is_category_type = response.homePageDataList!![i].isCategoryType
                    val category_slug = response.homePageDataList!![i].categorySlug
                    // Items are copied into a new list for homeCategoryModels, while homePageData
                    // receives the response object itself.
                    val videoDataObject: MutableList<Any> = ArrayList()
                    response.homePageDataList!![i].categoryName = category_name
                    // Genre sections use their category type as videoType.
                    response.homePageDataList!![i].videoType = category_type
                    response.homePageDataList!![i].categoryType = category_type
                    videoDataObject.addAll(response.homePageDataList!![i].data!!)
                    homePageData!!.add(response.homePageDataList!![i])
                    val categoryModel = HomeCategoryInfo(response.homePageDataList!![i].total, response.homePageDataList!![i].currentPage + 1, response.homePageDataList!![i].lastPage, category_name, category_type, is_category_type, category_slug)
                    homeCategoryInfoList.add(categoryModel)
                    homeCategoryModels.add(videoDataObject)
                }
            }
            recyclerViewAdapter!!.notifyDataSetChanged()
            // Page 2 sets the count to 3. A later page adds its section count, so page 3 with 4
            // sections gives 3 + 4 = 7.
            homeContentCount = if (genrePageNumber == 2) 3 else homeContentCount + dataSize
            // An empty page sets isEmptyData, which stops scroll paging until a refresh or the
            // landing response resets it.
            if (dataSize == 0) {
                isEmptyData = true
            } else {
                isEmptyData = false
            }
            isLoading = false
            genrePageNumber++
        } catch (exception: Exception) {
            exception.message
        }
    }

    fun setHomePageData(homePageData: MutableList<HomePageResponse>?) {
        this.homePageData = homePageData
    }

    fun getHomePageData(): List<HomePageResponse>? {
        return homePageData
    }

    fun getBannerData(): List<HomePageData>? {
        return bannerData
    }

    fun setBannerData(bannerData: List<HomePageData>?) {
        this.bannerData = bannerData
    }

    fun getGenrePageNumber(): Int {
        return genrePageNumber
    }

    fun setGenrePageNumber(genrePageNumber: Int) {
        this.genrePageNumber = genrePageNumber
    }

    /**
     * Forwards the favourite toggle. The presenter's reply is shown as a short message in
     * onFavouriteSuccess.
     */
    override fun favouriteOrUnfavouriteVideos(videoId: Int, isFavorites: Boolean) {
        homePresenter!!.addToFavouriteApiRequest(getActivity(), videoId, isFavorites)
    }

    override fun onFollowSuccess(message: String, viewPagerPosition: Int) {}
    override fun onUnFollowSuccess(message: String, viewPagerPosition: Int) {}
    override fun onFavouriteSuccess(message: String, isFavorite: Boolean, recyclerViewPosition: Int) {
        Logger.showShortMessage(getActivity(), message)
    }

    /**
     * Full-screen, non-cancelable dialog, so only its two buttons close it. "Complete" opens
     * ProfileEditActivity and then dismisses the dialog.
     */
    private fun showPersuadeCompleteProfile() {
        dialog = Dialog(requireActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
        dialog!!.setContentView(R.layout.activity_complete_profile)
        dialog!!.setCancelable(false)
        val completeProfileClick = dialog!!.findViewById<Button>(R.id.btn_complete_profile)
        val closeDialog = dialog!!.findViewById<ImageView>(R.id.iv_btn_close)
        val distractMessage = dialog!!.findViewById<TextView>(R.id.tv_complete_profile)
        completeProfileClick.setOnClickListener { v: View ->
            startActivity(Intent(getActivity(), ProfileEditActivity::class.java))
            if (dialog != null) {
                if (dialog!!.isShowing) {
                    dialog!!.dismiss()
                }
            }
        }
        closeDialog.setOnClickListener { v: View ->
            if (dialog != null) {
                if (dialog!!.isShowing) {
                    dialog!!.dismiss()
                }
            }
        }
        dialog!!.show()
    }

    /**
     * Landing-data callback. It stops the second placeholder, forwards the notification count, and
     * appends four section groups in a fixed order after the ones loadResponse added. It stores
     * the subscription state and resets the paging and refresh state.
     */
    override fun onSendToModel(isFromSwipeToRefersh: Boolean, userResponse: UserResponse) {
        homeBinding.shimmered.stopShimmer()
        homeBinding.shimmered.visibility = View.GONE
        homeBinding.swipeHome.setRefreshing(false)
        val userDetails = userResponse.getUserDetails()
        totalGenreCount = userResponse.getUserDetails().totalGenreSections

        if (userDetails != null) {
            userDetails.statistics?.let {
                itemClickInterfaces!!.onGetNotificationCount(userDetails.statistics!!.notificationCount)
            }
        }

        // The order of these calls is the order in which the sections appear below the popular,
        // new and any continue-watching sections.
        addForYouVideoResponse(userDetails)
        addFavoriteVideoResponse(userDetails)
        addPromotionalAdsResponse(userDetails)
        addHomeContentVideoResponse(userDetails)

        // The plan name, is_subscribed = 1 and the "subscribed" broadcast are written only when a
        // plan is present. With no plan, the stored values are left as they were.
        if (userDetails.statistics != null) {
            if (userDetails.statistics!!.subscribedPlan != null) {
                val planName = userDetails.statistics!!.subscribedPlan!!.name
                AppController.storeStringPreferences(
                    requireActivity().getString(R.string.subscribed_plan_name), planName
                )
                if (userDetails.statistics!!.subscribedPlan != null) {
                    AppController.storeIntegerPreference("is_subscribed", 1)
                } else {
                    AppController.storeIntegerPreference("is_subscribed", 0)
                }
                LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(Intent("subscribed"))
            }
        }
        try {
            recyclerViewAdapter!!.notifyDataSetChanged()
            recyclerViewAdapter!!.clearTimer()
        } catch (exception: Exception) {
        }
        // Paging restarts at page 2 after every landing response, which matches the baseline of 3
        // set in addHomeContentVideoResponse.
        genrePageNumber = 2
        isEmptyData = false
        homeBinding.swipeHome.setRefreshing(false)
        homeBinding.swipeHome.isEnabled = true
        isLoading = false
        isSwipe = false
    }

    /**
     * Appends the favourites section only when it is non-empty, tagged "new" and flagged to carry
     * the ads banner. Paging info is added only when total is at least 1.
     */
    private fun addFavoriteVideoResponse(response: User) {
        if (response.favoritesVideoResponse != null && response.favoritesVideoResponse!!.data != null && !response.favoritesVideoResponse!!.data!!.isEmpty()) {
            if (homePageData == null) homePageData = ArrayList()
            response.favoritesVideoResponse!!.videoType = "new"
            response.favoritesVideoResponse!!.setAdsBanner(true)
            response.favoritesVideoResponse!!.categoryType = response.favoritesVideoResponse!!.categoryType
            homePageData!!.add(response.favoritesVideoResponse!!)
            if (typeApiValues == null) typeApiValues = ArrayList()
            typeApiValues!!.add(response.favoritesVideoResponse!!.categoryType)
            if (response.favoritesVideoResponse!!.total >= 1) {
                val info = HomeCategoryInfo(response.favoritesVideoResponse!!.total, response.favoritesVideoResponse!!.currentPage + 1, response.favoritesVideoResponse!!.lastPage, response.favoritesVideoResponse!!.categoryName, response.favoritesVideoResponse!!.categoryType, response.favoritesVideoResponse!!.isCategoryType, response.favoritesVideoResponse!!.categorySlug)
                homeCategoryInfoList.add(info)
                homeCategoryModels.add(response.favoritesVideoResponse!!.data!!)
            }
        }
    }

    /**
     * Appends the promotional section only when it is non-empty. When a title exists it replaces
     * the category name. typeApiValues receives the title, possibly null, instead of the type.
     * Paging info is added whatever the total.
     */
    private fun addPromotionalAdsResponse(response: User) {
        if (response.promotionalAdsResponse != null && response.promotionalAdsResponse!!.data != null && !response.promotionalAdsResponse!!.data!!.isEmpty()) {
            if (homePageData == null) homePageData = ArrayList()
            response.promotionalAdsResponse!!.categoryType = response.promotionalAdsResponse!!.categoryType
            response.promotionalAdsResponse!!.videoType = "new"
            if (response.promotionalAdsResponse!!.promotionalAdsTitle != null) {
                response.promotionalAdsResponse!!.categoryName = response.promotionalAdsResponse!!.promotionalAdsTitle
            }
            homePageData!!.add(response.promotionalAdsResponse!!)
            if (typeApiValues == null) typeApiValues = ArrayList()
            typeApiValues!!.add(response.promotionalAdsResponse!!.promotionalAdsTitle)
            val info = HomeCategoryInfo(response.promotionalAdsResponse!!.total, response.promotionalAdsResponse!!.currentPage + 1, response.promotionalAdsResponse!!.lastPage, response.promotionalAdsResponse!!.categoryName, response.promotionalAdsResponse!!.categoryType, response.promotionalAdsResponse!!.isCategoryType, response.promotionalAdsResponse!!.categorySlug)
            homeCategoryInfoList.add(info)
            homeCategoryModels.add(response.promotionalAdsResponse!!.data!!)
        }
    }

    @Throws(IOException::class)
    override fun onFollowSuccessPresenter(response: String) {}

    @Throws(IOException::class)
    override fun onUnfollowSuccessPresenter(response: String) {}

    /**
     * Together with onPause: on the first resume after a pause, and only for a logged-in user, it
     * disables pull-to-refresh and records resumeCalled. The flag is cleared so later resumes need
     * another pause first.
     */
    override fun onResume() {
        super.onResume()
        if (onResume) {
            if (AppController.getBooleanPreference("logged_in", false)) {
                onResume = false
                resumeCalled = true
                homeBinding.swipeHome.isEnabled = false
            }
        }
    }

    override fun onPause() {
        super.onPause()
        if (!onResume) {
            onResume = true
        }
    }

    private fun addMostPopularVideo() {
        if (!getUser!!.mostPopular!!.data!!.isEmpty()) {
            if (homePageData == null) homePageData = ArrayList()
            homePageData!!.add(getUser!!.mostPopular!!)
            if (typeApiValues == null) typeApiValues = ArrayList()
            typeApiValues!!.add(getUser!!.mostPopular!!.categoryType)
            if (getUser!!.mostPopular!!.total >= 1) {
                val info = HomeCategoryInfo(getUser!!.mostPopular!!.total, getUser!!.mostPopular!!.currentPage + 1, getUser!!.mostPopular!!.lastPage, getUser!!.mostPopular!!.categoryName, getUser!!.mostPopular!!.categoryType, getUser!!.mostPopular!!.isCategoryType, getUser!!.mostPopular!!.categorySlug)
                homeCategoryInfoList.add(info)
                homeCategoryModels.add(getUser!!.mostPopular!!.data!!)
            }
        }
    }

    /**
     * Resets homeContentCount to 3 and appends each non-null home-content section that has items.
     * It relies on loadResponse having created homePageData and typeApiValues, because both are
     * used with !!.
     */
    private fun addHomeContentVideoResponse(userResponse: User) {
        homeContentCount = 3
        if (userResponse.homePageDataVideos != null && !userResponse.homePageDataVideos!!.isEmpty()) {
            for (i in userResponse.homePageDataVideos!!.indices) {
                val response = userResponse.homePageDataVideos!![i]
                if (response != null) {
                    if (response.data != null && !response.data!!.isEmpty()) {
                        response.videoType = userResponse.homePageDataVideos!![i].categoryType
                        homePageData!!.add(response)
                        typeApiValues!!.add(userResponse.homePageDataVideos!![i].categoryType)
                    }
                }
                // Same non-empty test as above, so paging info and items are added exactly for the
                // sections appended to homePageData.
                if (response != null && response.data != null && response.data!!.size >= 1) {
                    val info = HomeCategoryInfo(userResponse.homePageDataVideos!![i].total, userResponse.homePageDataVideos!![i].currentPage + 1, userResponse.homePageDataVideos!![i].lastPage, userResponse.homePageDataVideos!![i].categoryName, userResponse.homePageDataVideos!![i].categoryType, userResponse.homePageDataVideos!![i].isCategoryType, userResponse.homePageDataVideos!![i].categorySlug)
                    homeCategoryInfoList.add(info)
                    homeCategoryModels.add(userResponse.homePageDataVideos!![i].data!!)
                }
            }
        }
    }

    /**
     * Registers a fixed set of test-device ids with the Mobile Ads SDK, then opens its ad
     * inspector. Any inspector error is ignored.
     */
    @OnClick(R.id.btn_inspector_ads)
    fun showAdsInspectorAds() {
        // Hashed ids of the devices that receive test ads
        val TEST_DEVICE_HASHED_ID: MutableList<String>
        TEST_DEVICE_HASHED_ID = Arrays.asList(*arrayOf("C1465AA198C692FC72D7C2FC7C341A22",
                "A8E2BEB102ED6E061C5C86E284A682BE",
                "515FE492D853F2FAAD2F742CC03752EE",
                "D9EEAF90A8E39976F88A4B0CD5A3F4C2",
                "FBFC13E0C67B137CF6D9CADACBF4EE9E",
                "74F350BA1E8C44824387080E69C30AE7"))
        val configuration = RequestConfiguration.Builder().setTestDeviceIds(TEST_DEVICE_HASHED_ID).build()
        MobileAds.setRequestConfiguration(configuration)
        MobileAds.openAdInspector(requireActivity()) { error: AdInspectorError? -> }
    }

    /**
     * First section of every load. It requires getUser and non-empty popular data, and
     * homePageData must already exist. It resets typeApiValues and records the literal "new"
     * instead of the category type.
     */
    private fun addPopularOnNetprime() {
        if (getUser != null && getUser!!.popularOnNetprime != null && getUser!!.popularOnNetprime!!.data != null && !getUser!!.popularOnNetprime!!.data!!.isEmpty()) {
            getUser!!.popularOnNetprime!!.categoryType = getUser!!.popularOnNetprime!!.categoryType
            getUser!!.popularOnNetprime!!.videoType = "new"
            homePageData!!.add(getUser!!.popularOnNetprime!!)
            if (typeApiValues == null) typeApiValues = ArrayList()
            else typeApiValues!!.clear()
            typeApiValues!!.add("new")
            if (getUser!!.popularOnNetprime!!.total >= 1) {
                val info = HomeCategoryInfo(getUser!!.popularOnNetprime!!.total, getUser!!.popularOnNetprime!!.currentPage + 1, getUser!!.popularOnNetprime!!.lastPage, getUser!!.popularOnNetprime!!.categoryName, getUser!!.popularOnNetprime!!.categoryType, getUser!!.popularOnNetprime!!.isCategoryType, getUser!!.popularOnNetprime!!.categorySlug)
                homeCategoryInfoList.add(info)
                homeCategoryModels.add(getUser!!.popularOnNetprime!!.data!!)
            }
        }
    }

    /**
     * Any exception while rebuilding is logged, and MainActivity is started again, but only while
     * the fragment still has an activity.
     */
    override fun onSuccessLoadBanner(isResult: Boolean, response: UserResponse) {
        try {
            getUser = response.userDetails
            loadResponse(getUser, "Success")
        } catch (e: Exception) {
            getActivity()?.let {
                Logger.logError(e)
                startActivity(Intent(getActivity(), MainActivity::class.java))
            }
        }
    }

    /**
     * Shows the generic error view whatever the failure. retryApi hides it and requests again.
     */
    override fun onApiFailure(internetFailure: String?, response: Response<UserResponse>?) {
        homeBinding.shimmer.stopShimmer()
        homeBinding.shimmer.visibility = View.GONE
        fragmentErrorMessageBinding.root.visibility = View.VISIBLE
    }

    /**
     * Saves the host activity and casts it to MainActivity for the callbacks. A non-MainActivity
     * host logs the ClassCastException and leaves itemClickInterfaces unset, so later !! uses of
     * it throw.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Activity) {
            activity = context
        }
        itemClickInterfaces = try {
            activity as MainActivity?
        } catch (e: ClassCastException) {
            Logger.logInfo(e.toString())
            return
        }
    }

    /**
     * Cleared on detach, so a refresh or landing callback that reaches it afterwards throws at the
     * !!.
     */
    override fun onDetach() {
        super.onDetach()
        itemClickInterfaces = null
    }

    /**
     * A row adapter registers itself so that later load-more results can be routed to it.
     */
    override fun homeAdapterInstance(homeVideosAdapter: HomeVideosAdapter?) {
        adapter = homeVideosAdapter
    }

    /**
     * Loads one banner ad request. The ad view is shown when loading succeeds and hidden when it
     * fails. The other listener events are ignored.
     */
    private fun showBanneradsHome() {
        val adRequest = AdManagerAdRequest.Builder()
            .build()

        homeBinding.adsHomepage1.loadAd(adRequest)

        homeBinding.adsHomepage1.setAdListener(object : AdListener() {
            override fun onAdClicked() {}
            override fun onAdClosed() {}
            override fun onAdFailedToLoad(error: LoadAdError) {
                homeBinding.adsHomepage1.visibility = View.GONE
            }

            override fun onAdOpened() {}
            override fun onAdLoaded() {
                homeBinding.adsHomepage1.visibility = View.VISIBLE
            }
        })
    }

    /**
     * Shows the complete-profile dialog only when the response marks the profile as incomplete.
     */
    override fun onSuccessLoadChechkCompleteProfile(response: CheckCompleteProfileResponse) {
        if (!response.data.isIsCompleteProfile) {
            showPersuadeCompleteProfile()
        }
    }

    private fun requestForContinueWatchVideo() {
        homePresenter!!.onGetContinuousWatching(context)
    }

    /**
     * Builds a continue-watching section from the watch list and appends it after the sections
     * already present. Each video carries its progress percentage. An empty or null list adds
     * nothing.
     */
    override fun onSuccessContinuousWatching(isFromSwipeToRefersh: Boolean, response: ContinuousWatchingResponse) {
        continueResponseList = ArrayList()
        homePageResponseList.clear()
        continueResponseList = response.userDetailsList
        if (continueResponseList != null && continueResponseList!!.size > 0) {
            for (i in continueResponseList!!.indices) {
                val videoResponse = response.userDetailsList!![i].continuousWatchVideos
                // Copies the progress onto the video item. A missing continuousWatchVideos throws
                // at the !!.
                videoResponse!!.progressPercentage = response.userDetailsList!![i].progressPercentage
                homePageResponseList.add(response.userDetailsList!![i].continuousWatchVideos!!)
            }
            // Argument order as for the other sections: total 0, next page 1 and last page 1, so
            // the row has no further pages to load.
            val info = HomeCategoryInfo(0, 1, 1, "Continue Watching", "", null, null)
            homeCategoryInfoList.add(info)
            val continueWatchingSection = HomePageResponse()
            continueWatchingSection.videoType = "Continue Watching"
            continueWatchingSection.categoryType = "Continue Watching"
            continueWatchingSection.categoryName = "Continue Watching"
            continueWatchingSection.setData(homePageResponseList)
            homePageData!!.add(continueWatchingSection)
            homeCategoryModels.add(homePageResponseList)
        }
    }

    /**
     * Inserts a continue-watching section at index 2 of all four shared lists, so with popular and
     * new present it becomes the third section. Lists shorter than two entries, or null data,
     * throw, and the catch swallows it with nothing shown.
     */
    override fun onSuccessContinuousWatchingUpdate(isFromSwipeToRefersh: Boolean, response: ContinuousWatchingResponseUpdate) {
        continueResponseList = ArrayList()
        try {
            if (response.userDetailsList.continueWatchingHomePage != null && !response.userDetailsList.continueWatchingHomePage!!.data!!.isEmpty()) {
                if (homePageData == null) homePageData =
                    ArrayList()
                val responseToAdd = response.userDetailsList.continueWatchingHomePage
                if (typeApiValues == null) typeApiValues =
                    ArrayList()
                typeApiValues!!.add(2, response.userDetailsList.continueWatchingHomePage!!.categoryType)
                val info = HomeCategoryInfo(response.userDetailsList.continueWatchingHomePage!!.total, response.userDetailsList.continueWatchingHomePage!!.currentPage + 1, response.userDetailsList.continueWatchingHomePage!!.lastPage, response.userDetailsList.continueWatchingHomePage!!.categoryName, response.userDetailsList.continueWatchingHomePage!!.categoryType, response.userDetailsList.continueWatchingHomePage!!.isCategoryType, response.userDetailsList.continueWatchingHomePage!!.categorySlug)
                homeCategoryInfoList.add(2, info)
                val videoDataObject: MutableList<HomePageData> =
                    ArrayList()
                // Copies id, title, episode order, category name, season and poster from
                // videosDetails onto each item, so the row reads the same fields it reads for
                // other sections.
                for (i in responseToAdd!!.data!!.indices) {
                    val due_amount = responseToAdd.data!![i].videosDetails.videoId
                    val title = responseToAdd.data!![i].videosDetails.videoTitle
                    val episodeOrder = responseToAdd.data!![i].videosDetails.episodeOrder
                    val websiteName = responseToAdd.data!![i].videosDetails.videoCategoryName
                    val seasonName = responseToAdd.data!![i].videosDetails.seasonName
                    val postImage = responseToAdd.data!![i].videosDetails.posterImage
                    responseToAdd.data!![i].title = title
                    responseToAdd.data!![i].episodeOrder = episodeOrder
                    responseToAdd.data!![i].webSeriesName = websiteName
                    responseToAdd.data!![i].posterImage = postImage
                    responseToAdd.data!![i].id = due_amount
                    responseToAdd.data!![i].seasonName = seasonName
                    videoDataObject.add(responseToAdd.data!![i])
                }
                val continueWatchingSection = HomePageResponse()
                continueWatchingSection.videoType = "Continue Watching"
                continueWatchingSection.categoryType = "Continue Watching"
                continueWatchingSection.categoryName = responseToAdd.categoryName
                continueWatchingSection.setData(videoDataObject)
                homePageData!!.add(2, continueWatchingSection)
                homeCategoryModels.add(2, videoDataObject)
                // Redraws the whole list because items were inserted in the middle, not appended.
                recyclerViewAdapter!!.notifyDataSetChanged()
            }
        } catch (e: java.lang.Exception) {
            e.message
        }
    }

    override fun onSuccessGetDetailCoin(response: NetCoinResponse?) {
        TODO("Not yet implemented")
    }

    companion object {
        var fragment: Fragment? = null
        var userResponseResponse: Response<UserResponse>? = null
    }

}
