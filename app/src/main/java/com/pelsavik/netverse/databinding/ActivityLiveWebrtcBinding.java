/*
 * Binds the activity_live_webrtc layout to eighteen typed fields: two WebRTC SurfaceViewRenderer
 * surfaces, image views and buttons, text views, and several Linear, Relative and Frame layouts.
 * inflate inflates the layout and passes its root to bind, which resolves each descendant by id in
 * a fixed order and throws on the first one absent. frameRoot is the exception: it is never
 * searched for, because it is the root view itself, so frameRoot and the private rootView refer to
 * the same FrameLayout. root, by contrast, is a separate descendant that carries the id root.
 */
package com.pelsavik.netverse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.views.TypefaceTextView;

import org.webrtc.SurfaceViewRenderer;

public final class ActivityLiveWebrtcBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backButtonPlayer;

  @NonNull
  public final Button buttonSubscribe;

  @NonNull
  public final SurfaceViewRenderer cameraViewRenderer;

  @NonNull
  public final ImageView chatIcon;

  @NonNull
  public final ImageView countIcon;

  @NonNull
  public final TypefaceTextView countText;

  /**
   * The same object as rootView; bind sets it by a cast rather than by an id lookup.
   */
  @NonNull
  public final FrameLayout frameRoot;

  @NonNull
  public final ImageButton liveFullscreen;

  @NonNull
  public final LinearLayout llSubscribe;

  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final SurfaceViewRenderer pipViewRenderer;

  /**
   * A descendant found by R.id.root, distinct from rootView and frameRoot.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final RelativeLayout spinnerLayout;

  @NonNull
  public final ImageView startStream;

  @NonNull
  public final TextView tvSubscribe;

  @NonNull
  public final TypefaceTextView videoTitle;

  @NonNull
  public final RelativeLayout viewCountLayout;

  @NonNull
  public final RelativeLayout viewbg;

  /**
   * Private, so instances come only from bind, which passes every argument non-null.
   */
  private ActivityLiveWebrtcBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backButtonPlayer, @NonNull Button buttonSubscribe,
      @NonNull SurfaceViewRenderer cameraViewRenderer, @NonNull ImageView chatIcon,
      @NonNull ImageView countIcon, @NonNull TypefaceTextView countText,
      @NonNull FrameLayout frameRoot, @NonNull ImageButton liveFullscreen,
      @NonNull LinearLayout llSubscribe, @NonNull LinearLayout messageLayout,
      @NonNull SurfaceViewRenderer pipViewRenderer, @NonNull FrameLayout root,
      @NonNull RelativeLayout spinnerLayout, @NonNull ImageView startStream,
      @NonNull TextView tvSubscribe, @NonNull TypefaceTextView videoTitle,
      @NonNull RelativeLayout viewCountLayout, @NonNull RelativeLayout viewbg) {
    this.rootView = rootView;
    this.backButtonPlayer = backButtonPlayer;
    this.buttonSubscribe = buttonSubscribe;
    this.cameraViewRenderer = cameraViewRenderer;
    this.chatIcon = chatIcon;
    this.countIcon = countIcon;
    this.countText = countText;
    this.frameRoot = frameRoot;
    this.liveFullscreen = liveFullscreen;
    this.llSubscribe = llSubscribe;
    this.messageLayout = messageLayout;
    this.pipViewRenderer = pipViewRenderer;
    this.root = root;
    this.spinnerLayout = spinnerLayout;
    this.startStream = startStream;
    this.tvSubscribe = tvSubscribe;
    this.videoTitle = videoTitle;
    this.viewCountLayout = viewCountLayout;
    this.viewbg = viewbg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveWebrtcBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent is given and nothing is attached, so the caller must add the
    // returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveWebrtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root, so bind searches the inflated
    // tree rather than the parent.
    View root = inflater.inflate(R.layout.activity_live_webrtc, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveWebrtcBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup; breaking out of this labeled block skips the return
    // and leaves id set to the view that was not found.
    missingId: {
      // Ids such as back_button_player map to camel-case fields, and the failure message reports
      // the id's resource name, not the field name.
      id = R.id.back_button_player;
      ImageView backButtonPlayer = ViewBindings.findChildViewById(rootView, id);
      if (backButtonPlayer == null) {
        break missingId;
      }

      id = R.id.buttonSubscribe;
      Button buttonSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubscribe == null) {
        break missingId;
      }

      id = R.id.camera_view_renderer;
      SurfaceViewRenderer cameraViewRenderer = ViewBindings.findChildViewById(rootView, id);
      if (cameraViewRenderer == null) {
        break missingId;
      }

      id = R.id.chat_icon;
      ImageView chatIcon = ViewBindings.findChildViewById(rootView, id);
      if (chatIcon == null) {
        break missingId;
      }

      id = R.id.count_icon;
      ImageView countIcon = ViewBindings.findChildViewById(rootView, id);
      if (countIcon == null) {
        break missingId;
      }

      id = R.id.count_text;
      TypefaceTextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      // The lookup helper searches only below rootView, so the root cannot be found by its own id
      // and is taken by cast instead. No id is stored for this step, so it cannot lead to the
      // throw. A root that is not a FrameLayout throws ClassCastException here, before the
      // remaining lookups run.
      FrameLayout frameRoot = (FrameLayout) rootView;

      id = R.id.liveFullscreen;
      ImageButton liveFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (liveFullscreen == null) {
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

      id = R.id.pip_view_renderer;
      SurfaceViewRenderer pipViewRenderer = ViewBindings.findChildViewById(rootView, id);
      if (pipViewRenderer == null) {
        break missingId;
      }

      // Searched among descendants only, so a match here is a different FrameLayout from frameRoot
      // even though its id is root.
      id = R.id.root;
      FrameLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.spinner_layout;
      RelativeLayout spinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLayout == null) {
        break missingId;
      }

      id = R.id.start_stream;
      ImageView startStream = ViewBindings.findChildViewById(rootView, id);
      if (startStream == null) {
        break missingId;
      }

      id = R.id.tv_subscribe;
      TextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      id = R.id.video_title;
      TypefaceTextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      id = R.id.view_count_layout;
      RelativeLayout viewCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewCountLayout == null) {
        break missingId;
      }

      id = R.id.viewbg;
      RelativeLayout viewbg = ViewBindings.findChildViewById(rootView, id);
      if (viewbg == null) {
        break missingId;
      }

      // rootView is cast again here; this argument and frameRoot are the same object.
      return new ActivityLiveWebrtcBinding((FrameLayout) rootView, backButtonPlayer, buttonSubscribe,
          cameraViewRenderer, chatIcon, countIcon, countText, frameRoot, liveFullscreen,
          llSubscribe, messageLayout, pipViewRenderer, root, spinnerLayout, startStream,
          tvSubscribe, videoTitle, viewCountLayout, viewbg);
    }
    // For example, if every view except viewbg is present, id still holds R.id.viewbg and the
    // message ends in id/viewbg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
