/*
 * Binds the fragment_chat_list layout. inflate creates the tree, and bind finds the message input,
 * the send and profile images, the message list and an inner LinearLayout by id, then stores them
 * with the root in final fields. The root must be a RelativeLayout and is also exposed as
 * parentLayout, so parentLayout and getRoot() return the same object. If any required child is not
 * found, bind throws instead of returning a binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavik.netverse.R;

public final class FragmentChatListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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

  private FragmentChatListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull EditText messageEditText,
      @NonNull RecyclerView messageRecyclerView, @NonNull RelativeLayout parentLayout,
      @NonNull ImageView profileImageView, @NonNull ImageView sendButton) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.messageEditText = messageEditText;
    this.messageRecyclerView = messageRecyclerView;
    this.parentLayout = parentLayout;
    this.profileImageView = profileImageView;
    this.sendButton = sendButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand, so bind runs on the same new root whether
    // or not it was added to a parent; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_chat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // Lookups run linearLayout, messageEditText, messageRecyclerView, profileImageView,
    // sendButton, with the cast for parentLayout between the third and fourth.
    missingId: {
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

      // parentLayout is the root's own id, and findChildViewById searches only below the given
      // view, so the root is cast instead and needs no null check. A root that is not a
      // RelativeLayout throws ClassCastException here, before the later lookups.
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

      // rootView and parentLayout are passed as the same instance.
      return new FragmentChatListBinding((RelativeLayout) rootView, linearLayout, messageEditText,
          messageRecyclerView, parentLayout, profileImageView, sendButton);
    }
    // id still holds the last id tried, which is the missing one, e.g.
    // "com.pelsavik.netverse:id/sendButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
