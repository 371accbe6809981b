/*
 * Binds the jw_ui_controlbar_view layout, which is inflated straight into a caller-supplied
 * parent, and exposes the views it needs as typed, non-null public fields. inflate adds the
 * layout's views to the parent and then hands that parent to bind. bind looks up every required id
 * beneath the root and either builds the binding or throws, naming the first id it could not find.
 * The constructor is private and is called only from bind, so every instance has every field
 * filled. The binding has no root view of its own: its root is the parent it was inflated into.
 */
package com.pelsavik.netverse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.jwplayer.ui.views.CueMarkerSeekbar;
import com.pelsavik.netverse.R;

/**
 * Immutable once built: all fields are final, and bind fills them from lookups it has already
 * checked, so a caller holding an instance can read any field without a null check.
 */
public final class JwUiControlbarViewBinding implements ViewBinding {
  /**
   * Holds whatever view bind received, typed only as View. After inflate this is the caller's
   * parent ViewGroup, so getRoot returns a view the caller already owns, not one created here.
   */
  @NonNull
  private final View rootView;

  /**
   * Like every public field below, this is set once by the constructor from a lookup that bind has
   * already checked against null.
   */
  @NonNull
  public final RelativeLayout adMobView;

  @NonNull
  public final LinearProgressIndicator adProgress;

  @NonNull
  public final RelativeLayout backwardView;

  @NonNull
  public final ProgressBar centerBufferIcon;

  @NonNull
  public final RelativeLayout containerContentNextEpisodeL;

  @NonNull
  public final RelativeLayout containerContentNextEpisodeP;

  @NonNull
  public final RelativeLayout containerNextEpisode;

  @NonNull
  public final ConstraintLayout controlbarContainer;

  @NonNull
  public final ImageView controlbarPlayBtn;

  @NonNull
  public final TextView epsNextEpisodeL;

  @NonNull
  public final TextView epsNextEpisodeP;

  @NonNull
  public final RelativeLayout forwardView;

  @NonNull
  public final ImageView fullscreenToggle;

  @NonNull
  public final ImageButton ibCloseAds;

  @NonNull
  public final ImageButton ibCloseNextEpisodeP;

  @NonNull
  public final ImageView ivCloseNextEpisodeL;

  @NonNull
  public final ImageView ivNextEpisodeL;

  @NonNull
  public final ImageView ivNextEpisodeP;

  @NonNull
  public final Button learnMore;

  @NonNull
  public final RelativeLayout parentBtnCloseNextEpisodeL;

  @NonNull
  public final RelativeLayout parentBtnNextEpisodeL;

  @NonNull
  public final RelativeLayout parentBtnNextEpisodeP;

  @NonNull
  public final CardView parentIvNextEpisodeL;

  @NonNull
  public final CardView parentIvNextEpisodeP;

  @NonNull
  public final RelativeLayout parentNextLand;

  @NonNull
  public final RelativeLayout parentNextPotrait;

  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final TextView secondBackward;

  @NonNull
  public final TextView secondForward;

  /**
   * CueMarkerSeekbar comes from the JW Player UI library, so the layout's seekbar view must be
   * declared with that class or a subclass of it.
   */
  @NonNull
  public final CueMarkerSeekbar seekbar;

  @NonNull
  public final Button skipButton;

  @NonNull
  public final TextView slash;

  @NonNull
  public final TextView timerDuration;

  @NonNull
  public final TextView timerPosition;

  @NonNull
  public final TextView titleNextEpisodeL;

  @NonNull
  public final TextView titleNextEpisodeP;

  @NonNull
  public final TextView tvCapNextEpisodeL;

  @NonNull
  public final TextView tvCapNextEpisodeP;

  @NonNull
  public final TextView tvCloseNextEpisodeL;

  @NonNull
  public final TextView tvSecNextEpisodeL;

  @NonNull
  public final TextView tvSecNextEpisodeP;

  /**
   * Private, so a binding can only come from bind. The parameters follow the order of bind's
   * arguments, and swapping two parameters of the same type would still compile but wire fields to
   * the wrong views.
   */
  private JwUiControlbarViewBinding(@NonNull View rootView, @NonNull RelativeLayout adMobView,
      @NonNull LinearProgressIndicator adProgress, @NonNull RelativeLayout backwardView,
      @NonNull ProgressBar centerBufferIcon,
      @NonNull RelativeLayout containerContentNextEpisodeL,
      @NonNull RelativeLayout containerContentNextEpisodeP,
      @NonNull RelativeLayout containerNextEpisode, @NonNull ConstraintLayout controlbarContainer,
      @NonNull ImageView controlbarPlayBtn, @NonNull TextView epsNextEpisodeL,
      @NonNull TextView epsNextEpisodeP, @NonNull RelativeLayout forwardView,
      @NonNull ImageView fullscreenToggle, @NonNull ImageButton ibCloseAds,
      @NonNull ImageButton ibCloseNextEpisodeP, @NonNull ImageView ivCloseNextEpisodeL,
      @NonNull ImageView ivNextEpisodeL, @NonNull ImageView ivNextEpisodeP, @NonNull Button learnMore,
      @NonNull RelativeLayout parentBtnCloseNextEpisodeL,
      @NonNull RelativeLayout parentBtnNextEpisodeL,
      @NonNull RelativeLayout parentBtnNextEpisodeP, @NonNull CardView parentIvNextEpisodeL,
      @NonNull CardView parentIvNextEpisodeP, @NonNull RelativeLayout parentNextLand,
      @NonNull RelativeLayout parentNextPotrait, @NonNull ConstraintLayout parentView,
      @NonNull TextView secondBackward, @NonNull TextView secondForward,
      @NonNull CueMarkerSeekbar seekbar, @NonNull Button skipButton, @NonNull TextView slash,
      @NonNull TextView timerDuration, @NonNull TextView timerPosition,
      @NonNull TextView titleNextEpisodeL, @NonNull TextView titleNextEpisodeP,
      @NonNull TextView tvCapNextEpisodeL, @NonNull TextView tvCapNextEpisodeP,
      @NonNull TextView tvCloseNextEpisodeL, @NonNull TextView tvSecNextEpisodeL,
      @NonNull TextView tvSecNextEpisodeP) {
    // Nothing is checked or copied here; the non-null guarantee on every field comes entirely from
    // the checks in bind.
    this.rootView = rootView;
    this.adMobView = adMobView;
    this.adProgress = adProgress;
    this.backwardView = backwardView;
    this.centerBufferIcon = centerBufferIcon;
    this.containerContentNextEpisodeL = containerContentNextEpisodeL;
    this.containerContentNextEpisodeP = containerContentNextEpisodeP;
    this.containerNextEpisode = containerNextEpisode;
    this.controlbarContainer = controlbarContainer;
    this.controlbarPlayBtn = controlbarPlayBtn;
    this.epsNextEpisodeL = epsNextEpisodeL;
    this.epsNextEpisodeP = epsNextEpisodeP;
    this.forwardView = forwardView;
    this.fullscreenToggle = fullscreenToggle;
    this.ibCloseAds = ibCloseAds;
    this.ibCloseNextEpisodeP = ibCloseNextEpisodeP;
    this.ivCloseNextEpisodeL = ivCloseNextEpisodeL;
    this.ivNextEpisodeL = ivNextEpisodeL;
    this.ivNextEpisodeP = ivNextEpisodeP;
    this.learnMore = learnMore;
    this.parentBtnCloseNextEpisodeL = parentBtnCloseNextEpisodeL;
    this.parentBtnNextEpisodeL = parentBtnNextEpisodeL;
    this.parentBtnNextEpisodeP = parentBtnNextEpisodeP;
    this.parentIvNextEpisodeL = parentIvNextEpisodeL;
    this.parentIvNextEpisodeP = parentIvNextEpisodeP;
    this.parentNextLand = parentNextLand;
    this.parentNextPotrait = parentNextPotrait;
    this.parentView = parentView;
    this.secondBackward = secondBackward;
    this.secondForward = secondForward;
    this.seekbar = seekbar;
    this.skipButton = skipButton;
    this.slash = slash;
    this.timerDuration = timerDuration;
    this.timerPosition = timerPosition;
    this.titleNextEpisodeL = titleNextEpisodeL;
    this.titleNextEpisodeP = titleNextEpisodeP;
    this.tvCapNextEpisodeL = tvCapNextEpisodeL;
    this.tvCapNextEpisodeP = tvCapNextEpisodeP;
    this.tvCloseNextEpisodeL = tvCloseNextEpisodeL;
    this.tvSecNextEpisodeL = tvSecNextEpisodeL;
    this.tvSecNextEpisodeP = tvSecNextEpisodeP;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static JwUiControlbarViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked up front so a null parent fails here, with "parent" as the message, before any
    // inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument LayoutInflater.inflate attaches the inflated views to a non-null root and
    // returns that root, so the return value can be ignored.
    inflater.inflate(R.layout.jw_ui_controlbar_view, parent);
    // The parent is bound because the new views now sit among its descendants; this is also why
    // getRoot on the result returns parent.
    return bind(parent);
  }

  @NonNull
  public static JwUiControlbarViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labelled block never runs off its end: a full pass returns from inside it, and the only
    // other exit is a break that skips to the error code below.
    missingId: {
      // Lookups run in a fixed order, so only the first gap is reported. If both ad_mob_view and
      // seekbar are absent, the error names ad_mob_view and seekbar is never looked up.
      id = R.id.ad_mob_view;
      // findChildViewById is generic, so the cast to RelativeLayout happens at this assignment. If
      // a view with this id has another class, a ClassCastException is thrown instead of the
      // missing-view error.
      RelativeLayout adMobView = ViewBindings.findChildViewById(rootView, id);
      if (adMobView == null) {
        break missingId;
      }

      id = R.id.ad_progress;
      LinearProgressIndicator adProgress = ViewBindings.findChildViewById(rootView, id);
      if (adProgress == null) {
        break missingId;
      }

      id = R.id.backward_view;
      RelativeLayout backwardView = ViewBindings.findChildViewById(rootView, id);
      if (backwardView == null) {
        break missingId;
      }

      id = R.id.center_buffer_icon;
      ProgressBar centerBufferIcon = ViewBindings.findChildViewById(rootView, id);
      if (centerBufferIcon == null) {
        break missingId;
      }

      id = R.id.container_content_next_episode_l;
      RelativeLayout containerContentNextEpisodeL = ViewBindings.findChildViewById(rootView, id);
      if (containerContentNextEpisodeL == null) {
        break missingId;
      }

      id = R.id.container_content_next_episode_p;
      RelativeLayout containerContentNextEpisodeP = ViewBindings.findChildViewById(rootView, id);
      if (containerContentNextEpisodeP == null) {
        break missingId;
      }

      id = R.id.container_next_episode;
      RelativeLayout containerNextEpisode = ViewBindings.findChildViewById(rootView, id);
      if (containerNextEpisode == null) {
        break missingId;
      }

      id = R.id.controlbar_container;
      ConstraintLayout controlbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (controlbarContainer == null) {
        break missingId;
      }

      id = R.id.controlbar_play_btn;
      ImageView controlbarPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (controlbarPlayBtn == null) {
        break missingId;
      }

      id = R.id.eps_next_episode_l;
      TextView epsNextEpisodeL = ViewBindings.findChildViewById(rootView, id);
      if (epsNextEpisodeL == null) {
        break missingId;
      }

      id = R.id.eps_next_episode_p;
      TextView epsNextEpisodeP = ViewBindings.findChildViewById(rootView, id);
      if (epsNextEpisodeP == null) {
        break missingId;
      }

      id = R.id.forward_view;
      RelativeLayout forwardView = ViewBindings.findChildViewById(rootView, id);
      if (forwardView == null) {
        break missingId;
      }

      id = R.id.fullscreen_toggle;
      ImageView fullscreenToggle = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenToggle == null) {
        break missingId;
      }

      id = R.id.ib_close_ads;
      ImageButton ibCloseAds = ViewBindings.findChildViewById(rootView, id);
      if (ibCloseAds == null) {
        break missingId;
      }

      id = R.id.ib_close_next_episode_p;
      ImageButton ibCloseNextEpisodeP = ViewBindings.findChildViewById(rootView, id);
      if (ibCloseNextEpisodeP == null) {
        break missingId;
      }

      id = R.id.iv_close_next_episode_l;
      ImageView ivCloseNextEpisodeL = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseNextEpisodeL == null) {
        break missingId;
      }

      id = R.id.iv_next_episode_l;
      ImageView ivNextEpisodeL = ViewBindings.findChildViewById(rootView, id);
      if (ivNextEpisodeL == null) {
        break missingId;
      }

      id = R.id.iv_next_episode_p;
      ImageView ivNextEpisodeP = ViewBindings.findChildViewById(rootView, id);
      if (ivNextEpisodeP == null) {
        break missingId;
      }

      id = R.id.learn_more;
      Button learnMore = ViewBindings.findChildViewById(rootView, id);
      if (learnMore == null) {
        break missingId;
      }

      id = R.id.parent_btn_close_next_episode_l;
      RelativeLayout parentBtnCloseNextEpisodeL = ViewBindings.findChildViewById(rootView, id);
      if (parentBtnCloseNextEpisodeL == null) {
        break missingId;
      }

      id = R.id.parent_btn_next_episode_l;
      RelativeLayout parentBtnNextEpisodeL = ViewBindings.findChildViewById(rootView, id);
      if (parentBtnNextEpisodeL == null) {
        break missingId;
      }

      id = R.id.parent_btn_next_episode_p;
      RelativeLayout parentBtnNextEpisodeP = ViewBindings.findChildViewById(rootView, id);
      if (parentBtnNextEpisodeP == null) {
        break missingId;
      }

      id = R.id.parent_iv_next_episode_l;
      CardView parentIvNextEpisodeL = ViewBindings.findChildViewById(rootView, id);
      if (parentIvNextEpisodeL == null) {
        break missingId;
      }

      id = R.id.parent_iv_next_episode_p;
      CardView parentIvNextEpisodeP = ViewBindings.findChildViewById(rootView, id);
      if (parentIvNextEpisodeP == null) {
        break missingId;
      }

      id = R.id.parent_next_land;
      RelativeLayout parentNextLand = ViewBindings.findChildViewById(rootView, id);
      if (parentNextLand == null) {
        break missingId;
      }

      id = R.id.parent_next_potrait;
      RelativeLayout parentNextPotrait = ViewBindings.findChildViewById(rootView, id);
      if (parentNextPotrait == null) {
        break missingId;
      }

      id = R.id.parent_view;
      ConstraintLayout parentView = ViewBindings.findChildViewById(rootView, id);
      if (parentView == null) {
        break missingId;
      }

      id = R.id.second_backward;
      TextView secondBackward = ViewBindings.findChildViewById(rootView, id);
      if (secondBackward == null) {
        break missingId;
      }

      id = R.id.second_forward;
      TextView secondForward = ViewBindings.findChildViewById(rootView, id);
      if (secondForward == null) {
        break missingId;
      }

      id = R.id.seekbar;
      CueMarkerSeekbar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.skip_button;
      Button skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.slash;
      TextView slash = ViewBindings.findChildViewById(rootView, id);
      if (slash == null) {
        break missingId;
      }

      id = R.id.timer_duration;
      TextView timerDuration = ViewBindings.findChildViewById(rootView, id);
      if (timerDuration == null) {
        break missingId;
      }

      id = R.id.timer_position;
      TextView timerPosition = ViewBindings.findChildViewById(rootView, id);
      if (timerPosition == null) {
        break missingId;
      }

      id = R.id.title_next_episode_l;
      TextView titleNextEpisodeL = ViewBindings.findChildViewById(rootView, id);
      if (titleNextEpisodeL == null) {
        break missingId;
      }

      id = R.id.title_next_episode_p;
      TextView titleNextEpisodeP = ViewBindings.findChildViewById(rootView, id);
      if (titleNextEpisodeP == null) {
        break missingId;
      }

      id = R.id.tv_cap_next_episode_l;
      TextView tvCapNextEpisodeL = ViewBindings.findChildViewById(rootView, id);
      if (tvCapNextEpisodeL == null) {
        break missingId;
      }

      id = R.id.tv_cap_next_episode_p;
      TextView tvCapNextEpisodeP = ViewBindings.findChildViewById(rootView, id);
      if (tvCapNextEpisodeP == null) {
        break missingId;
      }

      id = R.id.tv_close_next_episode_l;
      TextView tvCloseNextEpisodeL = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseNextEpisodeL == null) {
        break missingId;
      }

      id = R.id.tv_sec_next_episode_l;
      TextView tvSecNextEpisodeL = ViewBindings.findChildViewById(rootView, id);
      if (tvSecNextEpisodeL == null) {
        break missingId;
      }

      id = R.id.tv_sec_next_episode_p;
      TextView tvSecNextEpisodeP = ViewBindings.findChildViewById(rootView, id);
      if (tvSecNextEpisodeP == null) {
        break missingId;
      }

      // Reached only after every lookup above has returned non-null. rootView is passed unchanged,
      // which is why getRoot returns exactly the view bind was given.
      return new JwUiControlbarViewBinding(rootView, adMobView, adProgress, backwardView,
          centerBufferIcon, containerContentNextEpisodeL, containerContentNextEpisodeP,
          containerNextEpisode, controlbarContainer, controlbarPlayBtn, epsNextEpisodeL,
          epsNextEpisodeP, forwardView, fullscreenToggle, ibCloseAds, ibCloseNextEpisodeP,
          ivCloseNextEpisodeL, ivNextEpisodeL, ivNextEpisodeP, learnMore,
          parentBtnCloseNextEpisodeL, parentBtnNextEpisodeL, parentBtnNextEpisodeP,
          parentIvNextEpisodeL, parentIvNextEpisodeP, parentNextLand, parentNextPotrait, parentView,
          secondBackward, secondForward, seekbar, skipButton, slash, timerDuration, timerPosition,
          titleNextEpisodeL, titleNextEpisodeP, tvCapNextEpisodeL, tvCapNextEpisodeP,
          tvCloseNextEpisodeL, tvSecNextEpisodeL, tvSecNextEpisodeP);
    }
    // Reached only through a break, so id still holds the id of the failed lookup. getResourceName
    // turns it into a package:type/entry string; for example, if the seekbar lookup fails, the
    // name ends in id/seekbar.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that drops or renames a required id therefore fails when bind runs, with the full
    // resource name in the message, instead of later when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
