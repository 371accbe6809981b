/*
 * Binds a FrameLayout-rooted layout to eleven view fields. Ten are resolved by id and one,
 * parentLayout, is the root itself. Inflate builds a detached root and hands it to bind, which
 * runs the lookups in a fixed order and returns a binding only when every one succeeds. A missing
 * child stops the sequence and throws a NullPointerException naming its resource.
 */
package com.pelsavik.netverse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.views.TypefaceTextView;

public final class OfflineVideosDownloadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView deleteOfflineVideo;

  @NonNull
  public final ImageView offlineVideoThumbImage;

  /**
   * Refers to the same object as rootView, not a distinct child, so anything done through either
   * reference acts on one view.
   */
  @NonNull
  public final FrameLayout parentLayout;

  @NonNull
  public final RelativeLayout parentThumb;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TypefaceTextView progressText;

  @NonNull
  public final TypefaceTextView queued;

  @NonNull
  public final ImageView retryButton;

  @NonNull
  public final RelativeLayout videoDate;

  @NonNull
  public final View videoOverlay;

  @NonNull
  public final TypefaceTextView videoTitle;

  private OfflineVideosDownloadingBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView deleteOfflineVideo, @NonNull ImageView offlineVideoThumbImage,
      @NonNull FrameLayout parentLayout, @NonNull RelativeLayout parentThumb,
      @NonNull ProgressBar progress, @NonNull TypefaceTextView progressText,
      @NonNull TypefaceTextView queued, @NonNull ImageView retryButton,
      @NonNull RelativeLayout videoDate, @NonNull View videoOverlay,
      @NonNull TypefaceTextView videoTitle) {
    this.rootView = rootView;
    this.deleteOfflineVideo = deleteOfflineVideo;
    this.offlineVideoThumbImage = offlineVideoThumbImage;
    this.parentLayout = parentLayout;
    this.parentThumb = parentThumb;
    this.progress = progress;
    this.progressText = progressText;
    this.queued = queued;
    this.retryButton = retryButton;
    this.videoDate = videoDate;
    this.videoOverlay = videoOverlay;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineVideosDownloadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineVideosDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root takes layout params from parent; attachment happens only on
    // request and then requires a non-null parent.
    View root = inflater.inflate(R.layout.offline_videos_downloading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineVideosDownloadingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // For example, if retryButton and videoTitle are both absent, the lookups from
    // deleteOfflineVideo through queued succeed, and retryButton breaks out with id still set to
    // R.id.retryButton. The message names that id, and videoTitle is never searched.
    missingId: {
      id = R.id.deleteOfflineVideo;
      ImageView deleteOfflineVideo = ViewBindings.findChildViewById(rootView, id);
      if (deleteOfflineVideo == null) {
        break missingId;
      }

      id = R.id.offlineVideoThumbImage;
      ImageView offlineVideoThumbImage = ViewBindings.findChildViewById(rootView, id);
      if (offlineVideoThumbImage == null) {
        break missingId;
      }

      // The root needs no lookup and cannot be missing, so id is left unchanged and this step
      // never leads to the exception; the cast fails with ClassCastException if the root is not a
      // FrameLayout.
      FrameLayout parentLayout = (FrameLayout) rootView;

      id = R.id.parentThumb;
      RelativeLayout parentThumb = ViewBindings.findChildViewById(rootView, id);
      if (parentThumb == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TypefaceTextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.queued;
      TypefaceTextView queued = ViewBindings.findChildViewById(rootView, id);
      if (queued == null) {
        break missingId;
      }

      id = R.id.retryButton;
      ImageView retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.videoDate;
      // Assigned to a RelativeLayout, so a view of another class under the videoDate id fails with
      // ClassCastException here rather than with the missing-id message.
      RelativeLayout videoDate = ViewBindings.findChildViewById(rootView, id);
      if (videoDate == null) {
        break missingId;
      }

      id = R.id.videoOverlay;
      // Typed as plain View, so a view of any class under the videoOverlay id satisfies this
      // lookup.
      View videoOverlay = ViewBindings.findChildViewById(rootView, id);
      if (videoOverlay == null) {
        break missingId;
      }

      id = R.id.videoTitle;
      TypefaceTextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // The root is cast again and passed as both rootView and parentLayout, so the binding holds
      // the same view twice.
      return new OfflineVideosDownloadingBinding((FrameLayout) rootView, deleteOfflineVideo,
          offlineVideoThumbImage, parentLayout, parentThumb, progress, progressText, queued,
          retryButton, videoDate, videoOverlay, videoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
