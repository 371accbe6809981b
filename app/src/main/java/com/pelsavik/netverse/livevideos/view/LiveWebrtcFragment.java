/*
 * Plays one live stream over WebRTC inside a fragment, with a play/pause toggle, a tap-to-toggle
 * control overlay, a chat panel and a fullscreen mode. onViewCreated builds the WebRTCClient and
 * attaches the two video renderers. It resolves the stream id, connects to the signalling server
 * in play mode and starts playback at once. Fullscreen moves rootView out of frameRoot into a
 * fullscreen dialog and back; the fullscreen and back buttons drive it, and so do
 * OrientationManager callbacks when system auto-rotate is on. onStop stops playback and remembers
 * whether it was running so onStart can resume it, and onDestroy releases the client.
 */
package com.pelsavik.netverse.livevideos.view;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.app.Logger;
import com.pelsavik.netverse.views.OrientationManager;

import de.tavendo.autobahn.WebSocket;

import io.antmedia.webrtcandroidframework.IWebRTCListener;
import io.antmedia.webrtcandroidframework.WebRTCClient;
import io.antmedia.webrtcandroidframework.apprtc.CallFragment;

import org.webrtc.RendererCommon;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.audio.WebRtcAudioRecord;

public class LiveWebrtcFragment extends Fragment implements IWebRTCListener, OrientationManager.OrientationChangeListener {

    /**
     * Signalling endpoint passed to webRTCClient.init. The host, port and app path are fixed here.
     */
    public static final String SERVER_URL = "wss://stream-server.example:5443/LiveApp/websocket";

    private CallFragment callFragment;
    private WebRTCClient webRTCClient;

    /**
     * True while rootView sits in mFullScreenDialog. openFullscreenDialog sets it and
     * closeFullscreenDialog clears it. The back button, the fullscreen button and the dialog's own
     * back handling all read it.
     */
    private boolean mExoPlayerFullscreen = false;
    private Dialog mFullScreenDialog;
    /**
     * Static fallback; each instance reads its own id from its arguments when they are present.
     */
    private static String streamIdVal;
    /**
     * Set in onStop to whether the client was streaming, so onStart restarts only a stream that
     * was playing. It starts false, so the first onStart does not repeat the startStream call made
     * in onViewCreated.
     */
    private boolean resumeStreamOnStart;
    private Context activityContext;
    private ImageView playPauseButton;
    private RelativeLayout spinnerLayout;
    private ImageButton fullscreen;
    private OrientationManager orientationManager;
    /**
     * Last value passed to onOrientationChanged; it is only logged.
     */
    private int orientation;
    private FrameLayout rootView;
    private LinearLayout messageLayout;
    private FrameLayout frameRoot;
    private ImageView chatIcon;
    private ImageView backButton;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activityContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_live_videos_webrtc, viewGroup, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The audio-record status callbacks do nothing here.
        webRTCClient = new WebRTCClient(this, getActivity(), new WebRtcAudioRecord.IAudioRecordStatusListener() {
            @Override
            public void audioRecordStarted() {

            }

            @Override
            public void audioRecordStopped() {

            }
        });

        SurfaceViewRenderer fullScreenView = view.findViewById(R.id.fullscreen_video_view);
        SurfaceViewRenderer pipView = view.findViewById(R.id.pip_video_view);
        playPauseButton = view.findViewById(R.id.play_pause);
        // The pip renderer is the first argument and the fullscreen renderer the second.
        webRTCClient.setVideoRenderers(pipView, fullScreenView);

        // The extra goes onto the hosting activity's intent before init, because init receives
        // that same intent as its last argument.
        getActivity().getIntent().putExtra("org.appspot.apprtc.CAPTURETOTEXTURE", true);
        fullscreen = view.findViewById(R.id.fullscreen);
        rootView = view.findViewById(R.id.root_view);
        frameRoot = view.findViewById(R.id.frameRoot);
        chatIcon = view.findViewById(R.id.chatIcon);
        messageLayout = view.findViewById(R.id.messageLayout);
        spinnerLayout = view.findViewById(R.id.spinnerLayout);
        // The listener is registered here, re-registered in each onStart, and cleared in onStop
        // and onDestroy, so rotation callbacks reach this fragment only while it is started.
        orientationManager = OrientationManager.getInstance(getContext());
        orientationManager.setOrientationChangedListener(LiveWebrtcFragment.this);
        orientationManager.enable();
        // This must run before any open or close call, since both use mFullScreenDialog.
        initFullscreenDialog();

        backButton = view.findViewById(R.id.back);
        // Back leaves the activity when the video is inline; in fullscreen it only restores the
        // inline layout.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isExoPlayerFullscreen(LiveWebrtcFragment.this)) {
                    getActivity().supportFinishAfterTransition();
                }else {
                    closeFullscreenFor(LiveWebrtcFragment.this);
                }
            }
        });

        fullscreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isExoPlayerFullscreen(LiveWebrtcFragment.this)){
                    openFullscreenFor(LiveWebrtcFragment.this);
                }else {
                    closeFullscreenFor(LiveWebrtcFragment.this);
                }
            }
        });

        // Toggles the chat panel and swaps the icon: white_chat while the panel is shown,
        // white_chat_without_strick while it is hidden.
        chatIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getMessageLayout(LiveWebrtcFragment.this).getVisibility() == View.VISIBLE) {
                    getMessageLayout(LiveWebrtcFragment.this).setVisibility(View.GONE);
                    getChatIcon(LiveWebrtcFragment.this).setImageResource(R.drawable.white_chat_without_strick);
                } else {
                    getMessageLayout(LiveWebrtcFragment.this).setVisibility(View.VISIBLE);
                    getChatIcon(LiveWebrtcFragment.this).setImageResource(R.drawable.white_chat);
                }
            }
        });

        // A tap on the video shows or hides the play/pause button, the fullscreen button and the
        // spinner layout together. The spinner's visibility serves as the shared state, and the
        // three stay in step because this handler always sets them as a group.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getSpinnerLayout(LiveWebrtcFragment.this).getVisibility() == View.VISIBLE) {
                    getPlayPauseButton(LiveWebrtcFragment.this).setVisibility(View.GONE);
                    getFullscreenButton(LiveWebrtcFragment.this).setVisibility(View.GONE);
                    getSpinnerLayout(LiveWebrtcFragment.this).setVisibility(View.GONE);
                } else {
                    getPlayPauseButton(LiveWebrtcFragment.this).setVisibility(View.VISIBLE);
                    getFullscreenButton(LiveWebrtcFragment.this).setVisibility(View.VISIBLE);
                    getSpinnerLayout(LiveWebrtcFragment.this).setVisibility(View.VISIBLE);
                }
            }
        });

        // The stream id is the "streamId" argument when arguments exist. If there are no
        // arguments, or the key is absent, getString's default supplies the static streamIdVal.
        // The token id is the literal "tokenId".
        webRTCClient.init(
                SERVER_URL, // WebRTC server URL
                getArguments() != null ? getArguments().getString("streamId", streamIdVal) : streamIdVal, // stream id
                "play", // WebRTC client mode.
                "tokenId", // token id
                getActivity().getIntent()
        );

        // Playback starts as soon as the view is created; playPauseButton then toggles it through
        // startStreaming.
        webRTCClient.startStream();

        playPauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startStreaming();
            }
        });
    }

    /**
     * Static accessors let the anonymous listeners reach this instance's fields through an
     * explicit fragment reference.
     */
    public static ImageView getChatIcon(LiveWebrtcFragment liveWebrtcFragment) {
        return liveWebrtcFragment.chatIcon;
    }

    public static ImageButton getFullscreenButton(LiveWebrtcFragment liveWebrtcFragment) {
        return liveWebrtcFragment.fullscreen;
    }

    public static boolean isExoPlayerFullscreen(LiveWebrtcFragment liveWebrtcFragment) {
        return liveWebrtcFragment.mExoPlayerFullscreen;
    }

    /**
     * Locks portrait and moves rootView from the dialog back into frameRoot. A view can have only
     * one parent, so removeView must come before addView or Android throws IllegalStateException.
     * The method then hides the chat controls and dismisses the dialog.
     */
    private void closeFullscreenDialog() {
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ((ViewGroup) rootView.getParent()).removeView(rootView);
        frameRoot.addView(rootView);
        mExoPlayerFullscreen = false;
        chatIcon.setVisibility(View.GONE);
        messageLayout.setVisibility(View.GONE);
        mFullScreenDialog.dismiss();
    }

    public static LinearLayout getMessageLayout(LiveWebrtcFragment liveWebrtcFragment) {
        return liveWebrtcFragment.messageLayout;
    }

    public static ImageView getPlayPauseButton(LiveWebrtcFragment liveWebrtcFragment) {
        return liveWebrtcFragment.playPauseButton;
    }

    public static RelativeLayout getSpinnerLayout(LiveWebrtcFragment liveWebrtcFragment) {
        return liveWebrtcFragment.spinnerLayout;
    }

    public static void closeFullscreenFor(LiveWebrtcFragment liveWebrtcFragment) {
        liveWebrtcFragment.closeFullscreenDialog();
    }

    public static void openFullscreenFor(LiveWebrtcFragment liveWebrtcFragment) {
        liveWebrtcFragment.openFullscreenDialog();
    }

    /**
     * Builds the black, title-less fullscreen dialog once. Back pressed inside it first restores
     * the inline layout, then runs the default dialog back handling.
     */
    private void initFullscreenDialog() {
        mFullScreenDialog = new Dialog(getActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen) {
            @Override
            public void onBackPressed() {
                if (isExoPlayerFullscreen(LiveWebrtcFragment.this)) {
                    closeFullscreenFor(LiveWebrtcFragment.this);
                }
                super.onBackPressed();
            }
        };
        // FLAG_SECURE keeps the dialog's window out of screenshots and off non-secure displays.
        mFullScreenDialog.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
    }

    /**
     * The stream id goes into the fragment's arguments and into a static field.
     */
    public static Fragment newInstance(String streamId) {
        // Each call overwrites the static value, so it holds the id passed to the most recent
        // newInstance call.
        LiveWebrtcFragment fragment = new LiveWebrtcFragment();
        streamIdVal = streamId;
        Bundle args = new Bundle();
        args.putString("streamId", streamId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The reverse of closeFullscreenDialog. It requests sensor landscape, detaches rootView from
     * frameRoot, and adds it to the dialog filling the whole window. It then shows the chat
     * controls and displays the dialog.
     */
    private void openFullscreenDialog() {
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        ((ViewGroup) rootView.getParent()).removeView(rootView);
        mFullScreenDialog.addContentView(rootView,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
        mExoPlayerFullscreen = true;
        chatIcon.setVisibility(View.VISIBLE);
        messageLayout.setVisibility(View.VISIBLE);
        mFullScreenDialog.show();
    }

    @Override
    public void onConnected() {

    }

    @Override
    public void onSignalChannelClosed(WebSocket.WebSocketConnectionObserver.WebSocketCloseNotification reason) {

    }

    @Override
    public void onStart() {
        super.onStart();
        if (orientationManager != null) {
            orientationManager.setOrientationChangedListener(this);
        }
        // The flag is cleared before the restart, so a later onStart without an onStop in between
        // does not start the stream again.
        if (resumeStreamOnStart) {
            resumeStreamOnStart = false;
            webRTCClient.startStream();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // onDestroy repeats these stop calls and releases the client.
        resumeStreamOnStart = webRTCClient.isStreaming();
        webRTCClient.stopStream();
        if (webRTCClient.isRecording()) {
            webRTCClient.stopRecording();
        }
        orientationManager.setOrientationChangedListener(null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        webRTCClient.stopStream();
        if (webRTCClient.isRecording()) {
            webRTCClient.stopRecording();
        }
        orientationManager.setOrientationChangedListener(null);
        webRTCClient.releaseResources();
    }

    @Override
    public void onOrientationChanged(int orientation) {
        this.orientation = orientation;
        Logger.logInfo("onOrientationChanged orientation :: " + this.orientation);
        // The device rotation is followed only when the system auto-rotate setting is 1; the
        // setting defaults to 0 when it is absent. Only the value 2 opens fullscreen, and every
        // other value is handled as portrait and closes it.
        if (Settings.System.getInt(getActivity().getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1) {

            if (orientation == 2) {
                // Landscape mode
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                openFullscreenDialog();
            } else {
                // Portrait mode
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                closeFullscreenDialog();
            }
        }
    }

    @Override
    public void onPlayStarted() {
        // Once playback begins, the video fills the renderer while keeping its aspect ratio, so
        // edges may be cropped.
        webRTCClient.switchVideoScaling(RendererCommon.ScalingType.SCALE_ASPECT_FILL);
    }

    @Override
    public void onPublishStarted() {}

    @Override
    public void onSurfaceInitialized() {}

    @Override
    public void onPlayFinished() {}

    @Override
    public void onPublishFinished() {}

    @Override
    public void noStreamExistsToPlay() {}

    @Override
    public void onError(String error) {}

    @RequiresApi(api = Build.VERSION_CODES.M)
    public void startRecording(View view) {
        if (!webRTCClient.isRecording()) {
            Button button = (Button) view;
            button.setText("Stop Recording");
            webRTCClient.startRecording(null, 800000, 64000);
        } else {
            webRTCClient.stopRecording();
            Button button = (Button) view;
            button.setText("Start Recording");
        }
    }

    /**
     * isStreaming decides the action, and the icon is set to pause while streaming and to play
     * while stopped.
     */
    public void startStreaming() {
        if (!webRTCClient.isStreaming()) {
            playPauseButton.setImageResource(R.drawable.pause);
            webRTCClient.startStream();
        } else {
            playPauseButton.setImageResource(R.drawable.play);
            webRTCClient.stopStream();
        }
    }
}
