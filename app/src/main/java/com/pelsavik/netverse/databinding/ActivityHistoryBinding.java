/*
 * Binds the activity_history layout to typed fields: a RecyclerView, a NestedScrollView, a
 * progress bar, a shimmer placeholder, an empty-state text, and four included layouts held as
 * their own binding types. The inflate overloads inflate the layout and pass its root to bind, and
 * bind can also be called on a view inflated elsewhere. bind looks up each view once in a fixed
 * order and throws on the first one absent, so a returned instance has all nine public fields set.
 * The root must be a RelativeLayout.
 */
package com.pelsavik.netverse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.pelsavik.netverse.R;
import com.pelsavik.netverse.views.TypefaceTextView;

public final class ActivityHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyVideosBinding emptyLayout;

  @NonNull
  public final TypefaceTextView emptyTxt;

  @NonNull
  public final FragmentErrorMessageBinding errorMessage;

  @NonNull
  public final RecyclerView historyRecycler;

  @NonNull
  public final NestedScrollView nestScrollview;

  /**
   * Held as FragmentOfflineMessageBinding, while errorMessage wraps its included layout as
   * FragmentErrorMessageBinding.
   */
  @NonNull
  public final FragmentOfflineMessageBinding noInternetView;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  private ActivityHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyVideosBinding emptyLayout, @NonNull TypefaceTextView emptyTxt,
      @NonNull FragmentErrorMessageBinding errorMessage, @NonNull RecyclerView historyRecycler,
      @NonNull NestedScrollView nestScrollview,
      @NonNull FragmentOfflineMessageBinding noInternetView, @NonNull ProgressBar progressLoader,
      @NonNull ShimmerFrameLayout shimmer, @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.emptyTxt = emptyTxt;
    this.errorMessage = errorMessage;
    this.historyRecycler = historyRecycler;
    this.nestScrollview = nestScrollview;
    this.noInternetView = noInternetView;
    this.progressLoader = progressLoader;
    this.shimmer = shimmer;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is left unattached and its own root layout params have no
    // container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root and not the parent; a given
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_history, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryBinding bind(@NonNull View rootView) {
    int id;
    // id is rewritten before each lookup, so a break out of this block leaves it holding the id
    // that failed, which the code after the block reports.
    missingId: {
      id = R.id.emptyLayout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // Wrapped into its own binding before the remaining lookups run; if a later id is missing,
      // the method still throws and this wrapper is discarded.
      EmptyVideosBinding binding_emptyLayout = EmptyVideosBinding.bind(emptyLayout);

      id = R.id.emptyTxt;
      TypefaceTextView emptyTxt = ViewBindings.findChildViewById(rootView, id);
      if (emptyTxt == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      View errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }
      FragmentErrorMessageBinding binding_errorMessage = FragmentErrorMessageBinding.bind(errorMessage);

      id = R.id.historyRecycler;
      RecyclerView historyRecycler = ViewBindings.findChildViewById(rootView, id);
      if (historyRecycler == null) {
        break missingId;
      }

      id = R.id.nestScrollview;
      NestedScrollView nestScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestScrollview == null) {
        break missingId;
      }

      id = R.id.noInternetView;
      View noInternetView = ViewBindings.findChildViewById(rootView, id);
      if (noInternetView == null) {
        break missingId;
      }
      FragmentOfflineMessageBinding binding_noInternetView = FragmentOfflineMessageBinding.bind(noInternetView);

      id = R.id.progressLoader;
      ProgressBar progressLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressLoader == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      // Every lookup has succeeded by this point; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new ActivityHistoryBinding((RelativeLayout) rootView, binding_emptyLayout, emptyTxt,
          binding_errorMessage, historyRecycler, nestScrollview, binding_noInternetView,
          progressLoader, shimmer, binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the full resource name, e.g. if only progressLoader is
    // missing, id still holds R.id.progressLoader and the message ends in id/progressLoader.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
