/*
 * Gives typed access to the portrait chat panel: a header card with a title, profile image and
 * close icon, a message list, and a text field with a send button. bind looks up each child by id
 * in field order, treats the root itself as parentLayout, and throws naming the first missing id.
 * getRoot and parentLayout are the same RelativeLayout.
 */
package com.pelsavik.netverse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.views.TypefaceTextView;

public final class FragmentPortraitChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final EditText messageEditText;

  @NonNull
  public final RecyclerView messageRecyclerView;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final ImageView profileImageView;

  @NonNull
  public final ImageView sendButton;

  @NonNull
  public final CardView topLayout;

  @NonNull
  public final TypefaceTextView videoTitle;

  /**
   * Reached only from bind, so every field has been checked as non-null by the time it is stored.
   */
  private FragmentPortraitChatBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeIv, @NonNull LinearLayout linearLayout,
      @NonNull EditText messageEditText, @NonNull RecyclerView messageRecyclerView,
      @NonNull RelativeLayout parentLayout, @NonNull ImageView profileImageView,
      @NonNull ImageView sendButton, @NonNull CardView topLayout,
      @NonNull TypefaceTextView videoTitle) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.linearLayout = linearLayout;
    this.messageEditText = messageEditText;
    this.messageRecyclerView = messageRecyclerView;
    this.parentLayout = parentLayout;
    this.profileImageView = profileImageView;
    this.sendButton = sendButton;
    this.topLayout = topLayout;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPortraitChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPortraitChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only LayoutParams; when attachToParent is true it must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_portrait_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPortraitChatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.messageEditText;
      EditText messageEditText = ViewBindings.findChildViewById(rootView, id);
      if (messageEditText == null) {
        break missingId;
      }

      id = R.id.messageRecyclerView;
      RecyclerView messageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (messageRecyclerView == null) {
        break missingId;
      }

      // parentLayout is the root cast directly, with no id lookup, so it cannot be reported
      // missing but throws ClassCastException if the root is another type.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.profileImageView;
      ImageView profileImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileImageView == null) {
        break missingId;
      }

      id = R.id.sendButton;
      ImageView sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.topLayout;
      CardView topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.videoTitle;
      TypefaceTextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the same root object is passed both as
      // rootView and as parentLayout.
      return new FragmentPortraitChatBinding((RelativeLayout) rootView, closeIv, linearLayout,
          messageEditText, messageRecyclerView, parentLayout, profileImageView, sendButton, topLayout,
          videoTitle);
    }
    // id still holds the last lookup attempted, so a missing send button yields a message ending
    // in :id/sendButton even if later views are missing as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
