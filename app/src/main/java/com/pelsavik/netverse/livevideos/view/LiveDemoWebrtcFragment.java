/*
 * Shows one live stream inside a fragment, with play/pause, a fullscreen mode, a chat panel
 * toggle, a viewer count and a subscribe button. onViewCreated builds the client, finds the views,
 * and, when a stream id exists, starts playback and polls the count every 30 seconds through
 * LiveCountPresenter. onStop releases the client and remembers whether it was playing; onStart
 * then builds a new client only if onStop released one. Fullscreen moves the video container out
 * of its frame and into a dialog, and back again. An orientation manager triggers these moves when
 * system auto-rotate is on.
 */
package com.pelsavik.netverse.livevideos.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.app.Logger;
import com.pelsavik.netverse.app.Utils;
import com.pelsavik.netverse.livevideos.presenter.LiveCountPresenter;
import com.pelsavik.netverse.model.LiveCountResponse;
import com.pelsavik.netverse.subscription.view.SubscriptionActivity;
import com.pelsavik.netverse.views.OrientationManager;

import de.tavendo.autobahn.WebSocket;

import io.antmedia.webrtcandroidframework.IWebRTCListener;
import io.antmedia.webrtcandroidframework.WebRTCClient;
import io.antmedia.webrtcandroidframework.apprtc.CallFragment;

import org.webrtc.RendererCommon;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.audio.WebRtcAudioRecord;

import retrofit2.Response;

/*
 * Plays a stream from an Ant Media Server over WebRTC: a WebRTCClient is
 * created, initialized with init() and started with startStream().
 */
public class LiveDemoWebrtcFragment extends Fragment implements IWebRTCListener, ILiveCountView, OrientationManager.OrientationChangeListener {

    /**
     * WebRTC client that plays the stream
     */
    private WebRTCClient webRTCClient;
    /**
     * The websocket endpoint passed to every init call, both in onViewCreated and when onStart
     * rebuilds the client.
     */
    public static final String SERVER_URL = "wss://webrtc.streaming.example:5443/WebRTCAppEE/websocket";
    private CallFragment callFragment;
    /**
     * These are static. They belong to the class, and each newInstance call overwrites them for
     * every instance; the stream id and title are set back from the fragment's arguments when its
     * view is created, and the id also when it starts.
     */
    private static String streamIdVal;
    private static boolean isWatchableValue;
    private static StreamStopped streamStoppedValue;

    private ImageButton fullscreen;
    /**
     * The dialog that holds the video container while in fullscreen. It is built once per view in
     * initFullscreenDialog, which must run before any fullscreen open.
     */
    private Dialog mFullScreenDialog;
    /**
     * True while rootView sits inside the dialog. The back arrow, the fullscreen button and the
     * dialog's back key all branch on it.
     */
    private boolean mExoPlayerFullscreen;
    /**
     * The container that moves between frameRoot and the fullscreen dialog. A view can have only
     * one parent, so it is always detached before being added elsewhere.
     */
    private FrameLayout rootView;
    private FrameLayout frameRoot;
    private ImageView playPauseButton;
    private ImageView chatIcon;
    private LinearLayout messageLayout;
    private RelativeLayout backgroundView;
    public static String streamTitle;
    private Context activityContext;
    /**
     * Set when the user toggles play/pause; cleared when the client connects, playback starts or
     * the connection drops.
     */
    private boolean playPauseClicked = false;
    private boolean keyboardVisible = false;
    /**
     * True only after onStop released the client. onStart checks it so that the first onStart
     * after onViewCreated does not build a second client.
     */
    private boolean clientReleased = false;
    /**
     * Whether the stream was playing when the fragment stopped. A stream the user paused stays
     * paused after onStart.
     */
    private boolean resumeStreamOnStart = false;
    private TextView countText;
    public LiveCountPresenter liveCountPresenter;
    public Handler refreshHandler;
    public Runnable refreshRunnable;
    private RelativeLayout viewCountLayout;
    private RelativeLayout spinnerLayout;
    private int orientation;
    private OrientationManager mOrientationManager;
    private LinearLayout llSubscribe;
    private TextView tvSubscribe;
    private Button btnSubscribe;
    private TextView videoTitle;
    private ImageView backButton;

    public LiveDemoWebrtcFragment() {
        //A default constructor is required. When Android framework recreates
        //the fragment, it needs it. Otherwise, exception is thrown.
    }


    /**
     * Returns the static id, which is whatever the last newInstance, onViewCreated or onStart of
     * any instance wrote.
     */
    public static String getStreamId() {
        return streamIdVal;
    }

    /**
     * The static fields are set, and the stream id and title also go into the fragment's arguments.
     */
    public static Fragment newInstance(String streamId, boolean isWatchable, String streamName, String streamTitle, StreamStopped streamStopped) {
        // The arguments bundle is what onViewCreated and onStart read back. It is kept per
        // fragment even when the statics are later overwritten.
        LiveDemoWebrtcFragment liveAppWebRTCWatchFragment = new LiveDemoWebrtcFragment();
        streamIdVal = streamId;
        isWatchableValue = isWatchable;
        LiveDemoWebrtcFragment.streamTitle = streamTitle;
        streamStoppedValue = streamStopped;
        Bundle args = new Bundle();
        args.putString("streamId", streamId);
        args.putString("streamTitle", streamTitle);
        liveAppWebRTCWatchFragment.setArguments(args);
        return liveAppWebRTCWatchFragment;
    }

    /**
     * Playback stops and WebRTC resources are released whenever the fragment stops. The client is
     * created in onViewCreated and again in onStart, which plays on if the stream was playing.
     */
    public void onStop() {
        super.onStop();
        // Read before stopStream, so it reflects whether playback was running and not the state
        // after stopping.
        resumeStreamOnStart = webRTCClient.isStreaming();
        webRTCClient.stopStream();
        if (webRTCClient.isRecording()) {
            webRTCClient.stopRecording();
        }
        webRTCClient.releaseResources();
        // Tells onStart that the released client must be replaced before it can be used again.
        clientReleased = true;
        // Detached so that rotations while stopped do not open or close the fullscreen dialog;
        // onStart attaches it again.
        mOrientationManager.setOrientationChangedListener(null);

    }

    @Override
    public void onStart() {
        super.onStart();
        if (getArguments() != null) {
            streamIdVal = getArguments().getString("streamId");
        }
        // A rebuild needs the view, because the renderers are looked up under rootView.
        if (clientReleased && getView() != null) {
            clientReleased = false;
            mOrientationManager.setOrientationChangedListener(this);
            // The audio record callbacks stay empty because this fragment only plays.
            webRTCClient = new WebRTCClient(this, getActivity(), new WebRtcAudioRecord.IAudioRecordStatusListener() {
                @Override
                public void audioRecordStarted() {

                }

                @Override
                public void audioRecordStopped() {

                }
            });
            SurfaceViewRenderer fullscreenRenderer = rootView.findViewById(R.id.fullscreen_video_view);
            SurfaceViewRenderer pipRenderer = rootView.findViewById(R.id.pip_video_view);
            // The picture-in-picture renderer goes first and the fullscreen renderer second, the
            // same order as in onViewCreated.
            webRTCClient.setVideoRenderers(pipRenderer, fullscreenRenderer);
            if (streamIdVal != null) {
                // The new client needs its own init in play mode before startStream can run.
                webRTCClient.init(SERVER_URL, streamIdVal, "play", "tokenId", getActivity().getIntent());
                if (resumeStreamOnStart) {
                    webRTCClient.startStream();
                }
            }
        }
    }

    public interface StreamStopped {
        void onStreamStopped();
    }
    private void initFullscreenDialog() {

        // On the back key in fullscreen, the container is first moved back and portrait is
        // requested; then the default back handling still runs.
        mFullScreenDialog = new Dialog(getActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen) {
            public void onBackPressed() {
                if (mExoPlayerFullscreen)
                    closeFullscreenDialog();
                super.onBackPressed();
            }
        };
        // The dialog has its own window, so the secure flag set on the activity does not cover it.
        // The flag is set again here to block screenshots and non-secure displays in fullscreen.
        mFullScreenDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    }

    private void openFullscreenDialog() {
        // Requests sensor landscape, then moves rootView into the dialog at full size. The chat
        // icon, title and message panel are shown only in this mode.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        ((ViewGroup) rootView.getParent()).removeView(rootView);
        mFullScreenDialog.addContentView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mExoPlayerFullscreen = true;
        chatIcon.setVisibility(View.VISIBLE);

        videoTitle.setVisibility(View.VISIBLE);
        messageLayout.setVisibility(View.VISIBLE);
        mFullScreenDialog.show();
    }

    private void closeFullscreenDialog() {
        // Reverses openFullscreenDialog: it requests portrait, puts rootView back under frameRoot,
        // and hides the fullscreen-only views before dismissing.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ((ViewGroup) rootView.getParent()).removeView(rootView);
        frameRoot.addView(rootView);
        mExoPlayerFullscreen = false;
        chatIcon.setVisibility(View.GONE);
        messageLayout.setVisibility(View.GONE);


        videoTitle.setVisibility(View.GONE);
        mFullScreenDialog.dismiss();
    }



    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the toast messages shown from client callbacks.
        activityContext = context;
    }


    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment manager adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.fragment_videoplayerb, container, false);

        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The arguments win over the statics, so this instance plays its own stream even if a
        // later newInstance overwrote them.
        if (getArguments() != null) {
            streamIdVal = getArguments().getString("streamId");
            streamTitle = getArguments().getString("streamTitle");
        }

        // Marks the activity window secure, so the video cannot be captured while this fragment is
        // shown.
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        webRTCClient = new WebRTCClient(this, getActivity(), new WebRtcAudioRecord.IAudioRecordStatusListener() {
            @Override
            public void audioRecordStarted() {

            }

            @Override
            public void audioRecordStopped() {

            }
        });
        // Marks the fresh client as live, so the onStart that follows does not build a second one.
        clientReleased = false;
        liveCountPresenter = new LiveCountPresenter(this);


        SurfaceViewRenderer fullscreenRenderer = view.findViewById(R.id.fullscreen_video_view);
        SurfaceViewRenderer pipRenderer = view.findViewById(R.id.pip_video_view);
        playPauseButton = view.findViewById(R.id.play_pause_button);

        webRTCClient.setVideoRenderers(pipRenderer, fullscreenRenderer);

        // Lets the WebRTC client capture video to a texture
        getActivity().getIntent().putExtra("org.appspot.apprtc.CAPTURETOTEXTURE", true);

        fullscreen = view.findViewById(R.id.fullscreen);
        rootView = view.findViewById(R.id.main_container);
        frameRoot = view.findViewById(R.id.frameRoot);
        chatIcon=view.findViewById(R.id.chatIcon);
        messageLayout =view.findViewById(R.id.messageLayout);
        backgroundView = view.findViewById(R.id.background);
        countText = view.findViewById(R.id.count);
        llSubscribe = view.findViewById(R.id.llSubscribe);
        tvSubscribe = view.findViewById(R.id.tvSubscribe);
        btnSubscribe = view.findViewById(R.id.btnSubscribe);
        videoTitle = view.findViewById(R.id.txtTittleStream);
        viewCountLayout = view.findViewById(R.id.viewCountLayout);
        spinnerLayout = view.findViewById(R.id.spinnerLayout);
        // The orientation manager is a shared instance; this fragment becomes its only listener
        // until onStop or onDestroy clears it.
        mOrientationManager = OrientationManager.getInstance(getContext());
        mOrientationManager.setOrientationChangedListener(this);
        mOrientationManager.enable();
        initFullscreenDialog();
        backButton = view.findViewById(R.id.ivBackArrow);
        // The back arrow leaves fullscreen first. Only outside fullscreen does it finish the
        // activity, with its transition.
        backButton.setOnClickListener(view1 ->{
            if (!isExoPlayerFullscreen(this))
                getActivity().supportFinishAfterTransition();
            else
                dismissFullscreen(this);
        });
        fullscreen.setOnClickListener(view1 ->

        {
            if (!isExoPlayerFullscreen(this))
                enterFullscreen(this);
            else
                dismissFullscreen(this);
        });
        // Toggles the message panel. The icon points up while the panel is hidden and down while
        // it is shown.
        chatIcon.setOnClickListener(view1 -> {
            if (getMessageLayout(this).getVisibility() == View.VISIBLE) {
                getMessageLayout(this).setVisibility(View.GONE);
                getChatIcon(this).setImageResource(R.drawable.chat_icon_up);
            } else {
                getMessageLayout(this).setVisibility(View.VISIBLE);
                getChatIcon(this).setImageResource(R.drawable.chat_icon_down);
            }
        });
        // A tap on the video shows or hides the play button, fullscreen button, spinner and
        // background together. The spinner's visibility decides the direction. The tap also hides
        // the soft keyboard if Utils reports it showing.
        rootView.setOnClickListener(view12 -> {
            if (getSpinnerLayout(this).getVisibility() == View.VISIBLE) {
                getPlayPauseButton(this).setVisibility(View.GONE);
                getFullscreenButton(this).setVisibility(View.GONE);
                getSpinnerLayout(this).setVisibility(View.GONE);
                getBackgroundView(this).setVisibility(View.GONE);
            } else {
                getPlayPauseButton(this).setVisibility(View.VISIBLE);
                getFullscreenButton(this).setVisibility(View.VISIBLE);
                getSpinnerLayout(this).setVisibility(View.VISIBLE);
                getBackgroundView(this).setVisibility(View.VISIBLE);

            }

            if (Utils.getKeyboardShowing()) {
                hideKeyboard(view12);

            }
        });

        // With a stream id, the count is first polled after 30 seconds and playback starts at
        // once. Without one, only the play icon appears, and startStreaming returns early because
        // the id is null.
        if (streamIdVal != null) {
            refreshHandler = new Handler();

            refreshRunnable = new Runnable() {
                @Override
                public void run() {
                    // Polls with the static id, so it follows whichever instance last set it.
                    liveCountPresenter.onGetLiveCount(getStreamId());
                    refreshHandler.postDelayed(this, 30000); // poll the live count again in 30 seconds
                }
            };
            refreshHandler.postDelayed(refreshRunnable, 30000);

            webRTCClient.init(SERVER_URL, streamIdVal, "play", "tokenId", getActivity().getIntent());
            webRTCClient.startStream();
        } else {
            playPauseButton.setVisibility(View.VISIBLE);
            playPauseButton.setImageResource(R.drawable.ic_play);
        }
        playPauseButton.setOnClickListener(v -> startStreaming());
        videoTitle.setText(streamTitle);
        btnSubscribe.setOnClickListener(view13 -> {
            // The subscription screen opens with course id 0 and the course name from the hosting
            // activity's intent extras, or an empty string if absent.
            Intent intent = new Intent(LiveDemoWebrtcFragment.this.getActivity(), SubscriptionActivity.class);
            intent.putExtra("title", "Subscription Details");
            intent.putExtra("course_id", 0);
            intent.putExtra("fromDetail", true);
            intent.putExtra("course_name", getActivity().getIntent().getExtras().getString("course_name",""));

            // Started through the activity, so the result goes to the activity's result handler
            // with request code 203, not to this fragment.
            getActivity().startActivityForResult(intent, 203);
        });
    }

    /**
     * Toggles playback. When the client is idle and an id exists, it shows the pause icon and
     * starts; when playing, it shows the play icon and stops. A null id returns before the icon
     * changes.
     */
    public void startStreaming() {

        if (!webRTCClient.isStreaming()) {
            if (streamIdVal == null) {
                return;
            }
            playPauseButton.setImageResource(R.drawable.ic_baseline_pause_24);
            playPauseClicked = true;
            webRTCClient.startStream();
        } else {
            playPauseButton.setImageResource(R.drawable.ic_play);
            playPauseClicked = true;
            webRTCClient.stopStream();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public void startRecording(View button) {
        if (!webRTCClient.isRecording()) {
            ((Button) button).setText("Stop Recording");
            webRTCClient.startRecording(null, 800000, 64000);
        } else {
            webRTCClient.stopRecording();
            ((Button) button).setText("Start Recording");
        }

    }

    @Override
    public void onDisconnected() {
        if (getActivity() != null) {
            Logger.showShortMessage(activityContext, getActivity().getString(R.string.error_stream_not_found));
        }
        if (!playPauseClicked) {
            playPauseButton.setVisibility(View.VISIBLE);
            playPauseButton.setImageResource(R.drawable.ic_play);
        } else {
            playPauseClicked = false;
            playPauseButton.setVisibility(View.VISIBLE);
            playPauseButton.setImageResource(R.drawable.ic_play);
        }
    }

    @Override
    public void onConnected() {
        playPauseClicked = false;
    }

    @Override
    public void onPublishStarted() {

    }

    @Override
    public void onPublishFinished() {

    }

    @Override
    public void onPlayStarted() {
        playPauseClicked = false;
        // Once playback starts, the video fills the renderer keeping its aspect ratio, and the
        // viewer count is fetched at once rather than waiting for the first poll.
        webRTCClient.switchVideoScaling(RendererCommon.ScalingType.SCALE_ASPECT_FILL);
        if (streamIdVal != null)
            liveCountPresenter.onGetLiveCount(streamIdVal);
    }

    @Override
    public void onPlayFinished() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        webRTCClient.stopStream();
        if (webRTCClient.isRecording()) {
            webRTCClient.stopRecording();
        }
        mOrientationManager.setOrientationChangedListener(null);
        webRTCClient.releaseResources();
        // the handler only exists when a stream id was given
        if (refreshHandler != null) {
            refreshHandler.removeCallbacks(refreshRunnable);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onError(String error) {
        Logger.showShortMessage(activityContext, "Error: " + error);
    }

    @Override
    public void onSignalChannelClosed(WebSocket.WebSocketConnectionObserver.WebSocketCloseNotification code) {

    }

    @Override
    public void onSurfaceInitialized() {

    }

    /**
     * These static accessors take the fragment explicitly; the click lambdas in onViewCreated call
     * them with this.
     */
    public static boolean isExoPlayerFullscreen(LiveDemoWebrtcFragment fragment) {
        return fragment.mExoPlayerFullscreen;
    }

    public static ImageButton getFullscreenButton(LiveDemoWebrtcFragment fragment) {
        return fragment.fullscreen;
    }

    public static LinearLayout getMessageLayout(LiveDemoWebrtcFragment fragment) {
        return fragment.messageLayout;
    }

    public static void dismissFullscreen(LiveDemoWebrtcFragment fragment) {
        fragment.closeFullscreenDialog();
    }

    public static void enterFullscreen(LiveDemoWebrtcFragment fragment) {
        fragment.openFullscreenDialog();
    }

    public static ImageView getChatIcon(LiveDemoWebrtcFragment fragment) {
        return fragment.chatIcon;
    }

    public static ImageView getPlayPauseButton(LiveDemoWebrtcFragment fragment) {
        return fragment.playPauseButton;
    }

    public static RelativeLayout getBackgroundView(LiveDemoWebrtcFragment fragment) {
        return fragment.backgroundView;
    }

    public static RelativeLayout getSpinnerLayout(LiveDemoWebrtcFragment fragment) {
        return fragment.spinnerLayout;
    }

    @Override
    public void onOrientationChanged(int orientation) {

        this.orientation = orientation;
        Logger.logInfo("onOrientationChanged orientation :: " + this.orientation);

        // Acts only when system auto-rotate is on (value 1). An orientation value of 2 from
        // OrientationManager opens fullscreen in landscape, and any other value closes it in
        // portrait.
        if (Settings.System.getInt(getActivity().getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1) {
            if (orientation == 2) {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                openFullscreenDialog();
            } else {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                closeFullscreenDialog();
            }
        }
    }

    @Override
    public void noStreamExistsToPlay() {

    }

    @Override
    public void getLiveCountResponse(Response<LiveCountResponse> response) {
        // A count of zero or less hides the count layout; a positive count is shown in the form
        // produced by Utils.withSuffix.
        int count = response.body().getTotalWatchCount();
        if (count <= 0) {
            viewCountLayout.setVisibility(View.GONE);
        } else {
            viewCountLayout.setVisibility(View.VISIBLE);
            countText.setText(Utils.withSuffix(count));
        }
    }

    public void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden through the tapped view's window token, so the view must be
        // attached to a window.
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

}
