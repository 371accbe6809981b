/*
 * Shows the app's settings screen. It applies the theme and saved language, inflates and binds the
 * layout, hides account sections for logged-out users, and seeds switches and status strings from
 * AppController preferences. Taps reach private state through onClick, for the collapsible
 * sections, and through listener classes that use the static accessors. Requests go to
 * ISettingsPresenter. Its replies arrive in the ISettingsView callbacks, which write results back
 * to preferences and update views. A language pick stores the code, updates both resource
 * configurations and recreates the activity; it also clears cached home data and reloads the
 * banner, which is then broadcast as "home_api".
 */
package com.pelsavik.netverse.settings.view;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.appcompat.widget.SwitchCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.app.AppController;
import com.pelsavik.netverse.app.Logger;
import com.pelsavik.netverse.app.Utils;
import com.pelsavik.netverse.home.model.CheckCompleteProfileResponse;
import com.pelsavik.netverse.home.model.HomeBannerResponse;
import com.pelsavik.netverse.home.presenter.HomePresenter;
import com.pelsavik.netverse.home.view.IHomeView;
import com.pelsavik.netverse.model.ContinuousWatchingResponse;
import com.pelsavik.netverse.model.ContinuousWatchingResponseUpdate;
import com.pelsavik.netverse.model.ContinuousWatchingResponses;
import com.pelsavik.netverse.model.DeviceResponse;
import com.pelsavik.netverse.model.HomeGenreResponse;
import com.pelsavik.netverse.model.NotificationSetting;
import com.pelsavik.netverse.model.User;
import com.pelsavik.netverse.model.UserResponse;
import com.pelsavik.netverse.netcoin.model.NetCoinResponse;
import com.pelsavik.netverse.settings.presenter.ISettingsPresenter;
import com.pelsavik.netverse.settings.presenter.SettingsPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Response;

/**
 * Serves as its own click listener, settings view, home view and revoke listener for
 * DeviceListAdapter rows. Most view fields are filled in onCreate by ButterKnife.bind or
 * findViewById, so every callback and accessor below needs onCreate to have run first.
 */
public class SettingsActivity extends AppCompatActivity implements View.OnClickListener, ISettingsView, IHomeView, DeviceListAdapter.RevokeListener {
    /**
     * Set to this in onCreate, after the layout is bound. Code that runs before that point must
     * not read it.
     */
    private Activity context;
    @BindView(R.id.auto_play_layout)
    RelativeLayout autoPlayLayout;
    /**
     * Read from the "autoplay" boolean preference, which defaults to true when nothing is stored.
     * onCreate uses it to set the autoplay switch.
     */
    private boolean autoPlayPref;
    public SwitchCompat autoPlaySwitch;
    /**
     * Holds either R.string.setting_value_on or R.string.setting_value_off. onCreate sets it from
     * autoPlayPref, a server reply overwrites it, and the autoplay switch listener overwrites it
     * again.
     */
    private String autoPlayStatus;
    /**
     * Derived from the server's autoplay value and only written to the "autoplay" preference. The
     * next onCreate reads it back as autoPlayPref.
     */
    private boolean autoPlayStatusBoolean;
    @BindView(R.id.title_bar_back)
    ImageView backIv;
    @BindView(R.id.cancel_subscription_bt)
    Button cancelSubscriptionButton;
    @BindView(R.id.cancel_subscription_line)
    View cancelSubscriptionLine;
    @BindView(R.id.cancel_subscription_parent)
    RelativeLayout cancelSubscriptionParent;
    private LinearLayout changePasswordParentLayout;
    @BindView(R.id.change_password_line)
    View changePwdLine;
    private EditText conformPassword;
    private EditText currentPassword;
    public SwitchCompat darkModeSwitch;
    @BindView(R.id.dark_layout)
    RelativeLayout darkLayout;
    private DeviceListAdapter deviceListAdapter;
    private RelativeLayout deviceRestrictionParentLayout;
    private RecyclerView deviceRestrictionReycler;
    private ImageView dropDownArrow;
    private ImageView dropDownDeviceArrow;
    private ImageView dropDownNotifyArrow;
    public DeviceResponse deviceResponse;
    private ISettingsPresenter iSettingsPresenter;
    private boolean isPasswordShow = false;
    private boolean isPasswordShowConfirm = false;
    /**
     * Boxed, but onCreate fills it from "logged_in" with a default of false, so the later unboxing
     * in onResume and revokeApiResponse sees a value once onCreate has run.
     */
    private Boolean isLogged;
    /**
     * Server copy of the subscription flag, stored under "subscription_cancel". onCreate reads
     * that key to decide whether the device section stays.
     */
    private String isSubscribedStatus;
    private List<User> continueResponseList = new ArrayList();
    /**
     * Language code picked in the popup: "id" for position 0, "en" for position 1.
     */
    private String language;
    @BindView(R.id.bt_change_language)
    Button languageButton;
    @BindView(R.id.language_layout)
    RelativeLayout languageLayout;
    /**
     * Loaded by loadLocale from the "language" preference, which defaults to "en". onCreate passes
     * it to Utils.changeLocale and setLanguageChosen.
     */
    private String languageSaved;
    private Locale myLocale;
    private EditText newPassword;
    /**
     * This and the other *Pref fields are snapshots of preferences taken in onCreate. onResume
     * uses them after a recreation instead of asking the server again.
     */
    private String newVideoPref;
    private String newVideoStatus;
    @BindView(R.id.new_videos_layout)
    RelativeLayout newVideosLayout;
    @BindView(R.id.notification_line)
    View notificationLine;
    private LinearLayout notificationLinearLayout;
    private SwitchCompat notificationOnOff;
    private RelativeLayout notificationParentLayout;
    @BindView(R.id.password_hide)
    ImageView passwordHide;
    @BindView(R.id.password_hide_confirm)
    ImageView passwordHideConfirm;
    @BindView(R.id.password_hide_current)
    ImageView passwordHideCurrent;
    /**
     * Becomes true only in onRestoreInstanceState. onResume then restores switches from the
     * preference snapshots and skips both network requests.
     */
    private boolean recreate = false;
    private SwitchCompat replayCommentOnOff;
    @BindView(R.id.reply_to_comment_layout)
    RelativeLayout replyCommentLayout;
    private String replyCommentPref;
    private String replyCommentStatus;
    @BindView(R.id.reply_line)
    View replyLine;
    private String subscriptionPref;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    private Window window;

    // Static accessors used by the listener classes of this activity.
    public static void triggerShowPasswordConfirm(SettingsActivity activity) {
        activity.onShowPasswordConfirm();
    }

    public static void triggerShowPasswordCurrent(SettingsActivity activity) {
        activity.onShowPasswordCurrent();
    }

    /**
     * setTheme styles only views inflated after the call, so it must run before setContentView to
     * change the look of this screen.
     */
    public static void applyAppTheme(SettingsActivity activity, int theme) {
        activity.setAppTheme(theme);
    }

    /**
     * Only stores the "dark_theme" preference. The open screen keeps its current theme until it is
     * created again.
     */
    public static void triggerNightMode(SettingsActivity activity, boolean isNightMode) {
        activity.setIsNightModeEnabled(isNightMode);
    }

    public static void triggerLanguagePopup(SettingsActivity activity) {
        activity.showlanguagePopup();
    }

    /**
     * The getters return the raw status strings. These come from preferences with a "" default
     * until a server reply or a switch change replaces them.
     */
    public static String getAutoPlayStatus(SettingsActivity activity) {
        return activity.autoPlayStatus;
    }

    public static Activity getActivityContext(SettingsActivity activity) {
        return activity.context;
    }

    public static ISettingsPresenter getSettingsPresenter(SettingsActivity activity) {
        return activity.iSettingsPresenter;
    }

    public static String getLanguage(SettingsActivity activity) {
        return activity.language;
    }

    public static String getLanguageSaved(SettingsActivity activity) {
        return activity.languageSaved;
    }

    public static String getNewVideoStatus(SettingsActivity activity) {
        return activity.newVideoStatus;
    }

    public static SwitchCompat getNotificationOnOff(SettingsActivity activity) {
        return activity.notificationOnOff;
    }

    public static SwitchCompat getReplayCommentOnOff(SettingsActivity activity) {
        return activity.replayCommentOnOff;
    }

    public static String getReplyCommentStatus(SettingsActivity activity) {
        return activity.replyCommentStatus;
    }

    public static Window getActivityWindow(SettingsActivity activity) {
        return activity.window;
    }

    /**
     * The setters write raw strings with no check. saveNotificationValues later sends whatever
     * they hold.
     */
    public static void setAutoPlayStatus(SettingsActivity activity, String autoPlayStatus) {
        activity.autoPlayStatus = autoPlayStatus;
    }

    public static void setLanguage(SettingsActivity activity, String language) {
        activity.language = language;
    }

    public static void setNewVideoStatus(SettingsActivity activity, String newVideoStatus) {
        activity.newVideoStatus = newVideoStatus;
    }

    public static void setReplyCommentStatus(SettingsActivity activity, String replyCommentStatus) {
        activity.replyCommentStatus = replyCommentStatus;
    }

    /**
     * changeLocale ends in recreate(), so the screen is rebuilt and goes through
     * onRestoreInstanceState.
     */
    public static void triggerChangeLocale(SettingsActivity activity, String lang) {
        activity.changeLocale(lang);
    }

    public static void triggerHomeBannerResponse(SettingsActivity activity) {
        activity.getHomeBannerResponse();
    }

    /**
     * Sends the three statuses only if the network check passes. Otherwise nothing is sent.
     */
    public static void saveNotificationValues(SettingsActivity activity, String newVideoStatus, String replyCommentStatus, String autoPlayStatus) {
        activity.getNotificationValues(newVideoStatus, replyCommentStatus, autoPlayStatus);
    }

    public static void triggerLoadLocale(SettingsActivity activity) {
        activity.loadLocale();
    }

    public static void triggerShowPassword(SettingsActivity activity) {
        activity.onShowPassword();
    }

    /**
     * Runs only when the activity is rebuilt from saved state, such as after recreate(), and
     * before onResume. setResult(786) gives the caller that result code unless a later setResult,
     * such as cancelSubscribeResponse's 102, replaces it.
     */
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        this.recreate = true;
        setResult(786);
        super.onRestoreInstanceState(savedInstanceState);
    }

    /**
     * ButterKnife binds this to the toolbar back icon. A tap behaves like the system back key.
     */
    @OnClick(R.id.title_bar_back)
    public void onBackPress() {
        onBackPressed();
    }

    /**
     * A recreated screen only restores its views from preferences. A first resume fetches the
     * notification status and the device list for a logged-in user.
     */
    public final void onResume() {
        if (this.recreate) {
            // Compares with R.string.setting_value_on, ignoring case. notificationFlagResponse
            // instead compares the same statuses with R.string.setting_status_enabled_value.
            if (this.context.getString(R.string.setting_value_on).equalsIgnoreCase(this.newVideoPref)) {
                this.notificationOnOff.setChecked(true);
            } else {
                this.notificationOnOff.setChecked(false);
            }
            if (this.context.getString(R.string.setting_value_on).equalsIgnoreCase(this.replyCommentPref)) {
                this.replayCommentOnOff.setChecked(true);
            } else {
                this.replayCommentOnOff.setChecked(false);
            }
            if (this.context.getString(R.string.setting_value_on).equalsIgnoreCase(this.subscriptionPref)) {
                this.cancelSubscriptionParent.setVisibility(View.GONE);
                this.cancelSubscriptionLine.setVisibility(View.GONE);
            } else {
                this.cancelSubscriptionParent.setVisibility(View.GONE);
                this.cancelSubscriptionLine.setVisibility(View.GONE);
            }
        } else {
            // The network check runs separately for each of the two requests.
            if (Utils.checkNetworkAndShowDialog(getApplicationContext()) && this.isLogged) {
                // Passes empty values, while getNotificationValues passes the user's chosen values
                // to the same presenter method.
                this.iSettingsPresenter.notificationStatus(this, "", "", "");
            }
            if (Utils.checkNetworkAndShowDialog(getApplicationContext()) && this.isLogged) {
                this.iSettingsPresenter.deviceListDetails(this);
            }
        }
        super.onResume();
    }

    /**
     * Handles the reply to a password change. It clears all three fields, collapses the section
     * with its arrow back at 90°, and shows the server message.
     */
    public void getResponseMessage(String message) {
        this.currentPassword.getText().clear();
        this.newPassword.getText().clear();
        this.conformPassword.getText().clear();
        this.changePasswordParentLayout.setVisibility(View.GONE);
        this.dropDownArrow.setRotation(90.0f);
        Logger.showShortMessage(this, message);
    }

    /**
     * Both branches copy the four statuses from the reply and persist them. Only the false branch
     * also sets the switches and attaches their listeners. The body, user details, setting and
     * each status must be non-null, or a NullPointerException is thrown. Example: an autoplay
     * value that differs from R.string.setting_value_off only in letter case still stores true
     * under "autoplay".
     */
    public void notificationFlagResponse(boolean isResponse, Response<UserResponse> response) {
        if (isResponse) {
            NotificationSetting notificationSetting = response.body().getUserDetails().getNotificationSetting();
            this.newVideoStatus = notificationSetting.getNewVideo();
            this.replyCommentStatus = notificationSetting.getReplyComment();
            this.autoPlayStatus = notificationSetting.getAutoPlay();
            this.isSubscribedStatus = notificationSetting.getIsSubscribed();
            if (this.isSubscribedStatus.equalsIgnoreCase(this.context.getString(R.string.setting_value_on))) {
                this.cancelSubscriptionParent.setVisibility(View.GONE);
                this.cancelSubscriptionLine.setVisibility(View.GONE);
            } else {
                this.cancelSubscriptionParent.setVisibility(View.GONE);
                this.cancelSubscriptionLine.setVisibility(View.GONE);
            }
            // Autoplay counts as on unless the value equals R.string.setting_value_off exactly. This
            // comparison is case-sensitive, unlike the checks below.
            this.autoPlayStatusBoolean = !notificationSetting.getAutoPlay().equals(this.context.getString(R.string.setting_value_off));
            AppController.storeStringPreferences("notification_video", this.newVideoStatus);
            AppController.storeStringPreferences("notification_comment", this.replyCommentStatus);
            AppController.storeBooleanPreferences("autoplay", this.autoPlayStatusBoolean);
            AppController.storeStringPreferences("subscription_cancel", this.isSubscribedStatus);
            return;
        }
        // Persists the statuses before touching the switches, so preferences hold the server
        // values even if the view updates fail later.
        NotificationSetting notificationSetting = response.body().getUserDetails().getNotificationSetting();
        this.newVideoStatus = notificationSetting.getNewVideo();
        this.replyCommentStatus = notificationSetting.getReplyComment();
        this.autoPlayStatus = notificationSetting.getAutoPlay();
        this.isSubscribedStatus = notificationSetting.getIsSubscribed();
        this.autoPlayStatusBoolean = !notificationSetting.getAutoPlay().equals(this.context.getString(R.string.setting_value_off));
        AppController.storeStringPreferences("notification_video", this.newVideoStatus);
        AppController.storeStringPreferences("notification_comment", this.replyCommentStatus);
        AppController.storeBooleanPreferences("autoplay", this.autoPlayStatusBoolean);
        AppController.storeStringPreferences("subscription_cancel", this.isSubscribedStatus);
        if (this.isSubscribedStatus.equalsIgnoreCase(this.context.getString(R.string.setting_value_on))) {
            this.cancelSubscriptionParent.setVisibility(View.GONE);
            this.cancelSubscriptionLine.setVisibility(View.GONE);
        } else {
            this.cancelSubscriptionParent.setVisibility(View.GONE);
            this.cancelSubscriptionLine.setVisibility(View.GONE);
        }
        // Switches are checked when the status matches R.string.setting_status_enabled_value, ignoring case.
        if (this.newVideoStatus.equalsIgnoreCase(getString(R.string.setting_status_enabled_value))) {
            this.notificationOnOff.setChecked(true);
        } else {
            this.notificationOnOff.setChecked(false);
        }
        if (this.replyCommentStatus.equalsIgnoreCase(getString(R.string.setting_status_enabled_value))) {
            this.replayCommentOnOff.setChecked(true);
        } else {
            this.replayCommentOnOff.setChecked(false);
        }
        if (this.autoPlayStatus.equalsIgnoreCase(getString(R.string.setting_status_enabled_value))) {
            this.autoPlaySwitch.setChecked(true);
        } else {
            this.autoPlaySwitch.setChecked(false);
        }
        // Listeners are attached after setChecked, so this reply's own setChecked fires none of
        // them. A later reply still fires the listeners from an earlier call when a switch's state
        // changes. Each listener writes R.string.setting_value_on or R.string.setting_value_off,
        // not R.string.setting_status_enabled_value.
        this.notificationOnOff.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                SettingsActivity.this.newVideoStatus = compoundButton.isChecked() ? SettingsActivity.this.context.getString(R.string.setting_value_on) : SettingsActivity.this.context.getString(R.string.setting_value_off);
            }
        });
        this.replayCommentOnOff.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                SettingsActivity.this.replyCommentStatus = compoundButton.isChecked() ? SettingsActivity.this.context.getString(R.string.setting_value_on) : SettingsActivity.this.context.getString(R.string.setting_value_off);
            }
        });
        this.autoPlaySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                SettingsActivity.this.autoPlayStatus = compoundButton.isChecked() ? SettingsActivity.this.context.getString(R.string.setting_value_on) : SettingsActivity.this.context.getString(R.string.setting_value_off);
            }
        });
    }

    /**
     * Sends the user's chosen statuses. Nothing is sent when the network check fails.
     */
    private void getNotificationValues(String newVideoStatus, String replyCommentStatus, String autoPlayStatus) {
        if (Utils.checkNetworkAndShowDialog(getApplicationContext())) {
            this.iSettingsPresenter.notificationStatus(this, newVideoStatus, replyCommentStatus, autoPlayStatus);
        }
    }

    /**
     * Trims all three inputs and also passes the EditTexts themselves to the presenter. This check
     * uses the activity rather than the application context, and a failure also shows the
     * no-internet message.
     */
    private void getPasswords() {
        if (Utils.checkNetworkAndShowDialog(this)) {
            this.iSettingsPresenter.changePasswordValues(this, this.currentPassword.getText().toString().trim(), this.newPassword.getText().toString().trim(), this.conformPassword.getText().toString().trim(), this.currentPassword, this.newPassword, this.conformPassword);
        } else {
            Logger.showShortMessage(this, getApplicationContext().getString(R.string.msg_no_internet));
        }
    }

    /**
     * Toggles the new-password field between masked (R.drawable.ic_password_hidden) and plain (R.drawable.ic_password_visible).
     * The cursor is put back at the end of the text after each swap.
     */
    private void onShowPassword() {
        if (this.isPasswordShow) {
            this.newPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            this.passwordHide.setImageResource(R.drawable.ic_password_hidden);
            this.newPassword.setSelection(this.newPassword.getText().length());
            this.isPasswordShow = false;
            return;
        }
        this.newPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        this.passwordHide.setImageResource(R.drawable.ic_password_visible);
        this.newPassword.setSelection(this.newPassword.getText().length());
        this.isPasswordShow = true;
    }

    /**
     * Same toggle as onShowPassword, for the confirm field, with its own flag.
     */
    private void onShowPasswordConfirm() {
        if (this.isPasswordShowConfirm) {
            this.conformPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            this.passwordHideConfirm.setImageResource(R.drawable.ic_password_hidden);
            this.conformPassword.setSelection(this.conformPassword.getText().length());
            this.isPasswordShowConfirm = false;
            return;
        }
        this.conformPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        this.passwordHideConfirm.setImageResource(R.drawable.ic_password_visible);
        this.conformPassword.setSelection(this.conformPassword.getText().length());
        this.isPasswordShowConfirm = true;
    }

    /**
     * Each field has its own flag, and each starts false, so the first tap on an icon reveals its
     * field.
     */
    private boolean isPasswordShowCurrent = false;

    /**
     * Same toggle for the current-password field.
     */
    private void onShowPasswordCurrent() {
        if (this.isPasswordShowCurrent) {
            this.currentPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            this.passwordHideCurrent.setImageResource(R.drawable.ic_password_hidden);
            this.currentPassword.setSelection(this.currentPassword.getText().length());
            this.isPasswordShowCurrent = false;
            return;
        }
        this.currentPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        this.passwordHideCurrent.setImageResource(R.drawable.ic_password_visible);
        this.currentPassword.setSelection(this.currentPassword.getText().length());
        this.isPasswordShowCurrent = true;
    }

    /**
     * Handles clicks from the four views registered in onCreate. Sections expand to VISIBLE
     * with the arrow at 270°, and collapse to GONE with the arrow at 90°.
     */
    public void onClick(View v) {
        // Expanding the password section hides its divider line, and collapsing it shows the line
        // again.
        if (v.getId() == R.id.button_change_password) {
            if (this.changePasswordParentLayout.getVisibility() == View.VISIBLE) {
                this.changePasswordParentLayout.setVisibility(View.GONE);
                this.changePwdLine.setVisibility(View.VISIBLE);
                this.dropDownArrow.setRotation(90.0f);
                return;
            }
            this.changePasswordParentLayout.setVisibility(View.VISIBLE);
            this.changePwdLine.setVisibility(View.GONE);
            this.dropDownArrow.setRotation(270.0f);
        } else if (v.getId() == R.id.button_send_password) {
            getPasswords();
        } else if (v.getId() == R.id.notification_parent_layout) {
            if (this.notificationLinearLayout.getVisibility() == View.VISIBLE) {
                this.notificationLinearLayout.setVisibility(View.GONE);
                this.notificationLine.setVisibility(View.VISIBLE);
                this.replyLine.setVisibility(View.GONE);
                this.dropDownNotifyArrow.setRotation(90.0f);
                return;
            }
            this.notificationLinearLayout.setVisibility(View.VISIBLE);
            this.notificationLine.setVisibility(View.GONE);
            this.replyLine.setVisibility(View.VISIBLE);
            this.dropDownNotifyArrow.setRotation(270.0f);
        } else if (v.getId() == R.id.device_restriction_parent_layout) {
            if (this.deviceRestrictionReycler.getVisibility() == View.VISIBLE) {
                this.deviceRestrictionReycler.setVisibility(View.GONE);
                this.dropDownDeviceArrow.setRotation(90.0f);
                return;
            }
            this.deviceRestrictionReycler.setVisibility(View.VISIBLE);
            this.dropDownDeviceArrow.setRotation(270.0f);
        }
    }

    /**
     * Order matters here. The theme is set before super.onCreate and setContentView so it styles
     * the inflated views. loadLocale must come before Utils.changeLocale because it fills
     * languageSaved. ButterKnife.bind must follow setContentView, and context must be set before
     * its first use on the toolbar title.
     */
    public final void onCreate(Bundle savedInstanceState) {
        if (Utils.isDarkThemeEnabled()) {
            setAppTheme(R.style.AppTheme_Dark);
        } else {
            setAppTheme(R.style.AppTheme_Light);
        }
        super.onCreate(savedInstanceState);
        loadLocale();
        Utils.changeLocale(this.languageSaved, getApplicationContext(), this);
        setContentView(R.layout.fragment_settings);
        ButterKnife.bind(this);
        this.context = this;
        // A missing "logged_in" value counts as logged out.
        this.isLogged = AppController.getBooleanPreference("logged_in", false);
        this.toolbarTitle.setText(this.context.getString(R.string.title_settings));
        this.notificationOnOff = (SwitchCompat) findViewById(R.id.notification_on_off);
        this.replayCommentOnOff = (SwitchCompat) findViewById(R.id.replay_comment_on_off);
        this.autoPlaySwitch = (SwitchCompat) findViewById(R.id.auto_play_switch);
        this.darkModeSwitch = (SwitchCompat) findViewById(R.id.dark_mode_switch);
        RelativeLayout buttonChangePassword = (RelativeLayout) findViewById(R.id.button_change_password);
        this.deviceRestrictionReycler = (RecyclerView) findViewById(R.id.device_restriction_recycler);
        this.deviceRestrictionParentLayout = (RelativeLayout) findViewById(R.id.device_restriction_parent_layout);
        this.currentPassword = (EditText) findViewById(R.id.edit_current_password);
        this.newPassword = (EditText) findViewById(R.id.edit_new_password);
        this.conformPassword = (EditText) findViewById(R.id.edit_confirm_password);
        this.window = getWindow();
        this.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        this.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        this.changePasswordParentLayout = (LinearLayout) findViewById(R.id.change_password_parent_layout);
        this.notificationLinearLayout = (LinearLayout) findViewById(R.id.notification_linear_layout);
        this.notificationParentLayout = (RelativeLayout) findViewById(R.id.notification_parent_layout);
        Button buttonSendPassword = (Button) findViewById(R.id.button_send_password);
        this.dropDownArrow = (ImageView) findViewById(R.id.drop_down_arrow);
        this.dropDownNotifyArrow = (ImageView) findViewById(R.id.drop_down_notify_arrow);
        this.dropDownDeviceArrow = (ImageView) findViewById(R.id.drop_down_device_arrow);
        buttonSendPassword.setOnClickListener(this);
        buttonChangePassword.setOnClickListener(this);
        this.deviceRestrictionParentLayout.setOnClickListener(this);
        this.notificationParentLayout.setOnClickListener(this);
        this.changePasswordParentLayout.setVisibility(View.GONE);
        // Created before any presenter call below. onResume and the callbacks rely on it as well.
        this.iSettingsPresenter = new SettingsPresenter(this);
        // Logged-out users lose the notification, autoplay, subscription and change-password rows.
        if (!this.isLogged) {
            this.notificationParentLayout.setVisibility(View.GONE);
            this.autoPlayLayout.setVisibility(View.GONE);
            this.cancelSubscriptionParent.setVisibility(View.GONE);
            this.cancelSubscriptionLine.setVisibility(View.GONE);
            buttonChangePassword.setVisibility(View.GONE);
        }
        // The "" defaults compare unequal to R.string.setting_value_on, so a fresh install leaves
        // the notification switches off after a recreation.
        this.newVideoPref = AppController.getStringPreference("notification_video", "");
        this.replyCommentPref = AppController.getStringPreference("notification_comment", "");
        this.autoPlayPref = AppController.getBooleanPreference("autoplay", true);
        this.subscriptionPref = AppController.getStringPreference("subscription_cancel", "");
        // The status strings start as the stored values. Autoplay is handled separately below
        // because it is stored as a boolean.
        this.newVideoStatus = this.newVideoPref;
        this.replyCommentStatus = this.replyCommentPref;
        if (!this.isLogged) {
            this.deviceRestrictionParentLayout.setVisibility(View.GONE);
        }
        // The device section stays only when the stored subscription value equals
        // R.string.setting_value_on. deviceListResponse shows it again whenever the list comes back non-empty.
        if (this.isLogged && !this.subscriptionPref.equalsIgnoreCase(this.context.getString(R.string.setting_value_on))) {
            this.deviceRestrictionParentLayout.setVisibility(View.GONE);
        }
        // Needs languageButton bound and context set, so it must stay after ButterKnife.bind.
        setLanguageChosen();
        if (this.autoPlayPref) {
            this.autoPlayStatus = this.context.getString(R.string.setting_value_on);
            this.autoPlaySwitch.setChecked(true);
        } else {
            this.autoPlayStatus = this.context.getString(R.string.setting_value_off);
            this.autoPlaySwitch.setChecked(false);
        }
        // Runs whether or not the user is logged in. deviceListResponse then shows or hides the
        // section from the reply.
        this.iSettingsPresenter.deviceListDetails(this);
        // setChecked runs before DarkModeSwitchListener is attached below. Attaching it first would
        // recreate the activity on every create, endlessly.
        if (Utils.isDarkThemeEnabled()) {
            // This second setTheme follows setContentView, so it does not restyle views that are
            // already inflated.
            setAppTheme(R.style.AppTheme_Dark);
            this.darkModeSwitch.setChecked(true);
        } else {
            setAppTheme(R.style.AppTheme_Light);
            this.darkModeSwitch.setChecked(false);
        }
        // Accounts with the "social_login" preference get no change-password row or divider.
        if (AppController.getBooleanPreference("social_login", false)) {
            buttonChangePassword.setVisibility(View.GONE);
            this.changePwdLine.setVisibility(View.GONE);
        }
        // Listeners are attached last, after every switch has its starting state.
        this.passwordHide.setOnClickListener(new ShowPasswordClickListener(this));
        this.passwordHideConfirm.setOnClickListener(new ShowPasswordConfirmClickListener(this));
        this.passwordHideCurrent.setOnClickListener(new ShowPasswordCurrentClickListener(this));
        this.cancelSubscriptionButton.setOnClickListener(new CancelSubscriptionClickListener(this));
        this.newVideosLayout.setOnClickListener(new NewVideoNotificationClickListener(this));
        this.replyCommentLayout.setOnClickListener(new ReplyCommentNotificationClickListener(this));
        this.darkLayout.setOnClickListener(new DarkModeClickListener(this));
        this.autoPlayLayout.setOnClickListener(new AutoPlayClickListener(this));
        this.darkModeSwitch.setOnCheckedChangeListener(new DarkModeSwitchListener(this));
        this.languageLayout.setOnClickListener(new LanguageClickListener(this));
    }

    /**
     * Items use a different layout above API 29. Width and height wrap content. Position 0
     * maps to "id" and 1 to "en", so this order must match R.array.language_options.
     */
    private void showlanguagePopup() {
        // Position 0 maps to "id" and position 1 to "en". No other code ties these to their
        // labels, so they depend on the resource array order.
        ArrayAdapter adapter;
        String[] languageOptions = this.context.getResources().getStringArray(R.array.language_options);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            adapter = new ArrayAdapter(this.context, R.layout.popup_text_item_api30, R.id.popup_text, languageOptions);
        } else {
            adapter = new ArrayAdapter(this.context, R.layout.popup_text_item, R.id.popup_text, languageOptions);
        }
        final ListPopupWindow popupWindow = new ListPopupWindow(this.context);
        popupWindow.setContentWidth(ListPopupWindow.WRAP_CONTENT);
        popupWindow.setAdapter(adapter);
        popupWindow.setHeight(ListPopupWindow.WRAP_CONTENT);
        popupWindow.setModal(true);
        popupWindow.setAnchorView(this.languageButton);
        // A position other than 0 or 1 skips the locale change but still clears and reloads the
        // banner data.
        popupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (i == 0) {
                    SettingsActivity.this.language = "id";
                    SettingsActivity.this.changeLocale(SettingsActivity.this.language);
                } else if (i == 1) {
                    SettingsActivity.this.language = "en";
                    SettingsActivity.this.changeLocale(SettingsActivity.this.language);
                }
                // recreate() inside changeLocale does not stop this handler, so the banner reload
                // and dismiss still run.
                SettingsActivity.this.getHomeBannerResponse();
                popupWindow.dismiss();
            }
        });
        popupWindow.show();
    }

    /**
     * Clears the cached continuous-watching list and banner user first, so stale data is not shown
     * in the new language. Then it asks HomePresenter for the banner, and onSuccessLoadBanner
     * stores the reply.
     */
    private void getHomeBannerResponse() {
        ContinuousWatchingResponses.getInstance();
        ContinuousWatchingResponses.setUserDetailsList(null);
        HomeBannerResponse.getInstance();
        HomeBannerResponse.setUser(null);
        new HomePresenter(this).onGetBannerResult(this);
    }

    /**
     * Applies the language to both the activity and application resources, then recreates the
     * screen so its layout is inflated again with the new strings. Example: "id" builds
     * Locale("id") and stores "id" under "language", and the next onCreate loads it back through
     * loadLocale.
     */
    private void changeLocale(String lang) {
        this.myLocale = new Locale(lang);
        saveLocale(lang);
        Resources res = getResources();
        Configuration config = res.getConfiguration();
        Locale locale = new Locale(lang);
        config.setLocale(locale);
        config.setLayoutDirection(locale);
        res.updateConfiguration(config, res.getDisplayMetrics());
        Resources appResources = getApplicationContext().getResources();
        Configuration appConfig = appResources.getConfiguration();
        appConfig.setLocale(locale);
        appConfig.setLayoutDirection(locale);
        appResources.updateConfiguration(appConfig, appResources.getDisplayMetrics());
        recreate();
    }

    /**
     * Uses the same "language" key that loadLocale reads.
     */
    private void saveLocale(String lang) {
        AppController.storeStringPreferences("language", lang);
    }

    /**
     * If the saved code matches neither R.string.language_code_en nor R.string.language_code_id, the button keeps its
     * layout text.
     */
    private void setLanguageChosen() {
        if (this.context.getString(R.string.language_code_en).equalsIgnoreCase(this.languageSaved)) {
            this.languageButton.setText("English");
        } else if (this.context.getString(R.string.language_code_id).equalsIgnoreCase(this.languageSaved)) {
            this.languageButton.setText("Indonesia");
        }
    }

    private void setAppTheme(@StyleRes int theme) {
        setTheme(theme);
    }

    private void setIsNightModeEnabled(boolean isNightMode) {
        AppController.storeBooleanPreferences("dark_theme", isNightMode);
    }

    /**
     * Falls back to "en" when no language has been stored.
     */
    private void loadLocale() {
        this.languageSaved = AppController.getStringPreference("language", "en");
    }

    /**
     * Shows the server message and then reloads the device list, so the revoked device drops out.
     * The body must be non-null.
     */
    public void revokeApiResponse(Response<UserResponse> response) {
        Logger.showLongMessage(this.context, response.body().getMessage());
        if (Utils.checkNetworkAndShowDialog(getApplicationContext()) && this.isLogged) {
            this.iSettingsPresenter.deviceListDetails(this);
        }
    }

    /**
     * A null body, null list or empty list hides the section. Otherwise a new adapter replaces any
     * earlier one, in a vertical, non-reversed layout.
     */
    public void deviceListResponse(Response<DeviceResponse> response) {
        // A non-null device list is assumed to hold a non-null list of devices, since size() is
        // called on it directly.
        if (response.body() == null || response.body().getDeviceList() == null || response.body().getDeviceList().getDeviceResponses().size() == 0) {
            this.deviceRestrictionParentLayout.setVisibility(View.GONE);
            return;
        }
        this.deviceRestrictionParentLayout.setVisibility(View.VISIBLE);
        this.deviceResponse = response.body();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false);
        // Passes this as the RevokeListener, so a revoke tap in a row calls onRevokeClick.
        this.deviceListAdapter = new DeviceListAdapter(this.context, this.deviceResponse.getDeviceList().getDeviceResponses(), this);
        this.deviceRestrictionReycler.setLayoutManager(layoutManager);
        this.deviceRestrictionReycler.setAdapter(this.deviceListAdapter);
        this.deviceRestrictionReycler.setNestedScrollingEnabled(false);
    }

    /**
     * Without network the tap does nothing. Otherwise the reply arrives in revokeApiResponse.
     */
    public void onRevokeClick(String deviceId, String os) {
        if (Utils.checkNetworkAndShowDialog(getApplicationContext())) {
            this.iSettingsPresenter.revokeApi(this.context, deviceId, os);
        }
    }

    /**
     * Acts only on success. It stores 0 under "is_subscribed" and "0" under "subscription_cancel",
     * hides the row, and sets result 102, which replaces any earlier 786. A failed reply changes
     * nothing.
     */
    public void cancelSubscribeResponse(boolean isResponse, Response<UserResponse> response) {
        if (isResponse) {
            AppController.storeIntegerPreference("is_subscribed", 0);
            AppController.storeStringPreferences("subscription_cancel", "0");
            this.cancelSubscriptionParent.setVisibility(View.GONE);
            this.cancelSubscriptionLine.setVisibility(View.GONE);
            Logger.showShortMessage(this.context, response.body().getMessage());
            setResult(102);
        }
    }

    /**
     * Ignores isAvailable and stores whatever body arrives, so the body must be non-null.
     */
    public void onSuccessLoadBanner(boolean isAvailable, UserResponse body) {
        setHomeBannerResponse(body);
    }

    /**
     * Does nothing. Only the banner and continuous-watching callbacks act on replies on this
     * screen.
     */
    public void onSuccessContinuousWatchingUpdate(boolean isAvailable, ContinuousWatchingResponseUpdate body) {
    }

    public void onSuccessLoadChechkCompleteProfile(CheckCompleteProfileResponse body) {
    }

    /**
     * A null or empty list leaves the cache as getHomeBannerResponse cleared it. Only a non-empty
     * list is stored.
     */
    public void onSuccessContinuousWatching(boolean isAvailable, ContinuousWatchingResponse body) {
        this.continueResponseList = new ArrayList<>();
        this.continueResponseList = body.getUserDetailsList();
        if (this.continueResponseList != null && this.continueResponseList.size() > 0) {
            ContinuousWatchingResponses.getInstance();
            ContinuousWatchingResponses.setUserDetailsList(body.getUserDetailsList());
        }
    }

    public void onSuccessGetDetailCoin(NetCoinResponse body) {
    }

    /**
     * Stores the user details and a "Success" status on the shared HomeBannerResponse. It then
     * sends a "home_api" broadcast through LocalBroadcastManager, which reaches only receivers
     * registered in this app.
     */
    private void setHomeBannerResponse(UserResponse body) {
        HomeBannerResponse.getInstance();
        HomeBannerResponse.setUser(body.getUserDetails());
        HomeBannerResponse.getInstance();
        HomeBannerResponse.setStatus("Success");
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("home_api"));
    }

    public void onSuccessLoadHomeGenre(boolean isAvailable, HomeGenreResponse body) {
    }

    public void onFavouriteSuccess(String contentId, boolean status, int position) {
    }

    /**
     * Failures are ignored, so a failed reload leaves the cleared banner cache empty and sends no
     * broadcast.
     */
    public void onInternetFailure(String message) {
    }

    public void onApiFailure(String message, Response<UserResponse> response) {
    }

    public void onSendToModel(boolean isResponse, UserResponse response) {
    }

    public void onFollowSuccess(String userId, int position) {
    }

    public void onUnFollowSuccess(String userId, int position) {
    }
}
