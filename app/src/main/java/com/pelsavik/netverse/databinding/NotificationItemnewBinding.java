/*
 * Binds a RelativeLayout-rooted layout to seven required children: three TypefaceTextViews, three
 * ImageViews and a nested RelativeLayout. Both inflate overloads delegate to bind, which resolves
 * the children by id one after another. It constructs the binding only once all seven are found,
 * and otherwise throws naming the first absent id. Instances keep only these view references and
 * cannot be reassigned after construction.
 */
package com.pelsavik.netverse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.views.TypefaceTextView;

public final class NotificationItemnewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefaceTextView notificationText;

  /**
   * Found among the root's children by its own id, so it is never the root view itself; the root
   * is reached through getRoot.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final TypefaceTextView pointTv;

  @NonNull
  public final ImageView popup;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final TypefaceTextView time;

  @NonNull
  public final ImageView videoImage;

  private NotificationItemnewBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceTextView notificationText, @NonNull RelativeLayout parentLayout,
      @NonNull TypefaceTextView pointTv, @NonNull ImageView popup,
      @NonNull ImageView profileImage, @NonNull TypefaceTextView time,
      @NonNull ImageView videoImage) {
    this.rootView = rootView;
    this.notificationText = notificationText;
    this.parentLayout = parentLayout;
    this.pointTv = pointTv;
    this.popup = popup;
    this.profileImage = profileImage;
    this.time = time;
    this.videoImage = videoImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationItemnewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationItemnewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params; the root is attached afterwards, and only when
    // attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.notification_itemnew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationItemnewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Checks run in field order from notification_text to video_image. For example, with popup and
    // time both absent, notification_text, parent_layout and point_tv are found, then popup breaks
    // out and the exception names popup; time is never searched.
    missingId: {
      id = R.id.notification_text;
      TypefaceTextView notificationText = ViewBindings.findChildViewById(rootView, id);
      if (notificationText == null) {
        break missingId;
      }

      id = R.id.parent_layout;
      RelativeLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.point_tv;
      TypefaceTextView pointTv = ViewBindings.findChildViewById(rootView, id);
      if (pointTv == null) {
        break missingId;
      }

      id = R.id.popup;
      ImageView popup = ViewBindings.findChildViewById(rootView, id);
      if (popup == null) {
        break missingId;
      }

      id = R.id.profile_image;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.time;
      TypefaceTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.video_image;
      ImageView videoImage = ViewBindings.findChildViewById(rootView, id);
      if (videoImage == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null, which is what makes the @NonNull
      // field annotations hold.
      return new NotificationItemnewBinding((RelativeLayout) rootView, notificationText,
          parentLayout, pointTv, popup, profileImage, time, videoImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
