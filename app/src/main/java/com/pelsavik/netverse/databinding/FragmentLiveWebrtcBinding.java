/*
 * Binds the fragment_live_webrtc layout, whose root is a FrameLayout, to typed fields that include
 * two WebRTC SurfaceViewRenderer surfaces. inflate builds the tree without attaching it, attaches
 * it by hand if asked, and hands the root to bind. bind resolves each child id in order and stops
 * at the first missing one, throwing with that id's resource name. Only when every lookup succeeds
 * does it call the private constructor, so a returned instance never has a null field.
 */
package com.pelsavik.netverse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavik.netverse.R;

import org.webrtc.SurfaceViewRenderer;

public final class FragmentLiveWebrtcBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backButtonPlayer;

  @NonNull
  public final FrameLayout callFragmentContainer;

  /**
   * One of two renderer surfaces found in this tree; the second is pipViewRenderer, and each is
   * looked up by its own id.
   */
  @NonNull
  public final SurfaceViewRenderer cameraViewRenderer;

  @NonNull
  public final ImageView chatIcon;

  /**
   * Not looked up by id: bind stores the root view itself here, so frameRoot and getRoot() always
   * return the same object.
   */
  @NonNull
  public final FrameLayout frameRoot;

  @NonNull
  public final ImageButton liveFullscreen;

  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final SurfaceViewRenderer pipViewRenderer;

  /**
   * A separate child carrying the id R.id.root, not the layout's root view, which is held in
   * rootView and frameRoot.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final RelativeLayout spinnerLayout;

  @NonNull
  public final ImageView startStream;

  private FragmentLiveWebrtcBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backButtonPlayer, @NonNull FrameLayout callFragmentContainer,
      @NonNull SurfaceViewRenderer cameraViewRenderer, @NonNull ImageView chatIcon,
      @NonNull FrameLayout frameRoot, @NonNull ImageButton liveFullscreen,
      @NonNull LinearLayout messageLayout, @NonNull SurfaceViewRenderer pipViewRenderer,
      @NonNull FrameLayout root, @NonNull RelativeLayout spinnerLayout,
      @NonNull ImageView startStream) {
    this.rootView = rootView;
    this.backButtonPlayer = backButtonPlayer;
    this.callFragmentContainer = callFragmentContainer;
    this.cameraViewRenderer = cameraViewRenderer;
    this.chatIcon = chatIcon;
    this.frameRoot = frameRoot;
    this.liveFullscreen = liveFullscreen;
    this.messageLayout = messageLayout;
    this.pipViewRenderer = pipViewRenderer;
    this.root = root;
    this.spinnerLayout = spinnerLayout;
    this.startStream = startStream;
  }

  /**
   * Returns the FrameLayout that bind received, the same object held in frameRoot.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveWebrtcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveWebrtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the result is the layout's own root, which bind needs, rather than the
    // parent the inflater would return when attaching.
    View root = inflater.inflate(R.layout.fragment_live_webrtc, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveWebrtcBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that after a break it holds the id that failed, which is
    // turned into a readable name below.
    int id;
    missingId: {
      id = R.id.backButtonPlayer;
      ImageView backButtonPlayer = ViewBindings.findChildViewById(rootView, id);
      if (backButtonPlayer == null) {
        break missingId;
      }

      id = R.id.call_fragment_container;
      FrameLayout callFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (callFragmentContainer == null) {
        break missingId;
      }

      id = R.id.cameraViewRenderer;
      SurfaceViewRenderer cameraViewRenderer = ViewBindings.findChildViewById(rootView, id);
      if (cameraViewRenderer == null) {
        break missingId;
      }

      id = R.id.chat_icon;
      ImageView chatIcon = ViewBindings.findChildViewById(rootView, id);
      if (chatIcon == null) {
        break missingId;
      }

      // Needs no check and cannot fail the lookup chain, because it is the root itself; a
      // non-FrameLayout root throws ClassCastException here, before the later ids are searched.
      FrameLayout frameRoot = (FrameLayout) rootView;

      id = R.id.live_fullscreen;
      ImageButton liveFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (liveFullscreen == null) {
        break missingId;
      }

      id = R.id.message_layout;
      LinearLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.pipViewRenderer;
      SurfaceViewRenderer pipViewRenderer = ViewBindings.findChildViewById(rootView, id);
      if (pipViewRenderer == null) {
        break missingId;
      }

      id = R.id.root;
      // Searches beneath rootView, so it finds the child tagged R.id.root rather than the root
      // view itself.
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

      // Reached only when all ten id lookups have returned non-null views.
      return new FragmentLiveWebrtcBinding((FrameLayout) rootView, backButtonPlayer,
          callFragmentContainer, cameraViewRenderer, chatIcon, frameRoot, liveFullscreen,
          messageLayout, pipViewRenderer, root, spinnerLayout, startStream);
    }
    // Example: with every view present except spinner_layout, id equals R.id.spinner_layout when
    // the break fires. The exception text then ends in that id's package:id/spinner_layout name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
