/*
 * Wraps the residemenu_item layout. Inflate builds it from R.layout.residemenu_item, and bind
 * collects the two images, the title and view1 by ID, then hands them to the private constructor.
 * Unlike the other fields, parentLayout is not looked up; it is the root itself. A missing child
 * makes bind throw instead of returning a binding.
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

public final class ResidemenuItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrowProfileMenu;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final TypefaceTextView tvTitle;

  @NonNull
  public final View view1;

  private ResidemenuItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivArrowProfileMenu, @NonNull ImageView ivIcon,
      @NonNull RelativeLayout parentLayout, @NonNull TypefaceTextView tvTitle,
      @NonNull View view1) {
    this.rootView = rootView;
    this.ivArrowProfileMenu = ivArrowProfileMenu;
    this.ivIcon = ivIcon;
    this.parentLayout = parentLayout;
    this.tvTitle = tvTitle;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResidemenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent when asked; attachToParent true needs
   * a non-null parent.
   */
  @NonNull
  public static ResidemenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.residemenu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResidemenuItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break reports the first missing view. If ivIcon and view1
    // were both absent, ivIcon is named.
    missingId: {
      id = R.id.ivArrowProfileMenu;
      ImageView ivArrowProfileMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowProfileMenu == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // parentLayout is the root cast to RelativeLayout, with no lookup and no update to id. So
      // parentLayout and getRoot return the same object, and a root of another class throws
      // ClassCastException here rather than a missing-view error.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.tvTitle;
      TypefaceTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view1;
      // Typed only as View, so a view of any class under this ID satisfies the lookup.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new ResidemenuItemBinding((RelativeLayout) rootView, ivArrowProfileMenu, ivIcon,
          parentLayout, tvTitle, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
