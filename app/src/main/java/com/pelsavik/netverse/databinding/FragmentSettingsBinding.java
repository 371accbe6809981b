/*
 * Gives typed, non-null access to the views of the fragment_settings layout: 45 child views as
 * fields, plus the toolbar wrapped in its own ToolbarBinding. Control runs one way. Either inflate
 * overload inflates R.layout.fragment_settings and passes the new root to bind. bind resolves
 * every child by id in a fixed sequence, and only when all are found does it call the private
 * constructor. Each field is final and set once, so one binding belongs to exactly one inflated
 * tree, and inflating the layout again needs a new binding. A missing id ends bind with an
 * exception naming that id, instead of yielding an object with null fields.
 */
package com.pelsavik.netverse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.views.TypefaceButton;
import com.pelsavik.netverse.views.TypefaceEditText;
import com.pelsavik.netverse.views.TypefaceTextView;

/**
 * Implements ViewBinding by returning the root passed to bind from getRoot. The class is final and
 * has no public constructor, so the static factories below are the only way to get an instance.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object handed to bind, where it
   * is cast to RelativeLayout, so the layout's top element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefaceTextView autoPlay;

  @NonNull
  public final RelativeLayout autoPlayLayout;

  /**
   * Like the other SwitchCompat fields, this one is found but not configured: bind sets no checked
   * state or listener, so the caller must restore each toggle after every new binding.
   */
  @NonNull
  public final SwitchCompat autoPlayToggle;

  @NonNull
  public final TypefaceButton cancelButton;

  @NonNull
  public final TypefaceTextView cancelSubscription;

  /**
   * Declared as plain View, like the other line fields, because bind looks it up as View; callers
   * get only the View API on it without a cast.
   */
  @NonNull
  public final View cancelSubscriptionLine;

  @NonNull
  public final RelativeLayout cancelSubscriptionParent;

  @NonNull
  public final LinearLayout changePasswordAnimatingLayout;

  @NonNull
  public final RelativeLayout changePasswordParent;

  @NonNull
  public final TypefaceTextView changePasswordText;

  @NonNull
  public final View changePwdLine;

  @NonNull
  public final RelativeLayout darkLayout;

  /**
   * bind only finds this RecyclerView and sets no adapter or layout manager, so the caller must
   * supply both before it can show items.
   */
  @NonNull
  public final RecyclerView deviceLayoutRecycler;

  @NonNull
  public final View deviceRestrictionLine;

  @NonNull
  public final RelativeLayout deviceRestrictionParent;

  @NonNull
  public final TypefaceTextView deviceRestrictionText;

  @NonNull
  public final ImageView deviceRightArrow;

  @NonNull
  public final TypefaceEditText edtConfirmPassword;

  @NonNull
  public final TypefaceEditText edtCurrentPassword;

  @NonNull
  public final TypefaceEditText edtNewPassword;

  @NonNull
  public final TypefaceButton languageButton;

  @NonNull
  public final TypefaceTextView languageChange;

  @NonNull
  public final RelativeLayout languageLayout;

  @NonNull
  public final TypefaceButton liveButton;

  @NonNull
  public final TypefaceTextView newVideos;

  @NonNull
  public final RelativeLayout newVideosLayout;

  @NonNull
  public final SwitchCompat newVideosToggle;

  @NonNull
  public final RelativeLayout notificationParent;

  @NonNull
  public final LinearLayout notifyLayout;

  @NonNull
  public final View notifyLine;

  @NonNull
  public final TypefaceTextView notifyText;

  @NonNull
  public final ImageView passwordHide;

  @NonNull
  public final ImageView passwordHideConfirm;

  @NonNull
  public final ImageView passwordHideCurrent;

  @NonNull
  public final TypefaceTextView replyComment;

  @NonNull
  public final RelativeLayout replyCommentLayout;

  @NonNull
  public final SwitchCompat replyCommentToggle;

  @NonNull
  public final View replyLine;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final ImageView rightArrowNotify;

  @NonNull
  public final SwitchCompat switchTheme;

  /**
   * Holds a ToolbarBinding, not a View. bind finds the view with id toolbar_layout and passes it
   * to ToolbarBinding.bind, so code working with the toolbar goes through the nested binding built
   * over that view.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final TypefaceTextView tvConfirmPwd;

  @NonNull
  public final TypefaceTextView tvCurrentPwd;

  @NonNull
  public final TypefaceTextView tvNewPassword;

  @NonNull
  public final TypefaceTextView tvThemeChange;

  private FragmentSettingsBinding(@NonNull RelativeLayout rootView, @NonNull TypefaceTextView autoPlay,
      @NonNull RelativeLayout autoPlayLayout, @NonNull SwitchCompat autoPlayToggle,
      @NonNull TypefaceButton cancelButton, @NonNull TypefaceTextView cancelSubscription,
      @NonNull View cancelSubscriptionLine, @NonNull RelativeLayout cancelSubscriptionParent,
      @NonNull LinearLayout changePasswordAnimatingLayout, @NonNull RelativeLayout changePasswordParent,
      @NonNull TypefaceTextView changePasswordText, @NonNull View changePwdLine,
      @NonNull RelativeLayout darkLayout, @NonNull RecyclerView deviceLayoutRecycler,
      @NonNull View deviceRestrictionLine, @NonNull RelativeLayout deviceRestrictionParent,
      @NonNull TypefaceTextView deviceRestrictionText, @NonNull ImageView deviceRightArrow,
      @NonNull TypefaceEditText edtConfirmPassword, @NonNull TypefaceEditText edtCurrentPassword,
      @NonNull TypefaceEditText edtNewPassword, @NonNull TypefaceButton languageButton,
      @NonNull TypefaceTextView languageChange, @NonNull RelativeLayout languageLayout,
      @NonNull TypefaceButton liveButton, @NonNull TypefaceTextView newVideos,
      @NonNull RelativeLayout newVideosLayout, @NonNull SwitchCompat newVideosToggle,
      @NonNull RelativeLayout notificationParent, @NonNull LinearLayout notifyLayout,
      @NonNull View notifyLine, @NonNull TypefaceTextView notifyText, @NonNull ImageView passwordHide,
      @NonNull ImageView passwordHideConfirm, @NonNull ImageView passwordHideCurrent,
      @NonNull TypefaceTextView replyComment, @NonNull RelativeLayout replyCommentLayout,
      @NonNull SwitchCompat replyCommentToggle, @NonNull View replyLine, @NonNull ImageView rightArrow,
      @NonNull ImageView rightArrowNotify, @NonNull SwitchCompat switchTheme,
      @NonNull ToolbarBinding toolbarLayout, @NonNull TypefaceTextView tvConfirmPwd,
      @NonNull TypefaceTextView tvCurrentPwd, @NonNull TypefaceTextView tvNewPassword,
      @NonNull TypefaceTextView tvThemeChange) {
    // Assignments follow the parameter order, which matches the argument order in bind. Adding a
    // view means extending the field list, this constructor and the call in bind together.
    this.rootView = rootView;
    this.autoPlay = autoPlay;
    this.autoPlayLayout = autoPlayLayout;
    this.autoPlayToggle = autoPlayToggle;
    this.cancelButton = cancelButton;
    this.cancelSubscription = cancelSubscription;
    this.cancelSubscriptionLine = cancelSubscriptionLine;
    this.cancelSubscriptionParent = cancelSubscriptionParent;
    this.changePasswordAnimatingLayout = changePasswordAnimatingLayout;
    this.changePasswordParent = changePasswordParent;
    this.changePasswordText = changePasswordText;
    this.changePwdLine = changePwdLine;
    this.darkLayout = darkLayout;
    this.deviceLayoutRecycler = deviceLayoutRecycler;
    this.deviceRestrictionLine = deviceRestrictionLine;
    this.deviceRestrictionParent = deviceRestrictionParent;
    this.deviceRestrictionText = deviceRestrictionText;
    this.deviceRightArrow = deviceRightArrow;
    this.edtConfirmPassword = edtConfirmPassword;
    this.edtCurrentPassword = edtCurrentPassword;
    this.edtNewPassword = edtNewPassword;
    this.languageButton = languageButton;
    this.languageChange = languageChange;
    this.languageLayout = languageLayout;
    this.liveButton = liveButton;
    this.newVideos = newVideos;
    this.newVideosLayout = newVideosLayout;
    this.newVideosToggle = newVideosToggle;
    this.notificationParent = notificationParent;
    this.notifyLayout = notifyLayout;
    this.notifyLine = notifyLine;
    this.notifyText = notifyText;
    this.passwordHide = passwordHide;
    this.passwordHideConfirm = passwordHideConfirm;
    this.passwordHideCurrent = passwordHideCurrent;
    this.replyComment = replyComment;
    this.replyCommentLayout = replyCommentLayout;
    this.replyCommentToggle = replyCommentToggle;
    this.replyLine = replyLine;
    this.rightArrow = rightArrow;
    this.rightArrowNotify = rightArrowNotify;
    this.switchTheme = switchTheme;
    this.toolbarLayout = toolbarLayout;
    this.tvConfirmPwd = tvConfirmPwd;
    this.tvCurrentPwd = tvCurrentPwd;
    this.tvNewPassword = tvNewPassword;
    this.tvThemeChange = tvThemeChange;
  }

  /**
   * Returns the same root every time: the view inflate created, or the one a caller passed to bind
   * directly.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no ViewGroup to build layout params from. The root
    // comes back without params from its XML layout_ attributes, and whatever container later adds
    // it decides them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the inflated root rather than parent.
    // parent is still passed so the root gets layout params generated by that parent's type.
    // Attaching is done by hand just below, which keeps root the view that bind receives.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    // With false, parent may be null and nothing is attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not root was attached, the binding is built from root itself, so getRoot returns
    // the inflated layout and never parent.
    return bind(root);
  }

  /**
   * Builds a binding over a view tree that was already inflated. rootView must be the top of a
   * fragment_settings tree, because every id below is searched under it and it is cast to
   * RelativeLayout at the end.
   */
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the exception.
    int id;
    // The labeled block gives failure a single exit: each null check breaks to the code after the
    // block, while success leaves through the return inside it, so the throw below runs only when
    // some lookup found nothing. Example: if auto_play and auto_play_layout exist but
    // auto_play_toggle does not, the third check breaks with id equal to R.id.auto_play_toggle,
    // and that name goes into the message.
    missingId: {
      // Lookups run in field order, so when several ids are absent only the first in this sequence
      // is reported. Fixing it may expose the next one on the following run.
      id = R.id.auto_play;
      // findChildViewById searches the descendants of rootView, not rootView itself. Its result is
      // cast to the declared type on assignment, so a view with the right id but a different class
      // throws ClassCastException here instead of reaching the missing-id message.
      TypefaceTextView autoPlay = ViewBindings.findChildViewById(rootView, id);
      if (autoPlay == null) {
        break missingId;
      }

      id = R.id.auto_play_layout;
      RelativeLayout autoPlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoPlayLayout == null) {
        break missingId;
      }

      id = R.id.auto_play_toggle;
      SwitchCompat autoPlayToggle = ViewBindings.findChildViewById(rootView, id);
      if (autoPlayToggle == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      TypefaceButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cancelSubscription;
      TypefaceTextView cancelSubscription = ViewBindings.findChildViewById(rootView, id);
      if (cancelSubscription == null) {
        break missingId;
      }

      id = R.id.cancel_subscription_line;
      View cancelSubscriptionLine = ViewBindings.findChildViewById(rootView, id);
      if (cancelSubscriptionLine == null) {
        break missingId;
      }

      id = R.id.cancel_subscription_parent;
      RelativeLayout cancelSubscriptionParent = ViewBindings.findChildViewById(rootView, id);
      if (cancelSubscriptionParent == null) {
        break missingId;
      }

      id = R.id.change_password_animating_layout;
      LinearLayout changePasswordAnimatingLayout = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordAnimatingLayout == null) {
        break missingId;
      }

      id = R.id.change_password_parent;
      RelativeLayout changePasswordParent = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordParent == null) {
        break missingId;
      }

      id = R.id.change_password_text;
      TypefaceTextView changePasswordText = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordText == null) {
        break missingId;
      }

      id = R.id.change_pwd_line;
      View changePwdLine = ViewBindings.findChildViewById(rootView, id);
      if (changePwdLine == null) {
        break missingId;
      }

      id = R.id.dark_layout;
      RelativeLayout darkLayout = ViewBindings.findChildViewById(rootView, id);
      if (darkLayout == null) {
        break missingId;
      }

      id = R.id.device_layout_recycler;
      RecyclerView deviceLayoutRecycler = ViewBindings.findChildViewById(rootView, id);
      if (deviceLayoutRecycler == null) {
        break missingId;
      }

      id = R.id.device_restriction_line;
      View deviceRestrictionLine = ViewBindings.findChildViewById(rootView, id);
      if (deviceRestrictionLine == null) {
        break missingId;
      }

      id = R.id.device_restriction_parent;
      RelativeLayout deviceRestrictionParent = ViewBindings.findChildViewById(rootView, id);
      if (deviceRestrictionParent == null) {
        break missingId;
      }

      id = R.id.device_restriction_text;
      TypefaceTextView deviceRestrictionText = ViewBindings.findChildViewById(rootView, id);
      if (deviceRestrictionText == null) {
        break missingId;
      }

      id = R.id.device_right_arrow;
      ImageView deviceRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (deviceRightArrow == null) {
        break missingId;
      }

      id = R.id.edt_confirm_password;
      TypefaceEditText edtConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtConfirmPassword == null) {
        break missingId;
      }

      id = R.id.edt_current_password;
      TypefaceEditText edtCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtCurrentPassword == null) {
        break missingId;
      }

      id = R.id.edt_new_password;
      TypefaceEditText edtNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtNewPassword == null) {
        break missingId;
      }

      id = R.id.languageButton;
      TypefaceButton languageButton = ViewBindings.findChildViewById(rootView, id);
      if (languageButton == null) {
        break missingId;
      }

      id = R.id.language_change;
      TypefaceTextView languageChange = ViewBindings.findChildViewById(rootView, id);
      if (languageChange == null) {
        break missingId;
      }

      id = R.id.language_layout;
      RelativeLayout languageLayout = ViewBindings.findChildViewById(rootView, id);
      if (languageLayout == null) {
        break missingId;
      }

      id = R.id.liveButton;
      TypefaceButton liveButton = ViewBindings.findChildViewById(rootView, id);
      if (liveButton == null) {
        break missingId;
      }

      id = R.id.new_videos;
      TypefaceTextView newVideos = ViewBindings.findChildViewById(rootView, id);
      if (newVideos == null) {
        break missingId;
      }

      id = R.id.new_videos_layout;
      RelativeLayout newVideosLayout = ViewBindings.findChildViewById(rootView, id);
      if (newVideosLayout == null) {
        break missingId;
      }

      id = R.id.new_videos_toggle;
      SwitchCompat newVideosToggle = ViewBindings.findChildViewById(rootView, id);
      if (newVideosToggle == null) {
        break missingId;
      }

      id = R.id.notification_parent;
      RelativeLayout notificationParent = ViewBindings.findChildViewById(rootView, id);
      if (notificationParent == null) {
        break missingId;
      }

      id = R.id.notify_layout;
      LinearLayout notifyLayout = ViewBindings.findChildViewById(rootView, id);
      if (notifyLayout == null) {
        break missingId;
      }

      id = R.id.notify_line;
      View notifyLine = ViewBindings.findChildViewById(rootView, id);
      if (notifyLine == null) {
        break missingId;
      }

      id = R.id.notify_text;
      TypefaceTextView notifyText = ViewBindings.findChildViewById(rootView, id);
      if (notifyText == null) {
        break missingId;
      }

      id = R.id.password_hide;
      ImageView passwordHide = ViewBindings.findChildViewById(rootView, id);
      if (passwordHide == null) {
        break missingId;
      }

      id = R.id.password_hide_confirm;
      ImageView passwordHideConfirm = ViewBindings.findChildViewById(rootView, id);
      if (passwordHideConfirm == null) {
        break missingId;
      }

      id = R.id.password_hide_current;
      ImageView passwordHideCurrent = ViewBindings.findChildViewById(rootView, id);
      if (passwordHideCurrent == null) {
        break missingId;
      }

      id = R.id.reply_comment;
      TypefaceTextView replyComment = ViewBindings.findChildViewById(rootView, id);
      if (replyComment == null) {
        break missingId;
      }

      id = R.id.reply_comment_layout;
      RelativeLayout replyCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (replyCommentLayout == null) {
        break missingId;
      }

      id = R.id.reply_comment_toggle;
      SwitchCompat replyCommentToggle = ViewBindings.findChildViewById(rootView, id);
      if (replyCommentToggle == null) {
        break missingId;
      }

      id = R.id.reply_line;
      View replyLine = ViewBindings.findChildViewById(rootView, id);
      if (replyLine == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.right_arrow_notify;
      ImageView rightArrowNotify = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowNotify == null) {
        break missingId;
      }

      id = R.id.switch_theme;
      SwitchCompat switchTheme = ViewBindings.findChildViewById(rootView, id);
      if (switchTheme == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // Looked up as plain View because the included toolbar is bound as a whole rather than
      // stored as a view.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Runs ToolbarBinding.bind right after the null check and before later ids are checked. No
      // try surrounds it, so anything it throws leaves bind directly instead of going through the
      // missing-id path below.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = R.id.tv_confirm_pwd;
      TypefaceTextView tvConfirmPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmPwd == null) {
        break missingId;
      }

      id = R.id.tv_current_pwd;
      TypefaceTextView tvCurrentPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPwd == null) {
        break missingId;
      }

      id = R.id.tv_new_password;
      TypefaceTextView tvNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPassword == null) {
        break missingId;
      }

      id = R.id.tv_theme_change;
      TypefaceTextView tvThemeChange = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeChange == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast happens last, so a root that is not a
      // RelativeLayout fails with ClassCastException only after all children were found.
      return new FragmentSettingsBinding((RelativeLayout) rootView, autoPlay, autoPlayLayout,
          autoPlayToggle, cancelButton, cancelSubscription, cancelSubscriptionLine,
          cancelSubscriptionParent, changePasswordAnimatingLayout, changePasswordParent,
          changePasswordText, changePwdLine, darkLayout, deviceLayoutRecycler,
          deviceRestrictionLine, deviceRestrictionParent, deviceRestrictionText, deviceRightArrow,
          edtConfirmPassword, edtCurrentPassword, edtNewPassword, languageButton, languageChange,
          languageLayout, liveButton, newVideos, newVideosLayout, newVideosToggle,
          notificationParent, notifyLayout, notifyLine, notifyText, passwordHide,
          passwordHideConfirm, passwordHideCurrent, replyComment, replyCommentLayout,
          replyCommentToggle, replyLine, rightArrow, rightArrowNotify, switchTheme,
          binding_toolbarLayout, tvConfirmPwd, tvCurrentPwd, tvNewPassword, tvThemeChange);
    }
    // id still holds the value from the failed lookup. getResourceName turns it into
    // package:type/entry form, for example ending in id/auto_play_toggle, which makes the message
    // readable where the raw integer would not be.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers need no try block. A layout that lacks a
    // required id fails at bind time rather than later, when the field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
