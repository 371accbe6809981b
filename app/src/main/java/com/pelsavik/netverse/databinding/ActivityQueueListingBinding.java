/*
 * Connects the queue listing screen's layout to typed fields. activity_queue_listing is inflated
 * under a RelativeLayout root, and bind finds the list plus two included layouts. It wraps the
 * empty-state layout in EmptyVideosBinding and the toolbar in ToolbarBinding. The object is built
 * only when all three are present; otherwise the first missing id is named in a
 * NullPointerException.
 */
package com.pelsavik.netverse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavik.netverse.R;

public final class ActivityQueueListingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding over the included empty-state view, not the view itself.
   */
  @NonNull
  public final EmptyVideosBinding emptyLayout;

  @NonNull
  public final RecyclerView queueList;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  private ActivityQueueListingBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyVideosBinding emptyLayout, @NonNull RecyclerView queueList,
      @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.queueList = queueList;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQueueListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQueueListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, so attachToParent true needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.activity_queue_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQueueListingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Labelled block: a null lookup breaks out to the exception code, and only a full pass reaches
    // the return inside.
    missingId: {
      id = R.id.emptyLayout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // Wrapped right after its lookup and before queueList is searched. This bind call runs even
      // when a later lookup then fails and the result is dropped.
      EmptyVideosBinding binding_emptyLayout = EmptyVideosBinding.bind(emptyLayout);

      id = R.id.queueList;
      RecyclerView queueList = ViewBindings.findChildViewById(rootView, id);
      if (queueList == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      // The root must be a RelativeLayout; any other root type throws ClassCastException at this
      // cast.
      return new ActivityQueueListingBinding((RelativeLayout) rootView, binding_emptyLayout,
          queueList, binding_toolbarLayout);
    }
    // id names the first of the three lookups that returned null, checked in the order
    // emptyLayout, queueList, toolbarLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
