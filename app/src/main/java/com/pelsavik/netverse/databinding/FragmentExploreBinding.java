/*
 * Binds the fragment_explore layout, whose three included sub-layouts get bindings of their own.
 * bind finds each include's top view by id and hands it to the matching nested bind, then looks up
 * a RelativeLayout, a shimmer placeholder and the video RecyclerView. All of these go to the
 * private constructor together with the FrameLayout root. A missing view in this layout, or one
 * that a nested bind rejects, ends in an exception rather than a partial binding.
 */
package com.pelsavik.netverse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.pelsavik.netverse.R;

public final class FragmentExploreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Built from the view found under empty_layout, so the included layout's children are reached
   * through this object.
   */
  @NonNull
  public final EmptyVideosBinding emptyLayout;

  @NonNull
  public final FragmentErrorMessageBinding errorMessage;

  @NonNull
  public final FragmentOfflineMessageBinding noInternetView;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final RecyclerView videosRecycler;

  private FragmentExploreBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyVideosBinding emptyLayout, @NonNull FragmentErrorMessageBinding errorMessage,
      @NonNull FragmentOfflineMessageBinding noInternetView,
      @NonNull RelativeLayout parentLayout, @NonNull ShimmerFrameLayout shimmer,
      @NonNull RecyclerView videosRecycler) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.errorMessage = errorMessage;
    this.noInternetView = noInternetView;
    this.parentLayout = parentLayout;
    this.shimmer = shimmer;
    this.videosRecycler = videosRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_explore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExploreBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // The includes are checked first. FragmentErrorMessageBinding.bind, for one, throws its own
    // exception naming the missing id inside error_message, and in that case the report below this
    // block never runs.
    missingId: {
      id = R.id.empty_layout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // Binding the include right after its lookup means a failure inside it stops the method
      // before later ids such as parentLayout are checked.
      EmptyVideosBinding binding_emptyLayout = EmptyVideosBinding.bind(emptyLayout);

      id = R.id.error_message;
      View errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }
      FragmentErrorMessageBinding binding_errorMessage = FragmentErrorMessageBinding.bind(errorMessage);

      id = R.id.no_internet_view;
      View noInternetView = ViewBindings.findChildViewById(rootView, id);
      if (noInternetView == null) {
        break missingId;
      }
      FragmentOfflineMessageBinding binding_noInternetView = FragmentOfflineMessageBinding.bind(noInternetView);

      // Unlike in FragmentChatListBinding, parentLayout here is a child searched by id, not the
      // root.
      id = R.id.parentLayout;
      RelativeLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.videos_recycler;
      RecyclerView videosRecycler = ViewBindings.findChildViewById(rootView, id);
      if (videosRecycler == null) {
        break missingId;
      }

      // Only the nested bindings are kept, not the raw include views.
      return new FragmentExploreBinding((FrameLayout) rootView, binding_emptyLayout,
          binding_errorMessage, binding_noInternetView, parentLayout, shimmer, videosRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
