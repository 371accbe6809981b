/*
 * Collects typed references to the views of the player_activity layout. Its root is a FrameLayout
 * whose tree includes a JWPlayerView, a Dailymotion PlayerWebView and an ExoPlayer
 * PlayerControlView among many layouts, images, buttons and text views. Both inflate methods
 * inflate the layout and pass its root to bind. bind resolves every child by id in one fixed
 * sequence and constructs the binding only after all of them are found. Any binding that exists
 * therefore has every field non-null, and because the fields are final they keep pointing at the
 * views of that one inflated tree.
 */
package com.pelsavik.netverse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dailymotion.android.player.sdk.PlayerWebView;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.jwplayer.pub.view.JWPlayerView;
import com.pelsavik.netverse.R;
import com.pelsavik.netverse.views.TypefaceButton;
import com.pelsavik.netverse.views.TypefaceTextView;

public final class PlayerActivityBinding implements ViewBinding {
  /**
   * The inflated layout's root, returned by getRoot; bind passes the same object as frameRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backButtonPlayer;

  @NonNull
  public final TypefaceButton buttonSubscribe;

  @NonNull
  public final PlayerControlView castControlView;

  @NonNull
  public final RelativeLayout castLayout;

  @NonNull
  public final ImageView castPlayerImage;

  @NonNull
  public final ImageView chatIcon;

  @NonNull
  public final LinearLayout controlsRoot;

  @NonNull
  public final PlayerWebView dmPlayerWebView;

  @NonNull
  public final RelativeLayout dummyLayout;

  @NonNull
  public final RelativeLayout epilayout;

  @NonNull
  public final ImageView episodeImage;

  @NonNull
  public final RelativeLayout episodeLayout;

  @NonNull
  public final TypefaceTextView episodeText;

  @NonNull
  public final ImageView frTrailer;

  @NonNull
  public final FrameLayout frameEp;

  /**
   * Not looked up by id: bind fills it by casting the root view, so it is the same view as
   * rootView and can never be reported missing.
   */
  @NonNull
  public final FrameLayout frameRoot;

  @NonNull
  public final Button hdButton;

  @NonNull
  public final TypefaceTextView hideTv;

  @NonNull
  public final JWPlayerView jwPlayer;

  @NonNull
  public final LinearLayout linearHdButton;

  @NonNull
  public final LinearLayout llNoConnection;

  @NonNull
  public final LinearLayout llSubscribe;

  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final ImageView multipleAudio;

  @NonNull
  public final TypefaceTextView nextTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView retryButton;

  /**
   * Found by the id R.id.root through the child lookup. It is separate from frameRoot, which bind
   * takes from the root view by cast.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final LinearLayout settingLayout;

  @NonNull
  public final RelativeLayout spinnerLayout;

  @NonNull
  public final TypefaceTextView title;

  @NonNull
  public final RelativeLayout topbar;

  @NonNull
  public final TypefaceTextView tvNoInternet;

  @NonNull
  public final TextView tvRouteName;

  @NonNull
  public final TypefaceTextView tvSubscribe;

  @NonNull
  public final ImageView viewMore;

  @NonNull
  public final TypefaceButton xrayButton;

  /**
   * Private so that every instance comes from bind. Its parameter order has to match the call in
   * bind position by position, and because many parameters share a type, a swapped pair would
   * still compile and bind the wrong views.
   */
  private PlayerActivityBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backButtonPlayer, @NonNull TypefaceButton buttonSubscribe,
      @NonNull PlayerControlView castControlView, @NonNull RelativeLayout castLayout,
      @NonNull ImageView castPlayerImage, @NonNull ImageView chatIcon,
      @NonNull LinearLayout controlsRoot, @NonNull PlayerWebView dmPlayerWebView,
      @NonNull RelativeLayout dummyLayout, @NonNull RelativeLayout epilayout,
      @NonNull ImageView episodeImage, @NonNull RelativeLayout episodeLayout,
      @NonNull TypefaceTextView episodeText, @NonNull ImageView frTrailer,
      @NonNull FrameLayout frameEp, @NonNull FrameLayout frameRoot, @NonNull Button hdButton,
      @NonNull TypefaceTextView hideTv, @NonNull JWPlayerView jwPlayer,
      @NonNull LinearLayout linearHdButton, @NonNull LinearLayout llNoConnection,
      @NonNull LinearLayout llSubscribe, @NonNull LinearLayout messageLayout,
      @NonNull ImageView multipleAudio, @NonNull TypefaceTextView nextTv,
      @NonNull ProgressBar progressBar, @NonNull ImageView retryButton, @NonNull FrameLayout root,
      @NonNull LinearLayout settingLayout, @NonNull RelativeLayout spinnerLayout,
      @NonNull TypefaceTextView title, @NonNull RelativeLayout topbar,
      @NonNull TypefaceTextView tvNoInternet, @NonNull TextView tvRouteName,
      @NonNull TypefaceTextView tvSubscribe, @NonNull ImageView viewMore,
      @NonNull TypefaceButton xrayButton) {
    this.rootView = rootView;
    this.backButtonPlayer = backButtonPlayer;
    this.buttonSubscribe = buttonSubscribe;
    this.castControlView = castControlView;
    this.castLayout = castLayout;
    this.castPlayerImage = castPlayerImage;
    this.chatIcon = chatIcon;
    this.controlsRoot = controlsRoot;
    this.dmPlayerWebView = dmPlayerWebView;
    this.dummyLayout = dummyLayout;
    this.epilayout = epilayout;
    this.episodeImage = episodeImage;
    this.episodeLayout = episodeLayout;
    this.episodeText = episodeText;
    this.frTrailer = frTrailer;
    this.frameEp = frameEp;
    this.frameRoot = frameRoot;
    this.hdButton = hdButton;
    this.hideTv = hideTv;
    this.jwPlayer = jwPlayer;
    this.linearHdButton = linearHdButton;
    this.llNoConnection = llNoConnection;
    this.llSubscribe = llSubscribe;
    this.messageLayout = messageLayout;
    this.multipleAudio = multipleAudio;
    this.nextTv = nextTv;
    this.progressBar = progressBar;
    this.retryButton = retryButton;
    this.root = root;
    this.settingLayout = settingLayout;
    this.spinnerLayout = spinnerLayout;
    this.title = title;
    this.topbar = topbar;
    this.tvNoInternet = tvNoInternet;
    this.tvRouteName = tvRouteName;
    this.tvSubscribe = tvSubscribe;
    this.viewMore = viewMore;
    this.xrayButton = xrayButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from any container and
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent, when given, only supplies layout parameters for the
    // root. Attaching happens in the next step, and only when requested.
    View root = inflater.inflate(R.layout.player_activity, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a child is missing, the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static PlayerActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // Each lookup that returns null leaves the block via break, which skips the return below and
    // falls through to the exception with id holding the failing resource. The label and the
    // String variable after the block share the name missingId, which Java allows because labels
    // and variables live in separate namespaces.
    missingId: {
      // backButtonPlayer is checked first, so a root with none of the required children reports
      // this id.
      id = R.id.backButtonPlayer;
      // findChildViewById returns its generic type inferred from this variable. If the view found
      // under an id is not of the declared class, the assignment throws ClassCastException before
      // the null check is reached.
      ImageView backButtonPlayer = ViewBindings.findChildViewById(rootView, id);
      if (backButtonPlayer == null) {
        break missingId;
      }

      id = R.id.button_subscribe;
      // TypefaceButton here and for xrayButton is a project view class, so the layout must declare
      // exactly that class, or a subclass of it, under these ids.
      TypefaceButton buttonSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubscribe == null) {
        break missingId;
      }

      id = R.id.cast_control_view;
      PlayerControlView castControlView = ViewBindings.findChildViewById(rootView, id);
      if (castControlView == null) {
        break missingId;
      }

      id = R.id.cast_layout;
      RelativeLayout castLayout = ViewBindings.findChildViewById(rootView, id);
      if (castLayout == null) {
        break missingId;
      }

      id = R.id.cast_player_image;
      ImageView castPlayerImage = ViewBindings.findChildViewById(rootView, id);
      if (castPlayerImage == null) {
        break missingId;
      }

      id = R.id.chat_icon;
      ImageView chatIcon = ViewBindings.findChildViewById(rootView, id);
      if (chatIcon == null) {
        break missingId;
      }

      id = R.id.controls_root;
      LinearLayout controlsRoot = ViewBindings.findChildViewById(rootView, id);
      if (controlsRoot == null) {
        break missingId;
      }

      id = R.id.dm_player_web_view;
      // Like the JWPlayerView and PlayerControlView lookups, this needs a third-party view class
      // to be present in the layout, and all three must be found for bind to return.
      PlayerWebView dmPlayerWebView = ViewBindings.findChildViewById(rootView, id);
      if (dmPlayerWebView == null) {
        break missingId;
      }

      id = R.id.dummy_layout;
      RelativeLayout dummyLayout = ViewBindings.findChildViewById(rootView, id);
      if (dummyLayout == null) {
        break missingId;
      }

      id = R.id.epilayout;
      RelativeLayout epilayout = ViewBindings.findChildViewById(rootView, id);
      if (epilayout == null) {
        break missingId;
      }

      id = R.id.episode_image;
      ImageView episodeImage = ViewBindings.findChildViewById(rootView, id);
      if (episodeImage == null) {
        break missingId;
      }

      id = R.id.episode_layout;
      RelativeLayout episodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (episodeLayout == null) {
        break missingId;
      }

      id = R.id.episode_text;
      TypefaceTextView episodeText = ViewBindings.findChildViewById(rootView, id);
      if (episodeText == null) {
        break missingId;
      }

      id = R.id.fr_Trailer;
      ImageView frTrailer = ViewBindings.findChildViewById(rootView, id);
      if (frTrailer == null) {
        break missingId;
      }

      id = R.id.frame_ep;
      FrameLayout frameEp = ViewBindings.findChildViewById(rootView, id);
      if (frameEp == null) {
        break missingId;
      }

      // Taken from the root by cast rather than looked up, so it cannot trigger the missing-view
      // path. The cast assumes the layout root is a FrameLayout and throws ClassCastException
      // otherwise.
      FrameLayout frameRoot = (FrameLayout) rootView;

      id = R.id.hdButton;
      Button hdButton = ViewBindings.findChildViewById(rootView, id);
      if (hdButton == null) {
        break missingId;
      }

      id = R.id.hideTv;
      TypefaceTextView hideTv = ViewBindings.findChildViewById(rootView, id);
      if (hideTv == null) {
        break missingId;
      }

      id = R.id.jwPlayer;
      JWPlayerView jwPlayer = ViewBindings.findChildViewById(rootView, id);
      if (jwPlayer == null) {
        break missingId;
      }

      id = R.id.linearHd;
      // The id here is linearHd, while the local variable and field are named linearHdButton, so
      // renaming either side does not affect the other.
      LinearLayout linearHdButton = ViewBindings.findChildViewById(rootView, id);
      if (linearHdButton == null) {
        break missingId;
      }

      id = R.id.ll_no_connection;
      LinearLayout llNoConnection = ViewBindings.findChildViewById(rootView, id);
      if (llNoConnection == null) {
        break missingId;
      }

      id = R.id.ll_subscribe;
      LinearLayout llSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (llSubscribe == null) {
        break missingId;
      }

      id = R.id.message_layout;
      LinearLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.multipleAudio;
      ImageView multipleAudio = ViewBindings.findChildViewById(rootView, id);
      if (multipleAudio == null) {
        break missingId;
      }

      id = R.id.next_tv;
      TypefaceTextView nextTv = ViewBindings.findChildViewById(rootView, id);
      if (nextTv == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.retry_button;
      ImageView retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.root;
      // Unlike frameRoot, this FrameLayout must be found by id, so removing R.id.root from its
      // view in the layout makes bind throw with that id's name.
      FrameLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.settingLayout;
      LinearLayout settingLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingLayout == null) {
        break missingId;
      }

      id = R.id.spinnerLayout;
      RelativeLayout spinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TypefaceTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topbar;
      RelativeLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_no_internet;
      TypefaceTextView tvNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (tvNoInternet == null) {
        break missingId;
      }

      id = R.id.tv_route_name;
      TextView tvRouteName = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteName == null) {
        break missingId;
      }

      id = R.id.tv_subscribe;
      TypefaceTextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      id = R.id.viewMore;
      ImageView viewMore = ViewBindings.findChildViewById(rootView, id);
      if (viewMore == null) {
        break missingId;
      }

      // xrayButton is checked last; reaching the return means all required children were found.
      id = R.id.xrayButton;
      TypefaceButton xrayButton = ViewBindings.findChildViewById(rootView, id);
      if (xrayButton == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. frameRoot and the explicit
      // cast of rootView refer to the same view.
      return new PlayerActivityBinding((FrameLayout) rootView, backButtonPlayer, buttonSubscribe,
          castControlView, castLayout, castPlayerImage, chatIcon, controlsRoot, dmPlayerWebView,
          dummyLayout, epilayout, episodeImage, episodeLayout, episodeText, frTrailer, frameEp,
          frameRoot, hdButton, hideTv, jwPlayer, linearHdButton, llNoConnection, llSubscribe,
          messageLayout, multipleAudio, nextTv, progressBar, retryButton, root, settingLayout,
          spinnerLayout, title, topbar, tvNoInternet, tvRouteName, tvSubscribe, viewMore,
          xrayButton);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies the missing view. With this many required views, the lookup order above decides
    // which one is named when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout lacking hideTv but holding every earlier view yields "Missing required
    // view with ID: com.pelsavik.netverse:id/hideTv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
