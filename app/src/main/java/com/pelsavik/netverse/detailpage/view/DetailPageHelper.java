/*
 * Activity that sets up the video detail screen and follows the download of the video identified
 * by videoId. onCreate applies the theme and locale before inflating, binds views through
 * ButterKnife, registers a DownloadCompleteReceiver and loads the two banner ads.
 * DownloadCompleteReceiver feeds DownloadManager ids back through setDownloadId and
 * processDownload into onProcessingReceiver. Progress broadcasts reach MyBroadRequestReceiver,
 * which reads the local database and drives updateProgressStatus, updateDownloadCompleteStatus or
 * updateFailedStatus; these share progressStatusUpload and the save and progress views.
 * setLikeCount toggles the dislike state against the like state, and buildDeepLink stores a short
 * Firebase link in shortLink once it is created.
 */
package com.pelsavik.netverse.detailpage.view;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alsavio.PlayerFragment;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.pelsavik.netverse.R;
import com.pelsavik.netverse.app.AppController;
import com.pelsavik.netverse.app.Logger;
import com.pelsavik.netverse.app.Utils;
import com.pelsavik.netverse.localdb.AppDatabase;
import com.pelsavik.netverse.localdb.DownloadVideo;
import com.pelsavik.netverse.login.view.LoginActivity;
import com.pelsavik.netverse.views.LoadingProgressDialog;

/**
 * Implements PlayerFragment.FullScreenInterface with empty callbacks. The bound view fields below
 * are filled by ButterKnife.bind in onCreate, so they are null before that call.
 */
public class DetailPageHelper extends AppCompatActivity implements PlayerFragment.FullScreenInterface {

    @BindView(R.id.write_comment)
    EditText writeComment;
    @BindView(R.id.send_comment_btn)
    ImageView sendCommentBtn;
    @BindView(R.id.bullet_text_view)
    TextView bulletTextView;
    @BindView(R.id.message_error)
    TextView messageError;
    @BindView(R.id.progress_bar_detail)
    ProgressBar progressBarDetail;
    @BindView(R.id.no_internet)
    View noInternet;
    @BindView(R.id.adview_video_detail)
    AdManagerAdView adVideoDetail;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.adview_video_detail_live)
    AdManagerAdView adVideoDetailLive;
    @BindView(R.id.background_image)
    ImageView videoImage;
    @BindView(R.id.video_text_title)
    TextView videoTextTitle;
    @BindView(R.id.genre_name)
    TextView genreName;
    @BindView(R.id.routes_name)
    TextView routeName;

    @BindView(R.id.description)
    TextView videoTextDescription;
    @BindView(R.id.desc_staring)
    TextView descStaring;
    @BindView(R.id.desc_starringValue)
    TextView starring;
    @BindView(R.id.spinner_season)
    Spinner spinnerSeason;
    @BindView(R.id.buyButton)
    Button buyButton;
    @BindView(R.id.watchTrailerButton)
    Button watchTrailerButton;
    @BindView(R.id.cast_available_layout)
    RelativeLayout castAvailableLayout;
    @BindView(R.id.like_linear_lay)
    LinearLayout likeLinearLayout;
    @BindView(R.id.watch_beginning_layout)
    RelativeLayout watchBeginningLayout;
    @BindView(R.id.comment_name)
    TextView commentName;
    @BindView(R.id.comment_message)
    TextView commentMessage;
    @BindView(R.id.btn_watch_now_single)
    RelativeLayout btnWatchNowSingle;
    @BindView(R.id.play_button)
    ImageView playButton;
    @BindView(R.id.like_button)
    ImageView likeButton;
    @BindView(R.id.video_size)
    TextView sizeEpisode;
    @BindView(R.id.comment_date)
    TextView commentDate;

    @BindView(R.id.replyLayout)
    View replyLayout;

    @BindView(R.id.replyComment)
    EditText replyComment;
    @BindView(R.id.replySendImage)
    ImageView replySendImage;
    @BindView(R.id.scroll_view_reply)
    NestedScrollView scrollViewReply;
    @BindView(R.id.favouriteLayout)
    RelativeLayout favoriteLayout;
    @BindView(R.id.favourite_linear_lay)
    LinearLayout favouriteShareSection;
    @BindView(R.id.shareIntent)
    RelativeLayout shareIntent;
    @BindView(R.id.like_layout)
    RelativeLayout likeLayout;
    @BindView(R.id.new_like_layout)
    RelativeLayout newLikeLayout;
    @BindView(R.id.dislike_layout)
    RelativeLayout dislikeLayout;
    @BindView(R.id.save_layout)
    RelativeLayout saveLayout;
    @BindView(R.id.progress_layout)
    RelativeLayout progressLayout;
    @BindView(R.id.publish_layout)
    RelativeLayout publishLayout;
    @BindView(R.id.publish_txt)
    TextView publishTxt;
    @BindView(R.id.publish_value)
    TextView publishValue;
    @BindView(R.id.dislike_btn)
    ImageView dislikeBtn;
    @BindView(R.id.favouriteStatus)
    ImageView favouriteStatus;
    @BindView(R.id.shareStatus)
    ImageView shareStatus;
    @BindView(R.id.chatStatus)
    ImageView chatStatus;
    @BindView(R.id.save_icon)
    ImageView saveIcon;
    public Uri shortLink;
    @BindView(R.id.save_text_view)
    TextView saveTextView;
    @BindView(R.id.new_like_button)
    ImageView newLikeButton;
    public FrameLayout fragmentContainer;
    public FrameLayout secondaryFragmentContainer;
    @BindView(R.id.donut_progress)
    DonutProgress donutProgress;
    @BindView(R.id.chat_layout)
    RelativeLayout chatLayout;
    @BindView(R.id.ads)
    TextView adsText;
    @BindView(R.id.ads_live)
    TextView adsLiveText;
    @BindView(R.id.live_linear_layout)
    TextView liveLinearLayout;
    @BindView(R.id.chat_relative)
    RelativeLayout chatRelative;
    @BindView(R.id.tv_dislike_count)
    TextView tvDislikeCount;

    @BindView(R.id.tv_like_count)
    TextView tvLikeCount;
    /**
     * likeState and dislikeState hold 1 when the user's like or dislike is active and 0 otherwise;
     * setLikeCount keeps the counts in step with them.
     */
    public int likeCount;
    public int likeState;
    public int dislikeCount;
    public int dislikeState;

    public String shareText;



    /**
     * Calls AppCompatActivity's onBackPressed directly through super, so any onBackPressed
     * override in a subclass is bypassed when the error screen's back icon is tapped.
     */
    @OnClick(R.id.back_icon)
    public void onBackError() {
        super.onBackPressed();
    }

    /**
     * Same direct super call for the back icon on the no-internet screen.
     */
    @OnClick(R.id.back_internet)
    public void onBackNoInterenet() {
        super.onBackPressed();
    }


    @BindView(R.id.backButton)
    ImageView backButton;
    @BindView(R.id.playlist_layout)
    RelativeLayout playlistLayout;
    @BindView(R.id.genre_layout)
    @Nullable
    LinearLayout genreLayout;


    @BindView(R.id.view_layout)
    TextView viewLayout;

    @BindView(R.id.view_line)
    View viewLine;

    @BindView(R.id.seasonsValue)
    TextView seasonsValue;

    @BindView(R.id.seasons)
    TextView seasons;
    @BindView(R.id.seasonsOverlay)
    View nextSeasonOverlayView;
    @BindView(R.id.season_text)
    TextView seasonText;

    @BindView(R.id.released_value)
    TextView viewsValue;


    @BindView(R.id.sorting_progress)
    ProgressBar sortingProgress;

    @BindView(R.id.back_icon)
    ImageView backIcon;
    @BindView(R.id.iv_sorting)
    ImageView ivSorting;


    @BindView(R.id.parent_layout)
    RelativeLayout parentLayout;
    @BindView(R.id.comment_section)
    ConstraintLayout commentLayout;
    @BindView(R.id.error_message)
    View errorMessage;
    @BindView(R.id.tv_commentsCounts)
    TextView tvCommentsCounts;
    @BindView(R.id.comments_recycler)
    RecyclerView commentsRecycler;
    @BindView(R.id.comment_selection_section)
    RelativeLayout commentSelLayout;
    @BindView(R.id.commentUserImage)
    ImageView commentUserImage;
    @BindView(R.id.comment_image)
    ImageView commentUserPic;
    @BindView(R.id.commentSlideLayout)
    View commentSlideLayout;
    /**
     * Optional binding like genreLayout: null if the layout has no scroll_view.
     */
    @BindView(R.id.scroll_view)
    @Nullable
    NestedScrollView scrollView;

    @BindView(R.id.iv_ellipse)
    ImageView ivEllipse;
    @BindView(R.id.tv_categoryType)
    TextView tvCategoryType;
    @BindView(R.id.post_comment_layout)
    CardView postCommentLayout;

    @BindView(R.id.mShimmer)
    ShimmerFrameLayout mShimmer;

    @BindView(R.id.relatedVideoSection)
    RelativeLayout relatedVideoSection;
    @BindView(R.id.episode_recycler_view)
    RecyclerView recentRecyclerView;

    @BindView(R.id.mRelatedEpisodeProgressBar)
    ProgressBar mRelatedEpisodeProgressBar;

    @BindView(R.id.commentsLoader)
    ProgressBar commentsLoader;

    @BindView(R.id.replyLoader)
    ProgressBar replyLoader;

    @BindView(R.id.replyLoadMore)
    ProgressBar replyLoadMore;

    @BindView(R.id.back_internet)
    ImageView backInternet;
    @BindView(R.id.close_Reply)
    ImageView closeReply;
    @BindView(R.id.profileReplyImage)
    ImageView profileReplyImage;
    @BindView(R.id.emptyCommentsText)
    TextView emptyCommentsText;
    @BindView(R.id.tv_recentName)
    TextView tvRecentName;
    @BindView(R.id.empty_replyComments_text)
    TextView emptyReplyCommentsText;

    @BindView(R.id.ll_timer_day)
    LinearLayout llTimerDay;
    @BindView(R.id.ll_timer_hours)
    LinearLayout llTimerHours;
    @BindView(R.id.ll_timer_mins)
    LinearLayout llTimerMins;
    @BindView(R.id.ll_timer_secs)
    LinearLayout llTimerSecs;

    @BindView(R.id.tv_timer_day)
    TextView tvTimerDay;
    @BindView(R.id.tv_timer_hours)
    TextView tvTimerHours;
    @BindView(R.id.tv_timer_mins)
    TextView tvTimerMins;
    @BindView(R.id.tv_timer_secs)
    TextView tvTimerSecs;

    @BindView(R.id.live_timer_linear_layout)
    LinearLayout liveTimerLinearLayout;

    @BindView(R.id.premium_text)
    TextView premiumText;
    @BindView(R.id.geofence_text)
    TextView geoFenceText;


    /**
     * This and the next binding are optional and may be null after bind.
     */
    @BindView(R.id.video_image_empty)
    @Nullable
    LinearLayout videoImageEmpty;
    @BindView(R.id.continue_watching_layout)
    @Nullable
    LinearLayout continueWatchingLayout;
    @BindView(R.id.continue_watching_layout_one)
    LinearLayout continueWatchingLayoutParent;


    @BindView(R.id.continue_progress_bar)
    ProgressBar continueProgressBar;

    /**
     * Replaces whatever is in main_fragment_containers with the fragment, tagged with the
     * menu_resources string, with a fade and a back-stack entry so Back restores the previous
     * content. commit is asynchronous, so the fragment is not yet attached when this returns.
     */
    public void addFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.main_fragment_containers, fragment, getResources().getString(R.string.menu_resources)).setTransitionStyle(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commit();
    }

    /**
     * Same replace into second_fragment_containers, without the fade transition; it also goes on
     * the back stack.
     */
    public void addFragmentToSecondContainer(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.second_fragment_containers, fragment, getResources().getString(R.string.menu_resources)).addToBackStack(null).commit();
    }

    /**
     * Toggles the user's dislike. Example: likeCount 5, likeState 1, dislikeCount 2, dislikeState
     * 0 and a dislike tag equal to the no string gives likeCount 4, likeState 0, dislikeCount 3,
     * dislikeState 1. A second call then clears the dislike, giving dislikeCount 2, and leaves the
     * likes at 4.
     */
    public void setLikeCount() {
        // getTag().toString() requires dislikeLayout to carry a tag. The tag and dislikeState must
        // both say not-disliked for a dislike to be added; any mismatch takes the clearing branch.
        if (dislikeLayout.getTag().toString().equals(getString(R.string.no)) && dislikeState == 0) {
            if (likeState == 1) {
                // An active like is removed first, so after this branch a dislike never coexists
                // with likeState 1.
                newLikeLayout.setTag(getString(R.string.like));
                likeState = 0;
                newLikeButton.setImageResource(R.drawable.ic_getlike_id);
                likeCount--;
                if (likeCount == 0) {
                    tvLikeCount.setVisibility(View.GONE);
                } else {
                    tvLikeCount.setVisibility(View.GONE);
                }
            }

            dislikeLayout.setTag(getString(R.string.yes));
            dislikeState = 1;
            dislikeBtn.setImageResource(R.drawable.ic_disliked);
            dislikeCount = dislikeCount + 1;

        } else {

            dislikeLayout.setTag(getString(R.string.no));
            dislikeState = 0;
            dislikeBtn.setImageResource(R.drawable.ic_dislike);
            dislikeCount = dislikeCount - 1;
        }
        if (dislikeCount == 0) {
            tvDislikeCount.setVisibility(View.GONE);
        } else {
            tvDislikeCount.setVisibility(View.GONE);

        }

    }


    public int lastPosition;
    public int pageIndex;
    public int savedPosition;
    /**
     * Compared with the database records in MyBroadRequestReceiver; broadcasts about other videos
     * only affect the queued label.
     */
    public int videoId;
    public boolean isLoaded = false;
    private int screenOrientation = Configuration.ORIENTATION_PORTRAIT;
    public RelativeLayout headerLayout;
    public RelativeLayout bottomLayout;
    public ImageView headerImage;
    public boolean autoPlay, isLoggedIn;
    /**
     * Code read from the language preference, "en" when unset, and applied by Utils.changeLocale
     * in onCreate.
     */
    private String language;

    private void loadLocale() {
        language = AppController.getStringPreference("language", "en");
    }

    /**
     * A DownloadCompleteReceiver created in onCreate and registered there under two filters.
     */
    public BroadcastReceiver downloadReceiver;
    public DownloadManager downloadManager;
    public CheckStatusForDownload downloadStatusChecker;
    /**
     * Set to true by updateDownloadCompleteStatus; nothing in this class sets it back to false.
     */
    public boolean downloadComplete = false;
    public LoadingProgressDialog loadingDialog;
    /**
     * Overwritten by every MyBroadRequestReceiver broadcast with fresh lookups for videoId and the
     * stored user.
     */
    public DownloadVideo downloadedVideo, queuedVideo;

    /**
     * Handles the progress_update, download_complete and download_incomplete broadcasts; created
     * in onCreate.
     */
    public MyBroadRequestReceiver progressReceiver;
    /**
     * Id of the last DownloadManager download reported to DownloadCompleteReceiver, written
     * through setDownloadId; it is 0 when the broadcast carried no id.
     */
    private long downloadId;

    public void onDownloadsChanged() {
    }

    /**
     * Last progress percentage received; reset to 0 when a download completes or fails.
     */
    private float progressStatusUpload;
    /**
     * progressStatusUpload truncated to int for the label, so 42.7 becomes 42.
     */
    private int progressInt;

    /**
     * The three PlayerFragment.FullScreenInterface callbacks are empty here, so player events have
     * no effect on this activity.
     */
    @Override
    public void onCastMediaPlayFinished() {

    }

    @Override
    public void onLoadNextVideo(Integer nextVideoMediaId, boolean isSeason, boolean isPlaylist) {

    }

    @Override
    public void exitFullScreen() {
    }

    /**
     * Runs after a download_incomplete broadcast and hides the save control.
     */
    public void updateFailedStatus() {
        saveLayout.setVisibility(View.GONE);
    }

    /**
     * Inner class so it can read videoId and update this activity's views. Every broadcast repeats
     * all three database lookups on whichever thread runs onReceive.
     */
    public class MyBroadRequestReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // All three lookups use the stored user_id, or 0 when the preference is absent.
            DownloadVideo existingVideo = AppDatabase.getAppDatabase(getApplicationContext()).videoDao().checkVideoDownloading(AppController.getIntegerPreferences("user_id", 0));
            queuedVideo = AppDatabase.getAppDatabase(getApplicationContext()).videoDao().loadQueuedVideo(videoId, AppController.getIntegerPreferences("user_id", 0));
            downloadedVideo = AppDatabase.getAppDatabase(getApplicationContext()).videoDao().loadDownloadedVideo(videoId, AppController.getIntegerPreferences("user_id", 0));
            DetailPageHelper detailPage = DetailPageHelper.this;
            // && binds tighter than ||, so the download branch runs when the user's active
            // download is this video, or when a downloaded record for this video exists even if
            // existingVideo belongs to another video.
            if (existingVideo != null && existingVideo.getVideoId() == videoId || downloadedVideo != null) {
                // getAction() is dereferenced, so a broadcast without an action throws; the action
                // match ignores case.
                if (intent.getAction().equalsIgnoreCase("progress_update")) {
                    updateProgressStatus(intent);
                } else if (intent.getAction().equalsIgnoreCase("download_complete")) {
                    updateDownloadCompleteStatus(context, intent.getStringExtra("message"));
                } else if (intent.getAction().equalsIgnoreCase("download_incomplete")) {
                    String downloadFailedMessage = intent.getStringExtra("message");
                    donutProgress.setVisibility(View.GONE);
                    donutProgress.setProgress(0);
                    Logger.showShortMessage(detailPage, downloadFailedMessage);
                    progressStatusUpload = 0;
                    updateFailedStatus();
                }
            } else {
                // Reached when this is neither the active download nor a downloaded video; only a
                // queued record changes the UI, switching to the in_queue label.
                if (queuedVideo != null) {
                    saveLayout.setVisibility(View.GONE);
                    saveTextView.setText(getString(R.string.in_queue));
                }
            }
        }
    }

    /**
     * Looks up one DownloadManager row by id and hands its status and reason columns to
     * CheckStatusForDownload.showStatusMessage. If the id matches no row, moveToFirst returns
     * false and nothing is shown.
     */
    private void onProcessingReceiver(long downloadId) {
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);
        Cursor cursor = downloadManager.query(query);
        if (cursor.moveToFirst()) {
            int columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS);
            int status = cursor.getInt(columnIndex);
            int columnReason = cursor.getColumnIndex(DownloadManager.COLUMN_REASON);
            int reason = cursor.getInt(columnReason);
            downloadStatusChecker.showStatusMessage(status, reason);
        }
    }

    /**
     * Marks the download finished. The donut is set to 100 and then hidden with the progress
     * layout, the save label and icon switch to their downloaded versions, the message is shown
     * through Logger and progressStatusUpload is cleared.
     */
    private void updateDownloadCompleteStatus(Context context, String downloadCompletedMessage) {
        donutProgress.setProgress(100);
        saveLayout.setVisibility(View.GONE);
        saveTextView.setText(getString(R.string.view_dwn));
        saveIcon.setImageDrawable(context.getDrawable(R.drawable.ic_downloaded));
        Logger.showShortMessage(DetailPageHelper.this, downloadCompletedMessage);
        donutProgress.setVisibility(View.GONE);
        progressLayout.setVisibility(View.GONE);
        downloadComplete = true;
        progressStatusUpload = 0;
    }

    /**
     * Shows the donut for a progress_update broadcast; a missing progress extra reads as 0. Values
     * of 100 or more hide the progress views instead of drawing them, so a final update looks like
     * completion without setting downloadComplete. Example: 42.7 sets the ring to 42.7 and the
     * label to "42%".
     */
    private void updateProgressStatus(Intent intent) {
        progressLayout.setVisibility(View.VISIBLE);
        donutProgress.setVisibility(View.VISIBLE);
        saveLayout.setVisibility(View.GONE);
        float progress = intent.getFloatExtra("progress", 0);
        progressStatusUpload = progress;
        progressInt = (int) progress;
        if (progress >= 100) {
            donutProgress.setProgress(100);
            saveLayout.setVisibility(View.GONE);
            donutProgress.setVisibility(View.GONE);
            progressLayout.setVisibility(View.GONE);
        } else {
            donutProgress.setProgress(progress);
            donutProgress.setText(progressInt + "%");
        }
    }


    // Accessors used by DownloadCompleteReceiver.
    public static long getDownloadId(DetailPageHelper helper) {
        return helper.downloadId;
    }

    /**
     * Overwrites the stored id; each completion or notification-click broadcast calls this before
     * acting.
     */
    public static void setDownloadId(DetailPageHelper helper, long downloadId) {
        helper.downloadId = downloadId;
    }

    /**
     * Forwards to the private onProcessingReceiver. That method needs downloadManager and
     * downloadStatusChecker, both set in onCreate, so a call made earlier throws.
     */
    public static void processDownload(DetailPageHelper helper, long downloadId) {
        helper.onProcessingReceiver(downloadId);
    }

    /**
     * Loads one shared AdManagerAdRequest into both the detail and live banner views. Each
     * listener hides its own view when loading fails, and its other callbacks do nothing. This
     * must run after ButterKnife.bind, because both views are bound fields.
     */
    private void showBannerAds() {
        AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
        adVideoDetail.loadAd(adRequest);
        adVideoDetail.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                adVideoDetail.setVisibility(View.GONE);
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdClosed() {
            }
        });
        adVideoDetailLive.loadAd(adRequest);
        adVideoDetailLive.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                adVideoDetailLive.setVisibility(View.GONE);
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdClosed() {
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is chosen before super.onCreate and setContentView so the inflated layout uses
        // it.
        if (Utils.isDarkThemeEnabled()) {
            setAppTheme(R.style.DarkAppTheme);
        } else {
            setAppTheme(R.style.AppTheme);
        }

        super.onCreate(savedInstanceState);
        // The stored language is read and applied before the layout is inflated.
        loadLocale();
        Utils.changeLocale(language, getApplicationContext(), this);


        setContentView(R.layout.activity_video_detail);
        // Binding must follow setContentView. Fields marked @Nullable stay null if their ids are
        // absent; any other missing id fails the bind.
        ButterKnife.bind(this);
        Utils.setUpUi(findViewById(R.id.parent_layout), this);


        // Read again in onResume, so a login completed elsewhere is picked up on return.
        isLoggedIn = AppController.getBooleanPreference("logged_in", false);


        headerLayout = findViewById(R.id.header_layout);
        bottomLayout = findViewById(R.id.bottom_layout);
        headerImage = findViewById(R.id.header_image_new);
        fragmentContainer = findViewById(R.id.main_fragment_containers);
        secondaryFragmentContainer = findViewById(R.id.second_fragment_containers);


        // define intent filters
        IntentFilter intentFilter = new IntentFilter();
        autoPlay = AppController.getBooleanPreference("autoplay", true);

        // The first filter catches DownloadManager completion and notification-click broadcasts.
        intentFilter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        intentFilter.addAction(DownloadManager.ACTION_NOTIFICATION_CLICKED);
        // The receiver holds this activity and calls back into it through the static accessors.
        downloadReceiver = new DownloadCompleteReceiver(DetailPageHelper.this);
        registerReceiver(downloadReceiver, intentFilter);
        downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);

        // register broadcast receiver to receive events
        intentFilter = new IntentFilter(getString(R.string.action_remove_item_player));
        // The intentFilter variable is reused, so downloadReceiver is registered a second time for
        // action_remove_item_player in the default category. DownloadCompleteReceiver acts only on
        // the two DownloadManager actions, so this action reaches it without effect.
        intentFilter.addCategory(Intent.CATEGORY_DEFAULT);
        registerReceiver(downloadReceiver, intentFilter);

        // The checker gets its back reference to this activity here, before any download id can be
        // processed.
        downloadStatusChecker = new CheckStatusForDownload();
        downloadStatusChecker.helper = this;

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);


        loadingDialog = new LoadingProgressDialog(this, R.style.Theme_AppCompat_NoActionBar, false);

        progressReceiver = new MyBroadRequestReceiver();


        // Locks the screen to portrait, letting the sensor choose between normal and reversed
        // portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);


        // Runs after binding because it loads into the bound ad views.
        showBannerAds();

        // The icon set and spinner tint follow the same theme check that chose the style at the
        // top of onCreate.
        if (Utils.isDarkThemeEnabled()) {

            favouriteStatus.setImageDrawable(getResources().getDrawable(R.drawable.ic_set_id));
            newLikeButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_getlike_id));
            shareStatus.setImageDrawable(getResources().getDrawable(R.drawable.ic_share_id));
            chatStatus.setImageDrawable(getResources().getDrawable(R.drawable.ic_getchat_id));
            spinnerSeason.getBackground().setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.colorDarkBg), PorterDuff.Mode.SRC_ATOP);

        } else {

            favouriteStatus.setImageDrawable(getResources().getDrawable(R.drawable.ic_set_rainbow));
            newLikeButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_get_id));
            shareStatus.setImageDrawable(getResources().getDrawable(R.drawable.ic_share_rainbow));
            chatStatus.setImageDrawable(getResources().getDrawable(R.drawable.ic_getchat_lightbg));
            spinnerSeason.getBackground().setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.colorLightThemePrimary), PorterDuff.Mode.SRC_ATOP);

        }


    }

    @Override
    public final void onStart() {
        super.onStart();

    }

    /**
     * Wraps setTheme, which takes effect only before views are inflated, as onCreate does.
     */
    public void setAppTheme(@StyleRes int themeId) {
        setTheme(themeId);
    }


    @Override
    public void onStop() {
        // Both unregisters share one try, so if the first throws the second is skipped. The
        // exception is logged and super.onStop still runs; onDestroy repeats the same calls.
        try {
            unregisterReceiver(progressReceiver);
            unregisterReceiver(downloadReceiver);
        } catch (Exception e) {
            Logger.logError(e);
        }
        super.onStop();
    }


    @Override
    public void onDestroy() {
        try {
            unregisterReceiver(progressReceiver);
            unregisterReceiver(downloadReceiver);
        } catch (Exception e) {
            Logger.logError(e);
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[],
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            String output = getString(R.string.app_name) + "=" + permissions[0] + " " + getString(R.string.d) + "=" + grantResults[0];
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // new Handler() binds to the looper of the calling thread, here the main thread, so the
        // keyboard is hidden on the UI thread 500 ms after resuming.
        Handler handler = new Handler();
        handler.postDelayed(new HideKeyboardRunnable(this), 500);
        isLoggedIn = AppController.getBooleanPreference("logged_in", false);
    }

    /**
     * Starts LoginActivity for a result under request code 222; onResume rereads logged_in when
     * the user comes back.
     */
    public void redirectToLogin() {
        Intent loginIntent = new Intent(this, LoginActivity.class);
        startActivityForResult(loginIntent, 222);
    }


    /**
     * Builds a short Firebase Dynamic Link for deepLink under the dynamic_links_domain_debug
     * prefix, with Android package parameters and a social preview title, image and description.
     * The call returns at once. On success the short link is stored in shortLink; on failure
     * shortLink keeps its previous value. imageUrl must be non-null because Uri.parse rejects
     * null.
     */
    public void buildDeepLink(@NonNull Uri deepLink, final Activity activity, String imageUrl, String title, String description) {
        String domain;
        domain = activity.getString(R.string.dynamic_links_domain_debug);
        // Create a new dynamic link using the provided content
        FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(deepLink)
                .setDomainUriPrefix(domain)
                .setAndroidParameters(new DynamicLink.AndroidParameters.Builder("com.pelsavik.netverse").build())//set android parameters
                .setSocialMetaTagParameters( //put meta data in dynamic link
                        new DynamicLink.SocialMetaTagParameters.Builder()
                                .setTitle(title)
                                .setImageUrl(Uri.parse(imageUrl))
                                .setDescription(description)
                                .build())
                .buildShortDynamicLink() //generates a short link for the dynamic link
                .addOnCompleteListener(activity, new OnCompleteListener<ShortDynamicLink>() {
                    // Registering with the activity scopes this listener to it, so the listener is
                    // removed when that activity stops.
                    @Override
                    public void onComplete(@NonNull Task<ShortDynamicLink> task) {
                        if (task.isSuccessful()) {
                            // Short link created
                            Uri shortLink = task.getResult().getShortLink();
                            // Stored on this instance even when a different activity was passed
                            // in.
                            DetailPageHelper.this.shortLink = shortLink;
                        }
                    }
                });
    }


}
