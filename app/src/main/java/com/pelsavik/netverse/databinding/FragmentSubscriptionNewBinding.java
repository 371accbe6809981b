/*
 * Gives typed access to the fragment_subscription_new layout: four child views as fields, plus
 * four included sub-layouts each wrapped in its own binding class (EmptyVideosBinding,
 * FragmentErrorMessageBinding, FragmentOfflineMessageBinding, ToolbarBinding). inflate produces
 * the root and passes it to bind. bind resolves the ids in order and calls the private constructor
 * only if all are present. A missing id ends bind with an exception naming it, so no field is ever
 * null.
 */
package com.pelsavik.netverse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.views.TypefaceTextView;

public final class FragmentSubscriptionNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefaceTextView choosePackage;

  /**
   * emptyLayout, errorMessage and noInternetView hold bindings, not views. bind finds each
   * included view by id and wraps it with that binding class's bind, so their content is reached
   * through these objects.
   */
  @NonNull
  public final EmptyVideosBinding emptyLayout;

  @NonNull
  public final FragmentErrorMessageBinding errorMessage;

  @NonNull
  public final FragmentOfflineMessageBinding noInternetView;

  @NonNull
  public final RecyclerView packageList;

  /**
   * Found under the root by its own id, so it is a separate view from rootView even though both
   * are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final ImageView subscribeImg;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  private FragmentSubscriptionNewBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceTextView choosePackage, @NonNull EmptyVideosBinding emptyLayout,
      @NonNull FragmentErrorMessageBinding errorMessage,
      @NonNull FragmentOfflineMessageBinding noInternetView, @NonNull RecyclerView packageList,
      @NonNull RelativeLayout parentLayout, @NonNull ImageView subscribeImg,
      @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.choosePackage = choosePackage;
    this.emptyLayout = emptyLayout;
    this.errorMessage = errorMessage;
    this.noInternetView = noInternetView;
    this.packageList = packageList;
    this.parentLayout = parentLayout;
    this.subscribeImg = subscribeImg;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the inflated view itself. A true attachToParent needs a
    // non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_subscription_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionNewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.choose_package;
      TypefaceTextView choosePackage = ViewBindings.findChildViewById(rootView, id);
      if (choosePackage == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // Each nested bind runs right after its view's null check and before the next id is tried.
      // Anything it throws leaves this method directly, not through the missing-id message.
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

      id = R.id.package_list;
      RecyclerView packageList = ViewBindings.findChildViewById(rootView, id);
      if (packageList == null) {
        break missingId;
      }

      id = R.id.parent_layout;
      RelativeLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.subscribe_img;
      ImageView subscribeImg = ViewBindings.findChildViewById(rootView, id);
      if (subscribeImg == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      // Reached only after all eight lookups succeed. rootView is cast last, so a root that is not
      // a RelativeLayout throws ClassCastException here.
      return new FragmentSubscriptionNewBinding((RelativeLayout) rootView, choosePackage,
          binding_emptyLayout, binding_errorMessage, binding_noInternetView, packageList,
          parentLayout, subscribeImg, binding_toolbarLayout);
    }
    // Example: if package_list is missing, id still equals R.id.package_list and the message ends
    // with id/package_list. choose_package and the three included layouts before it were already
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
