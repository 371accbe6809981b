/*
 * Gives typed access to the offline videos screen: a list, an empty-state text, an included empty
 * layout and an included toolbar. bind checks each child in field order and stops at the first
 * absent id. Included layouts are turned into their own bindings, whose own checks can fail first.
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
import com.pelsavik.netverse.views.TypefaceTextView;

public final class FragmentOfflineVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyVideosBinding emptyLayout;

  @NonNull
  public final TypefaceTextView emptyTxt;

  @NonNull
  public final RecyclerView offlineVideoList;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  private FragmentOfflineVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyVideosBinding emptyLayout, @NonNull TypefaceTextView emptyTxt,
      @NonNull RecyclerView offlineVideoList, @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.emptyTxt = emptyTxt;
    this.offlineVideoList = offlineVideoList;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfflineVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfflineVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the addView below, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_offline_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfflineVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emptyLayout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // Any missing child inside the empty layout throws from EmptyVideosBinding.bind before the
      // later ids here are checked.
      EmptyVideosBinding binding_emptyLayout = EmptyVideosBinding.bind(emptyLayout);

      id = R.id.emptyTxt;
      TypefaceTextView emptyTxt = ViewBindings.findChildViewById(rootView, id);
      if (emptyTxt == null) {
        break missingId;
      }

      id = R.id.offline_video_list;
      RecyclerView offlineVideoList = ViewBindings.findChildViewById(rootView, id);
      if (offlineVideoList == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar include is bound last, so its own child checks run only after the list and
      // text were found.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      // The root cast throws ClassCastException if the layout's top view is not a RelativeLayout.
      return new FragmentOfflineVideoBinding((RelativeLayout) rootView, binding_emptyLayout,
          emptyTxt, offlineVideoList, binding_toolbarLayout);
    }
    // The reported name is that of the first failed id, for example :id/offline_video_list when
    // the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
