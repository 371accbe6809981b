/*
 * Drives the detail screen for a single video. It reads the launch extras and asks DetailPresenter
 * for the video's details; onSuccessDetailPresenter then copies the response into the many fields
 * that later steps read, so most actions assume that callback has already run. Playback goes
 * through PlayerFragment or JwPlayerFragment, chosen by playerType. Each switch of video removes
 * the current player, clears comments and ad breaks, and reloads the details. Comments, replies
 * and the season or related list are paged: the next page number is kept as the server's current
 * page plus one, and each list reloads from page 1 after a send, delete, sort or season change.
 * Sharing waits for an asynchronously shortened dynamic link, and a scheduled video shows a
 * CountDownTimer until the server-reported start time.
 */
package com.pelsavik.netverse.detailpage.view

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.provider.MediaStore
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.Spinner
import androidx.annotation.RequiresPermission
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alsavio.PlayerFragment
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback
import com.google.android.gms.tasks.Task
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.ShortDynamicLink
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.jwplayer.pub.api.configuration.PlayerConfig
import com.jwplayer.pub.api.configuration.UiConfig
import com.jwplayer.pub.api.configuration.ads.ima.ImaAdvertisingConfig
import com.jwplayer.pub.api.media.ads.AdBreak
import com.jwplayer.pub.api.media.playlists.PlaylistItem
import com.dalnelin.JwPlayerFragment
import com.pelsavik.netverse.R
import com.pelsavik.netverse.app.AppController
import com.pelsavik.netverse.app.Logger
import com.pelsavik.netverse.app.NetworkStateReceiver
import com.pelsavik.netverse.app.Utils
import com.pelsavik.netverse.commentfragment.presenter.CommentsFragmentAdapter
import com.pelsavik.netverse.commentfragment.presenter.ReplyListAdapter
import com.pelsavik.netverse.databinding.CommentLayoutBinding
import com.pelsavik.netverse.databinding.FragmentDetailPageNewBinding
import com.pelsavik.netverse.databinding.FragmentReplyViewBinding
import com.pelsavik.netverse.detailpage.adapter.SeasonAdapter
import com.pelsavik.netverse.detailpage.presenter.DetailPresenter
import com.pelsavik.netverse.favouriteapi.presenter.FavouritePresenter
import com.pelsavik.netverse.favouriteapi.view.IFavouriteView
import com.pelsavik.netverse.home.presenter.RecentVideosAdapter
import com.pelsavik.netverse.interfaces.FavouriteVideo
import com.pelsavik.netverse.login.view.LoginActivity
import com.pelsavik.netverse.model.Data
import com.pelsavik.netverse.model.HomePageData
import com.pelsavik.netverse.model.SubtitleList
import com.pelsavik.netverse.model.TvodResponse
import com.pelsavik.netverse.model.User
import com.pelsavik.netverse.model.UserResponse
import com.pelsavik.netverse.model.VideoViewAllResponse
import com.pelsavik.netverse.netcoin.model.LoyatyActivityResponse
import com.pelsavik.netverse.relatedvideos.view.RelatedVideoView
import com.pelsavik.netverse.views.LoadingProgressDialog
import com.pelsavik.netverse.webseries.presenter.EpisodesAdapter
import java.io.BufferedInputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import kotlin.jvm.internal.Ref
import retrofit2.Response

/**
 * Implements the presenter callbacks for details, favourites and related videos. It also
 * implements the listeners for the comment, reply, episode and related-item adapters, for the
 * network receiver and for both player fragments. Each presenter reply and each adapter or player
 * event arrives as one of these overrides.
 */
class NewDetailPageActivity : AppCompatActivity(), IDetailView, IFavouriteView,
    FavouriteVideo, RelatedVideoView, NetworkStateReceiver.NetworkStateReceiverListener, CommentsFragmentAdapter.ReplyComment,
    CommentsFragmentAdapter.LoadMoreListener, ReplyListAdapter.DeleteReply, EpisodesAdapter.IEpisodeSelectedListener, RecentVideosAdapter.OnRelatedVideoSelected,
    RecentVideosAdapter.LoadMoreListener, PlayerFragment.SeekPercentageUpddateListener, PlayerFragment.VideoStopUpdateListener,
    JwPlayerFragment.JwPlayerListener {
    /**
     * Created in placeView and created again before each episode switch. onSuccessDetailPresenter
     * dismisses it through !!, so one must exist before any details request completes.
     */
    var loadingProgressDialog: LoadingProgressDialog? = null
    /**
     * Total from the last comment page. While it is still null, checkCommentVisibility takes the
     * same branch as for any nonzero count.
     */
    private var commentCount: Int? = null
    /**
     * Duration string from the details. videoStopped and videoStoppedJw skip the continue-watch
     * report when it equals "0:00".
     */
    private var videoDuration: String? = null
    private var isContinueWatchingDisplayed: Boolean = false
    private var spriteImg: String? = null
    /**
     * Constant 0, so the recent-view check in onClickPlayVideo passes on every online play and
     * onRecentlyView is sent each time.
     */
    private val addToRecentView: Int? = 0
    /**
     * Id used by every presenter request. It is set from the launch extra, replaced by newVideoId
     * when forYouFlag is 1, and replaced by the chosen or next episode before details are
     * reloaded.
     */
    var videoId: Int = 0
    private var streamId: String? = null
    private var videoSlug: String? = null
    private var videoTitle: String? = null
    private var videoThumb: String? = null
    private var publishString: String? = null
    private var likeCount: Int? = 0
    private var dislikeCount: Int? = 0
    private var globalViewCount: Int? = 0
    /**
     * Server flag in which 0 means not a favourite. null or any other value is treated as a
     * favourite by checkFavStatus and onClickFavourite.
     */
    private var isFavourite: Int? = null
    /**
     * Server flag in which 0 means not liked. null or any other value counts as liked in
     * checkLikeStatus and onClickLikeVideo.
     */
    private var isVideoLiked: Int? = 0
    private var isVideoDisliked: Int? = 0
    /**
     * True for a live stream. It first comes from the launch extra and is then overwritten by the
     * details. When true, the resume and ad views are hidden, the season request is skipped and
     * checkCommentVisibility keeps the comment panel hidden.
     */
    var isLive: Boolean = false
    private var isPremium: Int? = null
    var autoPlayOnOffStatus: Boolean = false
    private var youtubeId: String? = null
    private var isDemo: Int? = null
    /**
     * Shared with CommentsFragmentAdapter by reference. It is cleared and appended in place,
     * followed by an adapter notify, and is not reassigned after placeView.
     */
    private var dataList: MutableList<Data>? = null
    /**
     * Shared with ReplyListAdapter by reference in the same way as dataList.
     */
    private var replyDataList: MutableList<Data>? = null
    /**
     * Id of the comment whose replies are open. Reply paging, reply posting and the reload after a
     * reply is deleted all use it.
     */
    private var commentIdForReply: String? = null
    var isLogged: Boolean = false
    private var detailPresenter: DetailPresenter? = null
    private var favouritePresenter: FavouritePresenter? = null
    private var commentAdapter: CommentsFragmentAdapter? = null
    private var replyListAdapter: ReplyListAdapter? = null
    /**
     * Next comment page to request. After a page arrives it becomes that page plus one (page 2
     * loaded gives 3), and every reload resets it to 1.
     */
    private var currentPageComment: Int = 1
    private var lastPageComment: Int = 0
    /**
     * Next reply page. onSuccessGetReply sets it to the loaded page plus one, a fresh reply load
     * resets it to 1, and replyScroll requests it while it does not exceed lastPageReply.
     */
    private var currentPageReply: Int? = 0
    private var lastPageReply: Int = 0
    /**
     * The comment row whose replies are open. Reply responses update its reply total and creation
     * date so the comment list shows the new values.
     */
    private var commentData: Data? = null
    var userDetails: User? = null
    private var deleteCommentPos: Int = 0
    private var replyCommentPos: Int = 0
    private var networkStateReceiver: NetworkStateReceiver? = null
    /**
     * Offline flag from the launch extra. When it is set, onClickPlayVideo plays uri directly and
     * skips the online bookkeeping.
     */
    private var isOFfline: Boolean = false
    /**
     * These two flags track the open slide-up panel, so onBackPressed closes the reply panel first
     * and then the comments panel.
     */
    private var isShowingComments: Boolean = false
    private var isShowingReply: Boolean = false
    private var uri: String? = null
    private var imageUrl: String? = null
    private var videoCreatedDate: String? = null
    private var isRestartDownload: Boolean? = null
    private var videoDesc: String? = null
    /**
     * Subtitle entries from the details, passed to each PlayerFragment together with
     * subtitleBaseUrl.
     */
    var listsSubs: List<SubtitleList> = arrayListOf()
    private var subtitleBaseUrl: String? = null
    /**
     * Related or episode items. onVideoDetailSeasonResponse replaces the whole list;
     * onSeasonListSuccess clears it on page 1 and appends later pages. Both adapters and
     * PlayerFragment receive this list.
     */
    private var relatedList: MutableList<HomePageData>? = arrayListOf()
    private var isFullScreenValue: Boolean = false
    lateinit var newDetailPageBinding: FragmentDetailPageNewBinding
    lateinit var commentLayoutBinding: CommentLayoutBinding
    lateinit var fragmentReplyViewBinding: FragmentReplyViewBinding
    var width: Int = 0
    var isVideoPlayed: Boolean = false
    /**
     * Set by relatedScroll before a season page request and cleared by onSeasonListSuccess. While
     * it is set, reaching the bottom again sends no second request.
     */
    private var mIsStillLoading = false
    /**
     * The most recently created PlayerFragment. removePlayer removes it before another video or
     * player is shown.
     */
    private var playerFrag: Fragment? = null
    private var jwPlayerFrag: JwPlayerFragment? = null
    var countDownTimer: CountDownTimer? = null
    /**
     * Scheduled start in epoch milliseconds, parsed from scheduleLiveTime by toValidateTime and
     * getLiveVideoDuration.
     */
    private var timeInMilliseconds: Long = 0
    private var scheduleLiveTime: String? = null
    /**
     * Server time in epoch milliseconds from the same parse. The countdown measures against this
     * value, not the device clock.
     */
    private var currentTime: Long = 0
    /**
     * Milliseconds from server time to the scheduled start. The CountDownTimer runs for exactly
     * this long.
     */
    private var finalTimer: Long = 0
    /**
     * True while a scheduled start still lies ahead. It blocks player creation in onClickPlayVideo
     * and onClickWatchNow and keeps the play button hidden in setPlayButtonVisibility. onTick
     * clears it once less than a minute remains.
     */
    private var scheduleVideo: Boolean = false
    /**
     * False only while the schedule still lies ahead. It is set on each details load and on each
     * recheck in onClickWatchNow.
     */
    var isCurrentLive: Boolean = false
    /**
     * Short dynamic link, filled in asynchronously by deepLinkResult. Until it arrives,
     * onClickShare does nothing.
     */
    private var shortLink: Uri? = null
    /**
     * Content uri of the saved share image. shareig puts it into the story intent.
     */
    private var imageUri: Uri? = null
    /**
     * When this is 1, placeFlag replaces videoId with newVideoId.
     */
    var forYouFlag: Int = 0
    var newVideoId: Int = 0
    var isPlayList: Boolean = false
    private var playListTitle: String? = null
    private var episodesAdapter: EpisodesAdapter? = null
    private var recyclerViewAdapter: RecentVideosAdapter? = null
    private var videoNumber: String? = null
    var parentCommentId: String? = null
    /**
     * Resume position in seconds, given to both players. 0.0 starts from the beginning, and
     * getConfig sets a JW start time only for values above 0.
     */
    private var seekSeconds: Double? = 0.0
    private var serverTime: String? = null
    private var valOrder: String? = null
    /**
     * Always empty. It is passed as the playlist id to detail requests and to RecentVideosAdapter.
     */
    private val playlistId: String = ""
    private var geoFenceStatus: Int? = 0
    private var isWebseries: Int? = 0
    private var reference: String? = null
    /**
     * Player choice: 1 selects JwPlayerFragment, and any other value or null selects
     * PlayerFragment. The same test decides which fragment to remove before switching video.
     */
    private var playerType: Int? = 0
    private var videoPlayerUrl: String? = null
    private var jwMediaID: String? = null
    private var jwVideoUrl: String? = null
    private var categoryType: String? = null
    /**
     * Next related page to load, set to the loaded page plus one. A value above 1 therefore means
     * a first page is already on screen.
     */
    private var currentPageRelated: Int = 1
    private var totalPageRelated: Int? = 0
    /**
     * Last related page reported by the server. relatedScroll stops requesting once
     * currentPageRelated passes it.
     */
    private var lastPageRelated: Int? = 0
    private var adIsLoading: Boolean = false // true while an interstitial ad request is running
    private var interstitialAds: AdManagerInterstitialAd? = null
    /**
     * Launch extra. The value "1" makes onCreate load and show an interstitial.
     */
    private var flagFirstAds: String? = ""
    /**
     * JW ad breaks built from jwAdsDetail. The list is cleared before each reload so breaks from
     * an earlier video are not carried over. getConfig and PlayerFragment read it when they are
     * created.
     */
    var adSchedule: MutableList<AdBreak> = arrayListOf()
    private var userPartnerId: String? = ""
    /**
     * Set to 1 by onNextEpisode. The next details response then loads the second interstitial and
     * resets the flag to 0.
     */
    private var flagRewardAds: Int? = 0
    /**
     * Trailer url. A non-null value makes setPlayButtonVisibility start playback at once for
     * non-web-series videos and routes JW-type videos through PlayerFragment.
     */
    private var urlTrailer: String? = null
    /**
     * Backs SeasonAdapter. Spinner positions index this list in onSelectedSeason and
     * getIndexSeason.
     */
    private val seasonsList: MutableList<HomePageData>? = arrayListOf()
    /**
     * Season id sent with season page, paging and sort requests. It is parsed from the details or
     * set by a spinner selection.
     */
    private var selectedSeasonId: Int = 0
    /**
     * True means ascending order. It is derived from valOrder, flipped by onSortChange, and
     * chooses the arrow icon.
     */
    private var orderFlag: Boolean = false
    var seasonAdapter: SeasonAdapter? = null
    /**
     * Number part of the season name, shown beside the title; see the split in
     * onSuccessDetailPresenter.
     */
    var seasonName: String = ""
    /**
     * Set to 1 by onNextEpisode. setPlayButtonVisibility then plays the loaded web-series episode
     * from 0 without waiting for a tap.
     */
    var autoplaynext: Int = 0
    private var language: String? = null


    /**
     * Static handlers that the view listeners forward to, each taking the activity explicitly. The
     * two scroll handlers hold the paging rules.
     */
    companion object {
        @JvmStatic
        private fun redirectLoginClick(activity: NewDetailPageActivity, dialog: DialogInterface, which: Int) {
            return activity.redirectToLogin()
        }
        @JvmStatic
        private fun sendCommentClick(activity: NewDetailPageActivity, v: View) {
            return activity.sendComment(false)
        }

        @JvmStatic
        private fun sendReplyClick(activity: NewDetailPageActivity, v: View) {
            return activity.sendComment(true)
        }

        @JvmStatic
        private fun watchNowClick(activity: NewDetailPageActivity, v: View) {
            return activity.onClickWatchNow()
        }

        @JvmStatic
        private fun shareClick(activity: NewDetailPageActivity, v: View) {
            return activity.onClickShare()
        }

        @JvmStatic
        private fun writeCommentClick(activity: NewDetailPageActivity, v: View) {
            return activity.onClickWriteComment()
        }

        @JvmStatic
        private fun commentClick(activity: NewDetailPageActivity, v: View) {
            return activity.onClickComment()
        }

        @JvmStatic
        private fun focusWriteComment(activity: NewDetailPageActivity, v: View, hasFocus: Boolean) {
            return activity.onFocusWriteComment(hasFocus)
        }

        /**
         * Loads the next season page when the detail scroll view reaches its very end.
         */
        @JvmStatic
        private fun relatedScroll(activity: NewDetailPageActivity, v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
            // Paging happens only when the video has seasons; otherwise the related list stays at
            // the page from onVideoDetailSeasonResponse.
            if (!activity.seasonsList.isNullOrEmpty()) {
                val nestScrollview = activity.newDetailPageBinding.nestScrollview
                // The last child's bottom minus (scrollY + height) is 0 only at the exact end. For
                // example, bottom 2400, height 800 and scrollY 1600 give 0 and trigger a load.
                if (nestScrollview.getChildAt(nestScrollview.childCount - 1).bottom - (nestScrollview.scrollY + nestScrollview.height) == 0) {
                    // currentPageRelated > 1 means a first page has arrived, the bound stops after
                    // the last page, and mIsStillLoading blocks repeat requests while one is
                    // pending.
                    if (activity.currentPageRelated <= activity.lastPageRelated!! && activity.currentPageRelated > 1 && !activity.mIsStillLoading) {
                        activity.mIsStillLoading = true
                        activity.newDetailPageBinding.relatedProgressLoader.visibility = View.VISIBLE
                        activity.detailPresenter!!.onSeasonSelection(activity, activity.videoId.toString(), activity.selectedSeasonId.toString(), activity.currentPageRelated, activity.valOrder)
                    }
                }
            }
        }

        @JvmStatic
        private fun replyScroll(activity: NewDetailPageActivity, v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
            // Same end-of-scroll test for the reply panel. After page 2 of 3, the next page is 3,
            // then 4, which stops further requests. No in-flight flag is checked here.
            val nestScrollviewReply = activity.fragmentReplyViewBinding.nestScrollviewReply
            if (nestScrollviewReply.getChildAt(nestScrollviewReply.childCount - 1).bottom - (nestScrollviewReply.scrollY + nestScrollviewReply.height) == 0) {
                if (activity.currentPageReply!! <= activity.lastPageReply) {
                    activity.fragmentReplyViewBinding.progressBarLoadMore.visibility = View.VISIBLE
                    activity.detailPresenter!!.getReplyDetails(activity, activity.commentIdForReply, activity.currentPageReply!!)
                }
            }
        }

        @JvmStatic
        private fun closeReplyClick(activity: NewDetailPageActivity, v: View) {
            return activity.onReplyCommentViewClose()
        }

        @JvmStatic
        private fun closeCommentsClick(activity: NewDetailPageActivity, v: View) {
            return activity.onParentviewCommentClose()
        }

        @JvmStatic
        private fun focusReply(activity: NewDetailPageActivity, v: View, hasFocus: Boolean) {
            return activity.onFocusReplyComment(hasFocus)
        }

        @JvmStatic
        private fun sortClick(activity: NewDetailPageActivity, v: View) {
            return activity.onSortChange()
        }

        /**
         * The resume tile forwards to the play button, so playback takes the normal path with the
         * continue-watching seekSeconds kept.
         */
        @JvmStatic
        private fun playButtonClick(activity: NewDetailPageActivity, v: View) {
            activity.newDetailPageBinding.playButton.performClick()
        }

        @JvmStatic
        private fun playFromStartClick(activity: NewDetailPageActivity, v: View) {
            // Zeroes the resume position before the same click, so playback starts from the
            // beginning.
            activity.seekSeconds = 0.0
            activity.newDetailPageBinding.playButton.performClick()
        }

        /**
         * Runs on the main thread once the download finishes. If the download failed the holder is
         * null, so nothing is saved and no chooser opens.
         */
        @JvmStatic
        private fun saveShareImage(imageRef: Ref.ObjectRef<Bitmap?>, activity: NewDetailPageActivity, title: String?) {
            imageRef.element?.let { activity.mSaveMediaToStorage(it, title) }
        }

        @JvmStatic
        private fun playClick(activity: NewDetailPageActivity, v: View) {
            return activity.onClickPlayVideo()
        }

        /**
         * Runs on the executor thread because mLoad does blocking network I/O. The bitmap goes
         * into the shared holder and the save step is posted back to the main looper.
         */
        @JvmStatic
        private fun loadShareImage(imageRef: Ref.ObjectRef<Bitmap?>, activity: NewDetailPageActivity, imageUrl: String?, handler: Handler, title: String?) {
            imageRef.element = activity.mLoad(imageUrl!!)
            handler.post { saveShareImage(imageRef, activity, title) }
        }

        @JvmStatic
        private fun favouriteClick(activity: NewDetailPageActivity, v: View) {
            return activity.onClickFavourite()
        }

        @JvmStatic
        private fun likeClick(activity: NewDetailPageActivity, v: View) {
            return activity.onClickLikeVideo()
        }

        /**
         * Completion callback of the short-link request. Only a successful task stores the link,
         * so a failure leaves sharing unavailable.
         */
        @JvmStatic
        private fun deepLinkResult(activity: NewDetailPageActivity, task: Task<ShortDynamicLink>) {
            if (task.isSuccessful) {
                val shortLink = task.result.shortLink
                activity.shortLink = shortLink
            }
        }
    }

    override fun onInternetFailure(message: String?) { }

    override fun onApiFailure(message: String?, statusCode: Int) { }

    /**
     * Central details callback. It copies the response into fields, then sets up resume, schedule,
     * metadata, seasons and ad breaks. Only after that does setPlayButtonVisibility run, because
     * it can click play, and the player creation that follows reads all of these fields. Finally
     * it requests the related or season list.
     */
    override fun onSuccessDetailPresenter(status: Boolean, response: Response<UserResponse>?) {
        // Assumes a progress dialog exists: one is created in placeView and recreated before each
        // reload.
        loadingProgressDialog!!.dismiss()
        // A null response or body leaves userDetails null, and the !! reads that follow require it
        // to be present.
        this.userDetails = if(response!=null && response.body() != null) response.body()!!.userDetails else null
        // An empty seasonId means no season. Any other value must parse as an integer.
        if(userDetails!!.video!!.seasonId != ""){
            val seaId = this.userDetails!!.video!!.seasonId
            selectedSeasonId = Integer.parseInt(seaId)
        }
        videoPlayerUrl = userDetails!!.video!!.dailyMotionUrl
        isDemo = userDetails!!.video!!.isDemo
        isLive = userDetails!!.video!!.isLive!!
        isFavourite = userDetails!!.video!!.isFavourite
        isVideoLiked = userDetails!!.video!!.isVideoLiked
        isVideoDisliked = userDetails!!.video!!.isVideoDisliked
        videoDesc = userDetails!!.video!!.description
        globalViewCount = userDetails!!.video!!.totalViewCount
        scheduleLiveTime = userDetails!!.video!!.scheduledStartTime
        serverTime = userDetails!!.serverTime
        videoCreatedDate = userDetails!!.video!!.createdAt
        videoSlug = userDetails!!.video!!.slug
        videoTitle = userDetails!!.video!!.title
        videoThumb = userDetails!!.video!!.thumbnailImage
        isPremium = userDetails!!.video!!.isPremium
        streamId = userDetails!!.video!!.streamId
        publishString = userDetails!!.video!!.publishedOn
        likeCount = userDetails!!.video!!.likeCount
        dislikeCount = userDetails!!.video!!.dislikeCount
        autoPlayOnOffStatus = userDetails!!.video!!.autoPlay!!
        imageUrl = userDetails!!.video!!.posterImage
        spriteImg = userDetails!!.video!!.seekThumbnailImage
        playerType = userDetails!!.video!!.playerType
        uri = userDetails!!.video!!.dailyMotionUrl
        jwVideoUrl = userDetails!!.video!!.jwVideoUrl
        jwMediaID = userDetails!!.video!!.jwMediaId
        videoDuration = userDetails!!.video!!.videoDuration
        urlTrailer = userDetails!!.videoTrailer
        isWebseries = userDetails!!.video!!.isWebseries
        geoFenceStatus = userDetails!!.video!!.geoFenceStatus
        // Default sort order comes from the first category, so the category list must not be
        // empty.
        valOrder = userDetails!!.video!!.category[0].defaultOrder
        categoryType = userDetails!!.video!!.categoryName
        subtitleBaseUrl = userDetails!!.video!!.subtitle!!.baseUrl
        listsSubs = userDetails!!.video!!.subtitle!!.subtitleList!!
        // Persists the demo flag under "is_subscribed" and the current id under "video_id" for
        // other screens.
        AppController.storeIntegerPreference("is_subscribed", isDemo!!)
        AppController.storeStringPreferences("video_id", videoId.toString())

        // After onNextEpisode, the interstitial is loaded once and the flag is reset so a later
        // reload of the same video shows no second one.
        if(flagRewardAds != null && flagRewardAds == 1){
            placeAdsInterstitialReward()
            flagRewardAds = 0
        }
        if (isLive) {
            newDetailPageBinding.llContinueWatchingSection.visibility = View.GONE
            newDetailPageBinding.liveText.visibility = View.GONE
            newDetailPageBinding.adsVideoDetail.visibility = View.GONE

            // youtubeId keeps its first value across reloads; only a null field takes the HLS
            // playlist url.
            if (youtubeId == null) {
                youtubeId = userDetails!!.video!!.hlsPlayListUrl
            }
        } else {
            newDetailPageBinding.liveText.visibility = View.GONE
            newDetailPageBinding.adsVideoDetailLive.visibility = View.GONE
            // The resume section applies only to logged-in users on videos with isPremium not 1
            // and isDemo 0.
            if (isLogged) {
                if (isPremium != 1 && isDemo == 0) {
                    if (userDetails!!.continueWatching != null) {
                        // A geo-fenced video (status 1) discards the resume position and hides the
                        // section.
                        if (geoFenceStatus == 1) {
                            seekSeconds = 0.0
                            isContinueWatchingDisplayed = false
                            newDetailPageBinding.llContinueWatchingSection.visibility = View.GONE
                        }
                        else {
                            // Once playback has started in this screen, reloads do not show the
                            // resume section again.
                            if(!isVideoPlayed) {
                                isContinueWatchingDisplayed = true
                                if (urlTrailer == null) {
                                    newDetailPageBinding.btnWatchnowSingle.visibility = View.GONE
                                }
                                newDetailPageBinding.llContinueWatchingSection.visibility = View.VISIBLE
                                newDetailPageBinding.llContinueWatching.visibility = View.VISIBLE
                                newDetailPageBinding.rlWatchBeginning.visibility = View.VISIBLE
                                // Only a positive saved position sets seekSeconds and the progress
                                // bar. Otherwise seekSeconds keeps its earlier value.
                                if (userDetails!!.continueWatching!!.seconds > 0.0) {
                                    seekSeconds = userDetails!!.continueWatching!!.seconds
                                    newDetailPageBinding.pbVideoProgress.progress =
                                        userDetails!!.continueWatching!!.progressPercentage
                                }
                                newDetailPageBinding.llContinueWatching.setOnClickListener { playButtonClick(this, it) }
                                newDetailPageBinding.rlWatchBeginning.setOnClickListener { playFromStartClick(this, it) }
                            }
                        }
                    } else {
                        seekSeconds = 0.0
                        isContinueWatchingDisplayed = false
                        newDetailPageBinding.llContinueWatchingSection.visibility = View.GONE
                    }
                }
            }
        }

        // scheduleLiveTime must be non-null here, from the launch extra or the details; an empty
        // string means no schedule.
        if (scheduleLiveTime!!.isNotEmpty()) {
            if (toValidateTime(scheduleLiveTime, serverTime!!)) {
                newDetailPageBinding.liveTimerLl.visibility = View.VISIBLE
                newDetailPageBinding.playButton.visibility = View.GONE
                newDetailPageBinding.btnWatchnowSingle.visibility = View.GONE
                scheduleVideo = true
                getLiveVideoDuration(scheduleLiveTime, serverTime)
                // This branch runs only when the start is after server time, so finalTimer is
                // positive and isCurrentLive becomes false.
                isCurrentLive = finalTimer < 0
            } else {
                newDetailPageBinding.liveTimerLl.visibility = View.GONE
                isCurrentLive = true
            }
        } else {
            newDetailPageBinding.liveTimerLl.visibility = View.GONE
            isCurrentLive = true
        }

        if (!publishString.isNullOrEmpty()) {
            // Turns a yyyy-MM-dd value into MMM dd, yyyy. A parse failure is logged and leaves the
            // publish views as they were.
            val formatter = SimpleDateFormat("yyyy-MM-dd")
            try {
                val value = formatter.parse(publishString!!)
                val dateFormat = SimpleDateFormat("MMM dd, yyyy")
                publishString = dateFormat.format(value)
                newDetailPageBinding.publishValue.text = publishString
                newDetailPageBinding.publishOn.visibility = View.VISIBLE
                newDetailPageBinding.publishValue.visibility = View.VISIBLE
            } catch (e: ParseException) {
                Logger.logError(e)
            }
        } else {
            newDetailPageBinding.publishOn.visibility = View.GONE
            newDetailPageBinding.publishValue.visibility = View.GONE
        }

        // Episode order 0 hides the episode row; its text is still set below with a trailing
        // comma.
        if(userDetails!!.video!!.episodeOrder == 0){
            newDetailPageBinding.viewsValue.visibility = View.GONE
            newDetailPageBinding.views.visibility = View.GONE
            newDetailPageBinding.ivEllipse.visibility = View.GONE
        }else{
            newDetailPageBinding.viewsValue.visibility = View.VISIBLE
            newDetailPageBinding.views.visibility = View.VISIBLE
        }

        newDetailPageBinding.viewsValue.text = userDetails!!.video!!.episodeOrder.toString() + ","

        if(userDetails!!.seasons != null && userDetails!!.seasons!!.isNotEmpty()) {
            newDetailPageBinding.spinnerSeason.visibility = View.VISIBLE
            if(userDetails!!.video!!.seasonName != null && userDetails!!.video!!.seasonName!!.isNotEmpty()){
                val seasonVal = userDetails!!.video!!.seasonName
                // Splits on spaces, so "Season 2" gives ["Season", "2"] and seasonName becomes
                // "2". Any other word count keeps the previous seasonName.
                val vs = seasonVal!!.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                if(vs.size == 2){
                    seasonName = vs[1]
                }
            }
            if(seasonName.isEmpty()){
                newDetailPageBinding.seasonValue.visibility = View.GONE
                newDetailPageBinding.seasontv.visibility = View.GONE
            }else{
                newDetailPageBinding.seasonValue.visibility = View.VISIBLE
                newDetailPageBinding.seasontv.visibility = View.VISIBLE
                newDetailPageBinding.seasonValue.text = seasonName
            }
            // The list is refilled in place for a new SeasonAdapter, and the spinner is moved to
            // the entry whose title matches the video's season name.
            seasonsList!!.clear()
            seasonsList.addAll(userDetails!!.seasons!!)
            seasonAdapter = SeasonAdapter(this,seasonsList)
            newDetailPageBinding.spinnerSeason.adapter = seasonAdapter
            newDetailPageBinding.spinnerSeason.setSelection(getIndexSeason(newDetailPageBinding.spinnerSeason, this.userDetails?.video!!.seasonName!!))
        }

        // A null or nonzero isWebseries shows the category and hides the single watch-now button.
        // 0 shows the genre from programDetails, when present, and hides the sort icon.
        if(isWebseries == null || isWebseries != 0) {
            newDetailPageBinding.categoryType.text = categoryType + " "
            newDetailPageBinding.genreSelect.visibility = View.VISIBLE
            newDetailPageBinding.recentNameHeader.visibility = View.GONE
            newDetailPageBinding.bullet.visibility = View.GONE
            newDetailPageBinding.btnWatchnowSingle.visibility = View.GONE
        }else{
            if(userDetails!!.video!!.programDetails != null){
                if(userDetails!!.video!!.programDetails!!.videoGenreName != null) {
                    categoryType = userDetails!!.video!!.programDetails!!.videoGenreName
                    newDetailPageBinding.categoryType.text = categoryType + " "
                    newDetailPageBinding.genreSelect.visibility = View.VISIBLE
                }
            }
            newDetailPageBinding.ivSort.visibility = View.GONE
        }

        newDetailPageBinding.titleVideo.text = videoTitle
        newDetailPageBinding.titleDescription.tag = null
        newDetailPageBinding.titleDescription.text = videoDesc

        // Descriptions longer than 200 characters are passed to Utils.makeTextViewResizable with 3
        // lines and the less-text label.
        if (userDetails!!.video!!.description.length > 200) {
            newDetailPageBinding.titleDescription.let {
                Utils.makeTextViewResizable(
                    this,
                    it,
                    3,
                    getString(R.string.less_text),
                    true,
                    newDetailPageBinding.nestScrollview
                )
            }
        }

        if (userDetails!!.video!!.presenter != null && userDetails!!.video!!.presenter!!.isNotEmpty()) {
            newDetailPageBinding.descStarring.text = userDetails!!.video!!.presenter
        } else {
            newDetailPageBinding.titleStarring.visibility = View.GONE
            newDetailPageBinding.descStarring.visibility = View.GONE
        }

        // "desc" sets descending (false) and any other non-null value ascending (true). A null
        // valOrder keeps the previous flag.
        if (valOrder != null) {
            orderFlag = valOrder != "desc"
        }
        if(orderFlag){
            if (Utils.isDarkThemeEnabled())
                newDetailPageBinding.ivSort.setImageDrawable(resources.getDrawable(R.drawable.ic_baseline_arrow_drop_down_24))
            else
                newDetailPageBinding.ivSort.setImageDrawable(resources.getDrawable(R.drawable.ic_baseline_arrow_drop_down_24_white))
        }else{
            if (Utils.isDarkThemeEnabled())
                newDetailPageBinding.ivSort.setImageDrawable(resources.getDrawable(R.drawable.ic_baseline_arrow_drop_up_24))
            else
                newDetailPageBinding.ivSort.setImageDrawable(resources.getDrawable(R.drawable.ic_baseline_arrow_drop_up_24_black))
        }

        // Refreshes the comment, favourite and like views from the fields set above.
        checkCommentVisibility()
        checkFavStatus()
        checkLikeStatus()
        // Any exception while building breaks stops adding further ones; the rest of the details
        // setup still runs.
        try {
            if(userDetails!!.jwAdsDetail != null && userDetails!!.jwAdsDetail!!.isNotEmpty()){
                for(i in userDetails!!.jwAdsDetail!!.indices){
                    // Only entries with both a non-empty tag and a non-empty offset become
                    // AdBreaks.
                    if(userDetails!!.jwAdsDetail!![i].adsTag != null && userDetails!!.jwAdsDetail!![i].adsTag!!.isNotEmpty() && userDetails!!.jwAdsDetail!![i].offset != null && userDetails!!.jwAdsDetail!![i].offset!!.isNotEmpty()){
                        val adBreak: AdBreak = AdBreak.Builder()
                            .tag(userDetails!!.jwAdsDetail!![i].adsTag)
                            .offset(userDetails!!.jwAdsDetail!![i].offset)
                            .build()
                        adSchedule.add(adBreak)
                    }
                }
            }

        }catch (e: Exception){
            e.printStackTrace()
        }

        // Runs after every field and ad break is in place, because this call may click the play
        // button and create a player at once.
        setPlayButtonVisibility(userDetails!!.video!!.posterImage!!, geoFenceStatus!!, userDetails!!.videoTrailer, userDetails!!.video!!.isWebseries!!)

        // A new share link is built for every details load. Until it completes, shortLink keeps
        // the previous video's link or stays null.
        val shareDeepLink = Utils.createShareUri(videoId.toString(), videoSlug,this)
        buildDeepLink(shareDeepLink, this, videoThumb, videoTitle, newDetailPageBinding.titleDescription.text.toString())

        // Live videos skip the season or related request; the list then stays as it was.
        if (!isLive) {
            detailPresenter!!.onGetVideoDetailsSeason(this, videoId.toString(), valOrder)
        }
        // Stores the resume position in whole seconds: 125.7 becomes 125, and a missing position
        // stores 0.
        AppController.storeIntegerPreference("currentPositionContinue",userDetails!!.continueWatching?.seconds?.toInt() ?: 0)
    }

    override fun onSuccessLike(success: Boolean, message: String?) { }

    override fun onSuccessDislike(success: Boolean, message: String?) { }

    override fun onCanDownloadApiSuccess(status: Boolean, response: Response<UserResponse>?) { }

    override fun onSuccessRecentlyView(response: Response<UserResponse>?) { }

    override fun onSuccessVideoAnalytics(message: String?) {
        Logger.logInfo(message)
    }

    /**
     * Comment page callback. It updates the paging state and the count, then appends the page to
     * the shared list.
     */
    override fun onSuccess(status: Boolean, response: Response<UserResponse>?) {
        commentLayoutBinding.commentLoader.visibility = View.GONE
        val userDetails = response!!.body()!!.userDetails!!
        val totalValue = userDetails.totalValue
        // Stores the next page to ask for: page 1 of 3 loaded gives 2.
        currentPageComment = userDetails.currentPage + 1
        lastPageComment = userDetails.lastPage
        // The adapter gets the total, the next page and loading off, so it can ask for more
        // through onLoadMore.
        commentAdapter!!.getTotalCount(totalValue)
        commentAdapter!!.setCurrentPage(currentPageComment)
        commentAdapter!!.setLoading(false)
        commentCount = totalValue
        checkCommentVisibility()
        dataList!!.addAll(response.body()!!.userDetails!!.data!!)
        commentAdapter!!.notifyDataSetChanged()
    }

    /**
     * Here status selects the list: true handles a reply post and false a top-level comment. Both
     * clear the input and reload from page 1.
     */
    override fun onSuccessSendCommentPresenter(status: Boolean, message: String?) {
        if (status) {
            fragmentReplyViewBinding.writeReply.text!!.clear()
            currentPageReply = 1
            replyDataList!!.clear()
            detailPresenter!!.getReplyDetails(this, commentIdForReply, currentPageReply!!)
        } else {
            commentLayoutBinding.writeComment.text!!.clear()
            currentPageComment = 1
            dataList!!.clear()
            detailPresenter!!.getCommentDetails(this, videoId, currentPageComment, true)
        }
    }

    override fun onSuccessGetTimeStamp(status: Boolean, response: Response<UserResponse>?) { }

    /**
     * After a delete, reloads the affected list from page 1 so positions match the server again.
     */
    override fun onSuccessCommentDeleted(
        status: Boolean,
        response: Response<UserResponse>?,
        isReply: Boolean
    ) {
        if (isReply) {
            currentPageReply = 1
            replyDataList!!.clear()
            detailPresenter!!.getReplyDetails(this, commentIdForReply, currentPageReply!!)
            // replyDataList was just cleared, so this sets the total to 0 until the reload arrives
            // in onSuccessGetReply.
            commentData!!.replyComment!!.total = replyDataList!!.size
            commentAdapter!!.notifyDataSetChanged()
        } else {
            currentPageComment = 1
            dataList!!.clear()
            detailPresenter!!.getCommentDetails(this, videoId, currentPageComment, true)
        }
    }

    override fun checkForStopPlayer() {
        TODO("Not yet implemented")
    }

    /**
     * Reply page callback. It fills the parent comment header and appends the replies, or shows
     * the empty state when no reply list comes back.
     */
    override fun onSuccessGetReply(status: Boolean, response: Response<UserResponse>?) {
        val replyList = response!!.body()!!.userDetails!!.replyList
        if (replyList != null) {
            // A first page clears the list, so a reload does not duplicate replies.
            if (replyList.replyComment!!.currentPage == 1) {
                replyDataList!!.clear()
            }
            currentPageReply = replyList.replyComment!!.currentPage
            val name = replyList.customer!!.name!!
            // Capitalises the first letter of the name, so "abc" becomes "Abc". The name must not
            // be empty.
            val first = name.substring(0, 1).uppercase(Locale.getDefault())
            val remaining = name.substring(1)
            val capitalized = first + remaining
            fragmentReplyViewBinding.nameComment.text = capitalized
            Utils.commentPicture(
                this,
                replyList.customer!!.profilePicture,
                fragmentReplyViewBinding.profileImageComment
            )
            fragmentReplyViewBinding.rawCommentText.text = replyList.comment
            // Overrides the value set above with the next page to request.
            currentPageReply = replyList.replyComment!!.currentPage + 1
            lastPageReply = replyList.replyComment.lastPage!!
            fragmentReplyViewBinding.dateComment.text = replyList.createdAt
            fragmentReplyViewBinding.progressBarReply.visibility = View.GONE
            fragmentReplyViewBinding.progressBarLoadMore.visibility = View.GONE
            // On success, replies are appended and the parent row is refreshed. An empty result
            // sets the parent's reply total to 0.
            if (status) {
                val size = replyList.replyComment.data.size
                replyDataList!!.addAll(replyList.replyComment.data)
                if (replyDataList!!.isNotEmpty())
                    replyListAdapter!!.notifyDataSetChanged()
                else
                    commentData!!.replyComment!!.total = 0
                commentData!!.createdAt = replyList.createdAt
                commentAdapter!!.notifyDataSetChanged()
            }
        } else {
            fragmentReplyViewBinding.progressBarReply.visibility = View.GONE
            fragmentReplyViewBinding.nestScrollviewReply.visibility = View.GONE
            fragmentReplyViewBinding.replyRecycler.visibility = View.GONE
            fragmentReplyViewBinding.postComment.visibility = View.GONE
            fragmentReplyViewBinding.emptyReplyComment.visibility = View.VISIBLE
        }
    }

    /**
     * Posts the loyalty activity only when a partner id is stored in preferences.
     */
    override fun onPostLoyaltyActivity() {
        if (userPartnerId != null) {
            detailPresenter!!.postActivityLoyalty(this, "ACTIVITY-01")
        }
    }

    override fun onSuccesLoyaltyActivity(response: LoyatyActivityResponse?) {
        response!!.message
    }

    override fun onVideoChanged(
        url: String?,
        videoId: Int,
        image: String?,
        isPlayList: Boolean,
        playlistTitle: String?,
        videoTitle: String?,
        videoThumb: String?
    ) {
        TODO("inget harus taroh remove player disini")
    }


    override fun onFollowSuccessPresenter(message: String?) { }

    override fun onUnfollowSuccessPresenter(message: String?) { }

    override fun onPresenterSuccess(
        isResult: Boolean?,
        response: Response<VideoViewAllResponse>?
    ) { }

    override fun onSuccessSeekPostPresenter(status: Boolean, response: Response<TvodResponse>?) { }

    override fun onSeekPostApiFailure(message: String?, statusCode: Int) { }

    override fun onHeartBeatApiSuccess(status: Boolean, response: Response<UserResponse>?) { }

    override fun onXrayApiSuccess(status: Boolean, response: Response<UserResponse>?) { }

    override fun favouriteOrUnfavouriteVideos(videoId: Int, status: Boolean) { }

    override fun onAddToFavouriteSuccess(status: Boolean, response: Response<UserResponse>?, videoId: Int) {
        Logger.showShortMessage(this, resources.getString(R.string.added_to_favourite))
    }

    override fun onRemoveFromFavouriteSuccess(status: Boolean, response: Response<UserResponse>?, videoId: Int) {
        Logger.showShortMessage(this, resources.getString(R.string.removed_from_favourite))
    }

    /**
     * Reads the launch extras into fields. isLive, imageUrl, serverTime and scheduleLiveTime set
     * here are overwritten by the details response later.
     */
    fun placeExtraIntent() {
        videoId = intent.getIntExtra(
            resources.getString(R.string.intent_videoId),
            0
        )
        newVideoId = intent.getIntExtra(
            "newVideoId",
            0
        )
        forYouFlag = intent.getIntExtra(
            "isSingleVideo",
            0
        )
        parentCommentId = intent.getStringExtra(getString(R.string.intent_comment_id))
        reference = intent.getStringExtra(getString(R.string.intent_reference))
        imageUrl = intent.getStringExtra(resources.getString(R.string.intent_imagePath))
        isPlayList = intent.getBooleanExtra(getString(R.string.intent_isPlayList), false)
        isLive = intent.getBooleanExtra(getString(R.string.intent_isLive), false)
        isOFfline = intent.getBooleanExtra(resources.getString(R.string.intent_isOffline), false)
        playListTitle = intent.getStringExtra(getString(R.string.intent_playListTitle))
        serverTime = intent.getStringExtra("serverTime")
        scheduleLiveTime = intent.getStringExtra("scheduled_live_time")
        flagFirstAds = intent.getStringExtra(resources.getString(R.string.first_ads))
        userPartnerId = AppController.getStringPreference("user_partner_id", null)
    }

    /**
     * Needs detailPresenter, so it must run after placePresenter. A comment id in the extras opens
     * the reply panel directly and requests page 1.
     */
    fun placeFlag() {
        if(forYouFlag == 1){
            videoId = newVideoId
        }
        if (parentCommentId != null) {
            commentIdForReply = parentCommentId
            Utils.slideUp(fragmentReplyViewBinding.root, newDetailPageBinding.nestScrollview)
            fragmentReplyViewBinding.progressBarReply.visibility = View.VISIBLE
            detailPresenter!!.getReplyDetails(this, commentIdForReply, 1)
        }
    }

    fun placePresenter() {
        detailPresenter = DetailPresenter(this)
        favouritePresenter = FavouritePresenter(this)
    }

    /**
     * Sets themed icons, click and focus listeners, the season spinner listener and both comment
     * lists. This must run before placeFlag and before any presenter callback, because those use
     * the bindings and the lists created here.
     */
    fun placeView() {
        Utils.setUpUi(newDetailPageBinding.parentLayout, this)

        loadingProgressDialog = LoadingProgressDialog(this, R.style.CircularProgress, false)
        autoPlayOnOffStatus = AppController.getBooleanPreference("autoplay", true)

        newDetailPageBinding.favourite.setImageDrawable(
            if (Utils.isDarkThemeEnabled()) resources.getDrawable(
                R.drawable.ic_baseline_favorite_border_24,
                resources?.newTheme()
            ) else resources.getDrawable(
                R.drawable.ic_white_favourite, resources?.newTheme()
            )
        )

        newDetailPageBinding.newLike.setImageDrawable(
            if (Utils.isDarkThemeEnabled()) resources.getDrawable(
                R.drawable.ic_liked_white,
                resources?.newTheme()
            ) else resources.getDrawable(
                R.drawable.ic_like, resources?.newTheme()
            )
        )

        newDetailPageBinding.share.setImageDrawable(
            if (Utils.isDarkThemeEnabled()) resources.getDrawable(
                R.drawable.ic_share_white,
                resources?.newTheme()
            ) else resources.getDrawable(
                R.drawable.ic__share_material, resources?.newTheme()
            )
        )

        newDetailPageBinding.commentIcon.setImageDrawable(
            if (Utils.isDarkThemeEnabled()) resources.getDrawable(
                R.drawable.ic_comment_white,
                resources?.newTheme()
            ) else resources.getDrawable(
                R.drawable.ic_comment, resources?.newTheme()
            )
        )

        // Tints the spinner arrow white on the dark theme and black otherwise.
        newDetailPageBinding.spinnerSeason.background.setTint(
            if (Utils.isDarkThemeEnabled()) ContextCompat.getColor(
                applicationContext,
                R.color.white
            ) else ContextCompat.getColor(applicationContext, R.color.black)
        )

        newDetailPageBinding.newLikeLayout.setOnClickListener { likeClick(this, it) }
        newDetailPageBinding.favouriteLayout.setOnClickListener { favouriteClick(this, it) }
        newDetailPageBinding.shareLayoutDetail.setOnClickListener { shareClick(this, it) }
        newDetailPageBinding.commentSelLayout.setOnClickListener { commentClick(this, it) }
        commentLayoutBinding.writeComment.setOnClickListener { writeCommentClick(this, it) }
        commentLayoutBinding.writeComment.setOnFocusChangeListener { v, hasFocus ->
            focusWriteComment(
                this,
                v,
                hasFocus
            )
        }
        commentLayoutBinding.commentSendBtn.setOnClickListener { sendCommentClick(this, it) }
        fragmentReplyViewBinding.replySendBtn.setOnClickListener { sendReplyClick(this, it) }
        commentLayoutBinding.commentCloseIv.setOnClickListener {
            closeCommentsClick(
                this,
                it
            )
        }
        fragmentReplyViewBinding.titleBarClose.setOnClickListener {
            closeReplyClick(
                this,
                it
            )
        }
        // Programmatic spinner selections, such as the one in onSuccessDetailPresenter, can also
        // trigger this listener and so reload page 1 of that season.
        newDetailPageBinding.spinnerSeason.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?,
                                        view: View?, position: Int, id: Long) {
                onSelectedSeason(position)
            }
            override fun onNothingSelected(parent:AdapterView<*>?) {
            }
        }

        newDetailPageBinding.ivSort.setOnClickListener {
            sortClick(
                this,
                it
            )
        }

        newDetailPageBinding.playButton.setOnClickListener { playClick(this, it) }
        newDetailPageBinding.btnWatchnowSingle.setOnClickListener { watchNowClick(this, it) }

        Utils.profileUpdate(
            applicationContext,
            AppController.getStringPreference("profile_picture", ""),
            commentLayoutBinding.commentProfile
        )

        val mLayoutManager: RecyclerView.LayoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // These lists are handed to the adapters and kept by reference; later code mutates them in
        // place.
        dataList = ArrayList()
        commentAdapter = CommentsFragmentAdapter(R.layout.adapter_comment_view,
            this, dataList as ArrayList<Data>, this, this
        )
        commentLayoutBinding.commentRecycler.layoutManager = mLayoutManager
        commentLayoutBinding.commentRecycler.adapter = commentAdapter

        val replyMlayoutManager: RecyclerView.LayoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        replyDataList = ArrayList()
        replyListAdapter = ReplyListAdapter(
            R.layout.reply_comment_adapter,
            this, replyDataList as ArrayList<Data>, this
        )
        fragmentReplyViewBinding.replyRecycler.layoutManager = replyMlayoutManager
        fragmentReplyViewBinding.replyRecycler.adapter = replyListAdapter

        // Scroll listeners drive reply paging and season paging through the static handlers.
        fragmentReplyViewBinding.nestScrollviewReply.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                replyScroll(this, v, scrollX, scrollY, oldScrollX, oldScrollY)
            }
        )

        newDetailPageBinding.nestScrollview.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                relatedScroll(this, v, scrollX, scrollY, oldScrollX, oldScrollY)
            }
        )
    }

    /**
     * Season page callback. It clears the pending-load flag and loaders, then merges the page into
     * relatedList.
     */
    override fun onSeasonListSuccess(response: Response<UserResponse>?) {
        val userDetails = response!!.body()!!.userDetails!!
        mIsStillLoading = false
        newDetailPageBinding.relatedProgressLoader.visibility = View.GONE
        newDetailPageBinding.sortingProgressLoader.visibility = View.GONE

        // Page 1 replaces the list, so a season change or re-sort does not mix items.
        if (userDetails.seasonRelateds!!.currentPage == 1) {
            relatedList!!.clear()
        }
        relatedList!!.addAll(userDetails.seasonRelateds!!.data!!)
        // Next page to request: page 1 of 4 loaded gives 2.
        currentPageRelated = userDetails.seasonRelateds!!.currentPage + 1
        totalPageRelated = userDetails.seasonRelateds!!.total
        lastPageRelated = userDetails.seasonRelateds!!.lastPage

        if (isWebseries != null && isWebseries == 1) {
            newDetailPageBinding.episodeTxt.visibility = View.VISIBLE
            newDetailPageBinding.episodeTxt.text = this.getString(R.string.webseries_episodes, userDetails.seasonRelateds!!.total)
        } else {
            newDetailPageBinding.episodeTxt.visibility = View.GONE
        }
        // Page 1 builds a fresh EpisodesAdapter. Later pages only notify the existing one, which
        // shares relatedList.
        if(userDetails.seasonRelateds!!.currentPage == 1) {
            episodesAdapter = EpisodesAdapter(this, relatedList, this, isPlayList, playListTitle)
            val mLayoutManager: RecyclerView.LayoutManager =
                LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            newDetailPageBinding.recentVideos.layoutManager = mLayoutManager
            newDetailPageBinding.recentVideos.setHasFixedSize(true)
            newDetailPageBinding.recentVideos.isNestedScrollingEnabled = false
            newDetailPageBinding.recentVideos.adapter = episodesAdapter
        } else{
            episodesAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Returns the spinner position whose season title equals seasonVal, or -1 when none matches.
     * The spinner count equals the size of seasonsList because the adapter is built from it.
     */
    private fun getIndexSeason(spinner: Spinner, seasonVal: String): Int {
        for(i in 0 until spinner.count){
            if(seasonsList!![i].title == seasonVal){
                return i
            }
        }
        return -1
    }

    /**
     * Resets season paging and requests page 1 of the selected season in the current order.
     */
    private fun onSelectedSeason(position: Int) {
        currentPageRelated = 1
        selectedSeasonId = seasonsList!![position].id
        detailPresenter!!.onSeasonSelection(this, videoId.toString(), seasonsList[position].id.toString(), currentPageRelated, valOrder)
        newDetailPageBinding.sortingProgressLoader.visibility = View.VISIBLE
    }

    /**
     * Called by the comment adapter with the page it wants; onSuccess appends the result.
     */
    override fun onLoadMore(currentCommentPage: Int) {
        commentLayoutBinding.commentLoader.visibility = View.VISIBLE
        detailPresenter!!.getCommentDetails(this, videoId, currentCommentPage, true)
    }

    override fun onLoadMore() { }

    /**
     * Switches to another episode: removes the current player, resets per-video state and reloads
     * details, whose callback then decides how playback starts.
     */
    override fun onEpisodeSelected(homePageData: HomePageData?, isPlayList: Boolean, playlistTitle: String?) {
        // The player is removed by the old playerType before the new details replace it.
        if (playerType == null || playerType != 1) {
            removePlayer()
        } else {
            removeJwPlayer()
        }
        if(homePageData != null) {
            uri = homePageData.hlsPlaylistUrl
            videoId = homePageData.id!!
            imageUrl = homePageData.posterImage
            isVideoPlayed = false
            loadingProgressDialog = LoadingProgressDialog(this, R.style.CircularProgress, false)
            loadingProgressDialog!!.showProgress()
            if(!autoPlayOnOffStatus) {
                // The poster is loaded only when autoplay is off; with autoplay on, the player
                // covers the view.
                Utils.glideLoadPosterImage(
                    applicationContext,
                    imageUrl,
                    newDetailPageBinding.videoImage
                )
            }

            // Clears the static next-episode id held by PlayerFragment before new details arrive.
            PlayerFragment.nextVideoId = null
            detailPresenter!!.onGetDetails(this, videoId.toString(), playlistId, reference)
            // Clears comments, ad breaks and comment paging, so the new video's data does not
            // merge with the old.
            dataList!!.clear()
            adSchedule.clear()
            currentPageComment = 1
        }
    }

    /**
     * Opens the reply panel for a comment and loads its first page of replies.
     */
    override fun onReplyClicked(viewAll: Boolean, commentId: String?, data: Data?) {
        isShowingReply = true
        Utils.slideUp(fragmentReplyViewBinding.root, newDetailPageBinding.nestScrollview)
        commentIdForReply = commentId
        commentData = data
        currentPageReply = 1
        replyDataList!!.clear()
        fragmentReplyViewBinding.writeReply.setOnFocusChangeListener { v, hasFocus ->
            focusReply(this, v, hasFocus)
        }
        // When the user tapped reply rather than view-all, focus moves to the reply field and the
        // keyboard opens.
        if (!viewAll) {
            fragmentReplyViewBinding.writeReply.setFocusableInTouchMode(true)
            fragmentReplyViewBinding.writeReply.requestFocus()
            val imm =
                getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(fragmentReplyViewBinding.writeReply, InputMethodManager.SHOW_IMPLICIT)
        }
        Utils.profileUpdate(
            applicationContext,
            AppController.getStringPreference("profile_picture", ""),
            fragmentReplyViewBinding.commentProfileReply
        )
        fragmentReplyViewBinding.progressBarReply.visibility = View.VISIBLE
        detailPresenter!!.getReplyDetails(this, commentId, currentPageReply!!)
    }

    /**
     * Related list callback. It replaces relatedList and its paging, then attaches the adapter
     * that fits the video type.
     */
    override fun onVideoDetailSeasonResponse(
        status: Boolean,
        response: Response<UserResponse>?
    ) {
        val userDetails = response!!.body()!!.userDetails!!
        if (isLive) {
            newDetailPageBinding.llContinueWatchingSection.visibility = View.GONE
            newDetailPageBinding.liveText.visibility = View.GONE
            relatedList = userDetails.related!!.data
            currentPageRelated = userDetails.related!!.currentPage + 1
            lastPageRelated = userDetails.related!!.lastPage
        } else {

            newDetailPageBinding.liveText.visibility = View.GONE
            relatedList = userDetails.related!!.data
            currentPageRelated = userDetails.related!!.currentPage + 1
            lastPageRelated = userDetails.related!!.lastPage
            totalPageRelated = userDetails.related!!.total
        }
        val mLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        val videoWidth = Utils.getDisplayWidthForHomeWebSeries(this)

        // For non-web-series videos a RecentVideosAdapter is still attached, but the list and its
        // header are hidden.
        if (isWebseries == null || isWebseries != 1) {

            newDetailPageBinding.episodeTxt.visibility = View.GONE
            newDetailPageBinding.recentVideos.visibility = View.GONE
            newDetailPageBinding.recentNameHeader.visibility = View.GONE

            recyclerViewAdapter = RecentVideosAdapter(
                this,
                relatedList,
                this,
                isPlayList,
                playlistId,
                playListTitle,
                videoWidth
            )
            recyclerViewAdapter!!.setListener(this, this)
            newDetailPageBinding.recentVideos.layoutManager = mLayoutManager
            newDetailPageBinding.recentVideos.setHasFixedSize(true)
            newDetailPageBinding.recentVideos.isNestedScrollingEnabled = false
            newDetailPageBinding.recentVideos.adapter = recyclerViewAdapter
        } else {
            // Web series show the episode count from the related total and an EpisodesAdapter over
            // relatedList.
            newDetailPageBinding.episodeTxt.visibility = View.VISIBLE
            newDetailPageBinding.episodeTxt.text = this.getString(R.string.webseries_episodes, userDetails.related!!.total)
            episodesAdapter = EpisodesAdapter(this, relatedList, this, isPlayList, playListTitle)
            newDetailPageBinding.recentVideos.layoutManager = mLayoutManager
            newDetailPageBinding.recentVideos.adapter = episodesAdapter
        }
    }

    /**
     * Sends the trimmed text of the reply field with the open comment id, or of the comment field
     * with an empty parent id.
     */
    private fun sendComment(isReplyPost: Boolean) {
        AppController.getStringPreference("login_user_access_token", "")
        if (isReplyPost) {
            detailPresenter!!.sendComment(
                this, videoId,
                fragmentReplyViewBinding.writeReply.text.toString().trim(),
                isReplyPost, commentIdForReply
            )
        } else {
            detailPresenter!!.sendComment(
                this, videoId,
                commentLayoutBinding.writeComment.text.toString().trim(),
                isReplyPost, ""
            )
        }
    }

    /**
     * FLAG_SECURE is added whenever the window loses focus and cleared when it regains focus, so
     * the content cannot be captured while the window is in the background.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    /**
     * When the connection returns, it restarts the shimmer, hides the offline view, retries a
     * started player and reloads details with comments reset.
     */
    override fun onNetworkAvailable() {
        newDetailPageBinding.shimmer.startShimmer()
        newDetailPageBinding.noInternetView.root.visibility = View.GONE
        newDetailPageBinding.noInternetView.backInternet.visibility = View.GONE
        if (isVideoPlayed && playerFrag != null) {
            PlayerFragment.retryPlay()
        }
        dataList?.clear()
        adSchedule.clear()
        currentPageComment = 1
        detailPresenter?.onGetDetails(this, videoId.toString(), playlistId, reference)
    }

    /**
     * Player callback for the next episode. It removes the current player, marks the load as
     * autoplay and reloads details for the next episode's id.
     */
    override fun onNextEpisode(videoDetails: User?) {
        if (playerType == null || playerType != 1) {
            removePlayer()
        } else {
            removeJwPlayer()
        }
        // Makes setPlayButtonVisibility start the next web-series episode from 0 automatically.
        autoplaynext = 1
        if(videoDetails != null) {
            videoId = videoDetails.nextEpisode!!.id!!
            imageUrl = videoDetails.nextEpisode!!.posterImage
            isVideoPlayed = false
            loadingProgressDialog = LoadingProgressDialog(this, R.style.CircularProgress, false)
            loadingProgressDialog!!.showProgress()

            detailPresenter!!.onGetDetails(this, videoId.toString(), playlistId, reference)
            dataList!!.clear()
            adSchedule.clear()
            currentPageComment = 1
            // Schedules the reward interstitial for when the next details response arrives.
            flagRewardAds = 1
        }
    }
    /**
     * The failure handler runs only if nothing has played yet; the no-internet message is shown in
     * every case.
     */
    override fun onNetworkUnavailable() {
        if(!isVideoPlayed) {
            onInternetFailure(getString(R.string.noInternet))
        }
        Logger.showLongMessage(this, getString(R.string.noInternet))
    }

    /**
     * Player callback: removes the player, restores the poster and play button, then shows the
     * login prompt.
     */
    override fun showPlayIcon(status: Boolean) {
        removePlayer()
        Utils.glideLoadImage(applicationContext, imageUrl, newDetailPageBinding.videoImage)
        newDetailPageBinding.playButton.visibility = View.VISIBLE
        viewRestrict()
    }

    override fun showPlayJwIcon(status: Boolean) {
        removeJwPlayer()
        Utils.glideLoadImage(applicationContext, imageUrl, newDetailPageBinding.videoImage)
        newDetailPageBinding.playButton.visibility = View.VISIBLE
        viewRestrict()
    }

    /**
     * Sets the tag and icon from isVideoLiked. null or nonzero shows the liked icon; 0 shows the
     * theme's outline icon.
     */
    private fun checkLikeStatus() {
        if (isVideoLiked == null || isVideoLiked != 0) {
            newDetailPageBinding.newLikeLayout.tag = "1"
            newDetailPageBinding.newLike.setImageResource(R.drawable.ic_liked)
        } else {
            newDetailPageBinding.newLikeLayout.tag = "0"
            if (Utils.isDarkThemeEnabled())
                newDetailPageBinding.newLike.setImageResource(R.drawable.ic_liked_white)
            else newDetailPageBinding.newLike.setImageResource(R.drawable.ic_like)
        }
    }

    /**
     * Same rule for favourites: null or nonzero shows the filled heart, 0 the theme's outline.
     */
    private fun checkFavStatus() {
        if (isFavourite == null || isFavourite != 0) {
            newDetailPageBinding.favouriteLayout.tag = "1"
            newDetailPageBinding.favourite.setImageResource(R.drawable.ic_baseline_favorite_24)
        } else {
            newDetailPageBinding.favouriteLayout.tag = "0"
            if (Utils.isDarkThemeEnabled())
                newDetailPageBinding.favourite.setImageResource(R.drawable.ic_baseline_favorite_border_24)
            else
                newDetailPageBinding.favourite.setImageResource(R.drawable.ic_white_favourite)
        }
    }


    /**
     * A null or nonzero count shows the count and list, unless the video is live, in which case
     * the comment panel is hidden. A count of 0 shows the empty message.
     */
    private fun checkCommentVisibility() {
        if (commentCount == null || commentCount!=0) {
            if (isLive) {
                commentLayoutBinding.commentLayout.visibility = View.GONE
            } else {
                commentLayoutBinding.commentsCounts.text = "$commentCount "
                commentLayoutBinding.commentLayout.visibility = View.VISIBLE
                commentLayoutBinding.commentRecycler.visibility = View.VISIBLE
                commentLayoutBinding.emptyComment.visibility = View.GONE
            }
        } else {
            commentLayoutBinding.commentsCounts.text = ""
            commentLayoutBinding.emptyComment.visibility = View.VISIBLE
            commentLayoutBinding.commentRecycler.visibility = View.GONE
        }
    }


    /**
     * Creates and attaches the player for the current details. The offline, non-web-series and
     * web-series cases each build their own arguments. The !! reads need a completed details
     * response.
     */
    fun onClickPlayVideo() {

        if(isLogged){
            newDetailPageBinding.llContinueWatchingSection.visibility = View.GONE
        }
         // Offline playback uses uri directly and always uses PlayerFragment.
         if (isOFfline) {
             newDetailPageBinding.btWatchTrailer.visibility = View.GONE
            playerFrag = PlayerFragment.newInstance(
                uri,
                "com.google.android.exoplayer.demo.action.VIEW",
                isDemo!!,
                videoId,
                videoTitle,
                imageUrl,
                videoCreatedDate,
                isRestartDownload,
                isPremium!!,
                videoDesc,
                subtitleBaseUrl,
                listsSubs,
                isLive,
                "",
                null,
                this,
                this,
                false,
                spriteImg,
                true,
                relatedList,
                isFullScreenValue,
                newDetailPageBinding.parentLayout,
                0,
                ""
                ,seekSeconds!!,
                false,
                videoNumber,playerType,
                jwVideoUrl,
                jwMediaID,
                adSchedule,
                userDetails,
                 isWebseries!!,""
            )

            if(playerFrag is PlayerFragment) {
                (playerFrag as PlayerFragment).setIsFromOfflineVideos(isOFfline)
            }
             addFragment(playerFrag)
        }else {
             // Online playback records the play, extracts videoNumber from the player url and
             // sends a recent-view request.
             isVideoPlayed = true
             splitVideoId()
             if (addToRecentView != null && addToRecentView == 0) {
                 detailPresenter!!.onRecentlyView(this, videoId.toString())
             }
             // Non-web-series: PlayerFragment gets an empty uri plus the trailer url. JW is used
             // only for playerType 1 without a trailer, so a trailer always plays in
             // PlayerFragment.
             if (isWebseries == null || isWebseries != 1) {
                 if(urlTrailer == null){
                     newDetailPageBinding.btnWatchnowSingle.visibility = View.GONE
                 }
                 playerFrag = PlayerFragment.newInstance(
                     "",
                     "com.google.android.exoplayer.demo.action.VIEW",
                     isDemo!!,
                     videoId,
                     videoTitle,
                     imageUrl,
                     videoCreatedDate,
                     isRestartDownload,
                     isPremium!!,
                     videoDesc,
                     subtitleBaseUrl,
                     listsSubs,
                     isLive,
                     "",
                     null,
                     this,
                    this,
                    false,
                     spriteImg,
                     true,
                     relatedList,
                     isFullScreenValue,
                     newDetailPageBinding.parentLayout,
                     0,
                     ""
                     , seekSeconds!!,
                     false,
                     videoNumber,
                     playerType,
                     jwVideoUrl,
                     jwMediaID,
                     adSchedule,userDetails, isWebseries!!,urlTrailer)

                 // The JW config is built now, so it uses the ad breaks and resume position that
                 // exist at this moment.
                 jwPlayerFrag = JwPlayerFragment(getConfig(), this, 0)
                 jwPlayerFrag!!.setVideoDetail(userDetails)
                 if(playerType != null && playerType == 1){
                     if(urlTrailer == null) {
                         // The JW fragment is added and executed immediately instead of replacing
                         // the container.
                         addFragmentNow(jwPlayerFrag)
                     }else{
                         addFragment(playerFrag)
                     }
                 }else {
                     addFragment(playerFrag)
                 }

             } else {
                 // Logged-out users who have reached the stored logout video count of 1 or more
                 // get the login prompt instead of a player.
                 if (!AppController.getBooleanPreference("logged_in", false) && (AppController.getIntegerPreferences("is_logout_video_count", 0) >= 1)) {
                     viewRestrict()
                 } else {
                     newDetailPageBinding.btnWatchnowSingle.visibility = View.GONE
                     // While a scheduled start is ahead, no player is created and the countdown
                     // stays on screen.
                     if (!scheduleVideo) {
                         playerFrag = PlayerFragment.newInstance(
                             uri,
                             "com.google.android.exoplayer.demo.action.VIEW",
                             isDemo!!,
                             videoId,
                             videoTitle,
                             imageUrl,
                             videoCreatedDate,
                             isRestartDownload,
                             isPremium!!,
                             videoDesc,
                             subtitleBaseUrl,
                             listsSubs,
                             isLive,
                             "",
                             null,
                             this,
                            this,
                            false,
                             spriteImg,
                             true,
                             relatedList,
                             isFullScreenValue,
                             newDetailPageBinding.parentLayout,
                             0,
                             ""
                             , seekSeconds!!,
                             false,
                             videoNumber,
                             playerType,
                             jwVideoUrl,
                             jwMediaID,
                             adSchedule, userDetails,
                             isWebseries!!,null)

                         jwPlayerFrag = JwPlayerFragment(getConfig(), this, 0)
                         jwPlayerFrag!!.setVideoDetail(userDetails!!)
                         if(playerType != null && playerType == 1){
                             addFragmentNow(jwPlayerFrag)
                         }else {
                             addFragment(playerFrag)
                         }
                     }
                 }
             }
             // The detail loader is hidden once the online path has run, whether or not a player
             // was created.
             newDetailPageBinding.progressDetail.visibility = View.GONE
         }
    }

    /**
     * Starts the full video, typically after a trailer. It removes the running player first and
     * applies the same login and schedule rules as onClickPlayVideo.
     */
    fun onClickWatchNow() {
        // Which fragment to remove mirrors onClickPlayVideo: a JW video with a trailer was playing
        // in PlayerFragment.
        if (playerType == null || playerType != 1) {
            removePlayer()
        } else if (urlTrailer == null) {
            removeJwPlayer()
        } else {
            removePlayer()
        }
        if (!AppController.getBooleanPreference("logged_in", false) && (AppController.getIntegerPreferences("is_logout_video_count", 0) >= 1)) {
            viewRestrict()
        } else {
            newDetailPageBinding.btnWatchnowSingle.visibility = View.GONE
            // With no schedule pending, builds both fragments for the full video and attaches one
            // by playerType.
            if (!scheduleVideo) {
                splitVideoId()
                playerFrag = PlayerFragment.newInstance(
                    uri,
                    "com.google.android.exoplayer.demo.action.VIEW",
                    isDemo!!,
                    videoId,
                    videoTitle,
                    imageUrl,
                    videoCreatedDate,
                    isRestartDownload,
                    isPremium!!,
                    videoDesc,
                    subtitleBaseUrl,
                    listsSubs,
                    isLive,
                    "",
                    null,
                    this,
                    this,
                    false,
                    spriteImg,
                    true,
                    relatedList,
                    isFullScreenValue,
                    newDetailPageBinding.parentLayout,
                    0,
                    "",
                    seekSeconds!!,
                    false,
                    videoNumber,
                    playerType,
                    jwVideoUrl,
                    jwMediaID,
                    adSchedule, userDetails,
                    isWebseries!!, null)

                jwPlayerFrag = JwPlayerFragment(getConfig(), this, 0)
                jwPlayerFrag!!.setVideoDetail(userDetails)
                if (playerType != null && playerType == 1) {
                    addFragmentNow(jwPlayerFrag)
                } else {
                    addFragment(playerFrag)
                }
            } else {
                if (playerType == null || playerType != 1) {
                    removePlayer()
                } else {
                    removeJwPlayer()
                }
                if (scheduleLiveTime!!.isNotEmpty()) {
                    if (toValidateTime(scheduleLiveTime, serverTime!!)) {
                        newDetailPageBinding.liveTimerLl.visibility = View.VISIBLE
                        newDetailPageBinding.playButton.visibility = View.GONE
                        newDetailPageBinding.btnWatchnowSingle.visibility = View.GONE
                        scheduleVideo = true
                        getLiveVideoDuration(scheduleLiveTime, serverTime)
                        isCurrentLive = finalTimer < 0
                        return
                    }
                }
                newDetailPageBinding.liveTimerLl.visibility = View.GONE
                isCurrentLive = true
            }
        }
    }

    /**
     * Replaces the container content with the fragment, under the player tag, and adds the
     * transaction to the back stack.
     */
    fun addFragment(targetFragment: Fragment?){
        supportFragmentManager.beginTransaction()
            .replace(R.id.parent_layout, targetFragment!!, resources.getString(R.string.player_fragment))
            .setTransitionStyle(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            .addToBackStack(null)
            .commit()
    }

    /**
     * Removes the last PlayerFragment if one was created. The reference is kept after removal.
     */
    fun removePlayer(){
        if(playerFrag != null){
            supportFragmentManager.beginTransaction()
                .remove(playerFrag!!)
                .commit()
        }
    }

    /**
     * Opens login for a result with request code 222.
     */
    fun redirectToLogin() {
        val redirectLogin = Intent(this, LoginActivity::class.java)
        startActivityForResult(redirectLogin, 222)
    }


    /**
     * Toggles the like state locally and refreshes the icon before the request returns, sending 0
     * to unlike and 1 to like. Guests are sent to login, and an offline device gets a message.
     */
    fun onClickLikeVideo(){
        if(Utils.checkNetworkAndShowDialog(this)) {
            if (isLogged) {
                if (isVideoLiked == null || isVideoLiked != 0) {
                    newDetailPageBinding.newLikeLayout.tag = 0
                    isVideoLiked = 0
                    detailPresenter!!.likeVideo(this, videoId, 0)
                } else {
                    newDetailPageBinding.newLikeLayout.tag = 1
                    isVideoLiked = 1
                    Logger.showShortMessage(this, "You liked this video")
                    detailPresenter!!.likeVideo(this, videoId, 1)
                }
                checkLikeStatus()
            } else {
                redirectToLogin()
            }
        }else{
            Logger.showShortMessage(this, getString(R.string.noInternet))
        }
    }

    /**
     * Favourite toggle with the same local-first update: nonzero or null removes, 0 adds. Guests
     * are sent to login.
     */
    fun onClickFavourite(){
        if (isLogged) {
            if( isFavourite == null || isFavourite != 0) {
                favouritePresenter!!.removeFromFavouriteApiRequest(this, videoId)
                newDetailPageBinding.favouriteLayout.tag = getString(R.string.unFavouriteShort)
                if (Utils.isDarkThemeEnabled())
                    newDetailPageBinding.favourite.setImageResource(R.drawable.ic_baseline_favorite_border_24)
                else newDetailPageBinding.favourite.setImageResource(R.drawable.ic_white_favourite)
                isFavourite = 0
            } else {
                favouritePresenter!!.addToFavouriteApiRequest(this, videoId)
                newDetailPageBinding.favouriteLayout.tag = getString(R.string.favouriteShort)
                newDetailPageBinding.favourite.setImageResource(R.drawable.ic_baseline_favorite_24)
                isFavourite = 1
            }
        } else {
            redirectToLogin()
        }
    }

    /**
     * Closes the reply panel, hides the keyboard and clears the flag that onBackPressed checks.
     */
    fun onReplyCommentViewClose() {
        newDetailPageBinding.nestScrollview.visibility = View.VISIBLE
        Utils.slideDown(fragmentReplyViewBinding.root)
        Utils.hideSoftKeyboard(this)
        isShowingReply = false
    }

    /**
     * Guests who focus the reply field are sent to login and the field loses focus.
     */
    fun onFocusReplyComment(hasFocus: Boolean) {
        if (hasFocus) {
            if (isLogged) {
                fragmentReplyViewBinding.writeReply.setFocusableInTouchMode(true)
                fragmentReplyViewBinding.writeReply.requestFocus()
                val imm =
                    getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(fragmentReplyViewBinding.writeReply, InputMethodManager.SHOW_IMPLICIT)
            } else {
                Logger.showShortMessage(this, getString(R.string.comment_login))
                redirectToLogin()
                fragmentReplyViewBinding.writeReply.clearFocus()
            }
            // The send button follows focus, whether or not the user is logged in.
            fragmentReplyViewBinding.replySendBtn.visibility = View.VISIBLE
        } else {
            fragmentReplyViewBinding.replySendBtn.visibility = View.GONE
        }
    }

    /**
     * Closes the comments panel and clears its back-press flag.
     */
    fun onParentviewCommentClose() {
        newDetailPageBinding.nestScrollview.visibility = View.VISIBLE
        Utils.slideDown(commentLayoutBinding.root)
        Utils.hideSoftKeyboard(this)
        isShowingComments = false
    }

    /**
     * Flips between ascending and descending, reloads page 1 of the selected season in the new
     * order and swaps the arrow icon to match.
     */
    fun onSortChange() {
        if(orderFlag){
            orderFlag = false
            valOrder = "desc"
            detailPresenter!!.onSeasonSelection(this, videoId.toString(), selectedSeasonId.toString(), 1, valOrder)
            newDetailPageBinding.sortingProgressLoader.visibility = View.VISIBLE
            if (Utils.isDarkThemeEnabled())
                newDetailPageBinding.ivSort.setImageDrawable(resources.getDrawable(R.drawable.ic_baseline_arrow_drop_up_24, applicationContext.theme))
            else
                newDetailPageBinding.ivSort.setImageDrawable(resources.getDrawable(R.drawable.ic_baseline_arrow_drop_up_24_black, applicationContext.theme))
        }else{
            orderFlag = true
            valOrder = "asc"
            detailPresenter!!.onSeasonSelection(this, videoId.toString(), selectedSeasonId.toString(), 1, valOrder)
            newDetailPageBinding.sortingProgressLoader.visibility = View.VISIBLE
            if (Utils.isDarkThemeEnabled())
                newDetailPageBinding.ivSort.setImageDrawable(resources.getDrawable(R.drawable.ic_baseline_arrow_drop_down_24, applicationContext.theme))
            else
                newDetailPageBinding.ivSort.setImageDrawable(resources.getDrawable(R.drawable.ic_baseline_arrow_drop_down_24_white, applicationContext.theme))
        }
    }
    /**
     * Reloads comments from page 1 and opens the panel. The keyboard opens only for logged-in
     * users.
     */
    fun onClickComment() {
        currentPageComment = 1
        dataList!!.clear()
        detailPresenter!!.getCommentDetails(this, videoId, currentPageComment, true)
        Utils.slideUp(commentLayoutBinding.root, newDetailPageBinding.nestScrollview)
        isShowingComments = true
        commentLayoutBinding.writeComment.setFocusableInTouchMode(true)
        commentLayoutBinding.writeComment.requestFocus()
        if (isLogged) {
            val imm =
                getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(commentLayoutBinding.writeComment, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    /**
     * For logged-in users, focus enables the soft keyboard and the send button; losing focus hides
     * the button.
     */
    fun onFocusWriteComment(hasFocus: Boolean) {
        if (hasFocus) {
            if (isLogged) {
                commentLayoutBinding.writeComment.showSoftInputOnFocus = true
                commentLayoutBinding.commentSendBtn.visibility = View.VISIBLE
            }
        } else {
            commentLayoutBinding.commentSendBtn.visibility = View.GONE
        }
    }

    /**
     * Guests tapping the comment field are sent to login and the field stops showing the keyboard
     * on focus.
     */
    fun onClickWriteComment() {
        if (isLogged) {
            commentLayoutBinding.writeComment.setFocusableInTouchMode(true)
            commentLayoutBinding.writeComment.requestFocus()
            commentLayoutBinding.writeComment.showSoftInputOnFocus = true
            val imm =
                getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(commentLayoutBinding.writeComment, InputMethodManager.SHOW_IMPLICIT)
        } else {
            Logger.showShortMessage(this, getString(R.string.comment_login))
            redirectToLogin()
            commentLayoutBinding.writeComment.clearFocus()
            commentLayoutBinding.writeComment.showSoftInputOnFocus = false
        }
    }

    /**
     * Share needs the short link from buildDeepLink; it then downloads and saves the thumbnail
     * before the chooser opens.
     */
    fun onClickShare(){
        if (shortLink != null) {
            exeShare(imageUrl, videoTitle)
        }
    }

    /**
     * Records the row position and asks the presenter to delete the reply. onSuccessCommentDeleted
     * then reloads the replies.
     */
    override fun onReplyDeleted(commentId: String?, position: Int) {
        replyCommentPos = position
        detailPresenter!!.onCommentDeleted(this, commentId, true)
    }

    /**
     * Same for a top-level comment; the comment list reloads on success.
     */
    override fun onCommentDeleted(commentId: String?, position: Int) {
        deleteCommentPos = position
        detailPresenter!!.onCommentDeleted(this, commentId, false)
    }

    /**
     * Loads the banner ad and shows its view only after the ad loads; a failed load hides it.
     */
    @RequiresPermission(Manifest.permission.INTERNET)
    fun placeAds(){
        val adRequest = AdManagerAdRequest.Builder().build()
        newDetailPageBinding.adsVideoDetail.loadAd(adRequest)
        newDetailPageBinding.adsVideoDetail.adListener = object : AdListener() {

            override fun onAdClosed() {}

            override fun onAdFailedToLoad(adError: LoadAdError) {
                newDetailPageBinding.adsVideoDetail.visibility = View.GONE
            }

            override fun onAdLoaded() {
                newDetailPageBinding.adsVideoDetail.visibility = View.VISIBLE
            }

            override fun onAdOpened() {}

            override fun onAdClicked() {}
        }
    }


    /**
     * Runs only when no request is pending and no ad is held. A loaded ad is stored and shown
     * immediately, and a failure resets both fields.
     */
    private fun placeAdsInterstitial(){
        if (!adIsLoading && interstitialAds == null) {
        adIsLoading = true
        val adRequest = AdManagerAdRequest.Builder().build()
            AdManagerInterstitialAd.load(
                this,
                "YOUR_INTERSTITIAL_AD_UNIT_ID",
                adRequest,
                object : AdManagerInterstitialAdLoadCallback() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        interstitialAds = null
                        adIsLoading = false
                        val error =
                            "domain: ${adError.domain}, code: ${adError.code}, " + "message: ${adError.message}"
                    }

                    override fun onAdLoaded(ad: AdManagerInterstitialAd) {
                        interstitialAds = ad
                        adIsLoading = false
                        ad.show(this@NewDetailPageActivity)
                    }
                })
            }
    }

    /**
     * Unlike placeAdsInterstitial, this checks neither adIsLoading nor a held ad before each
     * request.
     */
    private fun placeAdsInterstitialReward(){
        val adRequest = AdManagerAdRequest.Builder().build()
        AdManagerInterstitialAd.load(
            this,
            "YOUR_REWARDED_AD_UNIT_ID",
            adRequest,
            object : AdManagerInterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    interstitialAds = null
                    adIsLoading = false
                    val error =
                        "domain: ${adError.domain}, code: ${adError.code}, " + "message: ${adError.message}"
                }

                override fun onAdLoaded(ad: AdManagerInterstitialAd) {
                    interstitialAds = ad
                    adIsLoading = false
                    ad.show(this@NewDetailPageActivity)
                }
            })
    }

    /**
     * Must run before super.onCreate so the chosen theme applies when the views are inflated.
     */
    fun setDarkMode() {
        if (Utils.isDarkThemeEnabled()) {
            setTheme(R.style.AppThemeForDark)
        } else {
            setTheme(R.style.AppTheme)
        }
    }

    /**
     * Registers the connectivity receiver only when a connection exists at start.
     */
    fun startDetail() {
        if (Utils.checkNetConnection(this)) {
            networkStateReceiver?.addListener(this)
            registerReceiver(networkStateReceiver, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))
        }
    }

     /**
      * The setup order matters: bindings first, then views and adapters, then extras, presenters,
      * and placeFlag, which uses both; startDetail and ads come last.
      */
     override fun onCreate(savedInstanceState: Bundle?) {
        setDarkMode()
        super.onCreate(savedInstanceState)
        loadLocale()
        Utils.changeLocale(language, this, this)
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        newDetailPageBinding = FragmentDetailPageNewBinding.inflate(layoutInflater)
        val view = newDetailPageBinding.root
        // The comment and reply panels are included layouts, bound from the main binding's
        // included roots.
        commentLayoutBinding = CommentLayoutBinding.bind(newDetailPageBinding.commentSliderLayout.root)
        fragmentReplyViewBinding = FragmentReplyViewBinding.bind(newDetailPageBinding.replyLayout.root)

        setContentView(view)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        networkStateReceiver = NetworkStateReceiver(this)

        // Login state is read once here, and many handlers branch on it.
        isLogged = AppController.getBooleanPreference("logged_in", false)
        placeView()
        placeExtraIntent()
        placePresenter()
        placeFlag()
        startDetail()
        placeAds()
        if(flagFirstAds.equals("1")){
            placeAdsInterstitial()
        }
    }

    /**
     * startDetail registers the connectivity receiver only when online, so unregistering may find
     * none; that is logged.
     */
    override fun onDestroy() {
        try {
            unregisterReceiver(networkStateReceiver)
        } catch (e: IllegalArgumentException) {
            Logger.logError(e)
        }
        // Cancels the countdown so onTick stops touching views after destroy.
        countDownTimer?.cancel()
        super.onDestroy()
    }


    /**
     * Back closes the reply panel, then the comments panel, then leaves user-rotated orientation
     * for portrait; only after that does it finish.
     */
    override fun onBackPressed() {
        if (isShowingReply) {
            onReplyCommentViewClose()
        } else if (isShowingComments) {
            onParentviewCommentClose()
        } else if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_USER) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            supportFinishAfterTransition()
        }
    }

    /**
     * Reads the stored language, "en" by default, for Utils.changeLocale in onCreate.
     */
    private fun loadLocale() {
        val language = AppController.getStringPreference("language", "en")
        this.language = language
    }

    /**
     * Each share creates a new single-thread executor, so the download never blocks the main
     * thread.
     */
    fun exeShare(imageUrl: String?, title: String?) {
        val executor: Executor = Executors.newSingleThreadExecutor()
        val handler = Handler(Looper.getMainLooper())
        val imageRef = Ref.ObjectRef<Bitmap?>()

        executor.execute { loadShareImage(imageRef, this, imageUrl, handler, title) }
    }

    /**
     * Writes the bitmap as a quality-100 JPEG into the shared Pictures collection, named by the
     * current time in ms, then opens the share chooser with imageUri. From Android 10 (Q) the file
     * goes through MediaStore and imageUri is set to the new row. Below that, the file is written
     * straight to the public Pictures directory and registered with MediaStore for imageUri.
     */
    private fun mSaveMediaToStorage(bitmap: Bitmap?, title: String?) {
        val filename = "${System.currentTimeMillis()}.jpg"
        var fos: OutputStream? = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            contentResolver?.also { resolver ->
                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/jpg")
                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                }
                val imageUri: Uri? = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                this.imageUri = imageUri
                fos = imageUri?.let { resolver.openOutputStream(it) }
            }
        } else {
            val imagesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            val image = File(imagesDir, filename)
            fos = image.outputStream()
            imageUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
                put(MediaStore.MediaColumns.DATA, image.absolutePath)
                put(MediaStore.MediaColumns.MIME_TYPE, "image/jpg")
            })
        }
        // use closes the stream. A null bitmap or stream writes nothing, and the chooser still
        // opens.
        fos?.use {
            bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, it)
        }
        // Runs after the write, so the image row exists when the intent is sent.
        shareig(shortLink.toString(), imageUri, this)
    }

    /**
     * Downloads and decodes an image. Any IOException returns null, and so does an image that
     * cannot be decoded.
     */
    private fun mLoad(string: String): Bitmap? {
        val url: URL = mStringToURL(string)!!
        val connection: HttpURLConnection?
        try {
            // Firebase Performance wraps the connection so the request is recorded in network
            // metrics.
            connection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
            connection.connect()
            val inputStream: InputStream = connection.inputStream
            val bufferedInputStream:BufferedInputStream = BufferedInputStream(inputStream)
            val bitmap = BitmapFactory.decodeStream(bufferedInputStream)
            return bitmap
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * Returns null for a malformed url, after printing the stack trace.
     */
    private fun mStringToURL(string: String):URL? {
        try {
            val newURL = URL(string)
            return newURL
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Builds a plain-text share with the title and short link. It adds a story-share intent
     * carrying the image uri as an initial chooser option and grants that package read access to
     * the uri.
     */
    fun shareig(shotUrl: String?, imageUrl: Uri?, activity:Activity) {
        val intent1: Intent = Intent(Intent.ACTION_SEND)
        val returnIntent: Intent = Intent("com.instagram.share.ADD_TO_STORY")
        intent1.type = "text/plain"
        intent1.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name))
        intent1.putExtra(Intent.EXTRA_TEXT, "Nonton ${videoTitle} di ${activity.getString(R.string.instagram_id)} ${shotUrl}")
        returnIntent.putExtra("source_application", "YOUR_FACEBOOK_APP_ID")
        returnIntent.type = "image/*"
        returnIntent.putExtra("interactive_asset_uri", imageUrl)
        returnIntent.putExtra("top_background_color", "#162F58")
        returnIntent.putExtra("bottom_background_color", "#162F58")
        returnIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        grantUriPermission("com.instagram.android", imageUrl, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val chooserIntent: Intent = Intent.createChooser(intent1, "Open in...")
        // The story intent appears next to the normal chooser targets, not instead of them.
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf<Parcelable>(returnIntent))
        startActivityForResult(chooserIntent, 0)
    }

    /**
     * True only when the start time is strictly later than the server time. A null or unparseable
     * start returns false. As a side effect it stores both times in milliseconds.
     */
    private fun toValidateTime(liveDuration: String?, serverTime: String):Boolean {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            if (liveDuration != null) {
                try {
                    val mDate = format.parse(liveDuration)
                    timeInMilliseconds = mDate!!.time
                    val currentDate = format.parse(serverTime)
                    currentTime = currentDate!!.time
                    // Both strings are parsed with the same format and zone, so only their
                    // difference matters.
                    if (timeInMilliseconds > currentTime) {
                        return true
                    }
                }catch (e: ParseException) {
                    Logger.logError(e)
                }
            }
        return false
    }

    /**
     * Computes the time to the start and runs a once-per-second countdown that updates the timer
     * views. When it ends, the play button returns and the timer is hidden.
     */
    fun getLiveVideoDuration(liveDuration: String?, serverTime: String?) {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

        try {
            if (liveDuration != null) {
                val mDate = format.parse(liveDuration)
                timeInMilliseconds = mDate!!.time
                val currentDate = format.parse(serverTime)
                 currentTime = currentDate!!.time
            }
        }catch (e: ParseException) {
            Logger.logError(e)
        }
        // Example: a start 2 h 5 min 30 s after server time gives 7,530,000 ms.
        finalTimer = timeInMilliseconds - currentTime
        // Any earlier timer is cancelled, so repeated calls never leave two timers updating the
        // same views.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(finalTimer, 1000){  // CountDownTimer is an abstract class so we have to inherit it
            override fun onTick(millisUntilFinished: Long) {
                // All values are totals. For 7,530,000 ms left: seconds 7530, minutes 125, hours
                // 2, days 0.
                val seconds = millisUntilFinished / 1000
                val minutes = seconds / 60
                val hours = minutes / 60
                val days = hours / 24

                Utils.glideLoadImage(
                    applicationContext,
                    imageUrl,
                    newDetailPageBinding.videoImage
                )
                // A unit's row is hidden once the whole remaining time is below one of that unit.
                // Hiding the minutes row at under a minute also clears scheduleVideo, which allows
                // play.
                if (days == 0L){
                    newDetailPageBinding.llTimerDay.visibility = View.GONE
                    newDetailPageBinding.playButton.visibility = View.GONE
                }
                if (hours == 0L){
                    newDetailPageBinding.llTimerHours.visibility = View.GONE
                    newDetailPageBinding.playButton.visibility = View.GONE
                }
                if (minutes == 0L){
                    newDetailPageBinding.llTimerMins.visibility = View.GONE
                    newDetailPageBinding.playButton.visibility = View.GONE
                    scheduleVideo = false
                }

                // Under one second left, scheduleLiveTime is emptied so later checks treat the
                // video as unscheduled, and the play controls return.
                if(seconds == 0L){
                    scheduleLiveTime = ""
                    newDetailPageBinding.llTimerSecs.visibility = View.GONE
                    newDetailPageBinding.playButton.visibility = View.VISIBLE
                    newDetailPageBinding.btnWatchnowSingle.visibility = View.VISIBLE
                    Utils.glideLoadImage(
                        applicationContext,
                        imageUrl,
                        newDetailPageBinding.videoImage
                    )
                }
                // Shown parts use remainders: 125 minutes displays as 2 hours and 5 minutes.
                newDetailPageBinding.timerDay.text = "$days"
                newDetailPageBinding.timerHours.text = "${hours % 24}"
                newDetailPageBinding.timerMins.text = "${minutes % 60}"
                newDetailPageBinding.timerSecs.text = "${seconds % 60}"
            }
            // Hides the whole timer once the full duration has passed.
            override fun onFinish() {
                newDetailPageBinding.liveTimerLl.visibility = View.GONE
            }
        }

        countDownTimer!!.start()
    }

    /**
     * Adds the fragment over the container rather than replacing its content, without a back-stack
     * entry. executePendingTransactions commits it before the method returns.
     */
    fun addFragmentNow(targetFragment: Fragment?){
        val fragmentManager: FragmentManager = supportFragmentManager
        fragmentManager.beginTransaction()
            .setReorderingAllowed(true)
            .add(R.id.parent_layout, targetFragment!!, "PlayerFragment")
            .commit()
        fragmentManager.executePendingTransactions()
    }

    /**
     * Removes the last JwPlayerFragment if one exists; the reference is kept.
     */
    fun removeJwPlayer(){
        if(jwPlayerFrag != null){
            supportFragmentManager.beginTransaction()
                .remove(jwPlayerFrag!!)
                .commit()
        }
    }

    /**
     * Builds a long dynamic link with Android, iOS and social-preview parameters, then asks for a
     * short link. The result reaches deepLinkResult, which stores it for sharing.
     */
    fun buildDeepLink(
        deepLink: Uri,
        activity: Activity,
        videoString: String?,
        videoTitle: String?,
        videoDescription: String?
    ) {
        val dynamicLinkDomain = activity.getString(R.string.dynamic_links_domain)
        val builder = FirebaseDynamicLinks.getInstance()
            .createDynamicLink()
            .setLink(deepLink)
            .setDomainUriPrefix(dynamicLinkDomain)
            .setAndroidParameters(
                DynamicLink.AndroidParameters.Builder("com.pelsavik.netverse").build()
            )
            .setIosParameters(
                DynamicLink.IosParameters.Builder(activity.getString(R.string.ios_bundle_identifier))
                    .setAppStoreId(activity.getString(R.string.app_store_id))
                    .build()
            )

        val metaParametersBuilder = DynamicLink.SocialMetaTagParameters.Builder()
        // The title and description must be non-null here; the thumbnail url becomes the preview
        // image.
        val socialMetaTagParameters =
            metaParametersBuilder
                .setTitle(videoTitle!!)
                .setImageUrl(
                    Uri.parse(
                        videoString
                    )
                ).setDescription(videoDescription!!).build()

        val shortLinkBuilder = builder.setSocialMetaTagParameters(socialMetaTagParameters).buildDynamicLink()
        // A second builder shortens the long link built above. The completion listener is tied to
        // the activity's lifecycle.
        FirebaseDynamicLinks.getInstance().createDynamicLink()
            .setLongLink(shortLinkBuilder.uri)
            .buildShortDynamicLink()
            .addOnCompleteListener(activity) { task -> deepLinkResult(this, task) }
    }

    /**
     * Builds the JW config from the current fields: a single-item playlist from jwVideoUrl, the ad
     * schedule as IMA breaks, autostart on and all controls hidden.
     */
    private fun getConfig(): PlayerConfig {
        val advertisingConfig: ImaAdvertisingConfig = ImaAdvertisingConfig.Builder().schedule(adSchedule).build()
        val playerConfig: PlayerConfig = PlayerConfig.Builder().also {
            val playlistItem: PlaylistItem?
            playlistItem = if(seekSeconds!! > 0.0) {
                PlaylistItem.Builder().file(jwVideoUrl).startTime(seekSeconds!!).build()
            } else{
                PlaylistItem.Builder().file(jwVideoUrl).build()
            }
            val playlist: MutableList<PlaylistItem?> = ArrayList()
            playlist.add(playlistItem)
            it.playlist(playlist)
            it.advertisingConfig(advertisingConfig)
            it.autostart(true)
            it.uiConfig(UiConfig.Builder().hideAllControls().build())
        }.build()
        return playerConfig
    }

    /**
     * Cancelable login prompt; its positive button opens login.
     */
    fun viewRestrict(){
        val builder = AlertDialog.Builder(this , R.style.AlertDialogCustom)
            builder.setTitle("Alert")
            builder.setCancelable(true)
            builder.setMessage("Login to continue watch free videos")
            builder.setPositiveButton(
                resources.getString(R.string.login)
            ) { dialog, which -> redirectLoginClick(this, dialog, which) }
            builder.create()
            builder.show()
    }

    /**
     * Keeps the part of the player url after the last '/', so "a/b/c" gives "c". A url without '/'
     * is kept whole, and a null url leaves videoNumber unchanged.
     */
    fun splitVideoId(){
        if (videoPlayerUrl != null) {
            try {
                val myUri = Uri.parse(videoPlayerUrl).toString()
                val secondPartOfLink = myUri.substring(myUri.lastIndexOf('/') + 1, myUri.length)
                videoNumber = secondPartOfLink
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Decides from geo-fence, trailer and web-series state whether to block, auto-start or wait
     * for a tap.
     */
    private fun setPlayButtonVisibility(posterImageUrl: String, geoFence: Int, urlTrailer: String?, isWebseries: Int){
        // A geo-fenced video shows its poster and message and gets no play button.
        if (geoFence == 1) {
            Utils.glideLoadImage(
                applicationContext,
                posterImageUrl,
                newDetailPageBinding.videoImage
            )
            newDetailPageBinding.geoFenceText.visibility = View.VISIBLE
            newDetailPageBinding.playButton.visibility = View.GONE
        }else if(urlTrailer != null && isWebseries!= 1){
            newDetailPageBinding.playButton.visibility = View.GONE
            newDetailPageBinding.playButton.performClick()
        }
        else if(isWebseries != 1){
            newDetailPageBinding.playButton.visibility = View.GONE
            Utils.glideLoadImage(
                applicationContext,
                imageUrl,
                newDetailPageBinding.videoImage
            )
        } else{
            // A web series for logged-out users past the stored count shows the poster and the
            // play button but not the resume section.
            if (!AppController.getBooleanPreference("logged_in", false) && (AppController.getIntegerPreferences("is_logout_video_count", 0)>=1)){
                Utils.glideLoadImage(
                    applicationContext,
                    imageUrl,
                    newDetailPageBinding.videoImage)
                newDetailPageBinding.llContinueWatchingSection.visibility = View.GONE
                newDetailPageBinding.playButton.visibility = View.VISIBLE
            }else if(autoplaynext == 1){
                seekSeconds = 0.0
                newDetailPageBinding.playButton.visibility = View.GONE
                newDetailPageBinding.playButton.performClick()
            }else{
                newDetailPageBinding.geoFenceText.visibility = View.GONE
                if(!scheduleVideo) {
                    newDetailPageBinding.playButton.visibility = View.VISIBLE
                }
                Utils.glideLoadImage(
                    applicationContext,
                    posterImageUrl,
                    newDetailPageBinding.videoImage
                )
            }
        }
    }

    override fun updateSeekPercent(percent: Int) {
        TODO("Not yet implemented")
    }

    /**
     * Reports the stopped position to analytics. Both the near-end case and the continue-watch
     * case send 1,1, except that continue-watch returns without a report when the duration is
     * "0:00". Any other stop sends 1,0.
     */
    override fun videoStopped(
        position: Long,
        isGreaterThanNineFive: Boolean,
        isTrailerVideo: Boolean,
        isContinueWatch: Boolean
    ) {
        // Reads the property into a local before building the requests.
        val videoId = videoId
        if(isGreaterThanNineFive){
            // The position is converted from Long to Int for the request.
            detailPresenter!!.onVideoAnayltics(this, videoId.toString(), position.toInt(),1,1, false)
        }else if (isContinueWatch) {
            if (videoDuration.equals("0:00"))
                return
            else {
                detailPresenter!!.onVideoAnayltics(
                    this,
                    videoId.toString(),
                    position.toInt(),
                    1,
                    1,
                    false
                )
            }
        }else{
            detailPresenter!!.onVideoAnayltics(this, videoId.toString(), position.toInt(),1,0, false)
        }
    }

    /**
     * Same reporting rules as videoStopped, for the JW player.
     */
    override fun videoStoppedJw(
        position: Long,
        isGreaterThanNineFive: Boolean,
        isTrailerVideo: Boolean,
        isContinueWatch: Boolean
    ) {
        val videoId = videoId
        if(isGreaterThanNineFive){
            detailPresenter!!.onVideoAnayltics(this, videoId.toString(), position.toInt(),1,1, false)
        }else if (isContinueWatch) {
            if (videoDuration.equals("0:00"))
                return
            else {
                detailPresenter!!.onVideoAnayltics(
                    this,
                    videoId.toString(),
                    position.toInt(),
                    1,
                    1,
                    false
                )
            }
        }else{
            detailPresenter!!.onVideoAnayltics(this, videoId.toString(), position.toInt(),1,0, false)
        }
    }
}
