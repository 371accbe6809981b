/*
 * Connects the promotional screen's layout, rooted at a LinearLayout, to typed fields. inflate
 * builds the tree from activity_promotional and always hands it to bind. bind looks up the logo,
 * the name text, the video list, an inner layout and the promotional image, and wraps the included
 * toolbar in a ToolbarBinding. The object is built only once every lookup has succeeded. Otherwise
 * bind throws a NullPointerException carrying the resource name of the first absent id.
 */
package com.pelsavik.netverse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.views.TypefaceTextView;

public final class ActivityPromotionalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TypefaceTextView newName;

  @NonNull
  public final RecyclerView newVideosRecycler;

  /**
   * Found by id among the root's descendants, so it is a view below the top-level LinearLayout,
   * not the root itself.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final ImageView promotionalImage;

  /**
   * Wraps the included toolbar view; that view's own children are bound by ToolbarBinding, not
   * here.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  private ActivityPromotionalBinding(@NonNull LinearLayout rootView, @NonNull ImageView logo,
      @NonNull TypefaceTextView newName, @NonNull RecyclerView newVideosRecycler,
      @NonNull LinearLayout parentLayout, @NonNull ImageView promotionalImage,
      @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.logo = logo;
    this.newName = newName;
    this.newVideosRecycler = newVideosRecycler;
    this.parentLayout = parentLayout;
    this.promotionalImage = promotionalImage;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromotionalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromotionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attaching happens below, so attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_promotional, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromotionalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Any null lookup jumps past the return to the exception code. The six lookups run in field
    // order, so the message names only the first gap.
    missingId: {
      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.newName;
      TypefaceTextView newName = ViewBindings.findChildViewById(rootView, id);
      if (newName == null) {
        break missingId;
      }

      id = R.id.newVideosRecycler;
      RecyclerView newVideosRecycler = ViewBindings.findChildViewById(rootView, id);
      if (newVideosRecycler == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      LinearLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.promotionalImage;
      ImageView promotionalImage = ViewBindings.findChildViewById(rootView, id);
      if (promotionalImage == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      // The root is cast to LinearLayout. A layout whose root has another type throws
      // ClassCastException here, after every lookup has already passed.
      return new ActivityPromotionalBinding((LinearLayout) rootView, logo, newName,
          newVideosRecycler, parentLayout, promotionalImage, binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id is the last value assigned before the break. For example, with only promotionalImage
    // absent, four lookups pass and the message ends with that image's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
