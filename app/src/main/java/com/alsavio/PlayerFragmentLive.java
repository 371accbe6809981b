/*
 * Hosts a media player screen built on ExoPlayer's PlayerView, with extra handling for live
 * streams, offline copies, subscriptions and fullscreen. newInstance stores all video state in
 * static fields, and every instance reads them. onViewCreated binds the views and listeners and
 * decides between offline and online playback. The lifecycle methods prepare the player on start
 * or resume and release it on pause or stop, depending on SDK level, and they save the resume
 * position to preferences first. A settings button opens ListPopupWindow menus that fill the
 * speed, quality and subtitle fields; fullscreen, back and cast events go to the host through
 * FullScreenInterface.
 */
package com.alsavio;

import app.util.CommonUtils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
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

import com.github.lzyzsd.circleprogress.DonutProgress;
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
import com.google.android.exoplayer2.source.SingleSampleMediaSource;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector.MappedTrackInfo;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.ui.SubtitleView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.util.Util;
import com.pelsavik.netverse.DownloadResultReceiver;
import com.pelsavik.netverse.R;
import com.pelsavik.netverse.app.AppController;
import com.pelsavik.netverse.app.Logger;
import com.pelsavik.netverse.app.Utils;
import com.pelsavik.netverse.localdb.AppDatabase;
import com.pelsavik.netverse.model.SubtitleList;
import com.pelsavik.netverse.services.DownloadVideo;
import com.pelsavik.netverse.subscription.view.SubscriptionActivity;

import java.io.File;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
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
 * An fragment that showing player view.
 */
@SuppressWarnings({"deprecation","rawtypes","unchecked"})
public class PlayerFragmentLive extends Fragment
    implements
        View.OnClickListener,
        PlayerControlView.VisibilityListener,
        DownloadResultReceiver.Receiver,
        DialogInterface.OnClickListener,
        TrackSelectionHelper.TrackSelected,
        SubtitleTrackSelection.SubtitleSelected {

    // initializePlayer builds a media source only when the static action equals this value; any
    // other action produces an "unexpected intent action" toast.
    public static final String ACTION_VIEW = "com.google.android.exoplayer.demo.action.VIEW";
    public static final String EXTENSION_EXTRA = "extension";
    // playerDetails reads this key and the next two from the host activity's intent, and only when
    // no player exists yet.
    public static final String DRM_SCHEME_UUID_EXTRA = "drm_scheme_uuid";
    public static final String DRM_LICENSE_URL = "drm_license_url";
    public static final String DRM_KEY_REQUEST_PROPERTIES = "drm_key_request_properties";
    public static final String PREFER_EXTENSION_DECODERS = "prefer_extension_decoders";
    // These static fields are set by newInstance and shared by every instance, so the most recent
    // newInstance call decides what any live fragment plays.
    public static int videoId;
    public static String action, videoCreatedAt;
    public static int subscribeState;
    public static String posterUrl;
    public static String videoTitle;
    // Starts at -1 and is only assigned by code outside this class, since newInstance's parameter
    // of the same name shadows it.
    public static int choosenTitle = -1;
    // Its size selects the settings menu: empty gives the speed/quality menu, and non-empty adds a
    // subtitle row.
    public static List subtitleList = new ArrayList<>();
    // Assigned in onViewCreated; the static fullscreen helpers click these views, so calling them
    // before any view exists throws a NullPointerException.
    private static View fullscreen;
    private static View exitFullscreen;
    // Set to false by newInstance when the subscribe state is 0 and set to true by
    // resumeVideoSubscribe; onResume checks it to restart playback from the start.
    private static boolean isSubscribe = false;
    private static Activity context;
    // Static so that retryPlay can click it from outside; onClick sends that click to
    // initializePlayer.
    private static ImageView retryButton;
    // Host callback for fullscreen and back events; onDetach clears it, together with
    // latestInstance, only when the detaching fragment is the latest one created.
    private static FullScreenInterface interfaceLive;
    private static PlayerFragmentLive latestInstance;
    // Never null: newInstance stores "" instead. In offline mode onViewCreated replaces it with
    // the downloaded copy's URL.
    private static String videoLink;
    private static final DefaultBandwidthMeter BANDWIDTH_METER = new DefaultBandwidthMeter.Builder(null).build();
    // onViewCreated installs this as the process-wide default CookieHandler;
    // ACCEPT_ORIGINAL_SERVER keeps only cookies set by the host being contacted.
    private static final CookieManager DEFAULT_COOKIE_MANAGER;
    private static boolean isLiveFlag;

    static {
        DEFAULT_COOKIE_MANAGER = new CookieManager();
        DEFAULT_COOKIE_MANAGER.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
        isLiveFlag = false;
    }

    public AlertDialog.Builder dialogBuilder;
    public Button actionButton;
    public boolean isOfflineMode;
    public Intent downloadIntent;
    // Built by buildView with one row per track group and one box per track in it; trackSelected
    // indexes it, so buildView must have run first.
    public CheckBox[][] trackCheckBoxes;
    // Used as the inner loop counter of buildView, so after that call it holds the size of the
    // last group.
    public int trackIndex;
    public Uri mediaUri;
    // Set by trackSelected from the checkbox tag; restartDownload passes it to the download
    // service as the chosen-title extra.
    public int selectedTrackIndex;
    // Last speed chosen in showPopSpeed, applied to the player at once.
    public PlaybackParameters playbackParameters;
    // trackSelected sets this to true and restartDownload sets it back to false once a download
    // has been started.
    private boolean isDownloadTrackSelected = false;
    private boolean receiverResultFlag = false;
    private Handler handler;
    private Activity activityContext;
    private boolean isFullScreen = false;
    private int lastViewVideoId;
    private int storedVideoId;
    // releasePlayer saves these two values and clearStartPosition resets them to the C.INDEX_UNSET
    // and C.TIME_UNSET sentinels.
    private int playerWindow;
    private long playerPosition;
    private boolean isInterrupted;
    private boolean isTimelineStatic;
    // Controls whether initializePlayer builds a source and whether updateButtonVisibilities shows
    // the retry button; it is cleared only after a successful prepare.
    private boolean playerNeedsSource;
    private DataSource.Factory mediaDataSourceFactory;
    private SimpleExoPlayer player;
    private PlayerView simpleExoPlayerView;
    private SubtitleView subtitleView;
    private TrackGroupArray lastSeenTrackGroupArray;
    private boolean shouldAutoPlay;
    private boolean isDownloaded;
    private DefaultTrackSelector trackSelector;
    private TrackSelectionHelper trackSelectionHelper;
    private SubtitleTrackSelection subtitleTrackSelection;
    private LinearLayout debugRootView;
    private LinearLayout messageLayout;
    private ImageButton downloadButton, pauseButton, playButton;
    private ImageView viewMore, castPlayerImage, chatIcon;
    private LinearLayout settingsLayout;
    private DefaultTimeBar seekBar;
    private String userId;
    private TextView tvInternetConn, tvDuration;
    private ProgressBar progressBar;
    private DonutProgress donutProgress;
    private TextView tvSubscribe;
    private Button btnSubscribe;
    private LinearLayout llNoInternet;
    private LinearLayout llSubscribe;
    private RelativeLayout spinnerView;
    // Menu state: an empty value means the default label ("Normal", "Auto", "Off").
    // listitemSelected holds the speed label, selectedTrack the quality label, videoResolution the
    // value from onVideoSizeChanged, and listSubtitleSelected the subtitle label.
    private String listitemSelected = "", selectedTrack = "", videoResolution = "", listSubtitleSelected = "";
    private TextView tvRouteName;
    private TextView titlePlayer;
    // formatter writes into formatBuilder, and stringForTime clears the builder before each use,
    // so both must be created together in onViewCreated.
    private StringBuilder formatBuilder;
    private Formatter formatter;
    private FrameLayout rootLayout;
    // Reused by releasePlayer when it asks the timeline whether the current window is seekable,
    // which saves an allocation on each release.
    private Timeline.Window window;
    private LinearLayout layoutParent;
    private boolean isMediaFinished;
    private boolean isActivityPaused;
    private View prev, next;
    private Thread th;
    @Nullable
    private DefaultTrackSelector.SelectionOverride override;

    // Read from preferences in initializePlayer and written back in onPause or onStop; a value
    // above 0 takes precedence over the "resumeTime" preference when resuming.
    private long playerPositionCast;
    private float progressStatusUpload;
    private boolean castMediaQueueCreationPending;
    private int currentItemIndex;
    private Player currentPlayer;
    private Handler mainHandler;
    private PlayerControlView castControlView;
    private RelativeLayout backgroundLayout;

    // This and the other static accessors below take the fragment as a parameter, so the anonymous
    // listeners can reach private views and methods through one shared entry point.
    public static ImageView getChatIcon(PlayerFragmentLive ob) {
        return ob.chatIcon;
    }

    public static LinearLayout getMessageLayout(PlayerFragmentLive ob) {
        return ob.messageLayout;
    }

    // Returns "" when either the channel count or the sample rate is unknown (Format.NO_VALUE);
    // otherwise it joins the count with "ch, " and the rate with "Hz" through CommonUtils.
    private static String buildAudioPropertyString(Format format) {
        return format.channelCount == Format.NO_VALUE || format.sampleRate == Format.NO_VALUE ? ""
                : CommonUtils.appendIntAndString(new StringBuilder().append(format.channelCount).append("ch, "), format.sampleRate, "Hz");
    }

    // Divides by one million, so 2500000 becomes 2.5 and then "2.50Mbit"; Locale.US keeps a dot as
    // the decimal separator on every device locale.
    private static String buildBitrateString(Format format) {
        int bitrate = format.bitrate;
        return bitrate == Format.NO_VALUE ? "" : String.format(Locale.US, "%.2fMbit", bitrate / 1000000f);
    }

    // The code "und" means undetermined and is treated like a missing language, so it adds nothing
    // to the track label.
    private static String buildLanguageString(Format format) {
        return TextUtils.isEmpty(format.language) || "und".equals(format.language) ? "" : format.language;
    }

    // The content type is inferred from the override extension, with a dot put in front (for
    // example "m3u8" becomes ".m3u8"), or else from the URI's last path segment. The exception
    // message carries that numeric type, and initializePlayer's catch logs it.
    private MediaSource buildMediaSource(Uri uri, String overrideExtension) {
        int type = Util.inferContentType(!TextUtils.isEmpty(overrideExtension) ? "." + overrideExtension
                : uri.getLastPathSegment());
        // No media source type is supported here, every type ends in this exception
        throw new IllegalStateException(CommonUtils.concatWithInt("Unsupported type: ", type));
    }

    // The label uses only the height with a "p" suffix; the width only decides whether the label
    // is empty.
    private static String buildResolutionString(Format format) {
        return format.width == Format.NO_VALUE || format.height == Format.NO_VALUE
                ? ""
                : CommonUtils.appendIntAndString(new StringBuilder(), format.height, "p");
    }

    private static String buildTrackIdString(Format format) {
        return format.id == null ? "" : "id:" + format.id;
    }

    // An empty side is dropped rather than leaving a stray separator: ("en", "") gives "en", and
    // ("en", "0.13Mbit") gives the two joined by ", ".
    private static String joinWithSeparator(String first, String second) {
        return first.length() == 0 ? second : (second.length() == 0 ? first : CommonUtils.concatThree(first, ", ", second));
    }

    // Picks the label parts by MIME type: video uses the resolution only; audio uses language,
    // channels and rate, bitrate, and id; everything else uses language, bitrate and id. Example:
    // an audio track with language "en", unknown channels, bitrate 128000 and no id becomes "en,
    // 0.13Mbit". A result with every part empty becomes "unknown".
    private static String buildTrackName(Format format) {
        String trackName;
        if (MimeTypes.isVideo(format.sampleMimeType)) {
            trackName = buildResolutionString(format);
            return trackName.length() == 0 ? "unknown" : trackName;
        }
        if (MimeTypes.isAudio(format.sampleMimeType)) {
            trackName = joinWithSeparator(joinWithSeparator(joinWithSeparator(buildLanguageString(format), buildAudioPropertyString(format)),
                    buildBitrateString(format)), buildTrackIdString(format));
            return trackName.length() == 0 ? "unknown" : trackName;
        } else {
            trackName = joinWithSeparator(joinWithSeparator(buildLanguageString(format), buildBitrateString(format)),
                    buildTrackIdString(format));
            return trackName.length() == 0 ? "unknown" : trackName;
        }
    }

    // Only source errors are checked. The loop walks the whole cause chain, because a
    // BehindLiveWindowException can be wrapped inside other exceptions.
    private static boolean isBehindLiveWindow(ExoPlaybackException e) {
        if (e.type != ExoPlaybackException.TYPE_SOURCE) {
            return false;
        }
        Throwable cause = e.getSourceException();
        while (cause != null) {
            if (cause instanceof BehindLiveWindowException) {
                return true;
            }
            cause = cause.getCause();
        }
        return false;
    }

    // Scales by densityDpi over the 160 dpi baseline: 30 dp on a 480 dpi screen gives 30 × 3 = 90
    // px. The result is fractional, and callers truncate it with an int cast.
    public static float convertDpToPixel(float dp, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        return dp * ((float) metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    public static ImageView getViewMore(PlayerFragmentLive ob) {
        return ob.viewMore;
    }

    // Works by clicking the stored static button, so it runs exactly the listener onViewCreated
    // attached, including the host callback.
    public static void exitFullScreenViewUpdate() {
        PlayerFragmentLive.exitFullscreen.performClick();
    }

    public static void setFullScreen(PlayerFragmentLive ob, boolean b) {
        ob.isFullScreen = b;
    }

    public static TextView getTitlePlayer(PlayerFragmentLive ob) {
        return ob.titlePlayer;
    }

    public static void fullScreenViewUpdate() {
        PlayerFragmentLive.fullscreen.performClick();
    }

    public static void setListItemSelected(PlayerFragmentLive ob, String selected) {
        ob.listitemSelected = selected;
    }

    public static void openPopUpMenuList(PlayerFragmentLive ob, ImageView viewMore) {
        ob.showPopUpMenuList(viewMore);
    }

    public static void openPopUpMenuLive(PlayerFragmentLive ob, ImageView viewMore) {
        ob.showPopUpMenuLive(viewMore);
    }

    public static void openPopUpMenuOffline(PlayerFragmentLive ob, ImageView viewMore) {
        ob.showPopUpMenuOffline(viewMore);
    }

    public static void openPopUpMenu(PlayerFragmentLive ob, ImageView viewMore) {
        ob.showPopUpMenu(viewMore);
    }

    public static void openQualityPopup(PlayerFragmentLive ob) {
        ob.showPopQuality();
    }

    public static void openSpeedPopup(PlayerFragmentLive ob) {
        ob.showPopSpeed();
    }

    public static void openSubtitle(PlayerFragmentLive ob) {
        ob.showSubtitle();
    }

    public static SimpleExoPlayer getPlayer(PlayerFragmentLive ob) {
        return ob.player;
    }

    // All arguments go into static fields instead of an arguments Bundle. A second call therefore
    // overwrites the state the first fragment reads. Null link and poster values become "" so
    // later string operations do not fail.
    public static Fragment newInstance(String videoLink, String action, int subscribe, int videoId, String videoTitle, String videoURl,
                                       String videoCreatedAt, Boolean isFromBox, int choosenTitle, String userId, String mediaTitle,
                                       List<SubtitleList> subtitleList, boolean isLiveFlag, FullScreenInterface interfaceLive) {
        PlayerFragmentLive fragment = new PlayerFragmentLive();
        latestInstance = fragment;
        if (videoLink == null) {
            PlayerFragmentLive.videoLink = "";
        } else {
            PlayerFragmentLive.videoLink = videoLink;
        }
        PlayerFragmentLive.action = action;
        if (videoURl == null) {
            PlayerFragmentLive.posterUrl = "";
        } else {
            PlayerFragmentLive.posterUrl = videoURl;
        }
        PlayerFragmentLive.subscribeState = subscribe;
        PlayerFragmentLive.videoId = videoId;
        PlayerFragmentLive.videoCreatedAt = videoCreatedAt;
        PlayerFragmentLive.videoTitle = videoTitle;
        PlayerFragmentLive.subtitleList = subtitleList;
        PlayerFragmentLive.isLiveFlag = isLiveFlag;
        PlayerFragmentLive.interfaceLive = interfaceLive;
        // isSubscribe is reset only for subscribe == 0; any other value keeps whatever an earlier
        // resumeVideoSubscribe set.
        if (subscribe == 0) {
            isSubscribe = false;
        }

        return fragment;
    }

    public static View getExitFullscreen() {
        return exitFullscreen;
    }

    public static View getFullscreen() {
        return fullscreen;
    }

    public static FullScreenInterface getInterfaceLive() {
        return interfaceLive;
    }

    public static boolean isLive() {
        return isLiveFlag;
    }

    // Called after a subscription succeeds; the next onResume then seeks to 0, starts playback and
    // hides the subscribe overlay.
    public static void resumeVideoSubscribe() {
        subscribeState = 1;
        isSubscribe = true;
    }

    public static void retryPlay() {
        PlayerFragmentLive.retryButton.performClick();
    }

    // The Handler is created on the calling thread's looper, so the service's results reach
    // onReceiveResult on that thread. The track id is passed under the "videoId" key, and the
    // other extras describe the title, poster, creation time, type and chosen title.
    private void downloadMediaSource(Uri mediaSource, String type, String trackId, String videoTitle, int choosenTitle, String videoURl) {
        DownloadResultReceiver downloadReceiver = new DownloadResultReceiver(new Handler());
        downloadReceiver.setReceiver(PlayerFragmentLive.this);

        PlayerFragmentLive.this.downloadIntent = new Intent(Intent.ACTION_SYNC, null, getActivity(), DownloadVideo.class);
        PlayerFragmentLive.this.downloadIntent.putExtra(getString(R.string.extra_media_source), mediaSource.toString());
        PlayerFragmentLive.this.downloadIntent.putExtra("video_title", videoTitle);
        PlayerFragmentLive.this.downloadIntent.putExtra("video_url", videoURl);
        PlayerFragmentLive.this.downloadIntent.putExtra("video_created_at", PlayerFragmentLive.videoCreatedAt);
        PlayerFragmentLive.this.downloadIntent.putExtra(getString(R.string.extra_download_receiver), downloadReceiver);
        PlayerFragmentLive.this.downloadIntent.putExtra(getString(R.string.extra_type), type);
        PlayerFragmentLive.this.downloadIntent.putExtra(getString(R.string.extra_choosen_title), choosenTitle);
        PlayerFragmentLive.this.downloadIntent.putExtra("videoId", trackId);

        PlayerFragmentLive.this.getActivity().startService(downloadIntent);
    }

    // Compares fully qualified class names against every running service that ActivityManager
    // reports, and returns on the first match.
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getActivity().getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    // Fills the dialog's root with a divider followed by one checkbox per track for each group of
    // renderer 0. When no tracks have been mapped yet, it returns the empty dialog layout.
    @SuppressLint("InflateParams")
    private View buildView(Context ctx) {
        int i;
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View dialogView = inflater.inflate(R.layout.track_selection_dialog, null);
        ViewGroup root = dialogView.findViewById(R.id.root);

        MappedTrackInfo trackInfo = this.trackSelector.getCurrentMappedTrackInfo();
        if (trackInfo == null) {
            return dialogView;
        }

        TrackGroupArray trackGroups = trackInfo.getTrackGroups(0);
        boolean[] trackGroupsAdaptive = new boolean[trackGroups.length];
        // Resolves the theme's selectableItemBackground once for all rows; the TypedArray must be
        // recycled right after reading.
        TypedArray a = getActivity().getTheme().obtainStyledAttributes(new int[]{android.R.attr.selectableItemBackground});
        int selectableItemBackgroundResourceId = a.getResourceId(0, 0);
        a.recycle();

        this.trackCheckBoxes = new CheckBox[trackGroups.length][];
        int groupIndex = 0;
        while (groupIndex < trackGroups.length) {
            TrackGroup group = trackGroups.get(groupIndex);
            boolean groupIsAdaptive = trackGroupsAdaptive[groupIndex];
            this.trackCheckBoxes[groupIndex] = new CheckBox[group.length];
            this.trackIndex = 0;
            while (true) {
                i = this.trackIndex;
                if (i >= group.length) {
                    break;
                }
                // A divider is added only before the first track, which separates each group
                // visually from the one before it.
                if (i == 0) {
                    root.addView(inflater.inflate(R.layout.list_divider, root, false));
                }
                CheckBox trackView = (CheckBox) inflater.inflate(R.layout.track_selection_dialog_list_item, root, false);
                trackView.setBackgroundResource(selectableItemBackgroundResourceId);
                trackView.setText(buildTrackName(group.getFormat(this.trackIndex)));
                trackCheckBoxes[groupIndex][this.trackIndex] = trackView;
                root.addView(trackView);
                i = this.trackIndex;
                this.trackIndex = i + 1;
            }
            i = groupIndex + 1;
            groupIndex = i;
        }
        return dialogView;
    }

    // The positive button sends its click to onClick(DialogInterface, int) in this fragment, and
    // the negative button just closes the dialog.
    private void callPopup() {
        dialogBuilder = new AlertDialog.Builder(getActivity(), android.R.style.Theme_Material_Dialog_Alert);
        dialogBuilder.setTitle("Select Format")
                .setView(buildView(dialogBuilder.getContext()))
                .setPositiveButton(android.R.string.ok, this)
                .setNegativeButton(android.R.string.cancel, null)
                .create().show();
    }

    // Resets the saved start point to the unset sentinels and turns autoplay back on, so the next
    // prepare starts fresh.
    private void clearStartPosition() {
        shouldAutoPlay = true;
        playerWindow = C.INDEX_UNSET;
        playerPosition = C.TIME_UNSET;
    }

    // Formats the current time in the default locale with the pattern shown, for example day,
    // short month, year, then hours and minutes.
    private String getDate() {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("dd MMM, yyyy HH:mm a");
        String currentDate = df.format(c.getTime());
        return currentDate;
    }

    // Does nothing until the track selector has mapped tracks, and also after releasePlayer has
    // nulled the selector; renderer index 0 is used for quality.
    private void showPopQuality() {
        MappedTrackInfo mappedTrackInfo = trackSelector == null ? null : trackSelector.getCurrentMappedTrackInfo();
        if (mappedTrackInfo == null) {
            return;
        }
        trackSelectionHelper.showSelectionDialog(getActivity(), "Quality", this.trackSelector.getCurrentMappedTrackInfo(), 0, viewMore);
    }

    // Same guard as showPopQuality, but asks the subtitle helper for renderer index 2.
    private void showSubtitle() {
        MappedTrackInfo mappedTrackInfo = this.trackSelector == null ? null : this.trackSelector.getCurrentMappedTrackInfo();
        if (mappedTrackInfo == null) {
            return;
        }
        subtitleTrackSelection.showSelectionDialog(getActivity(), "Subtitle", this.trackSelector.getCurrentMappedTrackInfo(), 2, viewMore);
    }

    // Shows a fixed language list whose items only close the dialog when chosen.
    private void showSubtitlePopup() {
        CharSequence[] languages = {" Off ", " English ", " Telugu ", " Hindi"};
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getActivity());
        builder.setTitle("Choose Language");
        builder.setSingleChoiceItems(languages, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    private void showControls() {
        this.debugRootView.setVisibility(View.VISIBLE);
        this.spinnerView.setVisibility(View.VISIBLE);
    }

    // Two parallel arrays: speeds (R.array.months_speeds) holds the values passed to
    // Float.valueOf, and months (R.array.playback_speeds) holds the labels shown. Their indexes
    // must line up. The negative dp offsets move the popup up and to the left over the anchor.
    private void showPopSpeed() {
        final String[] speeds = getActivity().getResources().getStringArray(R.array.months_speeds);
        final String[] months = getActivity().getResources().getStringArray(R.array.playback_speeds);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), R.layout.item_text, R.id.tv_title, months);
        ListPopupWindow popup = new ListPopupWindow(getActivity());
        popup.setContentWidth(Utils.measureContentWidth(adapter, getActivity()));
        final Resources resources = getActivity().getResources();
        float contentVerticalMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, -30, resources.getDisplayMetrics());
        float contentHorizontalMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, -40, resources.getDisplayMetrics());
        popup.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.bg_item_menu));
        popup.setAdapter(adapter);
        popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setVerticalOffset((int) contentVerticalMargin);
        popup.setHorizontalOffset((int) contentHorizontalMargin);
        popup.setAnchorView(viewMore);
        popup.setModal(true);
        popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // A speed entry that is not a number makes Float.valueOf throw a
                // NumberFormatException here, before the player is touched.
                String selected = months[position];
                setListItemSelected(PlayerFragmentLive.this, selected);
                playbackParameters = new PlaybackParameters(Float.valueOf(speeds[position]));
                getPlayer(PlayerFragmentLive.this).setPlaybackParameters(playbackParameters);
                popup.dismiss();
            }
        });
        popup.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        popup.show();
    }

    // Fills three rows (speed, quality, subtitles), so the menu resource needs at least three
    // entries. Each label falls back to its default when its field is empty; eight branches cover
    // every mix of set and empty fields.
    private void showPopUpMenu(ImageView v) {
        String[] menu = getActivity().getResources().getStringArray(R.array.menu);
        if (listitemSelected.isEmpty() && selectedTrack.isEmpty() && listSubtitleSelected.isEmpty()) {
            menu[0] = "Speed: Normal";
            if (videoResolution.isEmpty())
                menu[1] = "Quality: Auto";
            else
                menu[1] = CommonUtils.appendTwoStrings(new StringBuilder("Quality: Auto "), videoResolution, "p");
            menu[2] = "Subtitles: Off";
        } else if (!listitemSelected.isEmpty() && !selectedTrack.isEmpty() && !listSubtitleSelected.isEmpty()) {
            menu[0] = "Speed:  " + listitemSelected;
            menu[1] = "Quality:  " + selectedTrack;
            menu[2] = "Subtitles:  " + listSubtitleSelected;
        } else if (!listitemSelected.isEmpty() && selectedTrack.isEmpty() && !listSubtitleSelected.isEmpty()) {
            menu[0] = "Speed:  " + listitemSelected;
            menu[1] = CommonUtils.appendTwoStrings(new StringBuilder("Quality: Auto "), videoResolution, "p");
            menu[2] = "Subtitles:  " + listSubtitleSelected;
        } else if (listitemSelected.isEmpty() && !selectedTrack.isEmpty() && !listSubtitleSelected.isEmpty()) {
            menu[0] = "Speed: Normal";
            menu[1] = "Quality:  " + selectedTrack;
            menu[2] = "Subtitles:  " + listSubtitleSelected;
        } else if (!listitemSelected.isEmpty() && !selectedTrack.isEmpty() && listSubtitleSelected.isEmpty()) {
            menu[0] = "Speed:  " + listitemSelected;
            menu[1] = "Quality:  " + selectedTrack;
            menu[2] = "Subtitles: Off";
        } else if (listitemSelected.isEmpty() && selectedTrack.isEmpty() && !listSubtitleSelected.isEmpty()) {
            menu[0] = "Speed: Normal";
            menu[1] = CommonUtils.appendTwoStrings(new StringBuilder("Quality: Auto "), videoResolution, "p");
            menu[2] = "Subtitles:  " + listSubtitleSelected;
        } else if (listitemSelected.isEmpty() && !selectedTrack.isEmpty() && listSubtitleSelected.isEmpty()) {
            menu[0] = "Speed: Normal";
            menu[1] = "Quality:  " + selectedTrack;
            menu[2] = "Subtitles: Off";
        } else if (!listitemSelected.isEmpty() && selectedTrack.isEmpty() && listSubtitleSelected.isEmpty()) {
            menu[0] = "Speed:  " + listitemSelected;
            menu[1] = CommonUtils.appendTwoStrings(new StringBuilder("Quality: Auto "), videoResolution, "p");
            menu[2] = "Subtitles: Off";
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), R.layout.item_text, R.id.tv_title, menu);
        ListPopupWindow popup = new ListPopupWindow(getActivity());
        popup.setContentWidth(Utils.measureContentWidth(adapter, getActivity()));
        final Resources resources = getActivity().getResources();
        float contentVerticalMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, -30, resources.getDisplayMetrics());
        float contentHorizontalMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, -40, resources.getDisplayMetrics());
        popup.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.bg_item_menu));
        popup.setAdapter(adapter);
        popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setDropDownGravity(Gravity.END);
        popup.setAnchorView(v);
        popup.setOverlapAnchor(true);
        popup.setModal(true);
        // Row 0 opens speed, row 1 opens quality, and every other row opens subtitles.
        popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                if (position == 0) {
                    openSpeedPopup(PlayerFragmentLive.this);
                    popup.dismiss();
                } else if (position == 1) {
                    openQualityPopup(PlayerFragmentLive.this);
                    popup.dismiss();
                } else {
                    openSubtitle(PlayerFragmentLive.this);
                    popup.dismiss();
                }
            }
        });
        popup.show();
    }

    // The two-row version used when subtitleList is empty; it has no subtitle row, and clicks on
    // rows past 1 are ignored.
    private void showPopUpMenuList(ImageView v) {
        String[] menu = getActivity().getResources().getStringArray(R.array.menu_list);
        if (listitemSelected.isEmpty() && selectedTrack.isEmpty()) {
            menu[0] = "Speed: Normal";
            if (videoResolution.isEmpty())
                menu[1] = "Quality: Auto";
            else
                menu[1] = CommonUtils.appendTwoStrings(new StringBuilder("Quality: Auto "), videoResolution, "p");
        } else if (!listitemSelected.isEmpty() && !selectedTrack.isEmpty()) {
            menu[0] = "Speed:  " + listitemSelected;
            menu[1] = "Quality:  " + selectedTrack;
        } else if (!listitemSelected.isEmpty() && selectedTrack.isEmpty()) {
            menu[0] = "Speed: " + listitemSelected;
            menu[1] = CommonUtils.appendTwoStrings(new StringBuilder("Quality: Auto "), videoResolution, "p");
        } else if (listitemSelected.isEmpty() && !selectedTrack.isEmpty()) {
            menu[0] = "Speed: Normal";
            menu[1] = "Quality:  " + selectedTrack;
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), R.layout.item_text, R.id.tv_title, menu);
        ListPopupWindow popup = new ListPopupWindow(getActivity());
        popup.setContentWidth(Utils.measureContentWidth(adapter, getActivity()));
        final Resources resources = getActivity().getResources();
        popup.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.bg_item_menu));
        popup.setAdapter(adapter);
        popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setDropDownGravity(Gravity.END);
        popup.setAnchorView(v);
        popup.setOverlapAnchor(true);
        popup.setModal(true);
        popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                if (position == 0) {
                    openSpeedPopup(PlayerFragmentLive.this);
                    popup.dismiss();
                } else if (position == 1) {
                    openQualityPopup(PlayerFragmentLive.this);
                    popup.dismiss();
                }
            }
        });
        popup.show();
    }

    // The live menu has only a quality row, because the speed and subtitle popups are never
    // offered for live streams; its rows use the centred item layout.
    private void showPopUpMenuLive(ImageView v) {
        String[] menu = getActivity().getResources().getStringArray(R.array.menu_live);
        if (selectedTrack.isEmpty()) {
            if (videoResolution.isEmpty())
                menu[0] = "Quality: Auto";
            else
                menu[0] = CommonUtils.appendTwoStrings(new StringBuilder("Quality: Auto "), videoResolution, "p");
        } else {
            menu[0] = "Quality:  " + selectedTrack;
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), R.layout.item_text_center, R.id.tv_title, menu);
        ListPopupWindow popup = new ListPopupWindow(getActivity());
        popup.setContentWidth(Utils.measureContentWidth(adapter, getActivity()));
        final Resources resources = getActivity().getResources();
        popup.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.bg_item_menu));
        popup.setAdapter(adapter);
        popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setDropDownGravity(Gravity.END);
        popup.setAnchorView(v);
        popup.setOverlapAnchor(true);
        popup.setModal(true);
        popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                if (position == 0) {
                    openQualityPopup(PlayerFragmentLive.this);
                    popup.dismiss();
                }
            }
        });
        popup.show();
    }

    // Offline copies offer only a speed row, and it uses the same negative offsets as the speed
    // popup.
    private void showPopUpMenuOffline(ImageView v) {
        String[] menu = getActivity().getResources().getStringArray(R.array.menu_offline);
        if (listitemSelected.isEmpty())
            menu[0] = "Speed: Normal";
        else
            menu[0] = "Speed:  " + listitemSelected;
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), R.layout.item_text, R.id.tv_title, menu);
        ListPopupWindow popup = new ListPopupWindow(getActivity());
        popup.setContentWidth(Utils.measureContentWidth(adapter, getActivity()));
        final Resources resources = getActivity().getResources();
        float contentVerticalMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, -30, resources.getDisplayMetrics());
        float contentHorizontalMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, -40, resources.getDisplayMetrics());
        popup.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.bg_item_menu));
        popup.setAdapter(adapter);
        popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setVerticalOffset((int) contentVerticalMargin);
        popup.setHorizontalOffset((int) contentHorizontalMargin);
        popup.setAnchorView(v);
        popup.setModal(true);
        popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                if (position == 0) {
                    openSpeedPopup(PlayerFragmentLive.this);
                    popup.dismiss();
                }
            }
        });
        popup.show();
    }

    // Adds 500 ms before dividing, so times round to the nearest second: 3725499 ms gives 3725 s,
    // which is 1 h, 2 min, 5 s, or "1:02:05", and 59500 ms gives "01:00". C.TIME_UNSET shows as
    // "00:00". The shared formatBuilder makes this method non-reentrant.
    private String stringForTime(long timeMs) {
        if (timeMs == C.TIME_UNSET) {
            timeMs = 0;
        }
        long totalSeconds = (timeMs + 500) / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;
        formatBuilder.setLength(0);
        return hours > 0 ? formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString()
                : formatter.format("%02d:%02d", minutes, seconds).toString();
    }

    // Saves autoplay and the window index. The position is kept only when the timeline has content
    // and the window is seekable; otherwise it stays C.TIME_UNSET. Nulling the selector and
    // helpers afterwards turns the quality and subtitle popups into no-ops until a new player
    // exists.
    private void releasePlayer() {
        if (player != null) {
            shouldAutoPlay = player.getPlayWhenReady();
            playerWindow = player.getCurrentWindowIndex();
            playerPosition = C.TIME_UNSET;
            Timeline timeline = player.getCurrentTimeline();
            if (!timeline.isEmpty() && timeline.getWindow(playerWindow, window).isSeekable) {
                playerPosition = player.getCurrentPosition();
            }
            player.release();
            player = null;
            this.trackSelector = null;
            this.trackSelectionHelper = null;
            this.subtitleTrackSelection = null;
        }
    }

    // Returns the host activity, so the result is null while the fragment is not attached.
    @Override
    public Context getContext() {
        return getActivity();
    }

    // Request code 1 is used. The result arrives in onRequestPermissionsResult, which does not
    // check the code, so any permission result triggers its logic.
    public boolean isStoragePermissionGranted() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return false;
            }
        } else { //permission is automatically granted on sdk<23 upon installation
            return true;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    // Keeps the attached host as an Activity; btnSubscribe uses it to launch the subscription
    // screen.
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            this.activityContext = (Activity) context;
        }
    }

    // The OK button of callPopup's format dialog arrives here and causes no action.
    @Override
    public void onClick(DialogInterface dialog, int which) {
    }

    // Picks the dark or light app theme by wrapping the context before inflating, so the same
    // layout takes its colours from the chosen theme.
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView;
        if (Utils.isDarkThemeEnabled()) {
            ContextThemeWrapper ctw = new ContextThemeWrapper(getActivity(), R.style.AppThemeDark);
            LayoutInflater localInflater = inflater.cloneInContext(ctw);
            rootView = localInflater.inflate(R.layout.activity_full_player, container, false);
        } else {
            ContextThemeWrapper ctw = new ContextThemeWrapper(getActivity(), R.style.AppThemeLight);
            LayoutInflater localInflater = inflater.cloneInContext(ctw);
            rootView = localInflater.inflate(R.layout.activity_full_player, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Also releases here because on SDK above 23 a destroy can follow onStop; the null guard
        // in releasePlayer makes a second call harmless.
        releasePlayer();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    // The static callback is cleared by the latest instance so a detached host is not held by the
    // class.
    @Override
    public void onDetach() {
        super.onDetach();
        if (latestInstance == this) {
            interfaceLive = null;
            latestInstance = null;
        }
    }

    // On SDK 23 and below, onPause is where the player is saved and released. Playback at or past
    // the duration stores 0 so the next start begins at the top. When the duration is unknown,
    // getDuration returns C.TIME_UNSET, a large negative value, so 0 is stored as well.
    @Override
    public void onPause() {
        super.onPause();
        if (Util.SDK_INT <= 23 && player != null) {
            AppController.storeIntegerPreference("lastViewedVideoId", videoId);
            if (player.getCurrentPosition() >= player.getDuration()) {
                AppController.storeLongPreference("resumeTime", 0);
                AppController.storeLongPreference("castPlayerTime", 0);
            } else {
                AppController.storeLongPreference("resumeTime", player.getCurrentPosition());
                AppController.storeLongPreference("castPlayerTime", playerPositionCast);
            }
            releasePlayer();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty grant array, which the platform sends when a request is cancelled, counts as a
        // denial and closes the host activity.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            initializePlayer();
        } else {
            showToast(R.string.storage_permission_denied);
            getActivity().finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // On SDK 23 and below the player is always prepared here; on newer SDKs onStart has
        // already done it, so this runs only when no player exists.
        if (Util.SDK_INT <= 23 || player == null) {
            initializePlayer();
        }
        // Restarts from the beginning only when the video is subscribed or offline and
        // resumeVideoSubscribe has set isSubscribe.
        if ((subscribeState != 0) || isOfflineMode) {
            if (isSubscribe) {
                player.seekTo(0);
                player.setPlayWhenReady(true);
                llSubscribe.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Newer SDKs support multiple windows, so the player is prepared as soon as the fragment
        // is visible rather than waiting for onResume.
        if (Util.SDK_INT > 23) {
            initializePlayer();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Mirrors onPause for SDK above 23: the resume keys are saved and the player released when
        // the fragment is no longer visible.
        if (Util.SDK_INT > 23 && player != null) {
            AppController.storeIntegerPreference("lastViewedVideoId", videoId);
            if (player.getCurrentPosition() >= player.getDuration()) {
                AppController.storeLongPreference("resumeTime", 0);
                AppController.storeLongPreference("castPlayerTime", 0);
            } else {
                AppController.storeLongPreference("resumeTime", player.getCurrentPosition());
                AppController.storeLongPreference("castPlayerTime", playerPositionCast);
            }
            releasePlayer();
        }
    }

    // Copies the controller's visibility onto the custom control rows and the spinner, and hides
    // the soft keyboard. A visible retry button forces the controls back on screen. The pause
    // button stays unclickable while buffering shows. Subtitles get 30 dp of bottom padding while
    // the controller is up, so the two don't overlap.
    @Override
    public void onVisibilityChange(int visibility) {
        debugRootView.setVisibility(visibility);
        spinnerView.setVisibility(visibility);
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(simpleExoPlayerView.getWindowToken(), 0);
        if (retryButton.getVisibility() == View.VISIBLE) {
            debugRootView.setVisibility(View.VISIBLE);
            simpleExoPlayerView.showController();
        }
        if (progressBar.isShown())
            pauseButton.setClickable(false);
        else
            pauseButton.setClickable(true);
        if (visibility == View.GONE)
            subtitleView.setPadding(0, 0, 0, 0);
        else {
            subtitleView.setPadding(0, 0, 0, (int) convertDpToPixel(30, getActivity()));
        }
    }

    @Override
    public void onReceiveResult(int resultCode, Bundle resultData) {
    }

    // "Auto" in any letter case is stored as "", so the menus show their default quality label.
    @Override
    public void onTrackSelected(String selectedTrack) {
        if (selectedTrack.equalsIgnoreCase("Auto")) {
            this.selectedTrack = "";
        } else {
            this.selectedTrack = selectedTrack;
        }
    }

    // Stores the given value as text; the menus put it after "Quality: Auto " with a "p" suffix.
    public void onVideoSizeChanged(int width) {
        this.videoResolution = String.valueOf(width);
    }

    @Override
    public void onSubtitleSelected(String selectedSubtitle) {
        // "None" in any letter case maps to "", which the menus show as "Subtitles: Off".
        if (selectedSubtitle.equalsIgnoreCase("None")) {
            this.listSubtitleSelected = "";
        } else {
            this.listSubtitleSelected = selectedSubtitle;
        }
    }

    @Override
    public void onAudioSelected(String selectedAudio) {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        shouldAutoPlay = true;
        context = getActivity();
        // With no stored user the preference default of 0 gives "0", which is later parsed back
        // for the database lookup and used in the download path.
        userId = String.valueOf(AppController.getIntegerPreferences("user_id", 0));
        castControlView = view.findViewById(R.id.castControlView);
        castPlayerImage = view.findViewById(R.id.castPlayerImage);
        Utils.glideLoadPosterImage(getActivity(), posterUrl, castPlayerImage);
        currentItemIndex = -1;
        spinnerView = view.findViewById(R.id.spinnerView);
        actionButton = view.findViewById(R.id.action_button);
        llSubscribe = view.findViewById(R.id.llSubscribe);
        llNoInternet = view.findViewById(R.id.llNoInternet);
        tvSubscribe = view.findViewById(R.id.tvSubscribe);
        viewMore = view.findViewById(R.id.viewMore);
        chatIcon = view.findViewById(R.id.chatIcon);
        settingsLayout = view.findViewById(R.id.settingsLayout);
        // Looks up a downloaded copy of this video for this user in the local database.
        com.pelsavik.netverse.localdb.DownloadVideo downloadedVideo = AppDatabase.getAppDatabase(getActivity())
                .videoDao().loadDownloadedVideo(videoId, Integer.parseInt(userId));
        // Offline mode needs both a downloaded copy and no network. In that case the stored link
        // is swapped for the local URL, which changes what initializePlayer plays.
        if (downloadedVideo != null && !Utils.checkNetConnection(context)) {
            isOfflineMode = true;
            viewMore.setVisibility(View.VISIBLE);
            videoLink = downloadedVideo.getVideoUrl();
        } else {
            viewMore.setVisibility(View.VISIBLE);
            isOfflineMode = false;
        }
        btnSubscribe = (Button) view.findViewById(R.id.btnSubscribe);
        btnSubscribe.setOnClickListener(this);
        mainHandler = new Handler();
        formatBuilder = new StringBuilder();
        formatter = new Formatter(formatBuilder, Locale.getDefault());
        window = new Timeline.Window();
        // Installs the shared cookie manager only when it is not already the default, so repeated
        // view creation keeps one process-wide handler.
        if (CookieHandler.getDefault() != DEFAULT_COOKIE_MANAGER) {
            CookieHandler.setDefault(DEFAULT_COOKIE_MANAGER);
        }
        ImageView back = (ImageView) view.findViewById(R.id.img_back);
        back.setOnClickListener(this);
        debugRootView = view.findViewById(R.id.controls_root);
        messageLayout = view.findViewById(R.id.messageLayout);
        layoutParent = view.findViewById(R.id.layoutParent);
        progressBar = view.findViewById(R.id.progress_bar);
        retryButton = view.findViewById(R.id.retry_button);
        tvInternetConn = view.findViewById(R.id.tvInternetConn);
        pauseButton = view.findViewById(R.id.exo_pause);
        playButton = view.findViewById(R.id.exo_play);
        seekBar = view.findViewById(R.id.exo_progress);
        TextView seekBarPlaceHolder = view.findViewById(R.id.exo_progress_placeholder);
        tvDuration = view.findViewById(R.id.exo_duration);
        subtitleView = view.findViewById(R.id.subtitles);
        seekBarPlaceHolder.setVisibility(View.GONE);
        rootLayout = view.findViewById(R.id.root);
        titlePlayer = view.findViewById(R.id.txtTitle);
        titlePlayer.setVisibility(View.VISIBLE);
        titlePlayer.setText(videoTitle);
        rootLayout.setOnClickListener(this);
        retryButton.setOnClickListener(this);
        simpleExoPlayerView = view.findViewById(R.id.player_view);
        simpleExoPlayerView.setControllerVisibilityListener(this);
        fullscreen = view.findViewById(R.id.exo_fullscreen_button);
        exitFullscreen = view.findViewById(R.id.exo_exit_fullscreen_button);
        simpleExoPlayerView.requestFocus();
        progressBar.setVisibility(View.VISIBLE);
        fullscreen.setBackgroundColor(Color.TRANSPARENT);
        exitFullscreen.setBackgroundColor(Color.TRANSPARENT);
        if (storedVideoId == videoId && !isDownloaded) {
            if (isMyServiceRunning(DownloadVideo.class)) {
                downloadButton.setImageResource(R.drawable.ic_download_progress);
                donutProgress.setVisibility(View.VISIBLE);
            }
        }
        RelativeLayout chromecast_layout = view.findViewById(R.id.chromecast_layout);
        tvRouteName = view.findViewById(R.id.tvRouteName);
        // The checks run in order: live, offline, no subtitles, full menu. A live stream therefore
        // gets the quality-only menu even if it is also offline or has subtitles.
        settingsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLive())
                    openPopUpMenuLive(PlayerFragmentLive.this, PlayerFragmentLive.getViewMore(PlayerFragmentLive.this));
                else if (isOfflineMode)
                    openPopUpMenuOffline(PlayerFragmentLive.this, PlayerFragmentLive.getViewMore(PlayerFragmentLive.this));
                else if (subtitleList.size() == 0)
                    openPopUpMenuList(PlayerFragmentLive.this, PlayerFragmentLive.getViewMore(PlayerFragmentLive.this));
                else
                    openPopUpMenu(PlayerFragmentLive.this, PlayerFragmentLive.getViewMore(PlayerFragmentLive.this));
            }
        });
        // Swaps the enter and exit buttons, records fullscreen, tells the host, and shows the chat
        // icon and message area. The host callback is read from the static field, which is null
        // after onDetach.
        fullscreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getFullscreen().setVisibility(View.GONE);
                getExitFullscreen().setVisibility(View.VISIBLE);
                setFullScreen(PlayerFragmentLive.this, true);
                getTitlePlayer(PlayerFragmentLive.this).setVisibility(View.VISIBLE);
                getInterfaceLive().onFullscreenClickListener();
                getChatIcon(PlayerFragmentLive.this).setVisibility(View.VISIBLE);
                getMessageLayout(PlayerFragmentLive.this).setVisibility(View.VISIBLE);
            }
        });
        // Reverses the enter branch; the chat icon and message area are hidden again outside
        // fullscreen.
        exitFullscreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getFullscreen().setVisibility(View.VISIBLE);
                getExitFullscreen().setVisibility(View.GONE);
                setFullScreen(PlayerFragmentLive.this, false);
                getTitlePlayer(PlayerFragmentLive.this).setVisibility(View.VISIBLE);
                getInterfaceLive().onRemoveFullScreenListener();
                getChatIcon(PlayerFragmentLive.this).setVisibility(View.GONE);
                getMessageLayout(PlayerFragmentLive.this).setVisibility(View.GONE);
            }
        });
        // Toggles the message area and switches the chat icon image to match the new state.
        chatIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getMessageLayout(PlayerFragmentLive.this).getVisibility() == View.VISIBLE) {
                    getMessageLayout(PlayerFragmentLive.this).setVisibility(View.GONE);
                    getChatIcon(PlayerFragmentLive.this).setImageResource(R.drawable.ic_chat_off);
                } else {
                    getMessageLayout(PlayerFragmentLive.this).setVisibility(View.VISIBLE);
                    getChatIcon(PlayerFragmentLive.this).setImageResource(R.drawable.ic_chat_on);
                }
            }
        });
        // Live streams have no meaningful seek range, so the seek bar and duration are hidden and
        // a background layout is shown.
        if (isLiveFlag) {
            seekBar.setVisibility(View.INVISIBLE);
            tvDuration.setVisibility(View.INVISIBLE);
            backgroundLayout = view.findViewById(R.id.background_layout);
            backgroundLayout.setVisibility(View.VISIBLE);
        }

        // The back button is hidden in this player, so the img_back branch of onClick is reached
        // only if another view with that id is clicked.
        back.setVisibility(View.GONE);
    }

    // Key request properties come as a flat array of alternating keys and values. An array with
    // fewer than 2 entries counts as absent, and an odd trailing key is dropped: ["a","1","b"]
    // yields only a=1. A malformed scheme UUID makes UUID.fromString throw an
    // IllegalArgumentException.
    public void playerDetails(Intent intent) {
        boolean useExtensionDecoders = intent.getBooleanExtra(PREFER_EXTENSION_DECODERS, false);
        UUID drmSchemeUuid = intent.hasExtra(DRM_SCHEME_UUID_EXTRA)
                ? UUID.fromString(intent.getStringExtra(DRM_SCHEME_UUID_EXTRA)) : null;
        if (drmSchemeUuid != null) {
            String drmLicenseUrl = intent.getStringExtra(DRM_LICENSE_URL);
            String[] keyRequestPropertiesArray = intent.getStringArrayExtra(DRM_KEY_REQUEST_PROPERTIES);
            if (keyRequestPropertiesArray != null && keyRequestPropertiesArray.length < 2) {
                keyRequestPropertiesArray = null;
            }
            Map<String, String> keyRequestProperties;
            if (keyRequestPropertiesArray == null) {
                keyRequestProperties = null;
            } else {
                keyRequestProperties = new HashMap<>();
                for (int i = 0; i < keyRequestPropertiesArray.length - 1; i += 2) {
                    keyRequestProperties.put(keyRequestPropertiesArray[i], keyRequestPropertiesArray[i + 1]);
                }
            }

        }
    }

    public void restartDownload() {
        // Uses the second-to-last path segment to find where the relative path starts. For
        // "x/y/hls/v1/index.m3u8" the segment is "v1", the prefix is "x/y/hls/" and the relative
        // path is "v1/index.m3u8". indexOf finds the first occurrence, and a link with no "/"
        // makes the array index -1 and throws.
        String[] videoLinkTemp = videoLink.split("/");
        String tempString = videoLinkTemp[videoLinkTemp.length - 2];
        int startPosition = videoLink.indexOf(tempString);
        String prefixVideoLink = videoLink.substring(0, startPosition);

        downloadButton.setImageResource(R.drawable.ic_download_progress);
        donutProgress.setVisibility(View.VISIBLE);
        mediaUri = Uri.parse(videoLink);
        //get path without file name
        File videoFile;
        // Downloads are kept under the app's private files directory, separated per user id.
        String parentFolder = getContext().getFilesDir().getAbsolutePath() + File.separator + "vplay" + File.separator + userId + File.separator + "media" + File.separator + "videos" + File.separator;
        String dummy = videoLink.substring(prefixVideoLink.length());
        String videoFullLink = parentFolder + dummy;
        videoFile = new File(videoFullLink);
        // A download starts only when the target file is missing, with the parent folders created
        // first; an existing file only produces a prompt to choose a resolution.
        if (!videoFile.exists()) {
            File parentDir = videoFile.getParentFile();
            if (!parentDir.exists()) {
                parentDir.mkdirs();
            }
            showToast(getString(R.string.media_start_download));
            downloadMediaSource(mediaUri, "", String.valueOf(videoId), videoTitle, selectedTrackIndex, posterUrl);
            isDownloadTrackSelected = false;
        } else {
            Logger.showShortMessage(getActivity(), "Please select the download resolution option");
        }
    }

    // DRM extras are read only when no player exists. A source is built only when
    // playerNeedsSource is set and the static action matches ACTION_VIEW.
    private void initializePlayer() {
        Intent intent = getActivity().getIntent();
        if (player == null) {
            playerDetails(intent);
        }

        if (playerNeedsSource) {
            String action = PlayerFragmentLive.action;
            if (ACTION_VIEW.equals(action)) {
                Uri[] uris = new Uri[]{Uri.parse(videoLink)};
                MediaSource[] mediaSources = new MediaSource[uris.length];
                try {
                    for (int i = 0; i < mediaSources.length; i++) {
                        mediaSources[i] = buildMediaSource(uris[i], "");
                    }
                    MediaSource mediaSource = mediaSources[0];

                    for (int i = 0; i < subtitleList.size(); i++) {
                        new SingleSampleMediaSource.Factory(mediaDataSourceFactory).setTreatLoadErrorsAsEndOfStream(true);
                    }

                    // When the timeline is not static, the position and state are reset on
                    // prepare, so stale live positions are not reused.
                    player.prepare(mediaSource, !isTimelineStatic, !isTimelineStatic);

                    // Resume from the stored position when the same video was watched last
                    playerPositionCast = AppController.getLongPreferences("castPlayerTime", 0);
                    lastViewVideoId = AppController.getIntegerPreferences("lastViewedVideoId", -1);
                    // A stored id of -1 means nothing has been saved yet. Only the same video
                    // resumes, and a cast position above 0 takes precedence over the ordinary
                    // resume time.
                    if (lastViewVideoId > -1) {
                        if (lastViewVideoId == videoId) {
                            if (playerPositionCast > 0) {
                                player.seekTo(playerPositionCast);
                                player.setPlayWhenReady(shouldAutoPlay);
                            } else {
                                player.seekTo(AppController.getLongPreferences("resumeTime", 0));
                                player.setPlayWhenReady(shouldAutoPlay);
                            }
                        }
                    }

                    playerNeedsSource = false;
                    progressBar.setVisibility(View.VISIBLE);
                    updateButtonVisibilities(false);
                } catch(Exception e){
                    Logger.logError(e);
                }
            } else {
                showToast(getString(R.string.unexpected_intent_action, action));
            }
        }
    }

    // The default message is the generic DRM error, and an unsupported scheme gets its own
    // message. Below SDK 18 the not-supported message replaces either one, since that check runs
    // last.
    public void playerException(UnsupportedDrmException e) {
        int errorStringId = R.string.error_drm_unknown;
        if (e.reason == UnsupportedDrmException.REASON_UNSUPPORTED_SCHEME) {
            errorStringId = R.string.error_drm_unsupported_scheme;
        }
        if (Util.SDK_INT < 18) {
            errorStringId = R.string.error_drm_not_supported;
        }
        showToast(errorStringId);
        Logger.logError(e);
    }

    // The checkbox tag is a Pair of group index and track index. Every box in the group is
    // unchecked and then the chosen one checked, which makes the group act like radio buttons.
    public void trackSelected(View view, boolean isChecked, CheckBox[][] checkBoxes) {
        Pair tag = (Pair) view.getTag();
        isDownloadTrackSelected = true;
        int groupIndex = (Integer) tag.first;
        selectedTrackIndex = (Integer) tag.second;
        int i = 0;
        CheckBox[] groupCheckBoxes;
        while (true) {
            groupCheckBoxes = trackCheckBoxes[groupIndex];
            if (i >= groupCheckBoxes.length) {
                break;
            }
            trackCheckBoxes[groupIndex][i].setChecked(false);
            i++;
        }
        groupCheckBoxes[selectedTrackIndex].setChecked(true);
    }

    // Rebuilds the custom control row from scratch. The no-internet banner shows only when a
    // source is needed and there is no connection. The retry button is removed from its old parent
    // before being added, because a view with a parent cannot be added to another ViewGroup.
    public void updateButtonVisibilities(boolean showDownload) {
        debugRootView.removeAllViews();

        retryButton.setVisibility(playerNeedsSource ? View.VISIBLE : View.GONE);
        if (!Utils.checkNetConnection(getActivity())) {
            llNoInternet.setVisibility(playerNeedsSource ? View.VISIBLE : View.GONE);
        } else {
            llNoInternet.setVisibility(View.GONE);
        }

        if (retryButton.getVisibility() == View.VISIBLE) {
            actionButton.setVisibility(View.GONE);
            playButton.setImageResource(R.drawable.ic_play);
            progressBar.setVisibility(View.GONE);
            if (retryButton.getParent() != null) {
                ((ViewGroup) retryButton.getParent()).removeView(retryButton);
            }
            debugRootView.addView(retryButton);
        } else {
            actionButton.setVisibility(View.GONE);
        }

        // Without a player there are no mapped tracks to read, so the method returns here.
        if (player == null) {
            return;
        }

        MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
    }

    // Resolves the string resource and shows it as a long toast in the host activity.
    public void showToast(int messageId) {
        showToast(getString(messageId));
    }

    public void showToast(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }

    // Sends each click to its action: the retry button rebuilds the player, and buttons inside the
    // control row open a track dialog titled with their text for the renderer index in their tag.
    // Subscribe starts the subscription screen from the host activity with request code 203, so
    // the result goes to the activity and not to this fragment.
    @Override
    public void onClick(View view) {
        if (view == retryButton) {
            initializePlayer();
        } else if (view.getParent() == debugRootView) {
            MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
            if (mappedTrackInfo != null) {
                trackSelectionHelper.showSelectionDialog(getActivity(), ((Button) view).getText(),
                        trackSelector.getCurrentMappedTrackInfo(), (Integer) view.getTag(), viewMore);
            }
        } else if (view.getId() == R.id.img_back) {
            interfaceLive.onBackClickListener();
            if(isFullScreen) {
                fullscreen.setVisibility(View.VISIBLE);
                exitFullscreen.setVisibility(View.GONE);
            }
        } else if(view.getId() == R.id.btnSubscribe){
            Intent mIntent = new Intent(activityContext, SubscriptionActivity.class);
            mIntent.putExtra("title", "Subscription Details");
            mIntent.putExtra("fromDetail", true);
            activityContext.startActivityForResult(mIntent, 203);
        }
    }

    public void onDownloadsChanged() {

    }

    public void onQueuePositionChanged(int previousIndex, int newIndex) {

    }

    //custom view full screen
    public interface FullScreenInterface {
        /**
         * Called when the user enters fullscreen.
         */
        void onFullscreenClickListener();

        /**
         * Called when the user leaves fullscreen.
         */
        void onRemoveFullScreenListener();

        /**
         * Called when a view with the img_back id is clicked, before the fullscreen buttons are
         * reset.
         */
        void onBackClickListener();

        void onCastMediaPlayFinished();
    }

}
