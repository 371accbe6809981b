/*
 * Drives the video detail screen for one video at a time. onCreate reads the video id and flags
 * from the launching Intent and registers the cast and network receivers; DetailPresenter then
 * answers through onSuccessDetailPresenter, which fills the price, like, favourite, season,
 * live-countdown and download state. It finishes by calling setPlayButtonVisibility, which
 * auto-plays or shows a play, buy or countdown view, and by requesting the season data, whose
 * response builds the related or episode list and runs onSuccessResponse. Comments and replies are
 * paged through presenter callbacks that keep the next page number in currentPageComment and
 * currentPageReply. Choosing an episode, a related video or the player's next video overwrites
 * videoId and repeats the same details request.
 */
package com.pelsavik.netverse.detailpage.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;
import butterknife.OnItemSelected;

import com.alsavio.ChatPortraitFragment;
import com.alsavio.PlayerFragment;
import com.jwplayer.pub.api.media.ads.AdBreak;
import com.pelsavik.netverse.R;
import com.pelsavik.netverse.app.AppController;
import com.pelsavik.netverse.app.Logger;
import com.pelsavik.netverse.app.NetworkStateReceiver;
import com.pelsavik.netverse.app.Utils;
import com.pelsavik.netverse.commentfragment.presenter.CommentsFragmentAdapter;
import com.pelsavik.netverse.commentfragment.presenter.ReplyListAdapter;
import com.pelsavik.netverse.detailpage.adapter.SeasonAdapter;
import com.pelsavik.netverse.detailpage.presenter.DetailPresenter;
import com.pelsavik.netverse.favouriteapi.presenter.FavouritePresenter;
import com.pelsavik.netverse.favouriteapi.view.IFavouriteView;
import com.pelsavik.netverse.home.presenter.RecentVideosAdapter;
import com.pelsavik.netverse.interfaces.FavouriteVideo;
import com.pelsavik.netverse.livevideos.view.LiveDemoWebrtcFragment;
import com.pelsavik.netverse.localdb.AppDatabase;
import com.pelsavik.netverse.localdb.DownloadVideo;
import com.pelsavik.netverse.localdb.NotificationUpdateCount;
import com.pelsavik.netverse.login.view.LoginActivity;
import com.pelsavik.netverse.model.Data;
import com.pelsavik.netverse.model.HomePageData;
import com.pelsavik.netverse.model.HomePageResponse;
import com.pelsavik.netverse.model.TvodData;
import com.pelsavik.netverse.model.TvodResponse;
import com.pelsavik.netverse.model.User;
import com.pelsavik.netverse.model.UserResponse;
import com.pelsavik.netverse.model.VideoViewAllResponse;
import com.pelsavik.netverse.model.XRay;
import com.pelsavik.netverse.morevideodetails.presenter.MoreVideoPresenter;
import com.pelsavik.netverse.netcoin.model.LoyatyActivityResponse;
import com.pelsavik.netverse.payment.view.CheckOutActivity;
import com.pelsavik.netverse.playlist.view.DialogPlayList;
import com.pelsavik.netverse.relatedvideos.view.RelatedVideoView;
import com.pelsavik.netverse.subscription.view.SubscriptionActivity;
import com.pelsavik.netverse.views.LoadingProgressDialog;
import com.pelsavik.netverse.webseries.presenter.EpisodesAdapter;
import com.pelsavik.netverse.youtubeplayer.NewYoutubeFragment;
import com.pelsavik.netverse.youtubeplayer.SixteenByNineFrameLayout;
import com.pelsavik.netverse.youtubeplayer.YoutubeVideoPlayerFragment;

import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import retrofit2.Response;

/**
 * Implements every callback interface that the presenters, list adapters, player fragments and
 * network receiver report through, so all of their results land in this one activity. View fields
 * such as playButton and shared state such as videoId, autoPlay, likeState and isLoggedIn are not
 * declared here and are therefore inherited from DetailPageHelper.
 */
public class DetailPageActivity extends DetailPageHelper implements IDetailView, View.OnClickListener, IFavouriteView,
        FavouriteVideo, RelatedVideoView, CommentsFragmentAdapter.ReplyComment, RecentVideosAdapter.LoadMoreListener,
        RecentVideosAdapter.OnRelatedVideoSelected, NetworkStateReceiver.NetworkStateReceiverListener,
        ReplyListAdapter.DeleteReply, PlayerFragment.SeekPercentageUpddateListener,
        PlayerFragment.VideoStopUpdateListener, ChatPortraitFragment.CloseImageClickListener,
        CommentsFragmentAdapter.LoadMoreListener, EpisodesAdapter.IEpisodeSelectedListener,
        YoutubeVideoPlayerFragment.OnClickListener, LiveDemoWebrtcFragment.StreamStopped,
        SixteenByNineFrameLayout.YtPlayerOnTouchListener {

    /**
     * Seeded from the Intent extra in onCreate and overwritten by each details response. When
     * true, the comment, save, share and playlist areas are hidden and onPlayClick opens the live
     * fragments instead of a normal PlayerFragment.
     */
    public boolean isLive;
    /**
     * Stream address from the details response. splitVideoId takes the text after its last slash
     * into videoUrlId, and onSuccessDetailPresenter also copies it into uri.
     */
    public String dailyMotionUrl;
    public boolean isPlaylist;
    /**
     * Set when onPlayClick starts playback of an unlocked video and cleared whenever the player is
     * removed for a new video or a restriction. onResume and onStop run the heartbeat only while
     * it is true, and setPlayButtonVisibility skips auto-play while it is set.
     */
    public boolean isPlayerActive;
    /**
     * Last path segment of dailyMotionUrl, filled by splitVideoId just before a PlayerFragment is
     * built on the watch-now and play paths.
     */
    public String videoUrlId;
    public String jwMediaId;
    /**
     * Trailer value from the details response. When it is non-null, setPlayButtonVisibility clicks
     * play at once and onPlayClick builds a PlayerFragment with an empty URL, player type 1 and
     * this trailer as the last argument.
     */
    public String videoTrailer;
    /**
     * Raw list taken from the details subtitle block in onSuccessResponse and handed unchanged to
     * every PlayerFragment together with subtitleBaseUrl.
     */
    public List subtitleList;
    public User userDetails;
    /**
     * Web-series marker from the details response; a value of 1 shows the episode-count label in
     * both the season list and the season detail callbacks, any other value hides it.
     */
    public Integer webseriesFlag = 0;
    /**
     * Download permission from the last heartbeat or play. onCanDownloadApiSuccess falls back to
     * it when the download API itself says no.
     */
    public boolean isCanDownload;
    public RecyclerView replyRecycler;
    public String videoDuration;
    /**
     * Assigned an empty string in the constructor and never changed, since it is final; passed as
     * the placeholder to LiveDemoWebrtcFragment.
     */
    public final String placeholderText;
    /**
     * Countdown to a scheduled live start. It is cancelled at the start of every details response
     * and in onDestroy, so only one countdown updates the timer views at a time.
     */
    public CountDownTimer liveCountDownTimer;
    /**
     * True while a scheduled start still lies ahead. onClickWatchNow and onPlayClick do not create
     * a PlayerFragment while it is set; the countdown clears it once fewer than 60 seconds remain.
     */
    public boolean isLiveWaiting;
    /**
     * True when the details response carries no future start time. setPlayButtonVisibility shows
     * only the poster for a live video whose start has not been reached.
     */
    public boolean isLiveFinished;
    /**
     * Ad breaks rebuilt from each details response and passed to every PlayerFragment. Being
     * final, it is cleared and refilled in place instead of being replaced.
     */
    public final ArrayList adBreakList;
    /**
     * Stays null until onOrderChange first sets it. onSuccessDetailPresenter adopts the category
     * default order only once this is non-null, and the season requests send it as is.
     */
    public String sortOrder;
    public String jwVideoUrl;
    /**
     * Static value read only through getTime; nothing in this class assigns it after
     * initialization.
     */
    private static Long timeStamp = 0L;
    private CommentsFragmentAdapter commentAdapter;
    private List<Data> dataList;
    private DetailPresenter detailPresenter;
    private DownloadVideo progressVideo;
    private DownloadVideo downloadVideo;
    private FavouritePresenter favouritePresenter;
    private MoreVideoPresenter relatedMoreVideos;
    private RecyclerView.LayoutManager recentVideosLayout;
    private String videoThumb;
    private String youtubeId;
    /**
     * Transaction id from the payment info of the details response; updateSeekPercent sends it
     * with each played percentage.
     */
    private String videoTransactionId;
    private Fragment playerFrag;
    private String adsUrl;
    private String videoCreatedDate, videoTitle;
    private Integer globalViewCount;
    private Integer userViewCount;
    /**
     * Start time and server time as text in yyyy-MM-dd HH:mm:ss form; toValidateTime and
     * getLiveVideoDuration parse both with that pattern in the default time zone, so their
     * difference does not depend on the zone.
     */
    private String scheduleLiveTime;
    private String serverTime;
    private boolean screenRestrictionEnabled;
    private Integer nextVideoId;
    /**
     * Scratch values written by toValidateTime and getLiveVideoDuration: the parsed start time and
     * server time in epoch milliseconds. finalTimer is their difference and becomes the countdown
     * length.
     */
    private long timeInMilliseconds;
    private long currentTime;
    private long finalTimer;
    /**
     * Resume position taken from the continue-watching data and passed to PlayerFragment. It stays
     * 0 for a fresh start, and the watch-from-beginning button resets it to 0 before clicking
     * play.
     */
    private double seekSeconds;
    private String spriteImg;
    private long playerPositionCast;
    /**
     * Video id of the first stored notification row found by searchNotification; onCreate compares
     * it with videoId before cancelling the notification.
     */
    private int notificationId;
    /**
     * Handler and Runnable pair for the heartbeat loop built by heartBeatHandler. The remove calls
     * in onStop, onResume, backClick, onPlayClick, onVideoChanged and onDestroy act on whichever
     * pair is current.
     */
    private Handler heartBeatTimerHandler;
    private String videoDesc;
    private CastBroadcastReceiverDetail castReceiver;
    private NetworkStateReceiver networkStateReceiver;
    /**
     * Same object as this, assigned in onCreate after the cast receivers are registered. The
     * heartbeat and download calls and viewRestrict use it, so they must not run before onCreate
     * reaches that point.
     */
    private DetailPageActivity context;
    /**
     * Empty unless the activity was started from a playlist. It is sent with every details request
     * and with related-video paging, and onVideoChanged clears it because a chosen related video
     * is no longer part of that playlist.
     */
    private String playlistId = "";
    private String reference;
    private List<XRay> xRayList;
    private String mediaRouteName;
    private boolean mIsStillLoading = false;
    /**
     * Only ever 0 in this class, so onPlayClick reports every play through onRecentlyView;
     * onVideoChanged resets it to 0 again.
     */
    private int addToRecentView = 0;
    /**
     * Marks that the pending favourite request came from a row of the related-videos adapter. The
     * success callbacks then update that row and clear the flag instead of changing this video's
     * own favourite state.
     */
    private boolean isAdapterFavourite = false;
    private RecentVideosAdapter recyclerViewAdapter;
    private int isFavourite = 0;
    private String videoSlug;
    private String playListTitle;
    /**
     * Together with isVideoBought these form the lock test used throughout: isVideoBought 0,
     * isPremium 1 and isDemo 0 means the video is locked and play leads to subscription or login.
     */
    private int isPremium;
    private int isDemo;
    /**
     * Playable URL for the current video. The url extra, an episode or related selection, and
     * every details response (from dailyMotionUrl) all overwrite it.
     */
    private String uri;
    private ReplyListAdapter replyListAdapter;
    /**
     * Id of the comment whose replies are shown. The shareText extra, onReplyClicked, reply
     * paging, reply sending and reply deletion all use it.
     */
    private String commentIdForReply;
    private Data commentData;
    private int deleteCommentPos;
    private int replyCommentPos;
    /**
     * These two flags drive onBackPressed: an open reply or chat panel closes first, then the
     * comments panel, and only then does the activity finish.
     */
    private boolean isShowingComments;
    private boolean isShowingReply;
    /**
     * Next comment page to request. Every comments response sets it to the returned current page
     * plus one, and any fresh load resets it to 1 together with clearing dataList.
     */
    private int currentPageComment = 1;
    private int currentPageRelated = 1;
    /**
     * Total comment count, from the details response first and then from each comments response;
     * checkCommentVisibility reads it.
     */
    private int commentCount;
    private int lastPageComment;
    private int lastPageRelated;
    private int totalPageRelated;
    private int currentPageReply;
    private int lastPageReply;
    private String streamId;
    /**
     * Related or episode rows shown in the bottom list. onVideoDetailSeasonResponse replaces the
     * list object, page 1 of later responses clears it and further pages append to it, and
     * episodeList is pointed at the same object each time.
     */
    private List<HomePageData> relatedList;
    /**
     * Seasons of the current series. onSuccessResponse refills it, the season spinner adapter and
     * popup are built from it, and positions picked in either index into it.
     */
    private List<HomePageData> seasonsList = new ArrayList<>();
    private List<Data> replyDataList;
    /**
     * Category or programme genre name from the details response; onSuccessResponse also shows it
     * as the list heading when seasons exist.
     */
    private String categoryType = "";
    private boolean isRestartDownload;
    private boolean isMediaPlayed;
    private String subtitleBaseUrl = "";
    private String imageUrl;
    private Runnable run;
    /**
     * True when the offline extra is set or when onCreate finds a downloaded copy while there is
     * no connection. onPlayClick then builds an offline PlayerFragment without the lock checks,
     * unless casting is available.
     */
    private boolean isOFfline;
    private boolean downloadClicked = false;
    /**
     * 1 when the payment info says the video is bought, otherwise 0; kept from the previous video
     * when a response has no payment info.
     */
    private int isVideoBought = 0;
    /**
     * Price text for the current video, empty when the price is zero or negative.
     * isVideoAvailToBuy, the cast rule, the buy button label and updateSeekPercent all test or
     * show it.
     */
    private String videoPrice = "";
    /**
     * Whether this video may be cast: true for users whose is_subscribed preference is 1,
     * otherwise only for videos without a price that are not premium.
     */
    private boolean isVideoCanCast = true;
    private EpisodesAdapter episodesAdapter;
    /**
     * The list handed to PlayerFragment as its episodes; each season or related response points it
     * at relatedList.
     */
    private List<HomePageData> episodeList;
    /**
     * True when the details included seasons. onVideoDetailSeasonResponse then shows the episodes
     * in a vertical EpisodesAdapter instead of the horizontal RecentVideosAdapter.
     */
    private boolean isNormalREpisode = false;
    /**
     * Full-screen state reported by the player with the last next-video request; passed back into
     * every new PlayerFragment.
     */
    private boolean isFullScreenValue = false;
    /**
     * true means ascending order; the sort icon and the next order sent by onOrderChange both
     * follow it.
     */
    private boolean orderFlag;
    /**
     * Player type from the details response, passed to PlayerFragment on every path except the
     * trailer path, which forces 1.
     */
    private int playerType;
    /**
     * Season id used by onOrderChange. The details response sets it when its season id is not
     * empty, and a spinner or popup choice replaces it.
     */
    private int selectedSeasonId;
    private boolean isWatchable;
    /**
     * Latest rental status from the seek-post response; onActivityResult clears it for result
     * codes 121 and 182, and an Expired status makes checkForStopPlayer stop playback.
     */
    private TvodData tvodData;
    private boolean nextVideoLoad;
    private boolean isExpired;
    private boolean isTrailerDisplayed;
    private boolean isContinueWatchingDisplayed;
    /**
     * Created only on the live play path; onTouchListener delegates to it and returns false while
     * it is null.
     */
    private YoutubeVideoPlayerFragment youtubeVideoPlayerFragment;

    /**
     * Sets the initial values, including the two final fields, which can only be assigned here or
     * at their declarations.
     */
    public DetailPageActivity() {
        subtitleList = new ArrayList();
        isLiveWaiting = false;
        placeholderText = "";
        screenRestrictionEnabled = false;
        seekSeconds = 0;
        isExpired = false;
        videoDuration = "";
        adBreakList = new ArrayList<>();
    }

    /**
     * A count of 0 shows the empty text and hides the list. For a live video with comments the
     * whole comment layout is hidden instead. Otherwise the count is shown with a trailing space,
     * e.g. 12 becomes "12 ".
     */
    private void checkCommentVisibility() {
        if (commentCount == 0) {
            tvCommentsCounts.setText("");
            emptyCommentsText.setVisibility(View.VISIBLE);
            commentsRecycler.setVisibility(View.GONE);
        } else {
            if (isLive) {
                commentLayout.setVisibility(View.GONE);
            } else {
                tvCommentsCounts.setText(String.valueOf(commentCount) + " ");
                commentLayout.setVisibility(View.VISIBLE);
                commentsRecycler.setVisibility(View.VISIBLE);
                emptyCommentsText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Mirrors isFavourite into the favourite icon and writes "0" or "1" into the layout tag. The
     * empty icon depends on the theme, the filled icon does not.
     */
    private void checkFavStatus() {
        if (isFavourite == 0) {
            favoriteLayout.setTag("0");
            if (Utils.isDarkThemeEnabled()) {
                favouriteStatus.setImageResource(R.drawable.ic_favourite_icon_dark);
            } else {
                favouriteStatus.setImageResource(R.drawable.ic_favourite_no_icon_white);
            }
        } else {
            favoriteLayout.setTag("1");
            favouriteStatus.setImageResource(R.drawable.ic_favorite_icon_1);
        }
    }

    /**
     * Applies likeState and dislikeState separately. The like tag written here holds the like or
     * liked string, which setDislikeCount compares against to decide which way to toggle.
     */
    private void checkLikeStatus() {
        if (likeState == 0) {
            newLikeLayout.setTag(getString(R.string.like));
            if (Utils.isDarkThemeEnabled()) {
                newLikeButton.setImageResource(R.drawable.ic_like_icon);
            } else {
                newLikeButton.setImageResource(R.drawable.ic_like_icon_white);
            }
        } else {
            newLikeLayout.setTag(getString(R.string.liked));
            newLikeButton.setImageResource(R.drawable.ic_like_icon_1);
        }
        if (dislikeState == 0) {
            dislikeLayout.setTag(getString(R.string.no));
            dislikeBtn.setImageResource(R.drawable.ic_dislike_icon);
        } else {
            dislikeLayout.setTag(getString(R.string.yes));
            dislikeBtn.setImageResource(R.drawable.ic_dislike_icon_1);
        }
    }

    /**
     * Resets to page 1 and empties dataList before requesting, so the first page that onSuccess
     * appends lands in an empty list.
     */
    private void getCommentFromApi() {
        currentPageComment = 1;
        dataList.clear();
        detailPresenter.getCommentDetails(DetailPageActivity.this, videoId, currentPageComment, true);
    }

    /**
     * Decrypts the hex encoded data with AES/CBC.
     */
    public static byte[] getDecryptData(String data) {
        // AES in CBC mode with PKCS5 padding. Each checked exception is rethrown unchecked, so an
        // unavailable algorithm, a bad key or IV, or bad input all abort the caller.
        Cipher cipher;
        try {
            cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            throw new RuntimeException(e);
        }
        // The key and IV are fixed hex strings converted to bytes by Utils.fromHexString, and the
        // same pair is used on every call.
        byte[] keyBytes = Utils.fromHexString("YOUR_AES_KEY_HEX");
        byte[] ivBytes = Utils.fromHexString("YOUR_AES_IV_HEX");
        SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
        IvParameterSpec ivSpec = new IvParameterSpec(ivBytes);
        try {
            cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);
        } catch (InvalidKeyException | InvalidAlgorithmParameterException e) {
            throw new RuntimeException(e);
        }
        try {
            // The input is hex text as well. doFinal removes the padding, and a wrong block length
            // or bad padding surfaces as a RuntimeException.
            return cipher.doFinal(Utils.fromHexString(data));
        } catch (IllegalBlockSizeException | BadPaddingException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Linear search by season title that returns -1 when no title matches. It bounds the loop with
     * spinner.getCount() but reads seasonsList, so the spinner adapter has to be built from
     * seasonsList for the indexes to line up.
     */
    private int getIndexSeason(Spinner spinner, String myString) {
        int index = -1;
        for (int i = 0; i < spinner.getCount(); i++) {
            if (seasonsList.get(i).getTitle().equals(myString)) {
                index = i;
                break;
            }
        }
        return index;
    }

    public static Long getTime() {
        return timeStamp;
    }

    /**
     * Builds a new Handler and a Runnable that sends heartbeat status 1 and reposts itself every
     * 120000 ms, i.e. two minutes. Calling this only prepares the loop; callers start it with
     * post(run). Each call replaces both fields, so remove calls made afterwards reach only the
     * newest pair.
     */
    private void heartBeatHandler() {
        heartBeatTimerHandler = new Handler();
        run = new Runnable() {
            @Override
            public void run() {
                // Status 1 is sent from this loop, while the paths that end watching (back, play,
                // stop and video change) send 0.
                detailPresenter.onStartHeartBeatCall(context, 1);
                heartBeatTimerHandler.postDelayed(this, 120000L);
            }
        };
    }

    /**
     * True when a price exists and the video has not been bought; e.g. price "49" with
     * isVideoBought 0 gives true, and an empty price gives false whatever isVideoBought holds.
     */
    private boolean isVideoAvailToBuy() {
        return !videoPrice.isEmpty() && isVideoBought == 0;
    }

    /**
     * Runs from onVideoDetailSeasonResponse when that response reports it was fetched, and always
     * receives the userDetails field. It builds the related-videos adapter over relatedList, sets
     * up the season controls, ends the loading state and prepares the share link.
     */
    private void onSuccessResponse(User userDetail) {
        int deviceWidth = Utils.getDisplayWidthForHomeWebSeries(DetailPageActivity.this);
        recyclerViewAdapter = new RecentVideosAdapter(DetailPageActivity.this, relatedList, DetailPageActivity.this,
                isPlaylist, playlistId, playListTitle, deviceWidth);
        recyclerViewAdapter.setListener(DetailPageActivity.this, DetailPageActivity.this);
        if (isLive) {
            chatLayout.setVisibility(View.GONE);
            // The adapter learns the related total so it can tell when paging is done; live and
            // normal videos differ only in which action rows are hidden.
            recyclerViewAdapter.getTotalCount(userDetail.getRelated().getTotal());
            saveLayout.setVisibility(View.GONE);
            playlistLayout.setVisibility(View.GONE);
            shareIntent.setVisibility(View.GONE);
        } else {
            chatLayout.setVisibility(View.GONE);
            recyclerViewAdapter.getTotalCount(userDetail.getRelated().getTotal());
            saveLayout.setVisibility(View.GONE);
        }
        videoTextTitle.setText(videoTitle);
        // The bottom list is hidden when there are no related rows or the video is live.
        if (relatedList.isEmpty() || isLive) {
            bottomLayout.setVisibility(View.GONE);
        } else {
            bottomLayout.setVisibility(View.VISIBLE);
        }

        setStarring(userDetail);

        // Episode order 0 hides the views area. Otherwise the value is shown with the suffix
        // formatting of Utils.withSuffix and a trailing comma.
        if (userDetail != null && userDetail.getVideo() != null && userDetail.getVideo().getEpisodeOrder() == 0) {
            viewsValue.setVisibility(View.GONE);
            viewLayout.setVisibility(View.GONE);
            ivEllipse.setVisibility(View.GONE);
        } else {
            viewsValue.setVisibility(View.VISIBLE);
            viewLayout.setVisibility(View.VISIBLE);
            viewsValue.setText(Utils.withSuffix(userDetail.getVideo().getEpisodeOrder()) + ",");
        }

        if (userDetail.getSeasons() != null && !userDetail.getSeasons().isEmpty()) {
            if (!seasonsList.isEmpty()) {
                seasonsList.clear();
            }
            // With one season the label is singular and the season text loses its drawable and
            // stops responding to clicks; with more seasons it stays clickable and opens the popup
            // in onSeasonChanged.
            if (userDetail.getSeasons().size() == 1) {
                seasonText.setText(R.string.season_text);
                seasons.setClickable(false);
                seasons.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            } else {
                seasonText.setText(R.string.seasons_text);
                seasons.setClickable(true);
            }
            tvRecentName.setText(categoryType);
            spinnerSeason.setVisibility(View.VISIBLE);
            seasons.setText(userDetail.getVideo().getSeasonName());
            String episodePrefix = "";
            if (userDetail.getVideo().getSeasonName() != null && !userDetail.getVideo().getSeasonName().isEmpty()) {
                // A season name of exactly two space-separated words yields the second word, e.g.
                // "Season 3" gives "3"; a name with any other word count hides the number and its
                // label.
                String[] episodeArr = userDetail.getVideo().getSeasonName().split(" ");
                if (episodeArr.length == 2) {
                    episodePrefix = episodeArr[1];
                }
            }

            if (!episodePrefix.isEmpty()) {
                seasonsValue.setVisibility(View.VISIBLE);
                seasonText.setVisibility(View.VISIBLE);
                seasonsValue.setText(episodePrefix);
            } else {
                seasonsValue.setVisibility(View.GONE);
                seasonText.setVisibility(View.GONE);
            }

            // The list is cleared and refilled from the response right before the adapter is
            // built, so the spinner, getIndexSeason and the season popup all see the same rows.
            seasonsList.clear();
            seasonsList.addAll(userDetail.getSeasons());
            SeasonAdapter adapter = new SeasonAdapter(DetailPageActivity.this, seasonsList);
            spinnerSeason.setAdapter(adapter);
            // The current season is selected by its title; when no title matches, getIndexSeason
            // returns -1 and that value goes to setSelection as is.
            spinnerSeason.setSelection(getIndexSeason(spinnerSeason, userDetails.getVideo().getSeasonName()));
            isNormalREpisode = true;
        } else {
            isNormalREpisode = false;
        }
        loadingDialog.dismiss();
        mShimmer.stopShimmer();
        mShimmer.setVisibility(View.GONE);
        backButton.setVisibility(View.GONE);
        headerLayout.setVisibility(View.VISIBLE);
        // Descriptions over 200 characters are collapsed to three lines with a read-more link that
        // works inside scrollView.
        if (userDetail.getVideo().getDescription().length() > 200) {
            Utils.makeTextViewResizable(DetailPageActivity.this, videoTextDescription, 3, getString(R.string.read_more),
                    true, scrollView);
        }
        // Subtitle base address and list are stored for the next PlayerFragment, which receives
        // both.
        subtitleBaseUrl = userDetail.getVideo().getSubtitle().getBaseUrl();
        subtitleList = userDetail.getVideo().getSubtitle().getSubtitleList();
        AppController.storeStringPreferences("video_id", String.valueOf(videoId));

        // The share URI is built from the id and slug and turned into a deep link with the
        // thumbnail, title and current description; onClickShare does nothing while shortLink is
        // still null.
        Uri uri = Utils.createShareUri(String.valueOf(videoId), videoSlug, DetailPageActivity.this);
        buildDeepLink(uri, DetailPageActivity.this, videoThumb, videoTitle,
                videoTextDescription.getText().toString());
    }

    /**
     * Picks one of two detail themes from the dark-theme setting. onCreate calls it before
     * super.onCreate so the theme is chosen before any superclass setup runs.
     */
    private void setDarkTheme() {
        if (Utils.isDarkThemeEnabled()) {
            setAppTheme(R.style.Theme_Appname_DetailsAct);
        } else {
            setAppTheme(R.style.Theme_Appname_DetailsActivity);
        }
    }

    /**
     * Toggles the like locally before the API call returns. When the video is not yet liked, any
     * dislike is undone first; e.g. likeCount 10, dislikeState 1 and dislikeCount 3 end as liked
     * with likeCount 11 and dislikeCount 2. When it is already liked, the like is removed and
     * likeCount drops by one.
     */
    private void setDislikeCount() {
        if (newLikeLayout.getTag().toString().equals(getString(R.string.like)) && likeState == 0) {
            if (dislikeState == 1) {
                dislikeLayout.setTag(getString(R.string.no));
                dislikeState = 0;
                dislikeBtn.setImageResource(R.drawable.ic_dislike_icon);
                dislikeCount = dislikeCount - 1;
                if (dislikeCount == 0) {
                    tvDislikeCount.setVisibility(View.GONE);
                } else {
                    tvDislikeCount.setVisibility(View.GONE);
                    tvDislikeCount.setText(Utils.withSuffix(dislikeCount));
                }
            }
            newLikeLayout.setTag(DetailPageActivity.this.getString(R.string.liked));
            newLikeButton.setImageResource(R.drawable.ic_like_icon_1);
            likeState = 1;
            likeCount = likeCount + 1;
        } else {
            newLikeLayout.setTag(getString(R.string.like));
            likeState = 0;
            if (Utils.isDarkThemeEnabled()) {
                newLikeButton.setImageResource(R.drawable.ic_like_icon);
            } else {
                newLikeButton.setImageResource(R.drawable.ic_like_icon_white);
            }
            likeCount = likeCount - 1;
        }
        if (likeCount == 0) {
            tvLikeCount.setVisibility(View.GONE);
        } else {
            tvLikeCount.setVisibility(View.GONE);
        }
    }

    /**
     * Registers progressReceiver once per download action: progress_update, download_complete and
     * download_incomplete. A single receiver therefore gets all three broadcasts.
     */
    private void setDownloadReceiver() {
        IntentFilter progressIntentFilter = new IntentFilter("progress_update");
        registerReceiver(progressReceiver, progressIntentFilter);
        IntentFilter completeIntentFilter = new IntentFilter("download_complete");
        registerReceiver(progressReceiver, completeIntentFilter);
        IntentFilter incompleteIntentFilter = new IntentFilter("download_incomplete");
        registerReceiver(progressReceiver, incompleteIntentFilter);
    }

    @SuppressLint("StringFormatMatches")
    private void setPlayButtonVisibility(String posterUrl, int geoFenceStatus, String trailer, int isWebseries) {
        // The checks run in a fixed order. Casting wins when it is available, the video is not
        // geo-fenced and it may be cast; then come geo-fence, trailer, purchase, the logged-out
        // view limit, and finally auto-play or a manual play button.
        if (((AppController) getApplication()).isCastAvailable() && geoFenceStatus != 1 && isVideoCanCast) {
            showPortraitView();
            Utils.glideLoadImage(getApplicationContext(), imageUrl, videoImage);
            playButton.setVisibility(View.VISIBLE);
        } else {
            // Geo-fence status 1 shows the poster with the geo-fence text and no play button.
            if (geoFenceStatus == 1) {
                showPortraitView();
                Utils.glideLoadImage(getApplicationContext(), posterUrl, videoImage);
                geoFenceText.setVisibility(View.VISIBLE);
                playButton.setVisibility(View.GONE);
            } else if (trailer != null) {
                playButton.setVisibility(View.GONE);
                playButton.performClick();
            } else if (isVideoAvailToBuy() && AppController.getIntegerPreferences("is_subscribed", 0) == 0) {
                showBuyVideoButton();
            } else {
                // Logged-out users who have already watched at least one video see a plain play
                // button, and pressing it leads to the login prompt from viewRestrict.
                if (!isLive && !AppController.getBooleanPreference("logged_in", false)
                        && AppController.getIntegerPreferences("is_logout_video_count", 0) >= 1) {
                    showPlayBtn();
                } else {
                    geoFenceText.setVisibility(View.GONE);
                    buyButton.setVisibility(View.GONE);
                    // Auto-play clicks play for an unlocked video unless it is live and still
                    // waiting for its start, in which case only the poster shows. A locked video
                    // shows the poster with a play button that leads to subscription or login.
                    if (autoPlay && !isPlayerActive) {
                        if (!(isVideoBought == 0 && isPremium == 1 && isDemo == 0)) {
                            if (isLive && !isLiveFinished) {
                                Utils.glideLoadImage(getApplicationContext(), posterUrl, videoImage);
                                playButton.setVisibility(View.GONE);
                            } else {
                                playButton.setVisibility(View.GONE);
                                playButton.performClick();
                            }
                        } else if (isVideoBought == 0 && isPremium == 1 && isDemo == 0) {
                            showPortraitView();
                            Utils.glideLoadImage(getApplicationContext(), posterUrl, videoImage);
                            playButton.setVisibility(View.VISIBLE);
                        }
                    } else {

                        // Without auto-play, a live video still waiting shows only the poster, and
                        // everything else shows the poster with the play button in portrait.
                        if (isLive && !isLiveFinished) {
                            Utils.glideLoadImage(getApplicationContext(), posterUrl, videoImage);
                            playButton.setVisibility(View.GONE);
                        } else {
                            showPortraitView();
                            playButton.setVisibility(View.VISIBLE);
                            Utils.glideLoadImage(getApplicationContext(), posterUrl, videoImage);
                        }
                    }
                }
            }
        }
        // The trailer button always replaces the current player with a new PlayerFragment built
        // with an empty URL, zero seek and Boolean.TRUE in the position where the play paths pass
        // Boolean.FALSE, plus the isWebseries value given to this method.
        watchTrailerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                watchTrailerButton.setVisibility(View.GONE);
                continueWatchingLayoutParent.setVisibility(View.GONE);
                playerFrag = PlayerFragment.newInstance("", "com.google.android.exoplayer.demo.action.VIEW", isDemo, videoId,
                        videoTitle, imageUrl, videoCreatedDate, isRestartDownload, isPremium,
                        videoTextDescription.getText().toString(), subtitleBaseUrl, subtitleList,
                        isLive, "", xRayList, context, context, isVideoCanCast,
                        spriteImg, true, episodeList, isFullScreenValue, parentLayout,
                        isVideoBought, videoPrice, 0.0, Boolean.TRUE, null, playerType, jwVideoUrl, jwMediaId, adBreakList, userDetails, isWebseries, "");
                removePlayer();
                addFragment(playerFrag);
            }
        });
    }

    /**
     * A null or empty presenter hides the starring row; otherwise only the text is set and the row
     * keeps its current visibility.
     */
    private void setStarring(User userDetail) {
        if (userDetail.getVideo().getPresenter() != null) {
            if (userDetail.getVideo().getPresenter().isEmpty()) {
                starring.setVisibility(View.GONE);
                descStaring.setVisibility(View.GONE);
            } else {
                descStaring.setText(userDetail.getVideo().getPresenter());
            }
        } else {
            starring.setVisibility(View.GONE);
            descStaring.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the buy button labelled with the price through buynow_text. A premium video keeps the
     * play button beside it and a non-premium one shows only buy. The click reads logged_in again,
     * so a login made meanwhile is honoured.
     */
    private void showBuyVideoButton() {
        Utils.glideLoadImage(getApplicationContext(), imageUrl, videoImage);
        buyButton.setVisibility(View.VISIBLE);
        continueWatchingLayoutParent.setVisibility(View.GONE);
        showPortraitView();
        if (isPremium == 0) {
            playButton.setVisibility(View.GONE);
        } else {
            playButton.setVisibility(View.VISIBLE);
        }
        buyButton.setText(getString(R.string.buynow_text, videoPrice));
        buyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isLoggedIn = AppController.getBooleanPreference("logged_in", false);
                if (isLoggedIn) {
                    startPaymentIntent();
                } else {
                    redirectToLogin();
                }
            }
        });
    }

    /**
     * Poster plus play button in portrait, with continue watching hidden; used for the logged-out
     * view-limit case.
     */
    private void showPlayBtn() {
        Utils.glideLoadImage(getApplicationContext(), imageUrl, videoImage);
        continueWatchingLayoutParent.setVisibility(View.GONE);
        showPortraitView();
        playButton.setVisibility(View.VISIBLE);
    }

    /**
     * Restores the normal layout and locks to portrait; onPlayClick switches to sensor rotation
     * when the system auto-rotate setting is on.
     */
    private void showPortraitView() {
        parentLayout.setVisibility(View.VISIBLE);
        progressBarDetail.setVisibility(View.GONE);
        nextSeasonOverlayView.setVisibility(View.GONE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Each call creates a new reply list and adapter, so replies from a previously opened comment
     * are dropped. The focus and scroll listeners are installed again on every call.
     */
    private void showReply() {

        replyRecycler = findViewById(R.id.reply_recycler);
        replyDataList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(DetailPageActivity.this,
                RecyclerView.VERTICAL, false);
        replyListAdapter = new ReplyListAdapter(R.layout.comments_child_holder, DetailPageActivity.this, replyDataList,
                DetailPageActivity.this);
        replyRecycler.setLayoutManager(linearLayoutManager);
        replyRecycler.setAdapter(replyListAdapter);
        replyComment.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focus on the reply box checks logged_in again: a logged-out user gets a message,
                // is sent to login and loses focus. The send button is visible exactly while the
                // box is focused.
                if (hasFocus) {
                    isLoggedIn = AppController.getBooleanPreference("logged_in", false);
                    if (isLoggedIn) {
                        replyComment.setFocusableInTouchMode(true);
                        replyComment.requestFocus();
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(writeComment, InputMethodManager.SHOW_IMPLICIT);
                    } else {
                        Logger.showShortMessage(DetailPageActivity.this, getString(R.string.logged_in));
                        DetailPageActivity.this.redirectToLogin();
                        replyComment.clearFocus();
                    }
                    replySendImage.setVisibility(View.VISIBLE);
                } else {
                    replySendImage.setVisibility(View.GONE);
                }
            }
        });
        scrollViewReply.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {

            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY,
                    int oldScrollX, int oldScrollY) {
                // diff is the distance in pixels from the content bottom to the bottom of the
                // visible window; e.g. child bottom 1800, height 900 and scrollY 900 give 0. With
                // currentPageReply 3 and lastPageReply 3 one more page is requested, and the
                // response moves currentPageReply to 4, past the limit.
                View view = scrollViewReply.getChildAt(scrollViewReply.getChildCount() - 1);
                int diff = (view.getBottom() - (scrollViewReply.getHeight() + scrollViewReply
                        .getScrollY()));

                // if diff is zero, then the bottom has been reached
                if (diff == 0 && currentPageReply <= lastPageReply) {
                    replyLoadMore.setVisibility(View.VISIBLE);
                    detailPresenter.getReplyDetails(DetailPageActivity.this, commentIdForReply, currentPageReply);
                }
            }
        });
    }

    /**
     * Opens checkout for a one-off purchase (type 1, not a subscription) with the video's price,
     * text and global view count, and waits on request code 986. onActivityResult branches on
     * resultCode only, so this request code is never tested.
     */
    private void startPaymentIntent() {
        Intent intent = new Intent(this, CheckOutActivity.class);
        intent.putExtra(getString(R.string.type), 1);
        intent.putExtra(getString(R.string.check_is_subscription), false);
        intent.putExtra("amount", String.valueOf(videoPrice));
        intent.putExtra("fromDetail", true);
        intent.putExtra(getString(R.string.videoId), String.valueOf(videoId));
        intent.putExtra(getString(R.string.video_title), videoTitle);
        intent.putExtra(getString(R.string.video_image), videoThumb);
        intent.putExtra(getString(R.string.video_desc), videoDesc);
        intent.putExtra("isPurchase", true);
        intent.putExtra("global_view_count", globalViewCount);
        startActivityForResult(intent, 986);
    }

    /**
     * Stops and removes the player, clears the playing and download flags, reloads the details so
     * the buttons reflect the new rental state, and then shows ViewCountAlertDialogFragment.
     */
    private void stopPlayerOnViewCountRestriction() {
        if (playerFrag != null && playerFrag instanceof PlayerFragment) {
            ((PlayerFragment) playerFrag).stopPlayer();
        }
        removePlayer();
        isPlayerActive = false;
        isCanDownload = false;
        detailPresenter.onGetDetails(DetailPageActivity.this, String.valueOf(videoId), playlistId, reference);

        DialogFragment viewCountAlertDialogFragment = new ViewCountAlertDialogFragment();
        viewCountAlertDialogFragment.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppTheme1);
        viewCountAlertDialogFragment.show(getSupportFragmentManager().beginTransaction(), "dialog");
    }

    /**
     * Returns true only when the start time is strictly later than the server time; a null start
     * time or a parse error gives false. A non-null start with a null server time would throw a
     * NullPointerException from parse, which is not caught here. As a side effect it writes
     * timeInMilliseconds and currentTime.
     */
    private boolean toValidateTime(String scheduleTime, String serverTime) {
        Boolean booleanValue = false;
        final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        if (scheduleTime != null) {
            try {
                timeInMilliseconds = dateFormat.parse(scheduleTime).getTime();
                currentTime = dateFormat.parse(serverTime).getTime();
                if (timeInMilliseconds > currentTime) {
                    booleanValue = true;
                } else {
                    booleanValue = false;
                }
            } catch (ParseException e) {
                Logger.logError(e);
            }
        }
        return booleanValue;
    }

    /**
     * Sets RESULT_OK with the favourite change and video id so the calling screen can update its
     * rows; a later setResult call in the same flow replaces this result.
     */
    private void updateFavourites(boolean type) {
        Intent intent = new Intent();
        intent.putExtra("NOTIFY_DATA_CHANGE", type);
        intent.putExtra("video_id", videoId);
        setResult(RESULT_OK, intent);
    }

    /**
     * Comment text is trimmed before sending. A reply carries commentIdForReply, a top-level
     * comment an empty id, and the send callback later reloads the matching list.
     */
    private void userInput(boolean isReply) {
        if (isReply) {
            detailPresenter.sendComment(DetailPageActivity.this, videoId, replyComment.getText().toString().trim(),
                    isReply, commentIdForReply);
        } else {
            detailPresenter.sendComment(DetailPageActivity.this, videoId, writeComment.getText().toString().trim(),
                    isReply, "");
        }
    }

    /**
     * Closes the reply section.
     */
    @OnClick(R.id.reply_close)
    public void OnReplyClose() {
        scrollView.setVisibility(View.VISIBLE);
        Utils.slideDown(replyLayout);
        Utils.hideSoftKeyboard(DetailPageActivity.this);
        isShowingReply = false;
    }

    /**
     * A logged-in user under the player restriction sends a heartbeat status 0 and the loop is
     * stopped before the activity finishes with its shared-element transition.
     */
    @OnClick(R.id.back_button)
    public void backClick() {
        if (AppController.getBooleanPreference("logged_in", false)) {
            if (AppController.getStringPreference("restriction", "")
                    .equalsIgnoreCase("player")) {
                detailPresenter.onStartHeartBeatCall(context, 0);
                if (heartBeatTimerHandler != null) {
                    heartBeatTimerHandler.removeCallbacks(run);
                }
            }
        }
        supportFinishAfterTransition();
    }

    /**
     * Only an Expired rental status stops playback, through stopPlayerOnViewCountRestriction; a
     * null tvodData leaves playback alone.
     */
    @Override
    public void checkForStopPlayer() {
        if (tvodData != null) {
            if ("Expired".equals(tvodData.getStatus())) {
                final String status = tvodData.getStatus();
                stopPlayerOnViewCountRestriction();
            }
        }
    }

    /**
     * Closing the live chat panel also clears isShowingReply, because onChatIconClick sets that
     * same flag so back can close the chat.
     */
    @Override
    public void closeImageClicked() {
        scrollView.setVisibility(View.VISIBLE);
        isShowingReply = false;
        Utils.slideDown(chatRelative);
    }

    /**
     * Full-screen changes go to fragmentContainer only when it is a SixteenByNineFrameLayout; for
     * any other container these calls do nothing.
     */
    @Override
    public void enterFullScreen() {
        if (fragmentContainer instanceof SixteenByNineFrameLayout) {
            ((SixteenByNineFrameLayout) fragmentContainer).enterFullScreen();
        }
    }

    @Override
    public void exitFullScreen() {
        nextSeasonOverlayView.setVisibility(View.GONE);
    }

    @Override
    public void exitFullScreens() {
        if (fragmentContainer instanceof SixteenByNineFrameLayout) {
            ((SixteenByNineFrameLayout) fragmentContainer).exitFullScreen();
        }
    }

    /**
     * Adds the video to or removes it from the favourites when the user is logged in,
     * otherwise redirects to the login.
     */
    @Override
    public void favouriteOrUnfavouriteVideos(int videoId, boolean isAddRequest) {
        // Uses the inherited isLoggedIn value as it is, unlike the click handlers that read
        // logged_in from preferences again.
        if (isLoggedIn) {
            isAdapterFavourite = true;
            if (isAddRequest) {
                favouritePresenter.addToFavouriteApiRequest(DetailPageActivity.this, videoId);
            } else {
                favouritePresenter.removeFromFavouriteApiRequest(DetailPageActivity.this, videoId);
            }
        } else {
            redirectToLogin();
        }
    }

    /**
     * Parses both times, sets finalTimer to start minus server time in milliseconds, and starts a
     * CountDownTimer that ticks every second. When a parse fails, the values left by the previous
     * parse are used.
     */
    public void getLiveVideoDuration(String scheduleTime, String serverTime) {
        final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        if (scheduleTime != null) {
            try {
                timeInMilliseconds = dateFormat.parse(scheduleTime).getTime();
                currentTime = dateFormat.parse(serverTime).getTime();
            } catch (ParseException e) {
                Logger.logError(e);
            }
        }
        finalTimer = (timeInMilliseconds - currentTime);
        liveCountDownTimer = new CountDownTimer(finalTimer, 1000L) {
            public void onTick(long millisUntilFinished) {
                // Splits the remaining time into units; e.g. 90061000 ms gives 1 day, 25 hours,
                // 1501 minutes and 90061 seconds, which the modulo steps below show as 1, 1, 1 and
                // 1.
                long seconds = millisUntilFinished / 1000;
                long minutes = seconds / 60;
                long hours = minutes / 60;
                long days = hours / 24;
                Utils.glideLoadImage(getApplicationContext(), imageUrl, videoImage);
                if (days == 0) {
                    llTimerDay.setVisibility(View.GONE);
                    playButton.setVisibility(View.GONE);
                }
                // A unit whose total reaches 0 hides its box. Once fewer than 60 seconds remain,
                // isLiveWaiting clears so play may create the player.
                if (hours == 0) {
                    llTimerHours.setVisibility(View.GONE);
                    playButton.setVisibility(View.GONE);
                }
                if (minutes == 0) {
                    llTimerMins.setVisibility(View.GONE);
                    playButton.setVisibility(View.GONE);
                    isLiveWaiting = false;
                }
                // At zero seconds the stored start time is emptied and the play button returns
                // over the poster.
                if (seconds == 0) {
                    scheduleLiveTime = "";
                    llTimerSecs.setVisibility(View.GONE);
                    playButton.setVisibility(View.VISIBLE);
                    Utils.glideLoadImage(getApplicationContext(), imageUrl, videoImage);
                }
                tvTimerDay.setText(String.valueOf(days));
                tvTimerHours.setText(String.valueOf(hours % 24));
                tvTimerMins.setText(String.valueOf(minutes % 60));
                tvTimerSecs.setText(String.valueOf(seconds % 60));

            }

            @Override
            public void onFinish() {
                // When the countdown ends only the timer layout is hidden; the play button was
                // already restored on the last tick.
                liveTimerLinearLayout.setVisibility(View.GONE);
            }
        }.start();
    }

    /**
     * Sends 1 to like and 0 to remove the like. setDislikeCount updates the icons and counts
     * first, so the screen changes before the request returns.
     */
    @OnClick(R.id.button_like)
    public void likeVideo() {
        if (Utils.checkNetworkAndShowDialog(DetailPageActivity.this)) {
            if (isLoggedIn) {
                int value = 0;
                if (likeState == 0) {
                    Logger.showShortMessage(DetailPageActivity.this, "You liked this video");
                    value = 1;
                } else {
                    value = 0;
                }
                setDislikeCount();
                detailPresenter.likeVideo(DetailPageActivity.this, videoId, value);
            } else {
                redirectToLogin();
            }
        } else {
            Logger.showShortMessage(DetailPageActivity.this, getString(R.string.internet_failure));
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // RESULT_OK is expected to carry data, since getBooleanExtra is called on it without a
        // null check; NOTIFY_DATA_CHANGE defaults to true. The change is applied to the
        // related-videos adapter and passed on to this activity's own caller.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            boolean isFavorite = data.getBooleanExtra("NOTIFY_DATA_CHANGE", true);
            if (isFavorite) {
                recyclerViewAdapter.addToFavouriteStatus(data.getIntExtra("video_id", 0));
                recyclerViewAdapter.notifyDataSetChanged();
                updateFavourites(true);
            } else {
                recyclerViewAdapter.removeFromFavouriteStatus(data.getIntExtra("video_id", 0));
                recyclerViewAdapter.notifyDataSetChanged();
                updateFavourites(false);
            }
        } else if (resultCode == 121 || resultCode == 182) {
            tvodData = null;
            dataList.clear();
            detailPresenter.onGetDetails(DetailPageActivity.this, String.valueOf(videoId), playlistId, reference);
        } else if (resultCode == 921) {
            if (isPlayerActive) {
                PlayerFragment.resumeVideoSubscribe();
            }
            detailPresenter.onGetDetails(DetailPageActivity.this, String.valueOf(videoId), playlistId, reference);
        }
    }

    @Override
    public void onAddToFavouriteSuccess(boolean body, Response<UserResponse> response, int videoId)
            throws IOException {
        Logger.showShortMessage(DetailPageActivity.this,
                getResources().getString(R.string.favourite_added_successfully));
        // An adapter-started request updates that row only; otherwise this video's own favourite
        // state is set and reported to the caller.
        if (isAdapterFavourite) {
            recyclerViewAdapter.addToFavouriteStatus(videoId);
            recyclerViewAdapter.notifyDataSetChanged();
            isAdapterFavourite = false;
        } else {
            isFavourite = 1;
            updateFavourites(true);
        }
        // setResult with only a code replaces both the code and the data, so the caller ends with
        // 155 and no data after this.
        setResult(155);
    }

    /**
     * Method to add the current video to the playlist
     */
    @OnClick(R.id.linear_save)
    public void onAddToPlayList() {
        if (isLoggedIn) {
            // The playlist dialog receives the loading dialog so it can close it; the progress is
            // shown, without dimming, right after the playlist dialog opens.
            final LoadingProgressDialog loadingDialog = new LoadingProgressDialog(DetailPageActivity.this,
                    R.style.ProgressBarTheme, false);
            Dialog dialog = new DialogPlayList(DetailPageActivity.this, DetailPageActivity.this,
                    String.valueOf(videoId), loadingDialog);
            loadingDialog.setDimDialog(false);
            dialog.show();
            loadingDialog.showProgress();
        } else {
            redirectToLogin();
        }
    }

    @Override
    public void onApiFailure(String error, int errorStatus) {
        // 404 shows the not-found screen. 403 means another device: the message is shown,
        // preferences are cleared, the details are reloaded and 403 is stored under error_handler.
        // Any other status shows the generic error with a back icon.
        loadingDialog.dismiss();
        showPortraitView();
        if (errorStatus == 404) {
            messageError.setText(R.string.video_not_exist);
            headerImage.setImageResource(R.drawable.bg_error_image);
            errorMessage.setVisibility(View.VISIBLE);
            backIcon.setVisibility(View.VISIBLE);
        } else if (errorStatus == 403) {
            Logger.showLongMessage(DetailPageActivity.this, getString(R.string.another_device));
            AppController.clearPreferences();
            mShimmer.startShimmer();
            dataList.clear();
            currentPageComment = 1;
            detailPresenter.onGetDetails(DetailPageActivity.this, String.valueOf(videoId), playlistId, reference);
            AppController.storeIntegerPreference(getString(R.string.error_handler), errorStatus);
        } else {
            errorMessage.setVisibility(View.VISIBLE);
            backIcon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        // Closes the topmost panel first: the reply panel, or the chat panel for a live video,
        // then the comments panel, and otherwise finishes the activity.
        if (isShowingReply) {
            scrollView.setVisibility(View.VISIBLE);
            if (!isLive) {
                Utils.slideDown(replyLayout);
            } else {
                Utils.slideDown(chatRelative);
            }
            isShowingReply = false;
        } else if (isShowingComments) {
            scrollView.setVisibility(View.VISIBLE);
            Utils.slideDown(commentSlideLayout);
            isShowingComments = false;
        } else {
            supportFinishAfterTransition();
        }
    }

    @Override
    public void onCanDownloadApiSuccess(boolean isSuccess, Response<UserResponse> response) {
        // The download starts when the API allows it, or when the last heartbeat allowed it
        // through isCanDownload; otherwise a retry message is shown.
        if (response.body().getUserDetails().isCanDownload()) {
            startVideoDownload();
        } else {
            if (isCanDownload) {
                startVideoDownload();
            } else {
                Logger.showLongMessage(this, getString(R.string.retry_download));
            }
        }
    }

    /**
     * The method called when chatIcon is clicked
     */

    @OnClick(R.id.chat_icon)
    public void onChatIconClick() {
        // The chat panel reuses isShowingReply so that onBackPressed closes it, sliding
        // chatRelative down for live videos.
        Utils.slideUp(chatRelative, scrollView);
        isShowingReply = true;
    }

    @Override
    public void onClick(View view) {
        // Handles two views: the comment send button and the save layout.
        if (view.getId() == R.id.button_send) {
            if (Utils.checkNetworkAndShowDialog(getApplicationContext())) {
                userInput(false);
            } else {
                Logger.showShortMessage(getApplicationContext(), getString(R.string.internet_failure));
            }
        } else if (view.getId() == R.id.save_layout) {
            // A finished download or a queued one only shows a message. For logged-in users under
            // the player restriction the server is asked first and the answer arrives in
            // onCanDownloadApiSuccess; otherwise startVideoDownload runs directly.
            if (downloadComplete) {
                Logger.showShortMessage(this, getString(R.string.video_already_downloaded));
            } else if (queuedVideo != null) {
                Logger.showShortMessage(this, getString(R.string.video_queued));
            } else {
                if (AppController.getBooleanPreference("logged_in", false)) {
                    if (AppController.getStringPreference("restriction", "")
                            .equalsIgnoreCase("player")) {
                        detailPresenter.getCanDownload(context);
                    } else {
                        startVideoDownload();
                    }
                } else {
                    redirectToLogin();
                }
            }
        }
    }

    /**
     * The method called when the favourite layout is clicked
     */
    @OnClick(R.id.favourite_layout)
    public void onClickFavourite() {
        // The icon and isFavourite flip before the request returns, and the success callback sets
        // isFavourite again and reports the change. The tag here holds the like or liked string,
        // while checkFavStatus writes "0" or "1".
        if (isLoggedIn) {
            if (isFavourite == 0) {
                favouritePresenter.addToFavouriteApiRequest(DetailPageActivity.this, videoId);
                favoriteLayout.setTag(DetailPageActivity.this.getString(R.string.liked));
                favouriteStatus.setImageResource(R.drawable.ic_favorite_icon_1);
                isFavourite = 1;
            } else {
                favouritePresenter.removeFromFavouriteApiRequest(DetailPageActivity.this, videoId);
                favoriteLayout.setTag(getString(R.string.like));
                if (Utils.isDarkThemeEnabled()) {
                    favouriteStatus.setImageResource(R.drawable.ic_favourite_icon_dark);
                } else {
                    favouriteStatus.setImageResource(R.drawable.ic_favourite_no_icon_white);
                }
                isFavourite = 0;
            }
        } else {
            redirectToLogin();
        }
    }

    /**
     * The method called when Share Layout is clicked
     */
    @OnClick(R.id.share_intent)
    public void onClickShare() {
        if (shortLink != null) {
            Utils.shareIntent(shortLink.toString(), videoTitle, DetailPageActivity.this);
        }
    }

    /**
     * Method when the Watch video button is clicked. When the logout count is met the view restriction
     * dialog is shown. Otherwise the player fragment is shown.
     */
    @OnClick(R.id.watch_now_single)
    public void onClickWatchNow() {
        btnWatchNowSingle.setVisibility(View.GONE);
        if (!isLive && !AppController.getBooleanPreference("logged_in", false)
                && AppController.getIntegerPreferences("is_logout_video_count", 0) >= 1) {
            viewRestrict();
        } else {
            // While a live start is still pending, the click only hides the watch-now button.
            if (!isLiveWaiting) {
                // splitVideoId fills videoUrlId from dailyMotionUrl before it is passed to
                // PlayerFragment.
                splitVideoId();
                playerFrag = PlayerFragment.newInstance(uri, "com.google.android.exoplayer.demo.action.VIEW", isDemo, videoId,
                        videoTitle, imageUrl, videoCreatedDate, isRestartDownload, isPremium,
                        videoTextDescription.getText().toString(), subtitleBaseUrl, subtitleList,
                        isLive, adsUrl, xRayList, this, this, isVideoCanCast,
                        spriteImg, true, episodeList, isFullScreenValue, parentLayout, isVideoBought,
                        videoPrice, seekSeconds, Boolean.FALSE, videoUrlId, playerType, jwVideoUrl, jwMediaId, adBreakList, userDetails, webseriesFlag, null);
                removePlayer();
                addFragment(playerFrag);
            }
        }
    }

    @Override
    public void onCommentDeleted(String commentId, int deleteCommentPos) {
        // The position is stored, but onSuccessCommentDeleted reloads page 1 of the comments
        // instead of removing a single row.
        this.deleteCommentPos = deleteCommentPos;
        detailPresenter.onCommentDeleted(DetailPageActivity.this, commentId, false);
    }

    /**
     * Closes the comment section.
     */
    @OnClick(R.id.comment_close)
    public void onCommentSectionClose() {

        scrollView.setVisibility(View.VISIBLE);
        Utils.slideDown(commentSlideLayout);
        isShowingComments = false;
        Utils.hideSoftKeyboard(DetailPageActivity.this);
    }

    /**
     * Method when the LinearLayout of the Comments gets clicked, new comment section
     * is presented
     */
    @OnClick(R.id.layout_sel_comment)
    public void onCommentSelected() {
        // The comments are reloaded from page 1 every time the panel opens; the keyboard opens
        // only for logged-in users.
        getCommentFromApi();
        Utils.slideUp(commentSlideLayout, scrollView);
        isShowingComments = true;
        writeComment.setFocusableInTouchMode(true);
        writeComment.requestFocus();
        if (AppController.getBooleanPreference("logged_in", false)) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(writeComment, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Adds nothing beyond the superclass handling.
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setDarkTheme();
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window content out of screenshots and shows it blank in the
        // recent-apps list.
        DetailPageActivity.this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        // sendCommentBtn and the other view fields are used right after super.onCreate, so the
        // superclass must have bound them by then.
        sendCommentBtn.setOnClickListener(this);
        relatedMoreVideos = new MoreVideoPresenter(this);
        networkStateReceiver = new NetworkStateReceiver(this);
        castReceiver = new CastBroadcastReceiverDetail();
        Utils.getDisplayWidth(DetailPageActivity.this);

        // One receiver is registered for both cast actions; the single unregisterReceiver call in
        // onDestroy removes it for both.
        IntentFilter intentFilter = new IntentFilter("cast_session");
        registerReceiver(castReceiver, intentFilter);
        intentFilter = new IntentFilter("cast_media_played");
        registerReceiver(castReceiver, intentFilter);

        context = this;
        // Focus on the comment box checks logged_in again; logged-out users get a message, are
        // sent to login and lose focus. The send button is visible exactly while the box has
        // focus.
        writeComment.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    isLoggedIn = AppController.getBooleanPreference("logged_in", false);
                    if (isLoggedIn) {
                        writeComment.setFocusableInTouchMode(true);
                        writeComment.requestFocus();
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(writeComment, InputMethodManager.SHOW_IMPLICIT);

                    } else {
                        Logger.showShortMessage(DetailPageActivity.this, getString(R.string.logged_in));
                        DetailPageActivity.this.redirectToLogin();
                        writeComment.clearFocus();
                    }
                    sendCommentBtn.setVisibility(View.VISIBLE);
                } else {
                    sendCommentBtn.setVisibility(View.GONE);
                }
            }
        });
        writeComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isLoggedIn = AppController.getBooleanPreference("logged_in", false);
                if (!isLoggedIn) {
                    Logger.showShortMessage(DetailPageActivity.this, getString(R.string.logged_in));
                    DetailPageActivity.this.redirectToLogin();
                }
            }
        });
        Intent intent = getIntent();

        favouritePresenter = new FavouritePresenter(this);
        detailPresenter = new DetailPresenter(this);
        recentVideosLayout = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        xRayList = new ArrayList<>();
        // videoId defaults to 0 when the extra is missing.
        videoId = intent.getIntExtra(getResources().getString(R.string.videoId), 0);
        // newVideoId and isSingleVideo are read into the inherited savedPosition and lastPosition;
        // isSingleVideo 1 makes newVideoId replace videoId.
        savedPosition = intent.getIntExtra("newVideoId", 0);
        lastPosition = intent.getIntExtra("isSingleVideo", 0);
        // The shareText extra is used as a comment id: when present, the reply panel opens on that
        // comment and loads its first page of replies.
        shareText = intent.getStringExtra(getString(R.string.shareText));
        reference = intent.getStringExtra(getString(R.string.reference));
        imageUrl = intent.getStringExtra(getResources().getString(R.string.poster_image));
        isPlaylist = intent.getBooleanExtra(getString(R.string.is_playlist), false);
        isLive = intent.getBooleanExtra(getString(R.string.is_live), false);
        isOFfline = intent.getBooleanExtra(getResources().getString(R.string.is_offline), false);
        playListTitle = intent.getStringExtra(getString(R.string.title));
        serverTime = intent.getStringExtra("serverTime");
        scheduleLiveTime = intent.getStringExtra("scheduled_live_time");
        int newId = savedPosition;
        String replyComments = shareText;

        if (lastPosition == 1) {
            videoId = newId;
        }
        if (replyComments != null) {
            commentIdForReply = replyComments;

            showReply();
            Utils.slideUp(replyLayout, scrollView);
            replyLoader.setVisibility(View.VISIBLE);
            detailPresenter.getReplyDetails(DetailPageActivity.this, commentIdForReply, 1);
        }
        // The url extra goes into both uri and youtubeId. Every details response later overwrites
        // uri, while youtubeId is kept unless it was null and the video is live.
        if (intent.getStringExtra("url") != null) {
            uri = intent.getStringExtra("url");
            youtubeId = intent.getStringExtra("url");
        }
        if (isPlaylist) {
            tvRecentName.setText(playListTitle);
            playlistId = intent.getStringExtra(getResources().getString(R.string.playlist_id));
        }
        //set visibility to GONE

        backButton.setVisibility(View.GONE);
        headerLayout.setVisibility(View.GONE);
        if (isLive) {
            commentSelLayout.setVisibility(View.GONE);
            postCommentLayout.setVisibility(View.GONE);
            commentLayout.setVisibility(View.GONE);
        }
        // When stored notification rows exist for this video, the notification is cancelled and
        // those rows are deleted; searchNotification runs once for the test and again for the
        // count passed to cancelNotification.
        if (searchNotification(videoId) > 0) {
            if (notificationId == videoId) {
                Utils.cancelNotification(this, videoId, searchNotification(videoId));
                List<NotificationUpdateCount> result = AppDatabase.getAppDatabase(this).notificationDao()
                        .loadByVideoId(videoId);
                AppDatabase.getAppDatabase(this).notificationDao().delete(result);
            }
        }
        // The inherited autoPlay still holds its earlier value here; the details response sets it
        // for this video.
        if (!autoPlay) {
            Utils.glideLoadPosterImage(getApplicationContext(), imageUrl, videoImage);
        }
        bottomLayout.setVisibility(View.VISIBLE);
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {

            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY,
                    int oldScrollX, int oldScrollY) {
            }
        });
        // dataList backs the comment adapter, so it is always cleared and refilled in place rather
        // than replaced.
        dataList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(DetailPageActivity.this,
                RecyclerView.VERTICAL, false);
        commentAdapter = new CommentsFragmentAdapter(R.layout.comments_holder, DetailPageActivity.this, dataList,
                DetailPageActivity.this, DetailPageActivity.this);
        commentsRecycler.setLayoutManager(linearLayoutManager);
        commentsRecycler.setAdapter(commentAdapter);
        Utils.profileUpdate(getApplicationContext(),
                AppController.getStringPreference("profile_picture", ""), commentUserImage);
        // A row from loadVideo without a row from loadDownloadedVideo is treated as a download
        // still in progress, and a loadDownloadedVideo row as a finished copy.
        downloadedVideo = AppDatabase.getAppDatabase(this).videoDao()
                .loadDownloadedVideo(videoId, AppController.getIntegerPreferences("user_id", 0));
        downloadVideo = AppDatabase.getAppDatabase(this).videoDao()
                .loadVideo(videoId, AppController.getIntegerPreferences("user_id", 0));
        // check network status
        if (!Utils.checkNetConnection(this)) {
            // device is not connected to the internet
            if (downloadedVideo != null) {
                // Offline with a finished copy: the header is filled from the stored row, the
                // online-only sections are hidden, and isOFfline is set before play is clicked, so
                // onPlayClick builds the offline PlayerFragment unless casting is available.
                videoId = downloadedVideo.getVideoId();
                mShimmer.stopShimmer();
                mShimmer.setVisibility(View.GONE);
                videoTextTitle.setText(downloadedVideo.getVideoTitle());
                starring.setVisibility(View.GONE);
                // The stored starring text must be non-null, since isEmpty is called on it
                // directly.
                if (!downloadedVideo.getVideoStarring().isEmpty()) {
                    starring.setVisibility(View.VISIBLE);
                    descStaring.setText(downloadedVideo.getVideoStarring());
                }
                videoTextDescription.setText(downloadedVideo.getVideoDesc());
                if (downloadedVideo.getVideoDesc().length() > 200) {
                    Utils.makeTextViewResizable(DetailPageActivity.this, videoTextDescription, 3,
                            getString(R.string.read_more), true, scrollView);
                }
                headerLayout.setVisibility(View.VISIBLE);
                likeLinearLayout.setVisibility(View.GONE);
                genreLayout.setVisibility(View.GONE);
                publishLayout.setVisibility(View.GONE);
                favouriteShareSection.setVisibility(View.GONE);
                bottomLayout.setVisibility(View.GONE);
                commentSelLayout.setVisibility(View.GONE);
                postCommentLayout.setVisibility(View.GONE);
                viewLine.setVisibility(View.GONE);
                imageUrl = downloadedVideo.getPosterImage();
                Utils.glideLoadPosterImage(getApplicationContext(), imageUrl, videoImage);
                isOFfline = true;
                playButton.performClick();
                backButton.setVisibility(View.GONE);
            } else {
                // device is not connected to the internet,
                // and the register the receiver for checking the Network State
                networkStateReceiver.addListener(DetailPageActivity.this);
                if (downloadVideo != null) {
                    setDownloadReceiver();
                }
                registerReceiver(networkStateReceiver,
                        new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            }
        } else {
            // device is connected to the internet
            if (downloadVideo != null && downloadedVideo == null) {
                setDownloadReceiver();
                progressLayout.setVisibility(View.VISIBLE);
                saveLayout.setVisibility(View.GONE);
            }
            if (downloadedVideo != null) {
                downloadComplete = true;
                saveLayout.setVisibility(View.GONE);
                saveIcon.setImageDrawable(getDrawable(R.drawable.ic_downloaded));
            }
            networkStateReceiver.addListener(DetailPageActivity.this);
            registerReceiver(networkStateReceiver,
                    new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
        saveLayout.setOnClickListener(this);
    }

    /**
     * Method to unregister the broadcast receiver
     */
    @Override
    public final void onDestroy() {
        // All cleanup runs inside one try, so an exception such as unregistering a receiver that
        // is not registered skips the remaining steps but still reaches super.onDestroy.
        try {
            if (liveCountDownTimer != null) {
                liveCountDownTimer.cancel();
            }
            if (heartBeatTimerHandler != null) {
                heartBeatTimerHandler.removeCallbacks(run);
            }
            unregisterReceiver(networkStateReceiver);
            // PlayerFragment.nextVideoId is static, so it is cleared here to keep it from
            // outliving this screen.
            PlayerFragment.nextVideoId = null;
            networkStateReceiver.removeListener(this);
            if (castReceiver != null) {
                unregisterReceiver(castReceiver);
            }
        } catch (Exception e) {
            Logger.logError(e);
        }
        super.onDestroy();
    }

    @Override
    public void onEpisodeSelected(HomePageData episode, boolean isPlaylist, String playListTitle) {
        // Removes the current player, switches uri, videoId and poster to the episode and reloads
        // the details; comments and ad breaks are cleared for the new video while playlistId is
        // kept.
        removePlayer();
        if (episode != null) {
            // With casting available the queue dialog opens, still showing the current videoTitle
            // because the new details have not arrived yet.
            if (((AppController) getApplication()).isCastAvailable()) {
                showQueuePopUp(episode.getThumbnailImage(), videoTitle);
                castAvailableLayout.setVisibility(View.GONE);
            }
            uri = episode.getHlsPlaylistUrl();
            videoId = episode.getId();
            imageUrl = episode.getPosterImage();
            this.isPlaylist = isPlaylist;
            this.playListTitle = playListTitle;
            isPlayerActive = false;
            loadingDialog = new LoadingProgressDialog(DetailPageActivity.this, R.style.ProgressBarTheme, false);
            loadingDialog.showProgress();
            if (!autoPlay) {
                Utils.glideLoadPosterImage(getApplicationContext(), imageUrl, videoImage);
            }
            PlayerFragment.nextVideoId = null;
            detailPresenter.onGetDetails(DetailPageActivity.this, String.valueOf(videoId), playlistId, reference);
            dataList.clear();
            adBreakList.clear();
            currentPageComment = 1;
        }
    }

    @Override
    public void onHeartBeatApiSuccess(boolean isSuccess, Response<UserResponse> response) {
        // HTTP 403 means the screen restriction applies: the player is paused and removed, and the
        // poster is swapped for the empty image with the play button invisible. Any other code
        // re-enables downloads and the poster.
        if (response.raw().code() == 403) {
            screenRestrictionEnabled = true;
            if (playerFrag != null && playerFrag instanceof PlayerFragment) {
                ((PlayerFragment) playerFrag).pausePlayer();
            }
            removePlayer();
            isPlayerActive = false;
            isCanDownload = false;
            videoImage.setVisibility(View.GONE);
            videoImageEmpty.setVisibility(View.VISIBLE);
            playButton.setVisibility(View.INVISIBLE);
        } else {
            isCanDownload = true;
            screenRestrictionEnabled = false;
            videoImageEmpty.setVisibility(View.GONE);
            videoImage.setVisibility(View.VISIBLE);
            playButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onInternetFailure(String internetError) {
        loadingDialog.dismiss();
        noInternet.setVisibility(View.VISIBLE);
        backInternet.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadMore() {
        // Requests the next related page only while currentPageRelated is at most lastPageRelated;
        // a playlist sends its id, otherwise an empty id. The answer arrives in
        // onPresenterSuccess.
        if (isPlaylist) {
            if (currentPageRelated <= lastPageRelated) {
                relatedMoreVideos.onGetMoreRelatedVideoDetails(DetailPageActivity.this,
                        getString(R.string.user_profile), currentPageRelated, videoId, playlistId);
            }
        } else {
            if (currentPageRelated <= lastPageRelated) {
                relatedMoreVideos.onGetMoreRelatedVideoDetails(DetailPageActivity.this,
                        getString(R.string.user_profile), currentPageRelated, videoId, "");
            }
        }
    }

    /**
     * Loads the details of the next video requested by the player fragment.
     */

    @Override
    public void onLoadNextVideo(Integer videoId, boolean isFullScreenVal, boolean videoStopped) {

        // In full screen, when the next video will play (auto-play, or the player was not
        // stopped), the layout is replaced by the next-season overlay with progress.
        if (isFullScreenVal) {
            if (autoPlay || !videoStopped) {
                parentLayout.setVisibility(View.GONE);
                progressBarDetail.setVisibility(View.VISIBLE);
                nextSeasonOverlayView.setVisibility(View.VISIBLE);
            }
        }
        isFullScreenValue = isFullScreenVal;
        // With auto-play off and the player stopped nothing is loaded. Otherwise the player is
        // removed and the details for the new id are requested, and their response drives
        // setPlayButtonVisibility and any auto-play.
        if (!autoPlay && videoStopped) {
            nextVideoLoad = false;
        } else {
            nextVideoLoad = true;
            PlayerFragment.nextVideoId = null;
            if (videoId != null) {
                if (playerFrag != null) {
                    getSupportFragmentManager().beginTransaction().remove(playerFrag).commit();
                }
                loadingDialog = new LoadingProgressDialog(DetailPageActivity.this);

                this.videoId = videoId;
                isPlayerActive = false;
                isCanDownload = false;
                detailPresenter.onGetDetails(DetailPageActivity.this, String.valueOf(videoId), playlistId, reference);
            }
        }
    }

    @Override
    public void onNetworkAvailable() {
        // Runs every time connectivity returns. A running player is retried, and the comments and
        // details are always reloaded from page 1.
        mShimmer.startShimmer();
        noInternet.setVisibility(View.GONE);
        backInternet.setVisibility(View.GONE);
        if (isPlayerActive) {
            if (!autoPlay) {
                Utils.glideLoadPosterImage(getApplicationContext(), imageUrl, videoImage);
            }
            if (playerFrag != null) {
                PlayerFragment.retryPlay();
            }
        }
        dataList.clear();
        currentPageComment = 1;
        detailPresenter.onGetDetails(DetailPageActivity.this, String.valueOf(videoId), playlistId, reference);
    }

    @Override
    public void onNetworkUnavailable() {
        // The no-internet screen appears only when nothing is playing; the message is shown either
        // way.
        if (!isPlayerActive) {
            onInternetFailure(getString(R.string.internet_failure));
        }
        Logger.showLongMessage(DetailPageActivity.this, getString(R.string.internet_failure));
    }

    /**
     * Method to sort the video on api calling
     */
    @OnClick(R.id.iv_sorting)
    public void onOrderChange() {
        // orderFlag true means ascending, so each click flips the order, requests page 1 of the
        // selected season in the new order and swaps the sort icon.
        if (orderFlag) {
            orderFlag = false;
            sortOrder = "desc";
            detailPresenter.onSeasonSelection(DetailPageActivity.this, String.valueOf(videoId),
                    String.valueOf(selectedSeasonId), 1, sortOrder);
            if (Utils.isDarkThemeEnabled()) {
                ivSorting.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_rotate));
            } else {
                ivSorting.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_rotate_white));
            }
        } else {
            orderFlag = true;
            sortOrder = "asc";
            detailPresenter.onSeasonSelection(DetailPageActivity.this, String.valueOf(videoId),
                    String.valueOf(selectedSeasonId), 1, sortOrder);
            sortingProgress.setVisibility(View.VISIBLE);
            if (Utils.isDarkThemeEnabled()) {
                ivSorting.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_rotated));
            } else {
                ivSorting.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_rotated_white));
            }
        }
    }

    /**
     * Method to handle the premium videos (ifPremium = 1) : Show the player fragment
     * only when the video is bought or the user may watch it, otherwise if the user
     * is not logged in ask to login, else ask to subscribe.
     */
    @OnClick(R.id.play_button)
    public void onPlayClick() {
        // isLoaded false and pageIndex set to videoId make videoStopped report analytics for this
        // video.
        isLoaded = false;
        pageIndex = videoId;

        // A logged-in user under the player restriction sends a heartbeat status 0 and the loop
        // stops before playback starts; onSuccessRecentlyView restarts it after the
        // recently-viewed call succeeds.
        if (AppController.getBooleanPreference("logged_in", false)) {
            if (AppController.getStringPreference("restriction", "")
                    .equalsIgnoreCase("player")) {
                detailPresenter.onStartHeartBeatCall(context, 0);
                if (heartBeatTimerHandler != null) {
                    heartBeatTimerHandler.removeCallbacks(run);
                }
            }
        }
        if (AppController.getBooleanPreference("logged_in", false)) {
            if (continueWatchingLayoutParent.getVisibility() == View.VISIBLE) {
                continueWatchingLayoutParent.setVisibility(View.GONE);
            }
        }
        // X-ray data from the previous play is dropped; onXrayApiSuccess appends to this same
        // list.
        if (xRayList != null && !xRayList.isEmpty()) {
            xRayList.clear();
        }
        // Rotation is unlocked only when the system auto-rotate setting is on.
        if (Settings.System.getInt(getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        }
        // With casting available and allowed, only the queue dialog opens and no local player is
        // created.
        if (((AppController) getApplication()).isCastAvailable() && isVideoCanCast) {
            showQueuePopUp(videoThumb, videoTitle);
        } else {
            // Offline playback skips the lock checks and the recently-viewed call and tells the
            // fragment it is offline through setIsFromOfflineVideos.
            if (this.isOFfline) {
                watchTrailerButton.setVisibility(View.GONE);
                playerFrag = PlayerFragment.newInstance(uri, "com.google.android.exoplayer.demo.action.VIEW", isDemo, videoId, videoTitle,
                        imageUrl, videoCreatedDate, isRestartDownload, isPremium,
                        videoTextDescription.getText().toString(), subtitleBaseUrl, subtitleList,
                        isLive, adsUrl, xRayList, this, this,
                        isVideoCanCast, spriteImg, true, episodeList, isFullScreenValue, parentLayout,
                        isVideoBought, videoPrice, seekSeconds, Boolean.FALSE, videoUrlId, playerType,
                        jwVideoUrl, jwMediaId, adBreakList, userDetails, webseriesFlag, "");
                if (playerFrag != null && playerFrag instanceof PlayerFragment) {
                    ((PlayerFragment) playerFrag).setIsFromOfflineVideos(isOFfline);
                }
                addFragment(playerFrag);
            } else {
                // A locked video opens subscription (request 203) for logged-in users and login
                // (request 222) otherwise.
                if (isVideoBought == 0 && isPremium == 1 && isDemo == 0) {
                    if (isLoggedIn) {
                        Intent intent = new Intent(this, SubscriptionActivity.class);
                        intent.putExtra("title", getString(R.string.subscription));
                        intent.putExtra("fromDetail", true);
                        startActivityForResult(intent, 203);
                    } else {
                        Intent intent = new Intent(this, LoginActivity.class);
                        intent.putExtra("fromDetail", true);
                        startActivityForResult(intent, 222);
                    }
                } else {
                    watchTrailerButton.setVisibility(View.GONE);
                    isPlayerActive = true;
                    isCanDownload = true;
                    // The play is recorded through onRecentlyView, whose success callback starts
                    // the heartbeat and requests analytics.
                    if (addToRecentView == 0) {
                        detailPresenter.onRecentlyView(DetailPageActivity.this, String.valueOf(videoId));
                    }

                    // Live playback puts NewYoutubeFragment with youtubeId into the second
                    // container. When streamId is set, the main container gets
                    // LiveDemoWebrtcFragment, or a PlayerFragment when streamId equals "wowza"
                    // ignoring case; without streamId the playing flags are reset.
                    if (isLive) {
                        toolbarTitle.setText("Back");
                        youtubeVideoPlayerFragment = YoutubeVideoPlayerFragment.getInstance(autoPlay, this, youtubeId);
                        addFragmentToSecondContainer(NewYoutubeFragment.newInstance(youtubeId, autoPlay));
                        if (fragmentContainer instanceof SixteenByNineFrameLayout) {
                            ((SixteenByNineFrameLayout) fragmentContainer).setYtPlayerOnTouchListener(this);
                        }
                        if (streamId != null) {
                            if (!streamId.equalsIgnoreCase("wowza")) {
                                playerFrag = LiveDemoWebrtcFragment.newInstance(streamId, isWatchable,
                                        placeholderText, videoTitle, this);
                            } else {
                                playerFrag = PlayerFragment.newInstance(uri, "com.google.android.exoplayer.demo.action.VIEW", isDemo,
                                        videoId, videoTitle, imageUrl, videoCreatedDate,
                                        isRestartDownload, isPremium, videoTextDescription.getText().toString(),
                                        subtitleBaseUrl, subtitleList, isLive, adsUrl, xRayList, this,
                                        this, isVideoCanCast, spriteImg, true, episodeList, isFullScreenValue,
                                        parentLayout, isVideoBought, videoPrice, seekSeconds, Boolean.FALSE, null,
                                        playerType, jwVideoUrl, jwMediaId, adBreakList, userDetails, webseriesFlag, "");
                            }
                            addFragment(playerFrag);
                        } else {
                            isPlayerActive = false;
                            isCanDownload = false;
                        }
                    } else {
                        // Without a trailer, the logged-out view limit shows the login prompt;
                        // otherwise a PlayerFragment is built unless a live start is still
                        // pending.
                        if (videoTrailer == null) {
                            btnWatchNowSingle.setVisibility(View.GONE);
                            if (!isLive
                                    && !AppController.getBooleanPreference("logged_in", false)
                                    && AppController.getIntegerPreferences("is_logout_video_count", 0) >= 1) {
                                viewRestrict();
                            } else {
                                if (!isLiveWaiting) {
                                    splitVideoId();
                                    playerFrag = PlayerFragment.newInstance(uri, "com.google.android.exoplayer.demo.action.VIEW", isDemo, videoId,
                                            videoTitle, imageUrl, videoCreatedDate, isRestartDownload,
                                            isPremium, videoTextDescription.getText().toString(),
                                            subtitleBaseUrl, subtitleList, isLive, adsUrl, xRayList,
                                            this, this, isVideoCanCast, spriteImg, true, episodeList,
                                            isFullScreenValue, parentLayout, isVideoBought, videoPrice, seekSeconds, Boolean.FALSE,
                                            videoUrlId, playerType, jwVideoUrl, jwMediaId, adBreakList, userDetails, webseriesFlag, null);
                                    removePlayer();
                                    addFragment(playerFrag);
                                }
                            }
                        } else {
                            // With a trailer, the fragment gets an empty URL, player type 1 and
                            // the trailer as its last argument.
                            playerFrag = PlayerFragment.newInstance("", "com.google.android.exoplayer.demo.action.VIEW", isDemo, videoId,
                                    videoTitle, imageUrl, videoCreatedDate, isRestartDownload, isPremium,
                                    videoTextDescription.getText().toString(), subtitleBaseUrl, subtitleList,
                                    isLive, adsUrl, xRayList, this, this, isVideoCanCast,
                                    spriteImg, true, episodeList, isFullScreenValue, parentLayout, isVideoBought,
                                    videoPrice, seekSeconds, Boolean.FALSE, videoUrlId, 1, jwVideoUrl, jwMediaId,
                                    adBreakList, userDetails, webseriesFlag, videoTrailer);
                            removePlayer();
                            addFragment(playerFrag);
                        }
                    }
                }
                progressBarDetail.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onPresenterSuccess(Boolean success, Response<VideoViewAllResponse> response)
            throws IOException {
        HomePageResponse viewAllResponse = response.body().getUserDetails();
        mRelatedEpisodeProgressBar.setVisibility(View.GONE);
        // Page 1 replaces the related rows and later pages append; the next page is the returned
        // current page plus one, e.g. current 2 and last 4 lead to a request for page 3. The
        // episodes adapter is notified when seasons exist, otherwise the related-videos adapter.
        if (success) {
            int total = viewAllResponse.getTotal();
            if (currentPageRelated == 1) {
                relatedList.clear();
            }
            currentPageRelated = viewAllResponse.getCurrentPage() + 1;
            lastPageRelated = viewAllResponse.getLastPage();
            totalPageRelated = viewAllResponse.getTotal();
            relatedList.addAll(viewAllResponse.getData());
            if (seasonsList != null && !seasonsList.isEmpty()) {
                episodesAdapter.notifyDataSetChanged();
            } else {
                recyclerViewAdapter.getTotalCount(total);
                recyclerViewAdapter.setLoading(false);
                recyclerViewAdapter.notifyDataSetChanged();
            }
        }
        episodeList = relatedList;
    }

    @Override
    public void onRemoveFromFavouriteSuccess(boolean body, Response<UserResponse> response, int videoId)
            throws IOException {
        Logger.showShortMessage(DetailPageActivity.this,
                getResources().getString(R.string.favourite_removed_successfully));

        // Mirrors onAddToFavouriteSuccess: an adapter-started request updates that row only,
        // otherwise this video's own favourite state is cleared and reported.
        if (isAdapterFavourite) {
            recyclerViewAdapter.removeFromFavouriteStatus(videoId);
            recyclerViewAdapter.notifyDataSetChanged();
            isAdapterFavourite = false;
        } else {
            isFavourite = 0;
            updateFavourites(false);
        }
        setResult(155);
    }

    @Override
    public void onReplyClicked(boolean isReply, String commentId, Data commentData) {
        // Opens the reply panel for the comment and loads its first page of replies. When isReply
        // is false the reply box gets focus and the keyboard opens.
        isShowingReply = true;
        Utils.slideUp(replyLayout, scrollView);
        this.commentIdForReply = commentId;
        this.commentData = commentData;
        currentPageReply = 1;
        showReply();
        if (!isReply) {
            replyComment.setFocusableInTouchMode(true);
            replyComment.requestFocus();
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(replyComment, InputMethodManager.SHOW_IMPLICIT);
        }
        Utils.profileUpdate(getApplicationContext(),
                AppController.getStringPreference("profile_picture", ""), profileReplyImage);
        replyLoader.setVisibility(View.VISIBLE);
        detailPresenter.getReplyDetails(DetailPageActivity.this, commentId, currentPageReply);
    }

    @Override
    public void onReplyDeleted(String commentId, int replyCommentPos) {
        // The position is stored, but onSuccessCommentDeleted reloads the replies from page 1
        // instead of removing a single row.
        this.replyCommentPos = replyCommentPos;
        detailPresenter.onCommentDeleted(DetailPageActivity.this, commentId, true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The loop restarts only when a handler already exists from an earlier start and a player
        // is active; the old callbacks are removed first, then a new pair is built and posted.
        if (AppController.getBooleanPreference("logged_in", false)) {
            if (AppController.getStringPreference("restriction", "")
                    .equalsIgnoreCase("player")) {
                if (heartBeatTimerHandler != null) {
                    heartBeatTimerHandler.removeCallbacks(run);
                    if (isPlayerActive) {
                        heartBeatHandler();                 // Using a Handler to call the heart beat API every two minutes
                        heartBeatTimerHandler.post(run);
                    }
                }
            }
        }

    }

    @OnClick(R.id.seasons)
    public void onSeasonChanged() {
        // The popup lists season titles in seasonsList order, so a click position indexes
        // seasonsList directly.
        String[] episodes = new String[seasonsList.size()];
        for (int i = 0; i < seasonsList.size(); i++) {
            episodes[i] = seasonsList.get(i).getTitle();
        }
        ArrayAdapter<String> adapter =
                new ArrayAdapter<>(DetailPageActivity.this, R.layout.list_popup_window_item, R.id.season_item, episodes);
        final ListPopupWindow seasonPopup = new ListPopupWindow(DetailPageActivity.this);
        seasonPopup.setContentWidth(Utils.measureContentWidth(adapter, this));
        // A 0 dp offset places the popup directly below the seasons anchor.
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                0, getResources().getDisplayMetrics());
        seasonPopup.setAdapter(adapter);
        seasonPopup.setVerticalOffset((int) px);
        seasonPopup.setAnchorView(seasons);
        seasonPopup.setModal(true);
        seasonPopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Choosing a season resets paging to 1, stores its id, shows its title and
                // requests its episodes in the current sortOrder.
                currentPageRelated = 1;
                TextView seasonText = findViewById(R.id.seasons);
                seasonText.setText(seasonsList.get(position).getTitle());
                selectedSeasonId = seasonsList.get(position).getId();

                detailPresenter.onSeasonSelection(DetailPageActivity.this, String.valueOf(videoId),
                        String.valueOf(seasonsList.get(position).getId()), currentPageRelated, sortOrder);
                seasonPopup.dismiss();
                sortingProgress.setVisibility(View.VISIBLE);
            }

        });

        seasonPopup.show();
    }

    @Override
    public void onSeasonListSuccess(Response<UserResponse> response) {
        // Page 1 clears the rows and builds a new EpisodesAdapter; later pages append and only
        // notify. The next page is the returned current page plus one.
        mRelatedEpisodeProgressBar.setVisibility(View.GONE);
        User season = response.body().getUserDetails();
        mIsStillLoading = false;
        sortingProgress.setVisibility(View.GONE);
        if (season.getSeasonRelateds().getCurrentPage() == 1) {
            relatedList.clear();
        }
        relatedList.addAll(season.getSeasonRelateds().getData());
        episodeList = relatedList;
        currentPageRelated = season.getSeasonRelateds().getCurrentPage() + 1;
        totalPageRelated = season.getSeasonRelateds().getTotal();
        lastPageRelated = season.getSeasonRelateds().getLastPage();

        // The web-series label shows the season's total episodes through episode_size_text.
        if (webseriesFlag == 1) {
            sizeEpisode.setVisibility(View.VISIBLE);
            sizeEpisode.setText(getString(R.string.episode_size_text, season.getSeasonRelateds().getTotal()));
        } else {
            sizeEpisode.setVisibility(View.GONE);
        }
        if (season.getSeasonRelateds().getCurrentPage() == 1) {
            episodesAdapter = new EpisodesAdapter(DetailPageActivity.this, relatedList,
                    DetailPageActivity.this, isPlaylist, playListTitle);
            recentRecyclerView.setLayoutManager(recentVideosLayout);
            recentRecyclerView.setHasFixedSize(true);
            recentRecyclerView.setNestedScrollingEnabled(false);
            recentRecyclerView.setAdapter(episodesAdapter);
        } else {
            episodesAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSeekPostApiFailure(String error, int errorStatus) {
        // 500 stops playback through the view-count restriction; 403 logs the user out and stores
        // 403 under error_handler.
        Logger.logInfo("onSeekPostApiFailure... error status : " + errorStatus);

        if (errorStatus == 500) {
            stopPlayerOnViewCountRestriction();
        } else if (errorStatus == 403) {
            Utils.logOut(context);
            AppController.storeIntegerPreference(context.getString(R.string.error_handler), errorStatus);
        }
    }

    @OnItemSelected(R.id.spinner_season)
    public void onSelectedSeason(Spinner spinner, int pos) {
        currentPageRelated = 1;
        selectedSeasonId = seasonsList.get(pos).getId();
        detailPresenter.onSeasonSelection(DetailPageActivity.this, String.valueOf(videoId),
                String.valueOf(seasonsList.get(pos).getId()), currentPageRelated, sortOrder);
        sortingProgress.setVisibility(View.VISIBLE);
    }

    /**
     * Method when the send button of the reply is clicked
     */
    @OnClick(R.id.send_reply)
    public void onSendReply() {
        if (Utils.checkNetworkAndShowDialog(getApplicationContext())) {
            userInput(true);
        } else {
            Logger.showShortMessage(getApplicationContext(), getString(R.string.internet_failure));
        }
    }

    @Override
    public void onStop() {
        // The heartbeat stops only while a player is active and only for logged-in users under the
        // player restriction.
        super.onStop();
        if (AppController.getBooleanPreference("logged_in", false)) {
            if (AppController.getStringPreference("restriction", "")
                    .equalsIgnoreCase("player")) {
                if (isPlayerActive) {
                    detailPresenter.onStartHeartBeatCall(context, 0);
                    if (heartBeatTimerHandler != null) {
                        heartBeatTimerHandler.removeCallbacks(run);
                    }
                }
            }
        }

    }

    @Override
    public void onStreamStopped() {
        // Closes the screen with RESULT_OK and no data when the live stream ends.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onSuccess(boolean isLoad, Response<UserResponse> response) {
        // Stores the next page as current plus one and the total as commentCount, then refreshes
        // the empty or list state. Rows are appended only when isLoad is true; e.g. current page 1
        // of 3 with total 25 gives next page 2 and count "25 ".
        commentsLoader.setVisibility(View.GONE);
        User commentSend = response.body().getUserDetails();
        int total = commentSend.getTotalValue();
        currentPageComment = commentSend.getCurrentPage() + 1;
        lastPageComment = commentSend.getLastPage();
        commentAdapter.getTotalCount(total);
        commentAdapter.setCurrentPage(currentPageComment);
        commentAdapter.setLoading(false);
        commentCount = total;
        checkCommentVisibility();
        commentsLoader.setVisibility(View.GONE);
        if (isLoad) {
            dataList.addAll(commentSend.getData());
            commentAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onSuccessCommentDeleted(boolean isDeleted, Response<UserResponse> response,
            boolean isReply) {

        // Deletion reloads page 1 instead of removing one row. For a reply, the comment's reply
        // total is set from the just-cleared list, i.e. 0, and onSuccessGetReply sets it again
        // when it loads with isLoadMore true.
        if (isReply) {
            currentPageReply = 1;
            replyDataList.clear();
            detailPresenter.getReplyDetails(DetailPageActivity.this, commentIdForReply, currentPageReply);
            commentData.getReplyComment().setTotal(replyDataList.size());
            commentAdapter.notifyDataSetChanged();
        } else {
            currentPageComment = 1;
            dataList.clear();
            detailPresenter.getCommentDetails(DetailPageActivity.this, videoId, currentPageComment, true);
        }
    }

    @Override
    public void onSuccessDetailPresenter(boolean isSuccess, Response<UserResponse> response) {
        // The previous countdown is cancelled so it cannot keep updating the timer views for the
        // new video.
        if (liveCountDownTimer != null) {
            liveCountDownTimer.cancel();
        }
        isLiveWaiting = false;
        // The userDetails field is kept because onSuccessResponse reads it after the season
        // response arrives.
        userDetails = response.body().getUserDetails();
        User userDetail = userDetails;
        dailyMotionUrl = userDetail.getVideo().getDailyMotionUrl();
        // An empty season id keeps the previous selectedSeasonId; any other value must be numeric
        // or parseInt throws.
        if (!userDetail.getVideo().getSeasonId().equals("")) {
            selectedSeasonId = Integer.parseInt(userDetail.getVideo().getSeasonId());
        }
        isDemo = userDetail.getVideo().getIsDemo();
        isLive = userDetail.getVideo().getIsLive();
        videoDesc = userDetail.getVideo().getDescription();
        videoTextDescription.setTag(null);
        videoTextDescription.setText(userDetail.getVideo().getDescription());
        videoTrailer = userDetail.getVideoTrailer();

        // When a response has no payment info, isVideoBought, the transaction id and the user view
        // count keep the previous video's values.
        if (userDetail.getVideoPaymentInfo() != null) {
            isVideoBought = userDetail.getVideoPaymentInfo().isVideoBought();
            videoTransactionId = userDetail.getVideoPaymentInfo().getTransactionId();
            userViewCount = userDetail.getVideoPaymentInfo().getUserViewCount();
        }
        globalViewCount = userDetail.getVideo().getTotalViewCount();
        // The price is rounded to two decimals; if that equals the rounded whole number it is
        // shown without decimals. E.g. 49.0 and 49.001 give "49", 49.5 gives "49.5", and 0 or less
        // gives an empty price. A null price keeps the previous text.
        if (userDetail.getVideo().getVideoPrice() != null) {
            double number = userDetail.getVideo().getVideoPrice();
            BigDecimal bd = new BigDecimal(number).setScale(2, BigDecimal.ROUND_HALF_EVEN);
            if (number > 0) {
                if (bd.compareTo(BigDecimal.valueOf(Math.round(number))) == 0) {
                    videoPrice = String.valueOf(Math.round(number));
                } else {
                    videoPrice = String.valueOf(number);
                }
            } else {
                videoPrice = "";
            }
        }
        if (isLive) {
            continueWatchingLayoutParent.setVisibility(View.GONE);
            liveLinearLayout.setVisibility(View.GONE);
            adVideoDetail.setVisibility(View.GONE);
            // For live videos the HLS playlist URL becomes youtubeId only when no url extra
            // supplied one.
            if (youtubeId == null) {
                youtubeId = userDetail.getVideo().getHlsPlayListUrl();
            }
        } else {
            liveLinearLayout.setVisibility(View.GONE);
            adVideoDetailLive.setVisibility(View.GONE);
            int geoFenceStatus = userDetail.getVideo().getGeoFenceStatus();
            if (AppController.getBooleanPreference("logged_in", false)) {
                if (!(isVideoBought == 0 && isPremium == 1 && isDemo == 0)) {
                    // Logged-in users with an unlocked video get the continue-watching choice when
                    // the response has resume data, the video is not geo-fenced and nothing is
                    // playing yet; without resume data, seekSeconds is reset and the choice
                    // hidden.
                    if (userDetail.getContinueWatching() != null && geoFenceStatus != 1) {
                        if (!isPlayerActive) {
                            isContinueWatchingDisplayed = true;
                            if (videoTrailer == null) {
                                btnWatchNowSingle.setVisibility(View.GONE);
                            }
                            continueWatchingLayoutParent.setVisibility(View.VISIBLE);
                            continueWatchingLayout.setVisibility(View.VISIBLE);
                            watchBeginningLayout.setVisibility(View.VISIBLE);
                            // A resume position of 0 leaves seekSeconds and the progress bar
                            // unchanged.
                            if (userDetail.getContinueWatching().getSeconds() > 0) {
                                seekSeconds = userDetail.getContinueWatching().getSeconds();
                                continueProgressBar.setProgress(userDetail.getContinueWatching().getProgressPercentage());
                            }
                            // Continue clicks play with seekSeconds as set; start from the
                            // beginning zeroes it first.
                            continueWatchingLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    playButton.performClick();
                                }
                            });
                            watchBeginningLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    seekSeconds = 0;
                                    playButton.performClick();
                                }
                            });
                        }
                    } else {
                        seekSeconds = 0;
                        isContinueWatchingDisplayed = false;
                        continueWatchingLayoutParent.setVisibility(View.GONE);
                    }
                }
            }
        }
        scheduleLiveTime = userDetail.getVideo().getScheduledStartTime();
        serverTime = userDetail.getServerTime();
        // passPhrase is hex text decrypted by getDecryptData; the result is hex again, decoded and
        // read as UTF-8 digits for Long.parseLong. A malformed value throws from one of these
        // calls.
        if (userDetail.getVideo().getPassPhrase() != null && !userDetail.getVideo().getPassPhrase().isEmpty()) {
            byte[] base64Decrypted = getDecryptData(userDetail.getVideo().getPassPhrase());
            byte[] bytesValue = Utils.fromHexString(new String(base64Decrypted));
            long timeValue = Long.parseLong(new String(bytesValue, StandardCharsets.UTF_8));
        }
        // scheduleLiveTime must be non-null here. A future start shows the countdown and sets
        // isLiveWaiting. isLiveFinished is then false, because both methods parse the same two
        // times, so finalTimer is positive.
        if (!scheduleLiveTime.isEmpty() && toValidateTime(scheduleLiveTime, serverTime)) {
            liveTimerLinearLayout.setVisibility(View.VISIBLE);
            playButton.setVisibility(View.GONE);
            isLiveWaiting = true;
            getLiveVideoDuration(scheduleLiveTime, serverTime);
            isLiveFinished = finalTimer < 0;
        } else {
            liveTimerLinearLayout.setVisibility(View.GONE);
            isLiveFinished = true;
        }

        // is_subscribed is written from isDemo; the checks below and in setPlayButtonVisibility
        // read it after this write.
        AppController.storeIntegerPreference("is_subscribed", isDemo);
        commentCount = userDetail.getVideo().getCommentsCount();
        videoCreatedDate = userDetail.getVideo().getCreatedAt();
        videoSlug = userDetail.getVideo().getSlug();
        videoTitle = userDetail.getVideo().getTitle();
        videoThumb = userDetail.getVideo().getThumbnailImage();
        isPremium = userDetail.getVideo().getIsPremium();
        streamId = userDetail.getVideo().getStreamId();
        // A locked video never shows continue watching.
        if (isVideoBought == 0 && isPremium == 1 && isDemo == 0) {
            continueWatchingLayoutParent.setVisibility(View.GONE);
        }
        if (isPremium == 1) {
            premiumText.setVisibility(View.GONE);
        } else {
            premiumText.setVisibility(View.GONE);

        }
        if (AppController.getIntegerPreferences("is_subscribed", 0) == 1) {
            isVideoCanCast = true;
        } else {
            isVideoCanCast = videoPrice.isEmpty() && isPremium != 1;
        }
        // The ads URL is used only for users who are neither subscribed nor owners of the video;
        // otherwise an empty URL goes to the player.
        if (AppController.getIntegerPreferences("is_subscribed", 0) != 1 && isVideoBought != 1) {
            adsUrl = userDetail.getVideo().getAdsUrl();
        } else {
            adsUrl = "";
        }
        String publishedDate = userDetail.getVideo().getPublishedOn();
        // The published date is read as yyyy-MM-dd and shown as MMM dd, yyyy; a parse error is
        // logged and the fields keep their previous state.
        if (publishedDate != null && !publishedDate.isEmpty()) {
            String format = "MMM dd, yyyy";
            DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            Date date;
            try {
                date = formatter.parse(publishedDate);
                SimpleDateFormat dateFormat = new SimpleDateFormat(format);
                String publishVideoDate = dateFormat.format(date);
                publishValue.setText(publishVideoDate);
                publishTxt.setVisibility(View.VISIBLE);
                publishValue.setVisibility(View.VISIBLE);
            } catch (ParseException e) {
                Logger.logError(e);
            }

        } else {
            publishTxt.setVisibility(View.GONE);
            publishValue.setVisibility(View.GONE);
        }

        // Episode order 0 hides the views area, as in onSuccessResponse; the suffixed text is
        // written either way.
        if (userDetail.getVideo().getEpisodeOrder() == 0) {
            viewsValue.setVisibility(View.GONE);
            viewLayout.setVisibility(View.GONE);
            ivEllipse.setVisibility(View.GONE);
        } else {
            viewsValue.setVisibility(View.VISIBLE);
            viewLayout.setVisibility(View.VISIBLE);
        }
        viewsValue.setText(Utils.withSuffix(userDetail.getVideo().getEpisodeOrder()) + ",");
        String episodePrefix = "";
        if (userDetail.getVideo().getSeasonName() != null && !userDetail.getVideo().getSeasonName().isEmpty()) {
            String[] episodeArr = userDetail.getVideo().getSeasonName().split(" ");
            if (episodeArr.length == 2) {
                episodePrefix = episodeArr[1];
            }
        }

        if (!episodePrefix.isEmpty()) {
            seasonsValue.setVisibility(View.VISIBLE);
            seasonText.setVisibility(View.VISIBLE);
            seasonsValue.setText(episodePrefix);
        } else {
            seasonsValue.setVisibility(View.GONE);
            seasonText.setVisibility(View.GONE);
        }
        checkCommentVisibility();
        if (userDetail.getVideo().getGenreName() != null && !userDetail.getVideo().getGenreName().equals("")) {
            genreName.setText(" " + userDetail.getVideo().getGenreName());
        } else {
            genreName.setVisibility(View.GONE);
            bulletTextView.setVisibility(View.GONE);
        }
        // A standalone video shows the programme genre when present and hides sorting; a web
        // series shows its category and hides the list heading and watch-now button.
        if (userDetail.getVideo().getIsWebseries() == 0) {
            if (userDetail.getVideo().getProgramDetails() != null && userDetail.getVideo().getProgramDetails().getVideoGenreName() != null) {
                categoryType = userDetail.getVideo().getProgramDetails().getVideoGenreName();
                tvCategoryType.setText(categoryType + " ");
                genreLayout.setVisibility(View.VISIBLE);
            }
            ivSorting.setVisibility(View.GONE);
        } else {
            categoryType = userDetail.getVideo().getCategoryName();
            tvCategoryType.setText(categoryType + " ");
            genreLayout.setVisibility(View.VISIBLE);
            tvRecentName.setVisibility(View.GONE);
            btnWatchNowSingle.setVisibility(View.GONE);
        }

        // Like, dislike and favourite state come from the response, and checkLikeStatus and
        // checkFavStatus then redraw the icons.
        isFavourite = userDetail.getVideo().getIsFavourite();
        likeState = userDetail.getVideo().getIsVideoLiked();
        dislikeState = userDetail.getVideo().getIsVideoDisliked();
        likeCount = userDetail.getVideo().getLikeCount();
        dislikeCount = userDetail.getVideo().getDislikeCount();
        if (likeCount == 0) {
            tvLikeCount.setVisibility(View.GONE);
        } else {
            tvLikeCount.setVisibility(View.GONE);
            tvLikeCount.setText(Utils.withSuffix(likeCount));
        }
        if (dislikeCount == 0) {
            tvDislikeCount.setVisibility(View.GONE);
        } else {
            tvDislikeCount.setVisibility(View.GONE);
            tvDislikeCount.setText(Utils.withSuffix(dislikeCount));
        }
        // uri always follows dailyMotionUrl after a details response, replacing any url extra or
        // episode URL.
        uri = userDetail.getVideo().getDailyMotionUrl();

        checkLikeStatus();
        checkFavStatus();
        // autoPlay and the player fields are set before setPlayButtonVisibility runs, because that
        // method may click play at once.
        autoPlay = userDetail.getVideo().getAutoPlay();
        imageUrl = userDetail.getVideo().getPosterImage();
        spriteImg = userDetail.getVideo().getSeekThumbnailImage();
        playerType = userDetail.getVideo().getPlayerType();
        jwVideoUrl = userDetail.getVideo().getJwVideoUrl();
        jwMediaId = userDetail.getVideo().getJwMediaId();
        videoDuration = userDetail.getVideo().getVideoDuration();
        webseriesFlag = userDetail.getVideo().getIsWebseries();

        adBreakList.clear();
        try {
            // Only entries with both a non-empty tag and offset become ad breaks. An exception
            // while building stops the loop and leaves the breaks already added.
            if (userDetail.getJwAdsDetail() != null && !userDetail.getJwAdsDetail().isEmpty()) {
                String Strsize = String.valueOf(userDetail.getJwAdsDetail().size());
                for (int i = 0; i < userDetail.getJwAdsDetail().size(); i++) {
                    if (userDetail.getJwAdsDetail().get(i).getAdsTag() != null && !userDetail.getJwAdsDetail().get(i).getAdsTag().isEmpty() && userDetail.getJwAdsDetail().get(i).getOffset() != null && !userDetail.getJwAdsDetail().get(i).getOffset().isEmpty()) {
                        AdBreak adBreak = new AdBreak.Builder()
                                .tag(userDetail.getJwAdsDetail().get(i).getAdsTag())
                                .offset(userDetail.getJwAdsDetail().get(i).getOffset()).build();
                        // Breaks are appended to the list emptied above before this loop.
                        adBreakList.add(adBreak);
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Called after all price, lock, live and trailer state for this response is set.
        int geoFenceStatus = userDetail.getVideo().getGeoFenceStatus();
        setPlayButtonVisibility(userDetail.getVideo().getPosterImage(), geoFenceStatus, userDetail.getVideoTrailer(), userDetail.getVideo().getIsWebseries());
        // The download rows are read again for the new videoId, since the video may have changed
        // since onCreate.
        downloadVideo = AppDatabase.getAppDatabase(this).videoDao()
                .loadVideo(videoId, AppController.getIntegerPreferences("user_id", 0));
        queuedVideo = AppDatabase.getAppDatabase(this).videoDao()
                .loadQueuedVideo(videoId, AppController.getIntegerPreferences("user_id", 0));
        downloadedVideo = AppDatabase.getAppDatabase(this).videoDao()
                .loadDownloadedVideo(videoId, AppController.getIntegerPreferences("user_id", 0));
        if (isLive) {
            saveLayout.setVisibility(View.GONE);
            donutProgress.setVisibility(View.GONE);
        } else {
            // A stored row for this video without a finished copy shows progress. A finished copy
            // marks downloadComplete, a queued row registers the progress receiver, and no row
            // resets the download state.
            if (downloadVideo != null && downloadedVideo == null) {
                if (downloadVideo.getVideoId() == videoId) {
                    progressLayout.setVisibility(View.VISIBLE);
                    donutProgress.setVisibility(View.VISIBLE);
                    saveLayout.setVisibility(View.GONE);
                } else {
                    progressLayout.setVisibility(View.GONE);
                    donutProgress.setVisibility(View.GONE);
                    saveLayout.setVisibility(View.GONE);
                    saveTextView.setText(getResources().getString(R.string.offline_Download));
                }
            } else {
                if (downloadedVideo != null) {
                    progressLayout.setVisibility(View.GONE);
                    donutProgress.setVisibility(View.GONE);
                    downloadComplete = true;
                    saveLayout.setVisibility(View.GONE);
                    saveTextView.setText(R.string.downloaded);
                    saveIcon.setImageDrawable(getDrawable(R.drawable.ic_downloaded));
                } else {
                    if (queuedVideo != null) {
                        setDownloadReceiver();
                        saveLayout.setVisibility(View.GONE);
                        saveTextView.setText(R.string.video_queued_text);
                    } else {
                        downloadComplete = false;
                        progressLayout.setVisibility(View.GONE);
                        donutProgress.setVisibility(View.GONE);
                        saveLayout.setVisibility(View.GONE);
                        saveTextView.setText(getResources().getString(R.string.offline_Download));
                        saveIcon.setImageDrawable(getDrawable(R.drawable.ic_not_downloaded));
                    }
                }
            }
        }
        // Once sortOrder is non-null, each reload replaces it with the first category's default
        // order, and "desc" sets orderFlag to false while any other value sets it to true.
        if (sortOrder != null) {
            sortOrder = userDetail.getVideo().getCategory().get(0).getDefaultOrder();
            if (sortOrder.equals("desc")) {
                orderFlag = false;
            } else {
                orderFlag = true;
            }
        }
        if (orderFlag) {
            if (Utils.isDarkThemeEnabled()) {
                ivSorting.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_rotated));
            } else {
                ivSorting.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_rotated_white));
            }
        } else {
            if (Utils.isDarkThemeEnabled()) {
                ivSorting.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_rotate));
            } else {
                ivSorting.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_rotate_white));
            }
        }

        // Non-live videos request their season data, whose response calls onSuccessResponse and
        // builds the list.
        if (!isLive) {
            detailPresenter.onGetVideoDetailsSeason(DetailPageActivity.this, String.valueOf(videoId), sortOrder);
        }
    }

    @Override
    public void onSuccessGetReply(boolean isLoadMore, Response<UserResponse> response) {

        User replyResponse = response.body().getUserDetails();
        // A null reply list shows the empty reply state and hides the reply views.
        if (replyResponse.getReplyList() != null) {
            if (replyResponse.getReplyList().getReplyComment().getCurrentPage() == 1) {
                replyDataList.clear();
            }
            String name = replyResponse.getReplyList().getCustomer().getName();
            // The first letter of the name is capitalized; an empty name would make substring
            // throw StringIndexOutOfBoundsException.
            String capitalizeName = name.substring(0, 1).toUpperCase() + name.substring(1);
            commentName.setText(capitalizeName);
            Utils.commentPicture(DetailPageActivity.this,
                    replyResponse.getReplyList().getCustomer().getProfilePicture(), commentUserPic);
            commentMessage.setText(replyResponse.getReplyList().getComment());
            // The next reply page is the current page plus one; the scroll listener in showReply
            // stops once it passes lastPageReply.
            currentPageReply = replyResponse.getReplyList().getReplyComment().getCurrentPage() + 1;
            lastPageReply = replyResponse.getReplyList().getReplyComment().getLastPage();
            commentDate.setText(replyResponse.getReplyList().getCreatedAt());
            replyLoader.setVisibility(View.GONE);
            replyLoadMore.setVisibility(View.GONE);
            // Only a load-more response appends rows and copies the reply total and date onto the
            // parent comment, then refreshes the comment list.
            if (isLoadMore) {
                replyDataList.addAll(replyResponse.getReplyList().getReplyComment().getData());
                if (!replyDataList.isEmpty()) {
                    replyListAdapter.notifyDataSetChanged();
                    commentData.getReplyComment().setTotal(replyDataList.size());
                } else {
                    commentData.getReplyComment().setTotal(0);
                }
                commentData.setCreatedAt(replyResponse.getReplyList().getCreatedAt());

                commentAdapter.notifyDataSetChanged();

            }
        } else {
            replyLoader.setVisibility(View.GONE);
            scrollViewReply.setVisibility(View.GONE);
            replyRecycler.setVisibility(View.GONE);
            postCommentLayout.setVisibility(View.GONE);
            emptyReplyCommentsText.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void onSuccessRecentlyView(Response<UserResponse> response) {
        if (AppController.getBooleanPreference("logged_in", false)) {
            if (AppController.getStringPreference("restriction", "")
                    .equalsIgnoreCase("player")) {
                // Under the player restriction, HTTP 403 stops and removes the player and hides
                // the poster; any other code starts the heartbeat loop, which reposts every two
                // minutes.
                if (response.raw().code() == 403) {
                    screenRestrictionEnabled = true;
                    if (playerFrag != null && playerFrag instanceof PlayerFragment) {
                        ((PlayerFragment) playerFrag).stopPlayer();
                    }
                    removePlayer();
                    isPlayerActive = false;
                    isCanDownload = false;
                    videoImage.setVisibility(View.GONE);
                    videoImageEmpty.setVisibility(View.VISIBLE);
                    playButton.setVisibility(View.INVISIBLE);

                } else {
                    screenRestrictionEnabled = false;
                    if (AppController.getStringPreference("restriction", "")
                            .equalsIgnoreCase("player")) {
                        heartBeatHandler();             // Using a Handler to call the heart beat API every two minutes
                        heartBeatTimerHandler.post(run);
                    }
                }
            }
        }
        if (response != null && response.body() != null) {
            // Passes the episode list from the response to PlayerFragment.nextEpisodeData.
            PlayerFragment.nextEpisodeData(response.body().getUserDetails().getEpisodeVideos()
                    .getEpisodeVideos());

            Logger.logInfo(response.body().getMessage());

            // A duration of "0:00" skips the start analytics call.
            if (!videoDuration.equalsIgnoreCase("0:00")) {
                detailPresenter.onVideoAnayltics(DetailPageActivity.this, String.valueOf(videoId), 0, 1, 0, false);
            }
        }
    }

    @Override
    public void onSuccessSeekPostPresenter(boolean isSuccess, Response<TvodResponse> response) {
        // A rental status of Expired marks isExpired and sends an analytics call. An error
        // response whose TVOD error code is 500 reloads the details.
        if (response.body() != null) {
            if (response.body().getTvodData() != null) {
                tvodData = response.body().getTvodData();
                isExpired = false;
                if (tvodData.getStatus().equalsIgnoreCase("Expired")) {
                    isExpired = true;
                    detailPresenter.onVideoAnayltics(DetailPageActivity.this, String.valueOf(videoId), 0, 1,
                            0, false);
                }
                Logger.logInfo("onSuccessSeekPostPresenter... response status :: " + tvodData.getStatus() +
                        " view count :: " + tvodData.getViewCount()
                        + " global view count :: " + tvodData.getGlobalViewCount());
            } else if (response.body().getError()) {
                Logger.logInfo("onSuccessSeekPostPresenter... error status : " + response.body().getStatusCode());
                if (Utils.getTvodErrorCode(DetailPageActivity.this, response) == 500) {
                    detailPresenter.onGetDetails(DetailPageActivity.this, String.valueOf(videoId), playlistId, reference);
                }
            }
        } else {
            Logger.logInfo("onSuccessSeekPostPresenter... response body null status : " + Utils.getTvodErrorCode(DetailPageActivity.this, response));
        }
    }

    @Override
    public void onSuccessSendCommentPresenter(boolean isReply, String commentId) {
        // A successful send clears the input and reloads the replies or comments from page 1 so
        // the new entry appears.
        if (isReply) {
            replyComment.getText().clear();
            currentPageReply = 1;
            replyDataList.clear();
            detailPresenter.getReplyDetails(DetailPageActivity.this, commentIdForReply, currentPageReply);
        } else {
            writeComment.getText().clear();
            currentPageComment = 1;
            dataList.clear();
            detailPresenter.getCommentDetails(DetailPageActivity.this, videoId, currentPageComment, true);
        }
    }

    @Override
    public void onSuccessVideoAnalytics(String message) {
        Logger.logInfo(message);
    }

    @Override
    public boolean onTouchListener(boolean value) {
        // false sets the fragment's timeout and reports the touch as handled; true is delegated to
        // the fragment. Without a fragment the result is false.
        boolean backValue = false;
        if (youtubeVideoPlayerFragment != null) {
            if (!value) {
                youtubeVideoPlayerFragment.setTimeOut();
                backValue = true;
            } else {
                backValue = youtubeVideoPlayerFragment.onTouchListener(value);
            }
        }
        return backValue;
    }

    @Override
    public void onVideoChanged(String videoUrl, int videoId, String posterImage, boolean isPlaylist,
            String playListTitle, String name, String thumbnail) {
        // isLoaded true and pageIndex holding the previous id make videoStopped report analytics
        // for the video being left.
        isLoaded = true;
        if (heartBeatTimerHandler != null) {
            detailPresenter.onStartHeartBeatCall(context, 0);
            heartBeatTimerHandler.removeCallbacks(run);
        }
        if (((AppController) getApplication()).isCastAvailable()) {
            showQueuePopUp(thumbnail, name);
            castAvailableLayout.setVisibility(View.GONE);
        }
        uri = videoUrl;
        pageIndex = this.videoId;
        this.videoId = videoId;
        imageUrl = posterImage;
        this.isPlaylist = isPlaylist;
        this.playListTitle = playListTitle;
        isPlayerActive = false;
        isCanDownload = false;
        // A related video is loaded outside any playlist, so playlistId and reference are cleared
        // before the details request.
        playlistId = "";
        reference = null;
        isExpired = false;
        loadingDialog = new LoadingProgressDialog(DetailPageActivity.this, R.style.ProgressBarTheme, false);
        loadingDialog.showProgress();

        if (!autoPlay) {
            Utils.glideLoadPosterImage(getApplicationContext(), imageUrl, videoImage);
        }
        detailPresenter.onGetDetails(DetailPageActivity.this, String.valueOf(videoId), playlistId, reference);
        dataList.clear();
        currentPageComment = 1;
        addToRecentView = 0;

    }

    @Override
    public void onVideoDetailSeasonResponse(boolean isFetched, Response<UserResponse> response) {
        User episodeResponse = response.body().getUserDetails();
        // relatedList is replaced by the response's related page, and the next page is the current
        // page plus one; only the non-live branch stores the total.
        if (isLive) {
            continueWatchingLayoutParent.setVisibility(View.GONE);
            liveLinearLayout.setVisibility(View.GONE);
            relatedList = episodeResponse.getRelated().getData();
            currentPageRelated = episodeResponse.getRelated().getCurrentPage() + 1;
            lastPageRelated = episodeResponse.getRelated().getLastPage();
        } else {

            liveLinearLayout.setVisibility(View.GONE);
            relatedList = episodeResponse.getRelated().getData();
            currentPageRelated = episodeResponse.getRelated().getCurrentPage() + 1;
            lastPageRelated = episodeResponse.getRelated().getLastPage();
            totalPageRelated = episodeResponse.getRelated().getTotal();
        }
        if (webseriesFlag == 1) {
            sizeEpisode.setVisibility(View.VISIBLE);
            sizeEpisode.setText(getString(R.string.episode_size_text, episodeResponse.getRelated().getTotal()));
        } else {
            sizeEpisode.setVisibility(View.GONE);
        }
        episodeList = relatedList;
        // onSuccessResponse, which creates recyclerViewAdapter, runs only when isFetched is true;
        // otherwise the non-episode branch below attaches the adapter from an earlier load.
        if (isFetched) {
            onSuccessResponse(userDetails);
        }
        // With seasons the list becomes a vertical EpisodesAdapter; otherwise the layout manager
        // from onCreate is used with the related-videos adapter.
        if (isNormalREpisode) {
            recentVideosLayout = new LinearLayoutManager(DetailPageActivity.this,
                    RecyclerView.VERTICAL, false);
            episodesAdapter = new EpisodesAdapter(DetailPageActivity.this, relatedList,
                    DetailPageActivity.this, isPlaylist, playListTitle);
            recentRecyclerView.setLayoutManager(recentVideosLayout);
            recentRecyclerView.setAdapter(episodesAdapter);
        } else {
            recentRecyclerView.setLayoutManager(recentVideosLayout);
            recentRecyclerView.setHasFixedSize(true);
            recentRecyclerView.setNestedScrollingEnabled(false);
            recentRecyclerView.setAdapter(recyclerViewAdapter);
        }

    }

    public void onVideoDownloadCancelled() {
        downloadClicked = false;
    }

    /**
     * Stores a queued download row with the current video's text and images, using the starring
     * text shown on screen. The progress receiver is registered only if no row existed when
     * details were last read.
     */
    public void onVideoDownloadStarted() {
        downloadClicked = false;
        DownloadVideo video = new DownloadVideo();
        video.setVideoId(videoId);
        video.setUserId(AppController.getIntegerPreferences("user_id", 0));
        video.setVideoUrl(uri);
        video.setPosterImage(imageUrl);
        video.setThumbImage(videoThumb);
        video.setVideoDesc(videoDesc);
        video.setVideoStarring(descStaring.getText().toString());
        video.setVideoTitle(videoTitle);
        video.setVideoQueued(true);
        video.setInterrupted(false);

        AppDatabase.getAppDatabase(this).videoDao().insertAll(video);
        if (downloadVideo == null) {
            setDownloadReceiver();
        }
    }

    @Override
    public void onXrayApiSuccess(boolean xray, Response<UserResponse> response) {
        // X-ray entries are appended; onPlayClick clears the list before each play.
        if (xray) {
            xRayList.addAll(response.body().getUserDetails().getXrayData());
        }
    }

    public void removePlayer() {
        // commit schedules the removal rather than running it at once, and playerFrag keeps the
        // removed fragment, so later calls may remove it again.
        if (playerFrag != null) {
            getSupportFragmentManager().beginTransaction().remove(playerFrag).commit();
        }
    }

    /**
     * Retry the api again on clicking the retry button
     */
    @OnClick(R.id.retry_api)
    public void retryApi() {
        // Hides the error screen and repeats the same details request.
        errorMessage.setVisibility(View.GONE);
        backIcon.setVisibility(View.GONE);

        detailPresenter.onGetDetails(DetailPageActivity.this, String.valueOf(videoId), playlistId, reference);
    }

    @OnClick(R.id.internet_retry)
    public void retryInternet() {
        noInternet.setVisibility(View.GONE);
        backInternet.setVisibility(View.GONE);

        detailPresenter.onGetDetails(DetailPageActivity.this, String.valueOf(videoId), playlistId, reference);
    }

    /**
     * Returns how many stored notification rows exist for the video and records the video id of
     * the first row in notificationId.
     */
    public int searchNotification(int videoId) {
        List<NotificationUpdateCount> result = AppDatabase.getAppDatabase(this).notificationDao()
                .loadByVideoId(videoId);
        if (!result.isEmpty()) {
            notificationId = result.get(0).getVideoId();
        }
        return result.size();
    }

    @Override
    public void showPlayIcon(boolean isFinished) {
        // Removes the player, restores the poster and play button in portrait and then shows the
        // login prompt.
        removePlayer();
        showPortraitView();
        Utils.glideLoadImage(getApplicationContext(), imageUrl, videoImage);
        playButton.setVisibility(View.VISIBLE);
        viewRestrict();
    }

    public void showQueuePopUp(String imageUrl, String tvTitle) {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.view_layout);
        ImageView imageView = dialog.findViewById(R.id.poster_image);
        TextView textView = dialog.findViewById(R.id.cast_title);
        ImageView close = dialog.findViewById(R.id.iv_close);
        ImageView exo_remote_label = dialog.findViewById(R.id.exo_remote_label);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close and the remote label behave alike: a premium non-demo video leads to
                // subscription or login, anything else just dismisses. isVideoBought is not part
                // of this test.
                if (isPremium == 1 && isDemo == 0) {
                    if (isLoggedIn) {
                        Intent intent = new Intent(DetailPageActivity.this, SubscriptionActivity.class);
                        intent.putExtra("title", getString(R.string.subscription));
                        intent.putExtra("fromDetail", true);
                        startActivityForResult(intent, 203);
                    } else {
                        Intent intent = new Intent(DetailPageActivity.this, LoginActivity.class);
                        intent.putExtra("fromDetail", true);
                        startActivityForResult(intent, 222);
                    }
                } else {
                    dialog.dismiss();
                }
            }
        });
        exo_remote_label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isPremium == 1 && isDemo == 0) {
                    if (isLoggedIn) {
                        Intent intent = new Intent(DetailPageActivity.this, SubscriptionActivity.class);
                        intent.putExtra("title", getString(R.string.subscription));
                        intent.putExtra("fromDetail", true);
                        startActivityForResult(intent, 203);
                    } else {
                        Intent intent = new Intent(DetailPageActivity.this, LoginActivity.class);
                        intent.putExtra("fromDetail", true);
                        startActivityForResult(intent, 222);
                    }
                } else {
                    dialog.dismiss();
                }
            }
        });

        // An empty or null image falls back to the default_url string resource.
        if (imageUrl != null && !imageUrl.isEmpty()) {
            Utils.glideLoadImage(this, imageUrl, imageView);
        } else {
            Utils.glideLoadImage(this, context.getString(R.string.default_url), imageView);
        }
        textView.setText(tvTitle);
        dialog.show();
    }

    public void splitVideoId() {
        // Keeps the text after the last slash, e.g. "a/b/xyz" gives "xyz"; text without a slash is
        // kept whole, because lastIndexOf returns -1.
        if (dailyMotionUrl != null) {
            try {
                Uri path = Uri.parse(dailyMotionUrl);
                String id = path.toString();
                String videoId = id.substring(id.lastIndexOf('/') + 1, id.length());
                videoUrlId = videoId;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    public void startVideoDownload() {
        // A logged-in user with isDemo 0 is sent to subscription; otherwise only downloadClicked
        // is set.
        if (isLoggedIn) {
            if (isDemo == 0) {
                Intent intent = new Intent(this, SubscriptionActivity.class);
                intent.putExtra("title", getString(R.string.subscription));
                intent.putExtra("fromDetail", true);
                startActivityForResult(intent, 203);
            } else {
                if (!downloadClicked) {
                    downloadClicked = true;
                }
            }
        } else {
            redirectToLogin();
        }
    }

    @OnClick(R.id.button_dislike)
    public void unLikeVideo() {
        if (Utils.checkNetworkAndShowDialog(DetailPageActivity.this)) {
            if (isLoggedIn) {
                // Sends 1 to dislike and 0 to remove it; the inherited setLikeCount updates the
                // screen before the request.
                int value = 0;
                if (dislikeState == 0) {
                    Logger.showShortMessage(DetailPageActivity.this, "You disliked this video");
                    value = 1;
                } else {
                    value = 0;
                }
                setLikeCount();
                detailPresenter.dislikeVideo(DetailPageActivity.this, videoId, value);
            } else {
                redirectToLogin();
            }
        } else {
            Logger.showShortMessage(DetailPageActivity.this, getString(R.string.internet_failure));
        }
    }

    /**
     * Posts the played percentage of a bought video to the view count API when the user
     * is not subscribed.
     */
    @Override
    public void updateSeekPercent(int value) {

        if (AppController.getIntegerPreferences("is_subscribed", 0) == 0 &&
                isVideoBought == 1 && !videoPrice.isEmpty()) {
            // Sent only for unsubscribed users of a bought, priced video, with the transaction id
            // from the payment info.
            detailPresenter.onPostViewCount(DetailPageActivity.this, videoTransactionId, value);
        }
    }

    /**
     * Removes the player when it is cleared, otherwise posts the played position to the
     * video analytics API.
     */
    @Override
    public void videoStopped(long playerPosition, boolean isPlayerCleared, boolean isCleared,
            boolean isWithoutStop) {
        // A cleared player brings back the trailer button and any continue-watching choice and
        // locks to portrait.
        if (isCleared) {
            removePlayer();
            watchTrailerButton.setVisibility(View.VISIBLE);
            if (isContinueWatchingDisplayed) {
                continueWatchingLayoutParent.setVisibility(View.VISIBLE);
            }
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        } else {
            int id = videoId;
            // After a related-video change, pageIndex holds the id of the video that was playing,
            // so the analytics go to that video.
            if (isLoaded) {
                id = pageIndex;
            }
            // Positions are truncated to int. Cleared players and stops without a pause send 1 as
            // the fifth value, other stops send 0; the no-pause case is skipped for a "0:00"
            // duration.
            if (isPlayerCleared) {
                detailPresenter
                        .onVideoAnayltics(DetailPageActivity.this, String.valueOf(id), (int) playerPosition, 1,
                                1, false);
            } else {
                if (isWithoutStop) {
                    if (!videoDuration.equalsIgnoreCase("0:00"))
                        detailPresenter.onVideoAnayltics(DetailPageActivity.this, String.valueOf(id),
                     (int) (playerPosition), 1, 1, false);

                } else {
                    detailPresenter.onVideoAnayltics(DetailPageActivity.this, String.valueOf(id), (int) playerPosition, 1, 0, false);
                }
            }
        }
    }

    public void viewRestrict() {
        // A cancelable alert with only a login button, which leads to redirectToLogin.
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.Alert_Dialog);
        builder.setTitle("Alert");
        builder.setCancelable(true);
        builder.setMessage("Login to continue watch free videos");
        builder.setPositiveButton(context.getResources().getString(R.string.login), new DialogInterface
                .OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                redirectToLogin();
            }
        })
                .create();
        builder.show();
    }

    /**
     * Inner receiver that updates this activity's views from cast broadcasts; it is registered for
     * cast_session and cast_media_played in onCreate.
     */
    public class CastBroadcastReceiverDetail extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equalsIgnoreCase("cast_session")) {
                // cast_value defaults to true. Either way the cast layout is hidden; ending a
                // session stores the current id as lastViewedVideoId.
                if (intent.getBooleanExtra("cast_value", true)) {
                    castAvailableLayout.setVisibility(View.GONE);
                    routeName.setText(getString(R.string.playing_on) + " " + mediaRouteName);
                } else {
                    castAvailableLayout.setVisibility(View.GONE);
                    AppController.storeIntegerPreference("lastViewedVideoId", videoId);
                }
            } else if (intent.getAction().equalsIgnoreCase("cast_media_played")) {
                castAvailableLayout.setVisibility(View.GONE);

                isMediaPlayed = false;
            }
        }
    }

    @Override
    public void onLoadMore(int currentPage) {
        // Loads the comment page the adapter asks for, with the loader visible until onSuccess
        // hides it.
        commentsLoader.setVisibility(View.VISIBLE);
        detailPresenter.getCommentDetails(DetailPageActivity.this, videoId, currentPage, true);
    }

    /**
     * Interface callbacks that need no handling on this screen.
     */
    @Override
    public void onFollowSuccessPresenter(String status) throws IOException {

    }

    @Override
    public void onSuccessGetTimeStamp(boolean isSuccess, Response<UserResponse> response) {

    }

    @Override
    public void onSuccesLoyaltyActivity(LoyatyActivityResponse response) {

    }

    @Override
    public void onSuccessDislike(boolean isSuccess, String message) {

    }

    @Override
    public void onSuccessLike(boolean isSuccess, String message) {

    }

    @Override
    public void onUnfollowSuccessPresenter(String status) throws IOException {

    }
}
