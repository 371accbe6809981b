/*
 * Plays one video inside a fragment, using either a Dailymotion web player or a JW Player view as
 * chosen by the static jwPlayerType. newInstance copies every playback input into static fields,
 * so it must run before the fragment's view is created; onViewCreated then reads those fields to
 * bind views, build the JW ad schedule and load exactly one player. Fullscreen works by moving
 * rootView between frameRoot and a dialog, tracked by mExoPlayerFullscreen. onStop turns the
 * current position into a watched percentage and reports it through VideoStopUpdateListener. The
 * rest covers ExoPlayer track-name formatting, settings popups, a download service intent and cast
 * broadcasts.
 */
package com.alsavio;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.Target;
import com.dailymotion.android.player.sdk.PlayerWebView;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.github.rubensousa.previewseekbar.PreviewLoader;
import com.github.rubensousa.previewseekbar.PreviewView;
import com.github.rubensousa.previewseekbar.exoplayer.PreviewTimeBar;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.drm.UnsupportedDrmException;
import com.google.android.exoplayer2.source.BehindLiveWindowException;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.SubtitleView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.util.Util;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.UiGroup;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.configuration.UiConfig;
import com.jwplayer.pub.api.configuration.ads.ima.ImaAdvertisingConfig;
import com.jwplayer.pub.api.media.ads.AdBreak;
import com.jwplayer.pub.api.media.playlists.PlaylistItem;
import com.jwplayer.pub.view.JWPlayerView;
import com.pelsavik.netverse.DownloadResultReceiver;
import com.pelsavik.netverse.R;
import com.pelsavik.netverse.app.AppController;
import com.pelsavik.netverse.app.Logger;
import com.pelsavik.netverse.app.Utils;
import com.pelsavik.netverse.detailpage.view.DetailPageActivity;
import com.pelsavik.netverse.localdb.AppDatabase;
import com.pelsavik.netverse.model.HomePageData;
import com.pelsavik.netverse.model.NextEpisodeDetails;
import com.pelsavik.netverse.model.SubtitleList;
import com.pelsavik.netverse.model.User;
import com.pelsavik.netverse.model.XRay;
import com.pelsavik.netverse.services.DownloadVideo;
import com.pelsavik.netverse.subscription.view.SubscriptionActivity;
import com.pelsavik.netverse.views.OrientationManager;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Formatter;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Fragment that plays videos with the Dailymotion or JW Player views.
 */
public class PlayerFragment extends Fragment implements View.OnClickListener, PlayerControlView.VisibilityListener, DownloadResultReceiver.Receiver, DialogInterface.OnClickListener, TrackSelectionHelper.TrackSelected, SubtitleTrackSelection.SubtitleSelected, OrientationManager.OrientationChangeListener, ArtistGridFragment.CloseClickListener, PreviewLoader, PreviewView.OnPreviewChangeListener {

    /**
     * initializePlayer compares actionType with this value; any other action shows an
     * unexpected-action toast when playerNeedsSource is set.
     */
    public static final String ACTION_VIEW = "com.google.android.exoplayer.demo.action.VIEW";
    /**
     * These intent extra keys are read by playerDetails, which parses a DRM scheme UUID, a license
     * URL and key/value request properties from the host activity's intent.
     */
    public static final String DRM_SCHEME_UUID_EXTRA = "drm_scheme_uuid";
    public static final String DRM_LICENSE_URL = "drm_license_url";
    public static final String DRM_KEY_REQUEST_PROPERTIES = "drm_key_request_properties";
    public static final String PREFER_EXTENSION_DECODERS = "prefer_extension_decoders";
    public static final String EXTENSION_EXTRA = "extension";
    /**
     * buildView uses this field as its inner loop counter, so after a dialog is built it holds the
     * length of the last track group rather than a selected index.
     */
    public int trackIndex;
    public Intent downloadIntent;
    /**
     * Set by trackSelected from the second value of the tapped view's Pair tag and passed to the
     * download service as the quality extra.
     */
    public int downloadTrackIndex;
    /**
     * Filled by buildView as [group][track]; trackSelected unchecks a whole row and then checks
     * one box, so each group shows at most one choice.
     */
    public CheckBox[][] trackCheckBoxes;
    public RelativeLayout castLayout;
    public ImageView backButton;
    public boolean isOfflineVideo;
    public Uri videoUri;
    public AlertDialog.Builder dialogBuilder;
    public Button continueButton;
    public PlaybackParameters playbackParameters;
    public FragmentManager fragmentManager;
    public View fragmentView;
    private final static DefaultBandwidthMeter BANDWIDTH_METER = new DefaultBandwidthMeter.Builder(null).build();
    /**
     * Installed as the process-wide CookieHandler in onViewCreated; being static, one manager and
     * its cookies are shared by every fragment instance.
     */
    private static final CookieManager DEFAULT_COOKIE_MANAGER;
    /**
     * Static list handed to XrayRecyclerAdapter and ArtistGridFragment; xrayButtonView hides the
     * X-Ray button when it is empty and shows it otherwise.
     */
    public static List xrayList = new ArrayList();
    public static String actionType;
    /**
     * Cached sprite sheet for seek-bar previews. Because it is static it outlives a fragment, and
     * onViewCreated starts a download only while it is still null.
     */
    public static Bitmap spriteBitmap = null;
    /**
     * Copied from newInstance; resumeVideoSubscribe sets both to 1, and the one-minute gate in
     * updateProgress only applies while subscribeState is not 1.
     */
    public static int subscribeFlag, subscribeState;
    public static int subscriptionRequired;
    public static int videoId;
    public static String videoCreatedAt;
    public static List subtitleList;
    public static boolean isAutoFullscreen;
    private static RelativeLayout mParentLayout;
    /**
     * Held in milliseconds after newInstance; the JW branch of onViewCreated divides it to seconds
     * in place, and the Dailymotion video_start handler divides by 1000 when it seeks.
     */
    public static long startPosition = 0;
    @Nullable
    public static Integer nextVideoId = null;
    public static String videoTitle;
    public static String posterUrl;
    /**
     * Kept static so fullScreenViewUpdate can trigger its click listener from outside the
     * fragment; it is bound in onViewCreated.
     */
    private static ImageButton fullscreen;
    private static View exitFullscreen;
    public static boolean isPreviewMode;
    public static String videoType;
    private static boolean isFromDetailPage;
    private static SeekPercentageUpddateListener seekPercentageUpddateListener;
    private static VideoStopUpdateListener videoStopUpdateListener;
    public static User currentUser;
    public static String trailerUrl;
    /**
     * Cleared and rebuilt on every onViewCreated from the current user's ad details, then given to
     * the JW IMA advertising config.
     */
    public static final ArrayList adBreaks = new ArrayList();
    public static int choosenTitle = -1;
    /**
     * newInstance only resets this when subscribeFlag is 0, so a nonzero flag keeps whatever value
     * an earlier fragment left; resumeVideoSubscribe sets it true.
     */
    private static boolean isSubscribe = false;
    private static boolean isLiveFlag = false;
    /**
     * 0 loads the Dailymotion player and 1 loads JW Player; any other value leaves both players
     * unloaded.
     */
    private static int jwPlayerType;
    private static String videoAdUrl;
    private static String spriteThumbnail;
    private static boolean misVideoCanCast = true;
    private static String videoNumber, videoUrl, mediaID;
    private static String videoLink;
    /**
     * Static activity set in onViewCreated and used by the popup adapters and Glide; it refers to
     * whichever fragment's view was created last.
     */
    private static Activity context;
    private static List<HomePageData> episodeList;
    private static ArtistGridFragment.CloseClickListener closeClickListener;
    /**
     * Static so retryPlay can click it from outside; its click handler in onClick takes no action
     * for this view.
     */
    private static ImageView retryButton;
    private static Button xRayButton;

    static {
        // ACCEPT_ORIGINAL_SERVER keeps only cookies whose domain matches the server that sent
        // them.
        DEFAULT_COOKIE_MANAGER = new CookieManager();
        DEFAULT_COOKIE_MANAGER.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    }

    /**
     * Must be set through setIsFromOfflineVideos before the view is created, since onViewCreated
     * reads it once to decide whether to swap in the stored local URL.
     */
    private boolean isFromOfflineVideos = false;
    /**
     * Together with isGreaterThanNineFive this is derived from the watched percentage: inside 5 to
     * 95 percent it is true with isGreaterThanNineFive false; outside that band both become true.
     */
    private boolean continuePausePlay = false;
    private boolean isGreaterThanNineFive = false;
    private boolean isNextVideo = false;
    private boolean isPlayState = false;
    /**
     * Makes updateSeekPercent fire once per entry into a progress band; it is reset to false
     * whenever progress falls outside both bands.
     */
    private boolean isInSeekPosition = false;
    private boolean isDownloadTrackSelected = false;
    private boolean isMediaFinished;
    private boolean isTimelineStatic;
    private boolean isInterrupted;
    private Handler mainHandler;
    private Timeline.Window window;
    @Nullable
    private DefaultTrackSelector.SelectionOverride override;
    private boolean isFullScreen = false;
    private boolean isActivityPaused;
    private Player currentPlayer;
    private RelativeLayout spinnerView;
    private ProgressBar progressBar;
    private PlayerControlView castControlView;
    private ImageView castPlayerImage;
    /**
     * formatBuilder backs formatter; stringForTime clears it before each use so formatted strings
     * do not accumulate.
     */
    private StringBuilder formatBuilder;
    private Formatter formatter;
    private DataSource.Factory mediaDataSourceFactory;
    private DefaultTrackSelector trackSelector;
    private PreviewTimeBar seekBar;
    private FrameLayout frameThumbnail;
    private TrackSelectionHelper trackSelectionHelper;
    private SubtitleTrackSelection subtitleTrackSelection;
    private ImageView viewMore;
    private LinearLayout debugRootView;
    private LinearLayout layoutParent;
    private RelativeLayout seekLayout;
    private RelativeLayout backgroundLayout;
    private View prev;
    private View next;
    private Button btnSubscribe;
    private ImageButton downloadButton;
    private DonutProgress donutProgress;
    private String nextImageUrl;
    private String nextEpisodeTitle;
    private RelativeLayout episodeLayout;
    private TextView nextEpisodeTextView, hideTextView;

    private ImageView episodeImage, frTrailer;
    private ImageView fwdimage;
    private ImageView rwdimage;
    private FrameLayout rootLayout, rootView, frameRoot;
    private TextView tvRewind;
    private TextView tvForward;
    private TextView tvDuration;
    private TextView tvRouteName;
    private SubtitleView subtitleView;
    /**
     * Created in onCreateView and reposted by updateProgress itself; onDestroyView and onDestroy
     * remove it so the loop stops with the view.
     */
    private Runnable updateProgressAction;
    private ImageView multiAudioImage;
    private SimpleExoPlayer player;
    private boolean shouldAutoPlay;
    private int playerWindow;
    private long playerPosition;
    private Dialog mFullScreenDialog;
    /**
     * True while rootView lives inside mFullScreenDialog; back handling and pausePlayer use it to
     * decide whether to close the dialog first.
     */
    private boolean mExoPlayerFullscreen;
    /**
     * Drives the retry button and the no-internet layout in updateButtonVisibilities.
     */
    private boolean playerNeedsSource;
    private int lastViewVideoId;
    private TrackGroupArray lastSeenTrackGroupArray;
    private ImageButton playButton, pauseButton;
    private LinearLayout llSubscribe, llNoInternet;
    private LinearLayout messageLayout, settingsLayout;
    private ImageView chatIcon;
    private RecyclerView xrayRecyclerView;

    private int storedVideoId;
    private boolean isDownloaded;
    private FullScreenInterface interfaceLive;
    private Activity activityContext;
    private float progressStatusUpload;
    private TextView titlePlayer;
    private String userId;
    private String language;
    private int orientation;
    private int positionInList;
    private Thread th;
    private OrientationManager orientationManager;

    private Fragment artistGridFragment;
    private Fragment messageListFragment;
    private PlayerWebView dailyMotionPlayerWebView;
    private JWPlayerView mJWPlayerView;
    private JWPlayer mJWPlayer;

    private Uri loadedAdTagUri;
    private ViewGroup adUiViewGroup;
    /**
     * Dailymotion fullscreen state; onFullScreenToggleRequested reads it to choose between opening
     * and closing the dialog.
     */
    private boolean isPlayerFullscreen = false;
    private boolean castMediaQueueCreationPending;
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * constructs the fragment.
     */
    private Handler handler = new Handler();
    private boolean receiverResultFlag = false;
    private int currentItemIndex;
    private CastBroadcastReceiver castReceiver;
    /**
     * listitemSelected, selectedTrack and listSubtitleSelected hold the chosen speed, quality and
     * subtitle labels; an empty string means the default, which the settings menus show as Normal,
     * Auto and Off.
     */
    private String listitemSelected = "";
    private String selectedTrack = "";
    private String videoResolution = "";
    private String listSubtitleSelected = "";
    /**
     * Saved as castPlayerTime in onStop and, on SDK 23 and below, also as resumeTime.
     */
    private long playerPositionCast = 0;
    private boolean hideClicked = false;
    private TextView tvSubscribe;

    /**
     * Creates the player fragment and stores the playback values in static fields.
     */
    public static Fragment newInstance(String videoLink, String actionType, int subscribeFlag, int videoId, String videoTitle, String posterUrl, String videoCreatedAt, Boolean isFree, int subscriptionRequired, String sourceName, String extraText, List<SubtitleList> subtitle, boolean isLive, String adTag, List<XRay> xrayList1, SeekPercentageUpddateListener seekPercentageUpddateListener1, VideoStopUpdateListener videoStopUpdateListener1, boolean misVideoCanCast1, String thumbnails, boolean isfromDetailPage, List<HomePageData> episodeList1, boolean isAutoFullscreen1, RelativeLayout mParentLayout1, int state, String type, double time, Boolean previewVideo, String videoNumber1, Integer jwPlayerType1, String videoUrl1, String mediaID1, List<AdBreak> adSchedule, User currentUser1, int subscribeLimit, String trailerUrl1) {
        // Because every value is written to static fields, the last call wins for all
        // PlayerFragment instances. The time argument is in seconds and the cast applies before
        // the multiply, so 12.7 becomes 12 and then 12000 ms. previewVideo and jwPlayerType1 are
        // unboxed here, so passing null throws a NullPointerException.
        PlayerFragment playerFragment = new PlayerFragment();
        if (videoNumber1 != null)
            PlayerFragment.videoNumber = videoNumber1;
        else
            PlayerFragment.videoNumber = null;
        // A null link becomes an empty string, so later string operations on videoLink do not meet
        // null.
        if (videoLink == null)
            PlayerFragment.videoLink = "";
        else
            PlayerFragment.videoLink = videoLink;
        PlayerFragment.actionType = actionType;
        if (posterUrl == null)
            PlayerFragment.posterUrl = "";
        else
            PlayerFragment.posterUrl = posterUrl;
        PlayerFragment.subscribeFlag = subscribeFlag;
        PlayerFragment.videoId = videoId;
        PlayerFragment.videoCreatedAt = videoCreatedAt;
        PlayerFragment.videoTitle = videoTitle;
        PlayerFragment.subscriptionRequired = subscriptionRequired;
        PlayerFragment.subtitleList = subtitle;
        PlayerFragment.isLiveFlag = isLive;
        PlayerFragment.videoAdUrl = adTag;
        PlayerFragment.xrayList = xrayList1;
        PlayerFragment.seekPercentageUpddateListener = seekPercentageUpddateListener1;
        PlayerFragment.videoStopUpdateListener = videoStopUpdateListener1;
        PlayerFragment.misVideoCanCast = misVideoCanCast1;
        PlayerFragment.spriteThumbnail = thumbnails;
        PlayerFragment.isFromDetailPage = isfromDetailPage;
        PlayerFragment.subscribeState = state;
        PlayerFragment.videoType = type;
        // Only a zero flag clears isSubscribe; any other flag leaves the static value from earlier
        // fragments or from resumeVideoSubscribe.
        if (subscribeFlag == 0) {
            PlayerFragment.isSubscribe = false;
        }
        PlayerFragment.episodeList = episodeList1;
        PlayerFragment.isAutoFullscreen = isAutoFullscreen1;
        PlayerFragment.mParentLayout = mParentLayout1;
        PlayerFragment.startPosition = (long) time * 1000;
        PlayerFragment.isPreviewMode = previewVideo;
        PlayerFragment.jwPlayerType = jwPlayerType1;
        PlayerFragment.videoUrl = videoUrl1;
        PlayerFragment.mediaID = mediaID1;
        PlayerFragment.currentUser = currentUser1;
        PlayerFragment.trailerUrl = trailerUrl1;
        return playerFragment;
    }

    public static void nextEpisodeData(NextEpisodeDetails nextEpisode) {
        // Any exception from the getter, including one from a null nextEpisode, leaves nextVideoId
        // null, which turns off next-episode behaviour.
        try {
            PlayerFragment.nextVideoId = nextEpisode.getNextEpisodeId();
        } catch (Exception e) {
            PlayerFragment.nextVideoId = null;
        }
    }

    public static RippleDrawable getBackgroundDrawable(final int backgroundColor, final Drawable shape) {
        // backgroundColor becomes the ripple colour and shape the content; with no mask the ripple
        // is bounded by the content drawable.
        return new RippleDrawable(getPressedState(backgroundColor), shape, null);
    }

    public static ColorStateList getPressedState(final int backgroundColor) {
        // A single empty state set matches every view state, so the ripple colour is always
        // backgroundColor.
        int[][] states = new int[][]{
                new int[]{}
        };
        int[] colors = new int[]{
                backgroundColor
        };
        return new ColorStateList(states, colors);
    }

    /**
     * get Bitmap for seek bar
     */
    public static Bitmap getBitmapFromURL(String src) {
        // Blocks on the network, which is why onViewCreated runs it on its own thread; loadPreview
        // also calls it directly. spriteBitmap is cleared before decoding, so a stream that does
        // not decode leaves it null, and any IOException returns null without touching the cache.
        try {
            URL url = new URL(src);
            HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            spriteBitmap = null;
            spriteBitmap = BitmapFactory.decodeStream(input);
            return spriteBitmap;
        } catch (IOException e) {
            return null;
        }

    }

    public static void exitFullScreenViewUpdate() {
        // performClick runs whatever click listener is registered on the view, so these helpers
        // act only if that listener was set.
        exitFullscreen.performClick();
    }

    public static void fullScreenViewUpdate() {
        fullscreen.performClick();
    }

    public static float convertDpToPixel(float dp, Context context) {
        // Android treats 160 dpi as the baseline density, so 20 dp on a 480 dpi screen gives 20 *
        // 3 = 60 px.
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float px = dp * (metrics.densityDpi / 160f);
        return px;
    }

    public static void resumeVideoSubscribe() {
        // Marks the user as subscribed; the next onResume then restarts ExoPlayer from zero and
        // hides the subscribe overlay.
        subscribeFlag = 1;
        subscribeState = 1;
        isSubscribe = true;
    }

    public static void retryPlay() {
        retryButton.performClick();
    }

    public static void xrayButtonView() {
        if (xrayList.size() == 0) {
            xRayButton.setVisibility(View.GONE);
        } else {
            xRayButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Walks the cause chain of a source error, returning true if any cause is
     * BehindLiveWindowException; renderer or unexpected errors return false at once.
     */
    private static boolean isBehindLiveWindow(ExoPlaybackException playKeyException) {
        if (playKeyException.type != ExoPlaybackException.TYPE_SOURCE) {
            return false;
        }
        Throwable cause = playKeyException.getSourceException();
        while (cause != null) {
            if (cause instanceof BehindLiveWindowException) {
                return true;
            }
            cause = cause.getCause();
        }
        return false;
    }

    private static String buildTrackName(Format format) {
        // Video tracks show only their height, while audio tracks join language, channels and
        // sample rate, bitrate and id. For example, an audio format with language en, 2 channels,
        // 48000 Hz, bitrate 128000 and id a1 becomes "en, 2ch, 48000Hz, 0.13Mbit, id:a1"; if every
        // part is empty the name is "unknown".
        String trackName;
        if (MimeTypes.isVideo(format.sampleMimeType)) {
            trackName = buildResolutionString(format);
        } else if (MimeTypes.isAudio(format.sampleMimeType)) {
            trackName = joinWithSeparator(joinWithSeparator(joinWithSeparator(buildLanguageString(format), buildAudioPropertyString(format)), buildBitrateString(format)), buildTrackIdString(format));
        } else {
            trackName = joinWithSeparator(joinWithSeparator(buildLanguageString(format), buildBitrateString(format)), buildTrackIdString(format));
        }
        return trackName.length() == 0 ? "unknown" : trackName;
    }

    private static String joinWithSeparator(String first, String second) {
        // Empty parts are skipped, so no leading, trailing or doubled separators appear.
        return first.length() == 0 ? second : (second.length() == 0 ? first : first + ", " + second);
    }

    private static String buildResolutionString(Format format) {
        // Only the height is shown, and only when both dimensions are known; 1280x720 gives
        // "720p".
        return format.width == Format.NO_VALUE || format.height == Format.NO_VALUE ? "" : format.height + "p";
    }

    private static String buildAudioPropertyString(Format format) {
        return format.channelCount == Format.NO_VALUE || format.sampleRate == Format.NO_VALUE ? "" : format.channelCount + "ch, " + format.sampleRate + "Hz";
    }

    private static String buildLanguageString(Format format) {
        // "und" is the ISO 639-2 code for undetermined language, so it is treated like a missing
        // language.
        return TextUtils.isEmpty(format.language) || "und".equals(format.language) ? "" : format.language;
    }

    private static String buildBitrateString(Format format) {
        // Bits per second are shown in megabits with two decimals in the US locale, so 2500000
        // becomes "2.50Mbit".
        return format.bitrate == Format.NO_VALUE ? "" : String.format(Locale.US, "%.2fMbit", format.bitrate / 1000000f);
    }

    private static String buildTrackIdString(Format format) {
        return format.id == null ? "" : "id:" + format.id;
    }

    /**
     * No media source type is supported for ads, so this always throws.
     */
    private MediaSource buildMediaSourceAds(Uri uri) {
        int type = Util.inferContentType(uri);
        throw new IllegalStateException("Unsupported type: " + type);
    }

    public MediaSource createMediaSource(Uri uri) {
        return buildMediaSourceAds(uri);
    }

    public int[] getSupportedTypes() {
        return new int[]{0, 2, 4};
    }

    /**
     * These static accessors and setters let the anonymous listeners in onViewCreated and the
     * fullscreen dialog read and change instance state through PlayerFragment.this.
     */
    public static Fragment getArtistGridFragment(PlayerFragment playerFragment) {
        return playerFragment.artistGridFragment;
    }

    public static boolean isContinuePausePlay(PlayerFragment playerFragment) {
        return playerFragment.continuePausePlay;
    }

    public static boolean isGreaterThanNineFive(PlayerFragment playerFragment) {
        return playerFragment.isGreaterThanNineFive;
    }

    public static boolean isExoPlayerFullscreen(PlayerFragment playerFragment) {
        return playerFragment.mExoPlayerFullscreen;
    }

    /*
     * get message view
     */
    public static LinearLayout getMessageLayout(PlayerFragment playerFragment) {
        return playerFragment.messageLayout;
    }

    /*
     * get multi audio view
     */
    public static ImageView getMultiAudioImage(PlayerFragment playerFragment) {
        return playerFragment.multiAudioImage;
    }

    /*
     * get daily motion web view player
     */
    public static PlayerWebView getDailyMotionPlayerWebView(PlayerFragment playerFragment) {
        return playerFragment.dailyMotionPlayerWebView;
    }

    public static SimpleExoPlayer getExoPlayer(PlayerFragment playerFragment) {
        return playerFragment.player;
    }

    /*
     * get episode layout view
     */
    public static RelativeLayout getEpisodeLayout(PlayerFragment playerFragment) {
        return playerFragment.episodeLayout;
    }

    public static void clearContinuePausePlay(PlayerFragment playerFragment) {
        playerFragment.continuePausePlay = false;
    }

    public static void markHideClicked(PlayerFragment playerFragment) {
        playerFragment.hideClicked = true;
    }

    public static void setMediaFinished(PlayerFragment playerFragment, boolean isMediaFinished) {
        playerFragment.isMediaFinished = isMediaFinished;
    }

    public static void markNextVideo(PlayerFragment playerFragment) {
        playerFragment.isNextVideo = true;
    }

    public static void setListitemSelected(PlayerFragment playerFragment, String listitemSelected) {
        playerFragment.listitemSelected = listitemSelected;
    }

    public static void closeFullscreen(PlayerFragment playerFragment) {
        playerFragment.closeFullscreenDialog();
    }

    public static void hideChildFragment(PlayerFragment playerFragment, Fragment fragment) {
        playerFragment.hideFragment(fragment);
    }

    public static void openAudioPopup(PlayerFragment playerFragment, ImageView multiAudioImage) {
        playerFragment.showAudioPopup(multiAudioImage);
    }

    public static void openQualityPopup(PlayerFragment playerFragment) {
        playerFragment.showPopQuality();
    }

    public static void openSpeedPopup(PlayerFragment playerFragment) {
        playerFragment.showPopSpeed();
    }

    public static void openSubtitlePopup(PlayerFragment playerFragment) {
        playerFragment.showSubtitle();
    }

    /*
     * Updates the current position of the video
     */
    public static void updateProgressFor(PlayerFragment playerFragment) {
        playerFragment.updateProgress();
    }

    /*
     * interface for updating values from videoplayer
     */
    public static FullScreenInterface getInterfaceLive(PlayerFragment playerFragment) {
        return playerFragment.interfaceLive;
    }
    /*
     * get chat icon
     */
    public static ImageView getChatIcon(PlayerFragment playerFragment) {
        return playerFragment.chatIcon;
    }

    public static VideoStopUpdateListener getVideoStopUpdateListener() {
        return videoStopUpdateListener;
    }

    /*
     * get activity paused status
     */
    public static boolean isActivityPaused(PlayerFragment playerFragment) {
        return playerFragment.isActivityPaused;
    }

    /**
     * call popup to choose resolution in download
     */
    private void callPopup() {
        // The OK button is routed to this fragment's DialogInterface onClick, and Cancel just
        // dismisses the dialog.
        dialogBuilder = new AlertDialog.Builder(getActivity(), android.R.style.Theme_Material_Dialog_Alert);
        dialogBuilder.setTitle("Select Format")
                .setView(buildView(dialogBuilder.getContext()))
                .setPositiveButton(android.R.string.ok, this)
                .setNegativeButton(android.R.string.cancel, null)
                .create()
                .show();
    }

    /**
     * get view for popup on choosing download
     */

    @SuppressLint("InflateParams")
    private View buildView(Context context) {
        // Lists the tracks of renderer 0 only. A header row is inflated before the first checkbox
        // of each group, and each checkbox gets the theme's selectable background. When no mapped
        // track info exists yet the inflated layout is returned with no rows.
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view = inflater.inflate(R.layout.download_track_selection_dialog, null);
        ViewGroup root = view.findViewById(R.id.player_view_rootview);
        if (trackSelector.getCurrentMappedTrackInfo() != null) {
            TrackGroupArray trackGroups = trackSelector.getCurrentMappedTrackInfo().getTrackGroups(0);
            boolean[] trackGroupsAdaptive = new boolean[trackGroups.length];

            // The TypedArray has to be recycled after reading so the theme's shared attribute
            // storage can be reused.
            TypedArray attributeArray = getActivity().getTheme().obtainStyledAttributes(new int[]{android.R.attr.selectableItemBackground});
            int selectableItemBackground = attributeArray.getResourceId(0, 0);
            attributeArray.recycle();
            // Rows are stored per group so trackSelected can uncheck a group's other boxes later.
            trackCheckBoxes = new CheckBox[trackGroups.length][];
            for (int groupIndex = 0; groupIndex < trackGroups.length; groupIndex++) {
                TrackGroup trackGroup = trackGroups.get(groupIndex);
                boolean groupIsAdaptive = trackGroupsAdaptive[groupIndex];
                trackCheckBoxes[groupIndex] = new CheckBox[trackGroup.length];
                for (trackIndex = 0; trackIndex < trackGroup.length; trackIndex++) {
                    if (trackIndex == 0) {
                        root.addView(inflater.inflate(R.layout.download_track_selection_header, root, false));
                    }
                    CheckBox trackView = (CheckBox) inflater.inflate(R.layout.download_track_selection, root, false);
                    trackView.setBackgroundResource(selectableItemBackground);
                    trackView.setText(buildTrackName(trackGroup.getFormat(trackIndex)));
                    trackCheckBoxes[groupIndex][trackIndex] = trackView;
                    root.addView(trackView);
                }
            }
        }
        return view;
    }

    private void clearStartPosition() {
        // C.INDEX_UNSET and C.TIME_UNSET mark that no saved window or position exists, so playback
        // would start at the default position.
        shouldAutoPlay = true;
        playerWindow = C.INDEX_UNSET;
        playerPosition = C.TIME_UNSET;
    }

    private void loadLocale() {
        // Falls back to "en" when no language preference has been stored.
        language = AppController.getStringPreference("language", "en");
    }

    @Override
    public void onAttach(Context context) {
        // interfaceLive is only usable when the host is DetailPageActivity; other hosts log the
        // ClassCastException and leave it unset, and the listeners that call it then fail.
        super.onAttach(context);
        if (context instanceof Activity) {
            this.activityContext = (Activity) context;
        }
        try {
            interfaceLive = (DetailPageActivity) activityContext;
        } catch (ClassCastException e) {
            Logger.logInfo(String.valueOf(e));
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registers one receiver for both cast actions; onDestroyView unregisters it, so each
        // created view pairs with one registration.
        loadLocale();
        castReceiver = new CastBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter("cast_session");
        getActivity().registerReceiver(castReceiver, intentFilter);
        intentFilter = new IntentFilter("cast_media_played");
        getActivity().registerReceiver(castReceiver, intentFilter);
        // The runnable is created here, before any player callback, so updateProgress can be
        // rescheduled and removed by the lifecycle methods.
        updateProgressAction = new Runnable() {
            @Override
            public void run() {
                updateProgress();
            }
        };
        fragmentView = inflater.inflate(R.layout.activity_player, container, false);
        return fragmentView;
    }

    /**
     * Stores the resume position when the fragment stops.
     */
    @Override
    public void onStop() {
        super.onStop();
        Logger.logInfo("orientation .. onStop");
        dailyMotionPlayerWebView.onPause();
        if (Util.SDK_INT > 23) {
            if (dailyMotionPlayerWebView.getPosition() >= dailyMotionPlayerWebView.getDuration()) {
                AppController.storeLongPreference("resumeTime", 0);
                AppController.storeLongPreference("castPlayerTime", 0);
            } else {
                AppController.storeLongPreference("resumeTime", dailyMotionPlayerWebView.getPosition());
                AppController.storeLongPreference("castPlayerTime", playerPositionCast);
            }
            try {
                if (mJWPlayer.getPosition() >= mJWPlayer.getDuration()) {
                    AppController.storeLongPreference("resumeTime", 0);
                    AppController.storeLongPreference("castPlayerTime", 0);

                } else {
                    AppController.storeLongPreference("resumeTime", (long) mJWPlayer.getPosition());
                    AppController.storeLongPreference("castPlayerTime", playerPositionCast);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            AppController.storeIntegerPreference("lastViewedVideoId", videoId);
            AppController.storeLongPreference("castPlayerTime", playerPositionCast);
            AppController.storeLongPreference("resumeTime", playerPositionCast);
            isActivityPaused = true;
        }
        // Both progress reports always run after the preferences are saved, so listeners are told
        // the stop position even when nothing was stored.
        updateDailyMotionProgress();
        updateJwPlayerProgress();
    }

    /**
     * onViewCreated
     */
    @Override
    public void onViewCreated(final View container, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(container, savedInstanceState);
        // FLAG_SECURE keeps the window out of screenshots and non-secure displays; the fullscreen
        // dialog sets the same flag on its own window.
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);


        shouldAutoPlay = true;
        context = getActivity();
        Utils.setUpUi(container.findViewById(R.id.activity_main), getActivity());
        // Returning false lets the touch keep going to other handlers after the keyboard is
        // hidden.
        container.findViewById(R.id.activity_main).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(container.getWindowToken(), 0);
                return false;
            }
        });

        // The user id defaults to 0 and is parsed back to an int for the download lookup below.
        userId = String.valueOf(AppController.getIntegerPreferences("user_id", 0));
        new XrayRecyclerAdapter(context, xrayList);
        castPlayerImage = (ImageView) container.findViewById(R.id.image);
        Utils.glideLoadPosterImage(getActivity(), posterUrl, castPlayerImage);
        spinnerView = container.findViewById(R.id.spinner_next_view);
        continueButton = (Button) container.findViewById(R.id.bt_view_icon);
        rootView = container.findViewById(R.id.player_view_rootview);
        llSubscribe = (LinearLayout) container.findViewById(R.id.ll_subscribe);
        llNoInternet = (LinearLayout) container.findViewById(R.id.ll_no_internet);
        tvSubscribe = (TextView) container.findViewById(R.id.tv_subscribe);
        viewMore = container.findViewById(R.id.more);
        chatIcon = container.findViewById(R.id.chat);
        multiAudioImage = container.findViewById(R.id.camera);
        settingsLayout = container.findViewById(R.id.ll_icons);
        messageLayout = container.findViewById(R.id.ll_message);
        episodeImage = container.findViewById(R.id.episode_image);
        episodeLayout = container.findViewById(R.id.episode_layout);
        nextEpisodeTextView = container.findViewById(R.id.episode_text);
        hideTextView = container.findViewById(R.id.hideTextView);

        frTrailer = container.findViewById(R.id.fr_trailer);

        // The local URL replaces videoLink only when a stored download exists and the caller came
        // from offline videos; the more button is hidden in both branches.
        com.pelsavik.netverse.localdb.DownloadVideo downloadVideo = AppDatabase.getAppDatabase(getActivity()).videoDao().loadDownloadedVideo(videoId, Integer.parseInt(userId));
        if (downloadVideo != null && isFromOfflineVideos) {
            isOfflineVideo = true;
            viewMore.setVisibility(View.GONE);
            videoLink = downloadVideo.getVideoUrl();
        } else {
            viewMore.setVisibility(View.GONE);
            isOfflineVideo = false;
        }

        if (isPreviewMode) {
            viewMore.setVisibility(View.GONE);
        }


        btnSubscribe = container.findViewById(R.id.btn_subscribe);
        btnSubscribe.setOnClickListener(this);
        mainHandler = new Handler();
        formatBuilder = new StringBuilder();
        formatter = new Formatter(formatBuilder, Locale.getDefault());
        window = new Timeline.Window();
        CookieHandler currentHandler = CookieHandler.getDefault();
        // The shared cookie manager is installed only when it is not already the default, so
        // repeated view creation does not replace it.
        if (currentHandler != DEFAULT_COOKIE_MANAGER) {
            CookieHandler.setDefault(DEFAULT_COOKIE_MANAGER);
        }
        debugRootView = container.findViewById(R.id.controls_root);
        layoutParent = container.findViewById(R.id.ll_parent);
        progressBar = container.findViewById(R.id.progress_bar);
        retryButton = container.findViewById(R.id.retry_button);
        pauseButton = container.findViewById(R.id.exo_pause);
        playButton = container.findViewById(R.id.exo_play);
        tvDuration = container.findViewById(R.id.tv_duration);
        subtitleView = container.findViewById(R.id.subtitles);
        xRayButton = container.findViewById(R.id.btn_xray);
        rootLayout = container.findViewById(R.id.player_view_rootview);
        frameRoot = container.findViewById(R.id.activity_main);

        titlePlayer = container.findViewById(R.id.title_player);
        titlePlayer.setText(videoTitle);
        rootLayout.setOnClickListener(this);
        retryButton.setOnClickListener(this);
        dailyMotionPlayerWebView = container.findViewById(R.id.player_web_view);
        mJWPlayerView = container.findViewById(R.id.jw_player);
        mJWPlayer = mJWPlayerView.getPlayer(this);
        // Clearing first prevents repeated view creation from duplicating breaks. An entry is kept
        // only when both its tag and offset are non-empty; any exception, such as a null
        // currentUser, keeps the breaks added before it.
        adBreaks.clear();
        try {
            if (currentUser.getJwAdsDetail() != null && !currentUser.getJwAdsDetail().isEmpty()) {
                for (int i = 0; i < currentUser.getJwAdsDetail().size(); i++) {
                    if (currentUser.getJwAdsDetail().get(i).getAdsTag() != null && !currentUser.getJwAdsDetail().get(i).getAdsTag().isEmpty() && currentUser.getJwAdsDetail().get(i).getOffset() != null && !currentUser.getJwAdsDetail().get(i).getOffset().isEmpty()) {
                        adBreaks.add(new AdBreak.Builder().tag(currentUser.getJwAdsDetail().get(i).getAdsTag()).offset(currentUser.getJwAdsDetail().get(i).getOffset()).build());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        /*
         * jw player type
         * */
        if (jwPlayerType == 0) {
            mJWPlayerView.setVisibility(View.GONE);
            dailyMotionPlayerWebView.setVisibility(View.VISIBLE);
            // The Dailymotion player is loaded only when a video number was passed; otherwise its
            // view is visible but empty.
            if (videoNumber != null) {
                Map<String, String> videoValues = new HashMap<String, String>();
                videoValues.put("video", videoNumber);
                videoValues.put("queue-enable", "false");
                videoValues.put("ui-logo", "false");
                videoValues.put("ui-start-screen-info", "false");
                videoValues.put("syndication", "1028924");
                initializeDailyMotionPlayer(videoValues);
            }
        } else if (jwPlayerType == 1) {
            mJWPlayerView.setVisibility(View.VISIBLE);
            dailyMotionPlayerWebView.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);

            try {
                // The division happens in place on the static field, so it relies on newInstance
                // having just stored a millisecond value; 12000 becomes 12 seconds.
                startPosition = startPosition / 1000;
                ImaAdvertisingConfig adSchedule = new ImaAdvertisingConfig.Builder()
                        .schedule(adBreaks)
                        .build();

                PlaylistItem playlistItem;
                // A non-null trailerUrl plays the trailer in a loop instead of the main video, and
                // the ad schedule is not used for it.
                if (trailerUrl == null) {
                    // A start time is set only for a positive position, so a zero position starts
                    // from the beginning.
                    if (startPosition > 0) {
                        playlistItem = new PlaylistItem.Builder()
                                .file(videoUrl)
                                .startTime(startPosition)
                                .build();

                    } else {
                        playlistItem = new PlaylistItem.Builder()
                                .file(videoUrl)
                                .build();
                    }

                    List<PlaylistItem> playlist = new ArrayList<>();
                    playlist.add(playlistItem);

                    PlayerConfig config = new PlayerConfig.Builder()
                            .playlist(playlist)
                            .advertisingConfig(adSchedule)
                            .autostart(true)
                            .build();

                    mJWPlayer.setup(config);
                } else {
                    viewTrailer();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            // Runs even after a failed setup or a trailer; it checks trailerUrl itself before
            // counting logged-out views.
            initializeJwPlayer();
        }
        fullscreen = container.findViewById(R.id.exo_pause_next);
        // The dialog has to exist before any fullscreen open or close, since those methods move
        // rootView into and out of it.
        initFullscreenDialog();
        TextView timeview = container.findViewById(R.id.exo_position);
        backButton = container.findViewById(R.id.back);
        AnimationUtils.loadAnimation(context,
                R.anim.slide_up);
        AnimationUtils.loadAnimation(context,
                R.anim.slide_down);
        // The stop-download state is shown only when the stored id matches this video, it is not
        // already downloaded and the DownloadVideo service is running.
        if (storedVideoId != videoId || isDownloaded) {
        } else if (isMyServiceRunning(DownloadVideo.class)) {
            downloadButton.setImageResource(R.drawable.stop_download_icon);
            donutProgress.setVisibility(View.VISIBLE);
        }
        castLayout = container.findViewById(R.id.castLayout);
        tvRouteName = container.findViewById(R.id.tv_route_name);

        multiAudioImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAudioPopup(getMultiAudioImage(PlayerFragment.this));
            }
        });
        // The fragment passes itself as the close listener, so onCloseClick hides the grid and
        // resumes ExoPlayer.
        artistGridFragment = ArtistGridFragment.newInstanceValue(xrayList, this);
        fragmentManager = getActivity().getSupportFragmentManager();
        episodeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Before loading the next episode, the current ExoPlayer position is reported in
                // seconds, once per pause/continue state, and the next-video flag is set.
                if (isContinuePausePlay(PlayerFragment.this) && !isPreviewMode) {
                    getVideoStopUpdateListener().videoStopped(getExoPlayer(PlayerFragment.this).getContentPosition() / 1000, isGreaterThanNineFive(PlayerFragment.this), false, false);
                    clearContinuePausePlay(PlayerFragment.this);
                    markNextVideo(PlayerFragment.this);
                }
                // The host loads nextVideoId and is told whether the player is currently
                // fullscreen.
                getInterfaceLive(PlayerFragment.this).onLoadNextVideo(nextVideoId, isExoPlayerFullscreen(PlayerFragment.this), false);
            }
        });
        hideTextView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // hideClicked records that the viewer dismissed the next-episode card.
                markHideClicked(PlayerFragment.this);
                getEpisodeLayout(PlayerFragment.this).setVisibility(View.GONE);
            }
        });
        chatIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggling the chat panel also swaps the chat icon between its selected and
                // unselected images.
                if (getMessageLayout(PlayerFragment.this).getVisibility() == View.VISIBLE) {
                    getMessageLayout(PlayerFragment.this).setVisibility(View.GONE);
                    getChatIcon(PlayerFragment.this).setImageResource(R.drawable.chat_unselect);
                } else {
                    getMessageLayout(PlayerFragment.this).setVisibility(View.VISIBLE);
                    getChatIcon(PlayerFragment.this).setImageResource(R.drawable.chat_select);
                }

            }

        });

        // Live streams have no seek bar, duration, position or next-episode card, so those views
        // are hidden or made invisible.
        if (isLiveFlag) {
            if (seekLayout != null)
                seekLayout.setVisibility(View.GONE);
            episodeLayout.setVisibility(View.GONE);
            if (seekBar != null)
                seekBar.setVisibility(View.INVISIBLE);
            tvDuration.setVisibility(View.INVISIBLE);
            timeview.setVisibility(View.GONE);
            if (backgroundLayout != null)
                backgroundLayout.setVisibility(View.VISIBLE);
            fullscreen.setBackgroundColor(Color.TRANSPARENT);
            if (exitFullscreen != null)
                exitFullscreen.setBackgroundColor(Color.TRANSPARENT);
        }
        // Live playback opened from outside the detail page shows its title and hides the back
        // button.
        if (isLiveFlag && !isFromDetailPage) {
            titlePlayer.setVisibility(View.VISIBLE);
            backButton.setVisibility(View.GONE);
        }
        // The listener is cleared in onDestroyView and onDestroy so orientation events stop
        // reaching a fragment without a view.
        orientationManager = OrientationManager.getInstance(getContext());
        orientationManager.setOrientationChangedListener(this);
        orientationManager.enable();

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Outside fullscreen the back button finishes the activity with its shared-element
                // transition; in fullscreen it only leaves fullscreen.
                if (!isExoPlayerFullscreen(PlayerFragment.this)) {
                    (getActivity()).supportFinishAfterTransition();
                } else {

                    getInterfaceLive(PlayerFragment.this).exitFullScreen();
                    getDailyMotionPlayerWebView(PlayerFragment.this).setFullscreenButton(false);
                    closeFullscreen(PlayerFragment.this);
                }
            }
        });

        // permitAll relaxes the thread policy. The sprite download below runs on its own thread.
        // The policy stays in force for this thread afterwards.
        try {
            StrictMode.ThreadPolicy policy = new
                    StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
            // Skipping the download when a sheet is cached reuses the static bitmap across
            // fragments.
            if (spriteBitmap == null) {
                th = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        getBitmapFromURL(spriteThumbnail);
                    }
                });
                th.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initializePlayer() {
        Intent intent = getActivity().getIntent();
        // Auto-fullscreen forces sensor landscape and moves the player into the dialog before any
        // player setup.
        if (isAutoFullscreen) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            openFullscreenDialog();
        }
        // playerDetails runs only while no ExoPlayer exists; an existing one is resumed by
        // clicking play when isPlayState is set.
        if (player == null) {
            playerDetails(intent);
        } else if (isPlayState) {
            playButton.performClick();
        }
        if (playerNeedsSource) {
            if (ACTION_VIEW.equals(actionType)) {
                Uri.parse(videoLink);
            } else {
                showToast(getString(R.string.unexpected_intent_action, actionType));
            }
        }
    }

    private boolean isMyServiceRunning(Class<?> serviceClass) {
        // On newer Android versions getRunningServices lists only the caller's own services, which
        // still covers the app's DownloadVideo service.
        ActivityManager manager = (ActivityManager) getActivity().getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    private void updateStartPosition() {
        if (player != null) {
            // Saves the position under resumeTime and pauses, but leaves shouldAutoPlay true so a
            // later start resumes playing.
            AppController.storeIntegerPreference("lastViewedVideoId", videoId);
            AppController.storeLongPreference("resumeTime", player.getCurrentPosition());
            player.setPlayWhenReady(false);
            shouldAutoPlay = true;
        }
    }

    private String stringForTime(long timeMs) {
        // TIME_UNSET is shown as zero. The 500 ms added before dividing rounds to the nearest
        // second: 3725400 ms gives 3725 s, shown as "1:02:05", while 59500 ms rounds up to
        // "01:00".
        if (timeMs == C.TIME_UNSET) {
            timeMs = 0;
        }
        long totalSeconds = (timeMs + 500) / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;
        formatBuilder.setLength(0);
        return hours > 0 ? formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString() : formatter.format("%02d:%02d", minutes, seconds).toString();
    }

    private void showFragment(Fragment fragment) {
        // commit is asynchronous, so the fragment is shown or hidden on a later frame rather than
        // immediately.
        fragmentManager.beginTransaction().show(fragment).commit();
    }

    /**
     * Hides the given fragment.
     */
    private void hideFragment(Fragment fragment) {
        fragmentManager.beginTransaction().hide(fragment).commit();
    }

    /**
     * Hides the system bars in the fullscreen dialog.
     */
    private void hideNavigationKeys() {
        // IMMERSIVE_STICKY lets a swipe reveal the bars for a moment without leaving fullscreen;
        // onVisibilityChange calls this again each time controls change.
        mFullScreenDialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | // hide nav bar
                View.SYSTEM_UI_FLAG_FULLSCREEN | // hide status bar
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /**
     * Creates the fullscreen dialog and its back button handling.
     */
    private void initFullscreenDialog() {
        mFullScreenDialog = new Dialog(getActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen) {
            // Back first hides the artist grid and resumes ExoPlayer if the grid is visible, then
            // leaves fullscreen if the player is in it, and finally lets the dialog dismiss
            // itself.
            @Override
            public void onBackPressed() {
                if (getArtistGridFragment(PlayerFragment.this).isVisible()) {
                    hideChildFragment(PlayerFragment.this, getArtistGridFragment(PlayerFragment.this));
                    getExoPlayer(PlayerFragment.this).setPlayWhenReady(true);
                }
                if (isExoPlayerFullscreen(PlayerFragment.this)) {
                    getInterfaceLive(PlayerFragment.this).exitFullScreen();
                    closeFullscreen(PlayerFragment.this);
                }
                super.onBackPressed();
            }
        };
        // The dialog is a separate window, so it needs FLAG_SECURE itself to stay out of
        // screenshots.
        mFullScreenDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
    }

    /**
     * Set to full size
     */
    private void openFullscreenDialog() {
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        ((ViewGroup) rootView.getParent()).removeView(rootView);
        mFullScreenDialog.addContentView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        hideNavigationKeys();
        mExoPlayerFullscreen = true;
        // Live fullscreen shows the chat panel and hands the dialog to ChatFragment, which is
        // looked up in the child fragment manager.
        if (isLiveFlag) {
            chatIcon.setImageResource(R.drawable.chat_select);
            chatIcon.setVisibility(View.VISIBLE);
            messageLayout.setVisibility(View.VISIBLE);
            ChatFragment fragment = (ChatFragment) getChildFragmentManager().findFragmentById(R.id.chat_fragment);
            fragment.setValues(mFullScreenDialog);
        }
        if (isLiveFlag && !isFromDetailPage) {
            titlePlayer.setVisibility(View.VISIBLE);
            backButton.setVisibility(View.GONE);
        }
        // The 20 dp right padding keeps the fullscreen button clear of the edge in landscape.
        fullscreen.setPadding(0, 0, (int) convertDpToPixel(20, getActivity()), 0);
        titlePlayer.setVisibility(View.VISIBLE);

        mFullScreenDialog.show();
        mParentLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Loads the Dailymotion player with the given parameters.
     */
    private void initializeDailyMotionPlayer(Map<String, String> param) {
        dailyMotionPlayerWebView.setWebViewErrorListener(new PlayerWebView.DailyMotionPlayerWebViewErrorListener() {
            @Override
            public void onError(final PlayerWebView view, final ErrorData errorData) {
            }
        });
        // Dispatches on the Dailymotion event name: play, error and ad start hide the spinner, a
        // fullscreen request toggles the dialog, and menu hide or video end report progress and
        // show the controls.
        dailyMotionPlayerWebView.setEventListener(event -> {
            switch (event.getName()) {
                case "ApiReadyEvent":
                case "LoadedMetaDataEvent":
                    break;
                case "play":
                    progressBar.setVisibility(View.GONE);
                    break;
                case "error":
                    progressBar.setVisibility(View.GONE);
                    break;
                case "fullscreen_toggle_requested":
                    onFullScreenToggleRequested();
                    break;
                case "menu_did_show":
                    backButton.setVisibility(View.GONE);
                    break;
                case "menu_did_hide":
                case "video_end":
                    updateDailyMotionProgress();
                    showControls();
                    break;
                case "ad_start":
                    progressBar.setVisibility(View.GONE);
                    break;
                case "video_start":
                    // Logged-out viewers get one free start per stored count: with a count of 0
                    // the video plays and the count becomes 1, and the next start is paused with a
                    // play icon. Live streams and logged-in users skip the count.
                    if (AppController.getIntegerPreferences("is_logout_video_count", 0) >= 1 && !AppController.getBooleanPreference("logged_in", false) && !isLiveFlag) {
                        dailyMotionPlayerWebView.pause();
                        videoStopUpdateListener.showPlayIcon(true);
                    } else {
                        if (!AppController.getBooleanPreference("logged_in", false) && !isLiveFlag)
                            AppController.storeIntegerPreference("is_logout_video_count", AppController.getIntegerPreferences("is_logout_video_count", 0) + 1);
                        // startPosition is in milliseconds here, so 12000 seeks to 12 seconds; a
                        // non-positive value seeks to 0.
                        if (startPosition > 0) {
                            dailyMotionPlayerWebView.seek(startPosition / 1000);
                        } else {
                            dailyMotionPlayerWebView.seek(startPosition);
                        }
                    }
                    break;
                default:
                    break;
            }
        });
        dailyMotionPlayerWebView.load(param);
        dailyMotionPlayerWebView.setIsWebContentsDebuggingEnabled(true);
    }

    /**
     * Applies the same logged-out count as the Dailymotion video_start handler but only shows the
     * play icon; trailers skip the count.
     */
    private void initializeJwPlayer() {
        if (trailerUrl == null) {
            if (AppController.getIntegerPreferences("is_logout_video_count", 0) >= 1 && !AppController.getBooleanPreference("logged_in", false) && !isLiveFlag) {
                videoStopUpdateListener.showPlayIcon(true);
            } else {
                if (!AppController.getBooleanPreference("logged_in", false) && !isLiveFlag)
                    AppController.storeIntegerPreference("is_logout_video_count", AppController.getIntegerPreferences("is_logout_video_count", 0) + 1);
            }
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private void onFullScreenToggleRequested() {
        // The Dailymotion button is set to the state being entered before the dialog is opened or
        // closed.
        dailyMotionPlayerWebView.setFullscreenButton(!isPlayerFullscreen);
        if (!isPlayerFullscreen) {
            openFullDailyMotionScreen();
        } else {
            closeFullscreenDialog();
        }
    }

    /**
     * Unlike openFullscreenDialog, this path does not hide the navigation bars or set up chat; it
     * also resumes Dailymotion playback and marks both fullscreen flags.
     */
    private void openFullDailyMotionScreen() {
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        ((ViewGroup) rootView.getParent()).removeView(rootView);
        mFullScreenDialog.addContentView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mFullScreenDialog.show();
        mParentLayout.setVisibility(View.VISIBLE);
        isPlayerFullscreen = true;
        dailyMotionPlayerWebView.play();
        mExoPlayerFullscreen = true;
    }

    @Override
    public void onOrientationChanged(int orientation) {
        this.orientation = orientation;
        Logger.logInfo("onOrientationChanged orientation :: " + this.orientation);
        // Acts only when system auto-rotate is on; an orientation value of 2 opens fullscreen and
        // any other value returns to portrait.
        if (Settings.System.getInt(getActivity().getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1) {
            if (orientation == 2) {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                openFullDailyMotionScreen();
            } else {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                closeFullscreenDialog();
            }
        }
    }


    /**
     * onResume
     */
    @Override
    public void onResume() {
        super.onResume();

        dailyMotionPlayerWebView.onResume();
        // A subscribed user, or an offline video once isSubscribe is set, restarts ExoPlayer from
        // zero and has the subscribe overlay and settings icons hidden.
        if ((subscribeFlag != 0 || isOfflineVideo) && isSubscribe) {
            if (player != null) {
                player.seekTo(0);
                player.setPlayWhenReady(true);
            }
            llSubscribe.setVisibility(View.GONE);
            settingsLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        dailyMotionPlayerWebView.pause();
        // The JW pause is guarded because mJWPlayer may throw here; the exception is only printed.
        try {
            mJWPlayer.pause();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * DestroyView
     */
    @Override
    public void onDestroyView() {
        // Cleanup order: dismiss the dialog, release players, detach the orientation listener,
        // stop the progress loop, then unregister the cast receiver registered in onCreateView.
        super.onDestroyView();
        mFullScreenDialog.dismiss();
        releasePlayer();
        orientationManager.setOrientationChangedListener(null);
        handler.removeCallbacks(updateProgressAction);
        getActivity().unregisterReceiver(castReceiver);
    }

    /**
     * Destroy
     */
    @Override
    public void onDestroy() {
        // Repeats the view cleanup except for the receiver, which onDestroyView already
        // unregistered.
        super.onDestroy();
        mFullScreenDialog.dismiss();
        releasePlayer();
        orientationManager.setOrientationChangedListener(null);
        handler.removeCallbacks(updateProgressAction);
    }

    @Override
    public Context getContext() {
        // Returns the host activity, so it is null whenever the fragment is not attached.
        return getActivity();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty result, such as a cancelled request, counts as denial and finishes the
        // activity; the request code is not checked.
        if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            showToast(R.string.storage_permission_denied);
            getActivity().finish();
        }
    }

    @Override
    public void onVisibilityChange(int visibility) {
        // The controls, seek row and, when a next episode exists outside preview, the spinner
        // follow the control view's visibility; a visible retry button keeps the controls shown.
        debugRootView.setVisibility(visibility);
        seekLayout.setVisibility(visibility);
        if (nextVideoId != null && !isPreviewMode) {
            spinnerView.setVisibility(visibility);
        }
        if (retryButton.getVisibility() == View.VISIBLE) {
            debugRootView.setVisibility(View.VISIBLE);
        }
        if (progressBar.isShown()) {
            // The pause button is disabled while the spinner shows, so taps during buffering are
            // ignored.
            pauseButton.setClickable(false);
        } else {
            pauseButton.setClickable(true);
        }
        // Subtitles get 30 dp of bottom padding while the controls are visible so they sit above
        // the control bar.
        if (visibility == View.GONE) {
            subtitleView.setPadding(0, 0, 0, 0);
        } else {
            subtitleView.setPadding(0, 0, 0, (int) convertDpToPixel(30, getActivity()));
        }
        hideNavigationKeys();
    }

    /**
     * Close full size player
     */
    private void closeFullscreenDialog() {
        // rootView goes back into frameRoot before the dialog is dismissed, so dismissing does not
        // take the player view with it; Dailymotion playback then resumes.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ((ViewGroup) rootView.getParent()).removeView(rootView);
        frameRoot.addView(rootView);
        mExoPlayerFullscreen = false;
        titlePlayer.setVisibility(View.GONE);
        if (isLiveFlag) {
            messageLayout.setVisibility(View.GONE);
            chatIcon.setVisibility(View.GONE);
        }
        if (isLiveFlag && !isFromDetailPage) {
            titlePlayer.setVisibility(View.VISIBLE);
            backButton.setVisibility(View.GONE);
        }
        mFullScreenDialog.dismiss();
        dailyMotionPlayerWebView.play();
        isPlayerFullscreen = false;
    }

    /**
     * Pauses playback and leaves fullscreen.
     */
    public void pausePlayer() {
        // Clicks pause only if the button was bound, and leaves fullscreen only when an ExoPlayer
        // exists.
        if (pauseButton != null) {
            pauseButton.performClick();
        }
        if (player != null && mExoPlayerFullscreen) {
            interfaceLive.exitFullScreen();
            closeFullscreenDialog();
        }
    }

    public void stopPlayer() {
        // Rewinds ExoPlayer to zero and keeps it playing, leaving fullscreen if needed.
        dailyMotionPlayerWebView.setPlayWhenReady(true);
        if (player != null) {
            player.seekTo(0);
            player.setPlayWhenReady(true);
            if (mExoPlayerFullscreen) {
                interfaceLive.exitFullScreen();
                closeFullscreenDialog();
            }
        }

    }

    public void startPlayer() {
        if (playButton != null) {
            playButton.performClick();
        }
    }

    // DownloadResultReceiver.Receiver implementation
    @Override
    public void onReceiveResult(int resultCode, Bundle resultData) {

    }


    // DialogInterface.OnClickListener implementation

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }

    public void setIsFromOfflineVideos(boolean isFromOfflineVideos) {
        this.isFromOfflineVideos = isFromOfflineVideos;
    }

    public void trackSelected(View view, boolean isAdaptive, CheckBox[][] downloadtrackCheckBoxes) {
        // The view's tag must be a Pair of group index and track index; every box in that group is
        // unchecked before the chosen one is checked, so the group acts like a radio group.
        Pair<Integer, Integer> tag = (Pair<Integer, Integer>) view.getTag();
        isDownloadTrackSelected = true;
        int groupIndex = tag.first;
        downloadTrackIndex = tag.second;
        for (int trackIndex1 = 0; trackIndex1 < trackCheckBoxes[groupIndex].length; trackIndex1++) {
            trackCheckBoxes[groupIndex][trackIndex1].setChecked(false);
        }
        trackCheckBoxes[groupIndex][downloadTrackIndex].setChecked(true);
    }

    /**
     * Starts downloading the current video if it is not stored yet.
     */
    public void restartDownload() {
        // The second-to-last path segment marks where the local path starts: for
        // x/y/abc/master.m3u8 the segment is abc, the kept part is abc/master.m3u8, and the file
        // goes under filesDir/vplay/userId/media/videos. indexOf finds the first occurrence, and a
        // link without a slash throws ArrayIndexOutOfBoundsException.
        String[] strings = videoLink.split("/");
        String prefix = strings[strings.length - 2];
        int index = videoLink.indexOf(prefix);
        String prepend = videoLink.substring(0, index);
        downloadButton.setImageResource(R.drawable.stop_download_icon);
        donutProgress.setVisibility(View.VISIBLE);
        videoUri = Uri.parse(videoLink);
        String filePath = getContext().getFilesDir().getAbsolutePath() + File.separator + "vplay" + File.separator + userId + File.separator + "media" + File.separator + "videos" + File.separator + videoLink.substring(prepend.length());
        File file = new File(filePath);
        // A download starts only when the target file does not exist; otherwise the resolution
        // message is shown and nothing is started.
        if (!file.exists()) {
            File directory = file.getParentFile();
            if (!directory.exists()) {
                directory.mkdirs();
            }
            showToast(getString(R.string.download_started));
            downloadMediaSource(videoUri, "", String.valueOf(videoId), videoTitle, downloadTrackIndex, posterUrl);
            isDownloadTrackSelected = false;
        } else {
            Logger.showShortMessage(getActivity(), "Please select the download resolution option");
        }
    }

    /**
     * Checks the storage permission and requests it when it is missing.
     */
    public boolean isStoragePermissionGranted() {
        // Returns false while the runtime request is pending, and the answer arrives in
        // onRequestPermissionsResult with request code 1; below Android M permissions are granted
        // at install.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (getActivity().checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                ActivityCompat.requestPermissions(getActivity(), new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return false;
            }
        } else {
            return true;
        }
    }

    private void downloadMediaSource(Uri uri, String extension, String videoId, String videoTitle1, int quality, String videoUrl1) {
        // The result receiver carries service results back to onReceiveResult on a handler for the
        // calling thread. restartDownload passes posterUrl as videoUrl1, so the video_url extra
        // holds the poster address.
        DownloadResultReceiver receiver = new DownloadResultReceiver(new Handler());
        receiver.setReceiver(this);
        downloadIntent = new Intent(Intent.ACTION_SYNC, null, getActivity(), DownloadVideo.class);
        downloadIntent.putExtra(getString(R.string.URI_EXTRA), uri.toString());
        downloadIntent.putExtra("video_title", videoTitle1);
        downloadIntent.putExtra("video_url", videoUrl1);
        downloadIntent.putExtra("video_created_at", videoCreatedAt);
        downloadIntent.putExtra(getString(R.string.RECEIVER_EXTRA), receiver);
        downloadIntent.putExtra(getString(R.string.EXTENSION_EXTRA), extension);
        downloadIntent.putExtra(getString(R.string.QUALITY_EXTRA), quality);
        downloadIntent.putExtra("videoId", videoId);
        getActivity().startService(downloadIntent);
    }

    public void updateButtonVisibilities(boolean isClick) {
        // The control row is rebuilt from empty on each call, which detaches retryButton before it
        // is added back.
        debugRootView.removeAllViews();

        retryButton.setVisibility(playerNeedsSource ? View.VISIBLE : View.GONE);
        if (!Utils.checkNetConnection(getActivity()))
            llNoInternet.setVisibility(playerNeedsSource ? View.VISIBLE : View.GONE);

        else
            llNoInternet.setVisibility(View.GONE);

        if (retryButton.getVisibility() == View.VISIBLE) {
            continueButton.setVisibility(View.GONE);
            playButton.setImageResource(R.drawable.ic_play);
            // When shown, retry is moved out of any other parent first, since a view cannot be
            // added while it still has a parent.
            if (retryButton.getParent() != null)
                ((ViewGroup) retryButton.getParent()).removeView(retryButton);
            debugRootView.addView(retryButton);
        } else {
            continueButton.setVisibility(View.GONE);
            if (!isClick)
                playButton.setImageResource(R.drawable.ic_resume);
            debugRootView.addView(retryButton);
        }


        // Track-based controls need both a player and mapped track info; either missing leaves the
        // audio icon unchanged.
        if (player == null) {
            return;
        }

        MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();

        if (mappedTrackInfo == null) {
            return;
        }
        // The audio icon appears only when renderer 1 offers more than one track group.
        if (mappedTrackInfo.getTrackGroups(1).length <= 1) {
            multiAudioImage.setVisibility(View.GONE);
        } else {
            multiAudioImage.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Plays the trailer on repeat with the control bar hidden and no ad schedule, replacing any
     * earlier JW setup.
     */
    public void viewTrailer() {
        frTrailer.setVisibility(View.VISIBLE);
        PlaylistItem playlistItem = new PlaylistItem.Builder()
                .file(trailerUrl)
                .build();
        List<PlaylistItem> playlist = new ArrayList<>();
        playlist.add(playlistItem);
        UiConfig uiConfig = new UiConfig.Builder()
                .hide(UiGroup.CONTROLBAR)
                .build();

        PlayerConfig config = new PlayerConfig.Builder()
                .playlist(playlist)
                .autostart(true)
                .repeat(true)
                .uiConfig(uiConfig)
                .build();

        mJWPlayer.setup(config);
    }

    @Override
    public void onClick(View view) {
        // Retry does nothing here. Buttons inside debugRootView carry their renderer index as an
        // Integer tag, which opens the track dialog for that renderer.
        if (view == retryButton) {
        } else if (view.getParent() == debugRootView) {
            MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
            if (mappedTrackInfo != null) {
                int rendererType = (Integer) view.getTag();
                trackSelectionHelper.showSelectionDialog(getActivity(), ((Button) view).getText(), trackSelector.getCurrentMappedTrackInfo(), rendererType, viewMore);
            }
        } else if (view.getId() == R.id.btn_subscribe) {
            // The subscription screen is started by the host activity with request code 203, so
            // the result goes to the activity rather than to this fragment.
            Intent i = new Intent(activityContext,
                    SubscriptionActivity.class);
            i.putExtra("title", "Subscription Details");
            i.putExtra("fromDetail", true);
            activityContext.startActivityForResult(i, 203);

        }
    }

    /**
     * Shows a long toast with the given text.
     */
    public void showToast(String strings) {
        Toast.makeText(getActivity(), strings, Toast.LENGTH_LONG).show();

    }

    public void showToast(int messageId) {
        showToast(getString(messageId));
    }

    public void playerException(UnsupportedDrmException e) {
        // Below SDK 18 DRM is reported as unsupported; otherwise the message depends on whether
        // the scheme itself was unsupported.
        showToast(Util.SDK_INT < 18 ? R.string.error_drm_not_supported : e.reason == UnsupportedDrmException.REASON_UNSUPPORTED_SCHEME ? R.string.error_drm_unsupported_scheme : R.string.error_drm_unknown);
        Logger.logError(e);
    }


    private void showPopSpeed() {
        // speeddata holds labels and speedvalues holds numbers at the same indexes, so a tapped
        // label maps to its float. A value that does not parse throws NumberFormatException, and
        // the ExoPlayer must exist when an item is tapped.
        final String[] speedValues = getActivity().getResources().getStringArray(R.array.speedvalues);
        final String[] speeds = getActivity().getResources().getStringArray(R.array.speeddata);
        CustomArrayAdapter adapter = new CustomArrayAdapter(context, speeds);
        final ListPopupWindow popup = new ListPopupWindow(getActivity());

        popup.setContentWidth(Utils.measureContentWidth(adapter, getActivity()));
        Resources r;
        r = getActivity().getResources();
        // The negative dp offsets, 30 up and 40 left, are converted to pixels for the current
        // density.
        float verticalOffset = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, -30, r.getDisplayMetrics());
        float horizontalOffset = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, -40, r.getDisplayMetrics());
        popup.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.popupwindow_background));
        popup.setAdapter(adapter);
        popup.setHeight(ListPopupWindow.WRAP_CONTENT);
        popup.setVerticalOffset((int) verticalOffset);
        popup.setHorizontalOffset((int) horizontalOffset);
        popup.setAnchorView(viewMore);
        popup.setModal(true);

        popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                listitemSelected = speeds[position];
                playbackParameters = new PlaybackParameters(Float.valueOf(speedValues[position]));
                player.setPlaybackParameters(playbackParameters);
                popup.dismiss();
            }
        });
        popup.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        popup.show();

    }

    /**
     * Settings menu with speed, quality and subtitle entries.
     */
    private void showPopUpMenu(ImageView anchor) {
        String[] menuItems = getActivity().getResources().getStringArray(R.array.menu);
        // Each of the eight combinations of chosen speed, quality and subtitle gets its own
        // labels. Only the all-default case checks for an empty videoResolution; the other Auto
        // branches always append it, so an unknown height reads "Quality: Auto p". The resource
        // array needs at least three entries.
        if (listitemSelected.isEmpty() && selectedTrack.isEmpty() && listSubtitleSelected.isEmpty()) {
            menuItems[0] = "Speed: Normal";
            if (videoResolution.isEmpty()) {
                menuItems[1] = "Quality: Auto";
            } else {
                menuItems[1] = "Quality: Auto " + videoResolution + "p";
            }
            menuItems[2] = "Subtitles: Off";
        } else if (!listitemSelected.isEmpty() && !selectedTrack.isEmpty() && !listSubtitleSelected.isEmpty()) {
            menuItems[0] = "Speed:  " + listitemSelected;
            menuItems[1] = "Quality:  " + selectedTrack;
            menuItems[2] = "Subtitles:  " + listSubtitleSelected;
        } else if (!listitemSelected.isEmpty() && selectedTrack.isEmpty() && !listSubtitleSelected.isEmpty()) {
            menuItems[0] = "Speed:  " + listitemSelected;
            menuItems[1] = "Quality: Auto " + videoResolution + "p";
            menuItems[2] = "Subtitles:  " + listSubtitleSelected;
        } else if (listitemSelected.isEmpty() && !selectedTrack.isEmpty() && !listSubtitleSelected.isEmpty()) {
            menuItems[0] = "Speed: Normal";
            menuItems[1] = "Quality:  " + selectedTrack;
            menuItems[2] = "Subtitles:  " + listSubtitleSelected;
        } else if (!listitemSelected.isEmpty() && !selectedTrack.isEmpty() && listSubtitleSelected.isEmpty()) {
            menuItems[0] = "Speed:  " + listitemSelected;
            menuItems[1] = "Quality:  " + selectedTrack;
            menuItems[2] = "Subtitles: Off";
        } else if (listitemSelected.isEmpty() && selectedTrack.isEmpty() && !listSubtitleSelected.isEmpty()) {
            menuItems[0] = "Speed: Normal";
            menuItems[1] = "Quality: Auto " + videoResolution + "p";
            menuItems[2] = "Subtitles:  " + listSubtitleSelected;
        } else if (listitemSelected.isEmpty() && !selectedTrack.isEmpty() && listSubtitleSelected.isEmpty()) {
            menuItems[0] = "Speed: Normal";
            menuItems[1] = "Quality:  " + selectedTrack;
            menuItems[2] = "Subtitles: Off";
        } else if (!listitemSelected.isEmpty() && selectedTrack.isEmpty() && listSubtitleSelected.isEmpty()) {
            menuItems[0] = "Speed:  " + listitemSelected;
            menuItems[1] = "Quality: Auto " + videoResolution + "p";
            menuItems[2] = "Subtitles: Off";
        }
        CustomArrayAdapter adapter = new CustomArrayAdapter(context, menuItems);
        final ListPopupWindow popup = new ListPopupWindow(getActivity());
        popup.setContentWidth(Utils.measureContentWidth(adapter, getActivity()));
        popup.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.popupwindow_background));
        popup.setAdapter(adapter);
        popup.setHeight(ListPopupWindow.WRAP_CONTENT);
        popup.setDropDownGravity(Gravity.END);
        popup.setAnchorView(anchor);
        popup.setOverlapAnchor(true);
        popup.setModal(true);
        popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                // Position 0 opens speed, 1 opens quality, and any other position opens subtitles.
                if (position == 0) {
                    showPopSpeed();
                    popup.dismiss();
                } else if (position == 1) {
                    showPopQuality();
                    popup.dismiss();
                } else {
                    showSubtitle();
                    popup.dismiss();
                }
            }
        });
        popup.show();
    }

    /**
     * Settings menu with speed and quality entries.
     */
    private void showPopUpMenuList(ImageView anchor) {
        // Same as showPopUpMenu but without subtitles; the resource array needs at least two
        // entries.
        String[] menuItems = getActivity().getResources().getStringArray(R.array.menu_list);
        if (listitemSelected.isEmpty() && selectedTrack.isEmpty()) {
            menuItems[0] = "Speed: Normal";
            if (videoResolution.isEmpty()) {
                menuItems[1] = "Quality: Auto";
            } else {
                menuItems[1] = "Quality: Auto " + videoResolution + "p";
            }
        } else if (!listitemSelected.isEmpty() && !selectedTrack.isEmpty()) {
            menuItems[0] = "Speed:  " + listitemSelected;
            menuItems[1] = "Quality:  " + selectedTrack;
        } else if (!listitemSelected.isEmpty() && selectedTrack.isEmpty()) {
            menuItems[0] = "Speed: " + listitemSelected;
            menuItems[1] = "Quality: Auto " + videoResolution + "p";
        } else if (listitemSelected.isEmpty() && !selectedTrack.isEmpty()) {
            menuItems[0] = "Speed: Normal";
            menuItems[1] = "Quality:  " + selectedTrack;
        }
        CustomArrayAdapter adapter = new CustomArrayAdapter(context, menuItems);
        final ListPopupWindow popup = new ListPopupWindow(getActivity());
        popup.setContentWidth(Utils.measureContentWidth(adapter, getActivity()));
        popup.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.popupwindow_background));
        popup.setAdapter(adapter);
        popup.setHeight(ListPopupWindow.WRAP_CONTENT);
        popup.setDropDownGravity(Gravity.END);
        popup.setAnchorView(anchor);
        popup.setOverlapAnchor(true);
        popup.setModal(true);
        popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                if (position == 0) {
                    showPopSpeed();
                    popup.dismiss();
                } else if (position == 1) {
                    showPopQuality();
                    popup.dismiss();
                }
            }
        });
        popup.show();
    }

    /**
     * Settings menu for live videos with the quality entry only.
     */
    private void showPopUpMenuLive(ImageView anchor) {
        // Live streams offer only quality, and an explicit selection overrides the Auto label.
        String[] menuItems = getActivity().getResources().getStringArray(R.array.menu_live);
        if (selectedTrack.isEmpty()) {
            if (videoResolution.isEmpty()) {
                menuItems[0] = "Quality: Auto";
            } else {
                menuItems[0] = "Quality: Auto " + videoResolution + "p";
                check4KVideo(menuItems[0]);
            }
        } else {
            menuItems[0] = "Quality:  " + selectedTrack;
        }
        CustomArrayAdapter adapter = new CustomArrayAdapter(context, menuItems);
        final ListPopupWindow popup = new ListPopupWindow(getActivity());
        popup.setContentWidth(Utils.measureContentWidth(adapter, getActivity()));
        popup.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.popupwindow_background));
        popup.setAdapter(adapter);
        popup.setHeight(ListPopupWindow.WRAP_CONTENT);
        popup.setDropDownGravity(Gravity.END);
        popup.setAnchorView(anchor);
        popup.setOverlapAnchor(true);
        popup.setModal(true);
        popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                if (position == 0) {
                    showPopQuality();
                    popup.dismiss();
                }
            }
        });
        popup.show();
    }

    /**
     * Settings menu for offline videos with the speed entry only.
     */
    private void showPopUpMenuOffline(ImageView anchor) {
        // Offline videos offer only speed, since downloaded files have no alternate tracks to
        // choose.
        String[] menuItems = getActivity().getResources().getStringArray(R.array.menu_offline);
        if (listitemSelected.isEmpty()) {
            menuItems[0] = "Speed: Normal";
        } else {
            menuItems[0] = "Speed:  " + listitemSelected;
        }
        CustomArrayAdapter adapter = new CustomArrayAdapter(context, menuItems);
        final ListPopupWindow popup = new ListPopupWindow(getActivity());
        popup.setContentWidth(Utils.measureContentWidth(adapter, getActivity()));
        Resources r = getActivity().getResources();
        float verticalOffset = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, -30, r.getDisplayMetrics());
        float horizontalOffset = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, -40, r.getDisplayMetrics());
        popup.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.popupwindow_background));
        popup.setAdapter(adapter);
        popup.setHeight(ListPopupWindow.WRAP_CONTENT);
        popup.setVerticalOffset((int) verticalOffset);
        popup.setHorizontalOffset((int) horizontalOffset);
        popup.setAnchorView(anchor);
        popup.setModal(true);
        popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                if (position == 0) {
                    showPopSpeed();
                    popup.dismiss();
                }
            }
        });
        popup.show();
    }

    private String getDate() {
        Calendar calendar = Calendar.getInstance();
        // HH is a 24-hour field, so afternoon times show as 14:30 PM; the default locale sets
        // month names.
        SimpleDateFormat formatter = new SimpleDateFormat("dd MMM, yyyy HH:mm a");
        String currentDate = formatter.format(calendar.getTime());
        return currentDate;
    }

    @Override
    public void onCloseClick() {
        hideFragment(artistGridFragment);
        player.setPlayWhenReady(true);
    }

    @Override
    public void onTrackSelected(String listitemSelected) {
        // "Auto" in any case is stored as empty so the menus fall back to the Auto label with the
        // detected height.
        if (listitemSelected.equalsIgnoreCase("Auto"))
            selectedTrack = "";
        else
            selectedTrack = listitemSelected;
    }

    private void showPopQuality() {
        if (trackSelector.getCurrentMappedTrackInfo() != null) {
            // Renderer index 0 is used for quality, 1 for audio and 2 for subtitles; each dialog
            // opens only once mapped track info exists.
            trackSelectionHelper.showSelectionDialog(getActivity(), "Quality", trackSelector.getCurrentMappedTrackInfo(), 0, viewMore);
        }
    }

    private void showSubtitle() {
        if (trackSelector.getCurrentMappedTrackInfo() != null) {
            subtitleTrackSelection.showSelectionDialog(getActivity(), "Subtitle", trackSelector.getCurrentMappedTrackInfo(), 2, viewMore);
        }
    }

    private void showAudioPopup(ImageView multiAudioImage) {

        if (trackSelector != null && trackSelector.getCurrentMappedTrackInfo() != null) {
            subtitleTrackSelection.showSelectionDialog(getActivity(), "Audio", trackSelector.getCurrentMappedTrackInfo(), 1, viewMore);
        }
    }

    private void showControls() {
        // Shown after a Dailymotion menu closes or a video ends so the next controls are
        // reachable.
        debugRootView.setVisibility(View.VISIBLE);
        spinnerView.setVisibility(View.VISIBLE);

    }

    private void updateJwPlayerProgress() {
        try {
            // For 300 s of 1000 s the result is 30 percent, giving continue true and past-band
            // false; 97 percent sets both true. With zero duration the percentage is NaN, every
            // comparison fails, continuePausePlay becomes false and isGreaterThanNineFive keeps
            // its old value. Any JW exception skips the report.
            double position = mJWPlayer.getPosition();
            double duration = mJWPlayer.getDuration();
            double percentage = position * 100 / duration;
            long resumeTime = (long) mJWPlayer.getPosition();

            if (percentage >= 5 && percentage <= 95) {
                continuePausePlay = true;
                isGreaterThanNineFive = false;
            } else {
                continuePausePlay = false;
                if (percentage > 95 || percentage < 5) {
                    continuePausePlay = true;
                    isGreaterThanNineFive = true;
                }
            }
            if (isPreviewMode) {
                videoStopUpdateListener.videoStopped(resumeTime, isGreaterThanNineFive, isPreviewMode, continuePausePlay);
            } else {
                videoStopUpdateListener.videoStopped(resumeTime, isGreaterThanNineFive, false, continuePausePlay);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateDailyMotionProgress() {
        // Position is divided by 1000 but duration is not, so a position of 120000 with a duration
        // of 600 gives 20 percent, and 120 is reported as the resume time.
        double position = (double) dailyMotionPlayerWebView.getPosition() / 1000;
        double duration = (double) dailyMotionPlayerWebView.getDuration();
        double percentage = position * 100 / duration;
        long resumeTime = dailyMotionPlayerWebView.getPosition();
        if (percentage >= 5 && percentage <= 95) {
            continuePausePlay = true;
            isGreaterThanNineFive = false;
        } else {
            continuePausePlay = false;
            if (percentage > 95 || percentage < 5) {
                continuePausePlay = true;
                isGreaterThanNineFive = true;
            }
        }
        if (isPreviewMode) {
            videoStopUpdateListener.videoStopped(resumeTime / 1000, isGreaterThanNineFive, isPreviewMode, continuePausePlay);
        } else {
            videoStopUpdateListener.videoStopped(resumeTime / 1000, isGreaterThanNineFive, false, continuePausePlay);
        }
    }

    private void updateProgress() {
        if (player != null) {
            player.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);

            // Integer math gives whole percentages: 90000 ms of 600000 ms is 15. A duration of 0
            // makes the division throw ArithmeticException, and an unknown negative duration
            // yields a negative percentage that falls in the below-5 branch.
            long currentPosition = player.getCurrentPosition();
            long progress = 100 * currentPosition / player.getDuration();
            // From 60000 ms onward, a video that needs a subscription the user lacks is rewound,
            // paused and covered by the subscribe overlay, unless it is a preview.
            if (currentPosition > 59999 && (videoType.isEmpty() || subscribeState != 1) && subscriptionRequired == 1 && AppController.getIntegerPreferences("is_subscribed", 0) == 0 && !isPreviewMode) {
                player.seekTo(0);
                player.setPlayWhenReady(false);
                llSubscribe.setVisibility(View.VISIBLE);
                tvSubscribe.setVisibility(View.VISIBLE);
                btnSubscribe.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                settingsLayout.setVisibility(View.GONE);
            }

            if (nextVideoId != null && !isPreviewMode && !isLiveFlag) {
                // Reaching this point with a queued next episode ends in a NullPointerException.
                throw new NullPointerException();
            }
            Logger.logInfo("updateProgress ... " + progress);
            long delayMs;
            // Progress between 10 and 30 reports 50 and between 60 and 80 reports 100, each once
            // per entry into the band; since progress is whole, the above-99.9 branch means 100
            // percent or more.
            if (progress > 9 && progress < 31) {
                if (!isInSeekPosition) {
                    if (!isPreviewMode)
                        seekPercentageUpddateListener.updateSeekPercent(50);
                }
                isInSeekPosition = true;
            } else if (progress > 59 && progress < 81) {
                if (!isInSeekPosition) {
                    if (!isPreviewMode)
                        seekPercentageUpddateListener.updateSeekPercent(100);
                }
                isInSeekPosition = true;
            } else {
                if ((progress) > 99.9) {
                    if (!isPreviewMode) {
                        continuePausePlay = false;
                        if (player.getContentPosition() / 1000 > 0)
                            videoStopUpdateListener.videoStopped(player.getContentPosition() / 1000, true, false, false);
                        seekPercentageUpddateListener.checkForStopPlayer();
                    }
                }
                isInSeekPosition = false;
            }

            if (progress >= 5 && progress <= 95) {
                continuePausePlay = true;
                isGreaterThanNineFive = false;
            } else {
                continuePausePlay = false;
                if (progress > 95 || progress < 5) {
                    continuePausePlay = true;
                    isGreaterThanNineFive = true;
                }
            }

            // Removing before reposting keeps a single pending update, and the loop ends on its
            // own once the player is idle or ended.
            handler.removeCallbacks(updateProgressAction);

            int playbackState = player == null ? Player.STATE_IDLE : player.getPlaybackState();
            if (playbackState != Player.STATE_IDLE && playbackState != Player.STATE_ENDED) {
                if (player.getPlayWhenReady() && playbackState == Player.STATE_READY) {
                    float playbackSpeed = player.getPlaybackParameters().speed;
                    if (playbackSpeed <= 0.1f) {
                        delayMs = 1000;
                    } else if (playbackSpeed <= 5.0f) {
                        // The update period is aligned to media-second boundaries. At speed 1,
                        // position 12300 waits 700 ms, while 12900 would wait 100 ms, below the
                        // 200 ms floor, so it becomes 1100. At speed 0.5 the period is 500 ms; at
                        // speed 2 Math.round(0.5f) is 1, so the period stays 1000 and the delay is
                        // halved.
                        long mediaTimeUpdatePeriodMs = 1000 / Math.max(1, Math.round(1 / playbackSpeed));
                        long mediaTimeDelayMs = mediaTimeUpdatePeriodMs - (currentPosition % mediaTimeUpdatePeriodMs);
                        if (mediaTimeDelayMs < (mediaTimeUpdatePeriodMs / 5)) {
                            mediaTimeDelayMs += mediaTimeUpdatePeriodMs;
                        }
                        delayMs = playbackSpeed == 1.0f ? mediaTimeDelayMs : (long) (mediaTimeDelayMs / playbackSpeed);
                    } else {
                        delayMs = 200;
                    }
                } else {
                    delayMs = 1000;
                }
                handler.postDelayed(updateProgressAction, delayMs);
            }
        }
    }

    public void playerDetails(Intent intent) {
        boolean preferExtensionDecoders = intent.getBooleanExtra(PREFER_EXTENSION_DECODERS, false);
        // A malformed UUID string throws IllegalArgumentException. Key request properties come in
        // key and value pairs, so an odd-length array such as A, 1, B keeps only A=1.
        UUID drmSchemeUuid = intent.hasExtra(DRM_SCHEME_UUID_EXTRA) ? UUID.fromString(intent.getStringExtra(DRM_SCHEME_UUID_EXTRA)) : null;
        if (drmSchemeUuid != null) {
            String drmLicenseUrl = intent.getStringExtra(DRM_LICENSE_URL);
            String[] keyRequestPropertiesArray = intent.getStringArrayExtra(DRM_KEY_REQUEST_PROPERTIES);
            if (keyRequestPropertiesArray != null && keyRequestPropertiesArray.length >= 2) {
                Map<String, String> keyRequestProperties = new HashMap<>();
                for (int i = 0; i < keyRequestPropertiesArray.length - 1; i += 2) {
                    keyRequestProperties.put(keyRequestPropertiesArray[i], keyRequestPropertiesArray[i + 1]);
                }
            }
        }
    }

    @Override
    public void onSubtitleSelected(String listitemSelected) {
        // "None" in any case is stored as empty so the menus show Subtitles: Off.
        if (listitemSelected.equalsIgnoreCase("None"))
            listSubtitleSelected = "";
        else
            listSubtitleSelected = listitemSelected;
    }

    @Override
    public void onAudioSelected(String listitemSelected) {

    }

    private void check4KVideo(String listitemSelected) {

    }

    private void releasePlayer() {
        // Dailymotion is paused before release; the JW player is only paused, with any exception
        // printed. onDestroyView and onDestroy both call this.
        PlayerWebView dailyMotionPlayerWebView = this.dailyMotionPlayerWebView;
        if (dailyMotionPlayerWebView != null) {
            dailyMotionPlayerWebView.pause();
            dailyMotionPlayerWebView.release();
        }
        try {
            if (mJWPlayerView != null) {
                mJWPlayer.pause();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void onDownloadsChanged() {
    }

    public void onQueuePositionChanged(int previousIndex, int newIndex) {
    }

    public void onVideoSizeChanged(int height) {

        // The height is stored as text for the "Quality: Auto 720p" menu label.
        videoResolution = String.valueOf(height);

    }

    @Override
    public void onPreview(PreviewView seekBar, int progress, boolean fromUser) {
        // Preview is disabled only when the sprite URL is an empty string; a null URL leaves it
        // on.
        if (spriteThumbnail != null && spriteThumbnail.isEmpty()) {
            seekBar.setPreviewEnabled(false);
            frameThumbnail.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStartPreview(PreviewView seekBar, int progress) {
        if (spriteThumbnail != null && spriteThumbnail.isEmpty()) {
            seekBar.setPreviewEnabled(false);
            frameThumbnail.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStopPreview(PreviewView seekBar, int progress) {
        if (spriteThumbnail != null && spriteThumbnail.isEmpty()) {
            seekBar.setPreviewEnabled(false);
            frameThumbnail.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadPreview(long currentPosition, long
            max) {
        // Outside preview mode, a missing sprite hides the thumbnail frame and fetches the sheet
        // synchronously on the calling thread; once cached, positive positions are cropped from it
        // by GlideThumbnailTransformation.
        if (!isPreviewMode) {
            if (spriteBitmap == null) {
                if (frameThumbnail != null)
                    frameThumbnail.setVisibility(View.GONE);
                spriteBitmap = getBitmapFromURL(spriteThumbnail);
            } else {
                if (currentPosition > 0) {
                    Glide.with(context)
                            .load(spriteBitmap)
                            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                            .transform(new GlideThumbnailTransformation(currentPosition))
                            .dontAnimate()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into((ImageView) null);

                }
            }
        } else {
            frameThumbnail.setVisibility(View.GONE);
        }
    }

    /**
     * onAttach obtains this from DetailPageActivity; the fragment calls it to leave fullscreen,
     * load the next episode and report that cast playback has finished.
     */
    public interface FullScreenInterface {
        void exitFullScreen();

        void onLoadNextVideo(@Nullable Integer nextVideoId, boolean autoPlay, boolean isAutoPlay);

        void onCastMediaPlayFinished();
    }

    /**
     * updateSeekPercent receives 50 or 100 from the progress bands, and checkForStopPlayer is
     * called once progress reaches the end.
     */
    public interface SeekPercentageUpddateListener {
        void updateSeekPercent(int percentage);

        void checkForStopPlayer();
    }

    public interface VideoStopUpdateListener {
        /**
         * videoStopped takes the resume time in seconds, whether playback is past the 5 to 95
         * band, whether preview mode is on, and the continue flag; showPlayIcon is used when
         * logged-out playback is blocked.
         */
        void videoStopped(long l, boolean is95, boolean playOfflineVideo, boolean playerStatus);

        void showPlayIcon(boolean visibility);
    }

    public class CastBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // cast_session hides castLayout; cast_media_played marks the media finished and
            // notifies the host only while the activity is not paused, clearing the flag after
            // notifying; otherwise it stays true.
            if (intent
                    .getAction().equalsIgnoreCase("cast_session")) {
                if (intent.getBooleanExtra("cast_value", true)) {
                    castLayout.setVisibility(View.GONE);
                } else {
                    castLayout.setVisibility(View.GONE);
                }
            } else if (intent.getAction()
                    .equalsIgnoreCase("cast_media_played")) {
                isMediaFinished = true;
                if (!isActivityPaused(PlayerFragment.this)) {
                    getInterfaceLive(PlayerFragment.this).onCastMediaPlayFinished();
                    isMediaFinished = false;
                }
            }
        }
    }

}
