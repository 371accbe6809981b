/*
 * Shows one live video's detail page: it reads the video id, poster and times from the launching
 * Intent, asks LiveDetailPresenter for details and reacts to the success or failure callback. On
 * success it fills the title and description. If the scheduled start is later than the server
 * time, it runs a one-second countdown that keeps the play button hidden until the start;
 * otherwise the play button shows at once. Pressing play replaces the player container with a
 * NewYoutubeFragment for the HLS url. The parsed time fields are shared by toValidateTime and
 * getLiveVideoDuration, and countDownTimer is cancelled on each success and in onDestroy.
 */
package com.pelsavik.netverse.livevideos.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.pelsavik.netverse.R;
import com.pelsavik.netverse.app.AppController;
import com.pelsavik.netverse.app.Logger;
import com.pelsavik.netverse.app.Utils;
import com.pelsavik.netverse.livevideos.presenter.LiveDetailPresenter;
import com.pelsavik.netverse.model.User;
import com.pelsavik.netverse.model.UserResponse;
import com.pelsavik.netverse.youtubeplayer.NewYoutubeFragment;
import com.pelsavik.netverse.youtubeplayer.SixteenByNineFrameLayout;
import com.pelsavik.netverse.youtubeplayer.YoutubeVideoPlayerFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import retrofit2.Response;

public class DetailLiveActivity extends AppCompatActivity implements ILiveDetailView, SixteenByNineFrameLayout.YtPlayerOnTouchListener, YoutubeVideoPlayerFragment.OnClickListener {
    public int videoId;
    public String serverTime;
    public String scheduledStartTime;
    public String hlsPlaylistUrl;
    public LiveDetailPresenter presenter;
    public String posterImage;
    public User user;
    /**
     * Starts from the autoplay preference, which defaults to true when unset, and is replaced by
     * the response's value on success.
     */
    public boolean autoPlay;
    @BindView(R.id.btnDetaiLive)
    ImageView btnDetaiLive;
    @BindView(R.id.ivThumbDetaiLive)
    ImageView ivThumbDetaiLive;
    @BindView(R.id.trans_detail_live)
    FrameLayout transDetailLive;
    @BindView(R.id.tvTitleDetailLive)
    TextView tvTitleDetailLive;
    @BindView(R.id.tvDescDetailLive)
    TextView tvDescDetailLive;
    @BindView(R.id.container_detail_live)
    ConstraintLayout containerDetailLive;
    @BindView(R.id.error_message)
    View errorMessage;
    /**
     * Not bound by ButterKnife; it is looked up in initView, so onApiFailure relies on initView
     * having run.
     */
    public ImageView errorImage;
    @BindView(R.id.no_internet)
    View noInternet;
    @BindView(R.id.message_error)
    TextView messageError;

    @BindView(R.id.ad_video_detail_live)
    AdManagerAdView adVideoDetailLive;

    @BindView(R.id.parent_layout)
    RelativeLayout parentLayout;

    @BindView(R.id.tvTimerDay)
    TextView tvTimerDay;

    @BindView(R.id.tvTimerMins)
    TextView tvTimerMins;
    @BindView(R.id.tvTimerHours)
    TextView tvTimerHours;
    @BindView(R.id.tvTimerSecs)
    TextView tvTimerSecs;

    @BindView(R.id.llTimerMins)
    LinearLayout llTimerMins;
    @BindView(R.id.llTimerHours)
    LinearLayout llTimerHours;
    @BindView(R.id.llTimerSecs)
    LinearLayout llTimerSecs;
    @BindView(R.id.llTimerDay)
    LinearLayout llTimerDay;
    @BindView(R.id.live_timer_linear_layout)
    LinearLayout liveTimerLinearLayout;

    /**
     * finalTimer is the countdown length. timeInMilliseconds and currentTime hold the parsed start
     * and server times; both toValidateTime and getLiveVideoDuration write them, so a failed parse
     * keeps the earlier values.
     */
    private long finalTimer;
    private long currentTime;
    private long timeInMilliseconds;

    /**
     * Consulted by onTouchListener; while it is null, touches are not consumed.
     */
    private YoutubeVideoPlayerFragment youtubeVideoPlayerFragment;
    public CountDownTimer countDownTimer;


    private void initView() {
        errorImage = findViewById(R.id.error_image);
        // Shows the poster from the Intent before the details arrive.
        Utils.glideLoadPosterImage(this, posterImage, ivThumbDetaiLive);
        // Requests the banner ad, and the listener hides the view if loading fails so the empty
        // slot takes no space.
        AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
        adVideoDetailLive.loadAd(adRequest);
        adVideoDetailLive.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                adVideoDetailLive.setVisibility(View.GONE);
            }
        });
    }

    public void setAppTheme(@StyleRes int currentTheme) {
        this.setTheme(currentTheme);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // set the theme before onCreate(), setContentView()
        if (Utils.isDarkThemeEnabled()) {
            setAppTheme(R.style.DarkTheme);
        } else {
            setAppTheme(R.style.LightTheme);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_live);
        // Binding must come before initView and any presenter callback, since both use the
        // @BindView fields.
        ButterKnife.bind(this);
        // The same presenter is reused by retryInternet and by the 403 re-request.
        presenter = new LiveDetailPresenter(this);
        autoPlay = AppController.getBooleanPreference("autoplay", true);
        Intent intent = getIntent();
        // Falls back to 0 when the extra is missing; the id is sent to the presenter as a string
        // along with a fixed "0" argument.
        videoId = intent.getIntExtra(getResources().getString(R.string.video_id_key), 0);
        posterImage = intent.getStringExtra(getResources().getString(R.string.poster_key));
        intent.getBooleanExtra(getString(R.string.fromLiveHome), false);
        // These Intent values are overwritten by the details response on success.
        serverTime = intent.getStringExtra("serverTime");
        scheduledStartTime = intent.getStringExtra("scheduled_live_time");
        presenter.onGetDetails(this, String.valueOf(videoId), "0");
        initView();
    }


    @OnClick(R.id.btnDetaiLive)
    public void onPlayDetail() {
        // Uses the url and autoPlay from the latest details response; after that, touches on the
        // container are routed to onTouchListener.
        addFragment(NewYoutubeFragment.newInstance(hlsPlaylistUrl, autoPlay));
        if (transDetailLive instanceof SixteenByNineFrameLayout)
            ((SixteenByNineFrameLayout) transDetailLive).setYtPlayerOnTouchListener(this);
    }

    public void addFragment(Fragment fragment) {
        // replace swaps out any player already in the container, so pressing play twice leaves a
        // single fragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.trans_detail_live_container, fragment, getResources().getString(R.string.video_tag)).commit();
    }

    @Override
    public void enterFullScreen() {
        if (transDetailLive instanceof SixteenByNineFrameLayout)
            ((SixteenByNineFrameLayout) transDetailLive).enterFullScreen();
    }

    @Override
    public void exitFullScreens() {
        if (transDetailLive instanceof SixteenByNineFrameLayout)
            ((SixteenByNineFrameLayout) transDetailLive).exitFullScreen();
    }

    /**
     * Here it is called only after toValidateTime found the start later than the server time, so
     * finalTimer is positive.
     */
    public void getLiveVideoDuration(String scheduledStartTime, String serverTime) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        if (scheduledStartTime != null) {
            try {
                timeInMilliseconds = sdf.parse(scheduledStartTime).getTime();
                currentTime = sdf.parse(serverTime).getTime();
            } catch (ParseException pe) {
                Logger.logError(pe);
            }
        }
        // For example, a start of 10:05:00 against a server time of 10:00:00 gives 300000 ms,
        // counted down with a tick every 1000 ms.
        finalTimer = timeInMilliseconds - currentTime;
        countDownTimer = new CountDownTimer(finalTimer, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // A tick with 299500 ms left gives seconds 299, minutes 4, hours 0 and days 0, so
                // the day and hour rows hide and the fields read 0, 0, 4, 59 after the modulo
                // steps below.
                long seconds = millisUntilFinished / 1000;
                long minutes = seconds / 60;
                long hours = minutes / 60;
                long days = hours / 24;


                Utils.glideLoadImage(getApplicationContext(), posterImage, ivThumbDetaiLive);

                // Each unit row hides once its total reaches zero and stays hidden for the rest of
                // the countdown, and the play button is kept hidden meanwhile.
                if (days == 0L) {
                    llTimerDay.setVisibility(View.GONE);
                    btnDetaiLive.setVisibility(View.GONE);
                }
                if (hours == 0L) {
                    llTimerHours.setVisibility(View.GONE);
                    btnDetaiLive.setVisibility(View.GONE);
                }
                if (minutes == 0L) {
                    llTimerMins.setVisibility(View.GONE);
                    btnDetaiLive.setVisibility(View.GONE);
                }
                // The seconds total reaches 0 only in the final second; clearing
                // scheduledStartTime marks the start as reached, and the play button reappears.
                if (seconds == 0L) {
                    DetailLiveActivity.this.scheduledStartTime = "";
                    llTimerSecs.setVisibility(View.GONE);
                    btnDetaiLive.setVisibility(View.VISIBLE);
                    Utils.glideLoadImage(getApplicationContext(), posterImage, ivThumbDetaiLive);
                }

                // Totals are reduced by modulo so each field shows only its own unit, while days
                // is shown whole.
                tvTimerDay.setText(String.valueOf(days));
                tvTimerHours.setText(String.valueOf(hours % 24));
                tvTimerMins.setText(String.valueOf(minutes % 60));
                tvTimerSecs.setText(String.valueOf(seconds % 60));
            }

            @Override
            public void onFinish() {
                // Hides the whole timer row and shows the play button when the countdown completes.
                liveTimerLinearLayout.setVisibility(View.GONE);
                btnDetaiLive.setVisibility(View.VISIBLE);
            }
        };
        countDownTimer.start();
    }

    @Override
    public void onSuccessDetailPresenter(boolean fromFacebook, Response<UserResponse> userResponse) {
        // Cancels any earlier countdown so a retry or re-request does not leave two timers writing
        // to the same views.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        user = userResponse.body().getUserDetails();
        hlsPlaylistUrl = user.getVideo().getHlsPlayListUrl();
        autoPlay = user.getVideo().getAutoPlay();
        tvTitleDetailLive.setText(user.getVideo().getTitle());
        tvDescDetailLive.setText(user.getVideo().getDescription());

        // The start and server times from the response replace the Intent values, so the countdown
        // follows the server's clock rather than the device's.
        scheduledStartTime = user.getVideo().getScheduledStartTime();
        serverTime = user.getServerTime();
        posterImage = user.getVideo().getPosterImage();

        // An empty start time means no schedule, so the timer row hides and the play button is
        // shown further down.
        if (!(scheduledStartTime.isEmpty())) {
            // check whether the live video is still upcoming
            if (toValidateTime(scheduledStartTime, serverTime)) {
                liveTimerLinearLayout.setVisibility(View.VISIBLE);
                btnDetaiLive.setVisibility(View.GONE);
                getLiveVideoDuration(scheduledStartTime, serverTime);
            } else {
                liveTimerLinearLayout.setVisibility(View.GONE);
            }
        } else {
            liveTimerLinearLayout.setVisibility(View.GONE);
        }

        Utils.glideLoadImage(getApplicationContext(), posterImage, ivThumbDetaiLive);

        // Any path that did not start a countdown leaves the timer row hidden, so play is offered
        // right away.
        if (liveTimerLinearLayout.getVisibility() != View.VISIBLE) {
            btnDetaiLive.setVisibility(View.VISIBLE);
        }


    }

    /**
     * True only when both strings parse and the start is strictly later; a null start or a parse
     * failure returns false, so the video is treated as already started.
     */
    private boolean toValidateTime(String scheduledStartTime, String serverTime) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        if (scheduledStartTime != null) {
            try {
                timeInMilliseconds = sdf.parse(scheduledStartTime).getTime();
                currentTime = sdf.parse(serverTime).getTime();
                if (timeInMilliseconds > currentTime) {
                    return true;
                }
            } catch (ParseException pe) {
                Logger.logError(pe);
            }
        }
        return false;
    }

    @OnClick(R.id.retry_button)
    public void retryInternet() {
        // Hides the offline view and repeats the same details request.
        noInternet.setVisibility(View.GONE);
        presenter.onGetDetails(this, String.valueOf(videoId), "0");
    }

    @Override
    public void onApiFailure(String message, int status) {
        // 404 shows the access-denied image and the empty-response text; statuses other than 404
        // and 403 show the error view with whatever text and image it already holds.
        if (status == 404) {
            messageError.setText(R.string.empty_response);
            errorImage.setImageResource(R.drawable.ic_access_denied);
            errorMessage.setVisibility(View.VISIBLE);
        } else if (status == 403) {
            Logger.showLongMessage(this, getString(R.string.session_expired));
            // Preferences are cleared before the request is repeated, and the 403 status is stored
            // after clearing so the clear does not remove it.
            AppController.clearPreferences();
            presenter.onGetDetails(this, String.valueOf(videoId), "0");
            AppController.storeIntegerPreference(getString(R.string.err_403), status);
        } else {
            errorMessage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onInternetFailure(String message) {
        noInternet.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        // Stops the ticker so it no longer updates the views of a destroyed activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public boolean onTouchListener(boolean isTouching) {
        // A touch release resets the player's timeout and is consumed, other touches are passed to
        // the fragment, and without a fragment nothing is consumed.
        if (youtubeVideoPlayerFragment != null) {
            if (!isTouching) {
                youtubeVideoPlayerFragment.setTimeOut();
                return true;
            }
            return youtubeVideoPlayerFragment.onTouchListener(isTouching);
        }
        return false;
    }

}
