/*
 * Binds the views of the activity_transactions layout to public final fields, using the same
 * inflate, bind and constructor sequence as the subscriptions binding. bind looks up eight
 * children of a RelativeLayout root by id. Four of them, empty_layout, error_message,
 * no_internet_view and toolbar_layout, are found as plain views and wrapped in their own binding
 * classes, while the rest are kept as the widgets themselves. The first missing id stops the
 * lookup and is reported in the thrown exception, so a returned instance has every field set.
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

public final class ActivityTransactionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyVideosBinding emptyLayout;

  @NonNull
  public final FragmentErrorMessageBinding errorMessage;

  @NonNull
  public final NestedScrollView nestScrollview;

  @NonNull
  public final FragmentOfflineMessageBinding noInternetView;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final RecyclerView transactionRecycler;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private ActivityTransactionsBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyVideosBinding emptyLayout, @NonNull FragmentErrorMessageBinding errorMessage,
      @NonNull NestedScrollView nestScrollview,
      @NonNull FragmentOfflineMessageBinding noInternetView, @NonNull ProgressBar progressLoader,
      @NonNull ShimmerFrameLayout shimmer, @NonNull ToolbarBinding toolbarLayout,
      @NonNull RecyclerView transactionRecycler) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.errorMessage = errorMessage;
    this.nestScrollview = nestScrollview;
    this.noInternetView = noInternetView;
    this.progressLoader = progressLoader;
    this.shimmer = shimmer;
    this.toolbarLayout = toolbarLayout;
    this.transactionRecycler = transactionRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, and the view is added to it before bind checks
   * for missing children.
   */
  @NonNull
  public static ActivityTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.empty_layout;
      // Looked up as a plain View because EmptyVideosBinding.bind, next, builds the typed binding
      // for its content.
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // Each nested binding is created right after its null check, so those for empty_layout and
      // error_message already exist when a later lookup fails, and are then dropped.
      EmptyVideosBinding binding_emptyLayout = EmptyVideosBinding.bind(emptyLayout);

      id = R.id.error_message;
      View errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }
      FragmentErrorMessageBinding binding_errorMessage = FragmentErrorMessageBinding.bind(errorMessage);

      id = R.id.nest_scrollview;
      NestedScrollView nestScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestScrollview == null) {
        break missingId;
      }

      id = R.id.no_internet_view;
      View noInternetView = ViewBindings.findChildViewById(rootView, id);
      if (noInternetView == null) {
        break missingId;
      }
      FragmentOfflineMessageBinding binding_noInternetView = FragmentOfflineMessageBinding.bind(noInternetView);

      id = R.id.progress_loader;
      ProgressBar progressLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressLoader == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = R.id.transaction_recycler;
      RecyclerView transactionRecycler = ViewBindings.findChildViewById(rootView, id);
      if (transactionRecycler == null) {
        break missingId;
      }

      // The root is cast only here, after all eight lookups, so a non-RelativeLayout root with
      // every id present fails with ClassCastException at this point.
      return new ActivityTransactionsBinding((RelativeLayout) rootView, binding_emptyLayout,
          binding_errorMessage, nestScrollview, binding_noInternetView, progressLoader, shimmer,
          binding_toolbarLayout, transactionRecycler);
    }
    // Names only the first missing id in lookup order, in the form com.pelsavik.netverse:id/shimmer.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName resolves the id through rootView's resources, giving the package-qualified
    // name used in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
