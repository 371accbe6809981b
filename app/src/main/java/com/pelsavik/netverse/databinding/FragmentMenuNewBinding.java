/*
 * Binds the fragment_menu_new layout, whose root is a ConstraintLayout, to typed fields covering
 * card containers, a nested scroll area, a menu RecyclerView and profile text and image views.
 * inflate builds the tree unattached, attaches it by hand when asked, and calls bind on the root.
 * bind resolves the nine child ids one after another and returns an instance only when all are
 * found. Otherwise it throws naming the first id it could not find.
 */
package com.pelsavik.netverse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mbridge.msdk.videocommon.view.RoundImageView;
import com.pelsavik.netverse.R;
import com.pelsavik.netverse.views.TypefaceTextView;

public final class FragmentMenuNewBinding implements ViewBinding {
  /**
   * Private, exposed through getRoot typed as ConstraintLayout; bind's cast requires the layout
   * root to be that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView containerMenu;

  @NonNull
  public final CardView containerMenuProfile;

  @NonNull
  public final NestedScrollView containerNsMenu;

  @NonNull
  public final ImageView ivArrowProfileMenu;

  /**
   * RoundImageView is imported from an ad SDK's video package rather than the app's own views, so
   * the layout under R.id.iv_photo_menu must use that class or a subclass.
   */
  @NonNull
  public final RoundImageView ivPhotoMenu;

  @NonNull
  public final RecyclerView rvMenu;

  /**
   * The three text fields share the app's TypefaceTextView type, and a plain TextView under any of
   * these ids fails the typed assignment in bind.
   */
  @NonNull
  public final TypefaceTextView tvEmailMenu;

  @NonNull
  public final TypefaceTextView tvNameMenu;

  @NonNull
  public final TypefaceTextView tvVersionMenu;

  /**
   * Private so that only bind, after all lookups succeed, can create an instance.
   */
  private FragmentMenuNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView containerMenu, @NonNull CardView containerMenuProfile,
      @NonNull NestedScrollView containerNsMenu, @NonNull ImageView ivArrowProfileMenu,
      @NonNull RoundImageView ivPhotoMenu, @NonNull RecyclerView rvMenu,
      @NonNull TypefaceTextView tvEmailMenu, @NonNull TypefaceTextView tvNameMenu,
      @NonNull TypefaceTextView tvVersionMenu) {
    this.rootView = rootView;
    this.containerMenu = containerMenu;
    this.containerMenuProfile = containerMenuProfile;
    this.containerNsMenu = containerNsMenu;
    this.ivArrowProfileMenu = ivArrowProfileMenu;
    this.ivPhotoMenu = ivPhotoMenu;
    this.rvMenu = rvMenu;
    this.tvEmailMenu = tvEmailMenu;
    this.tvNameMenu = tvNameMenu;
    this.tvVersionMenu = tvVersionMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root detached and without parent-derived layout params.
   */
  @NonNull
  public static FragmentMenuNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so the layout's own root comes back; with attach set to true the
    // inflater would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_menu_new, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is invoked on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuNewBinding bind(@NonNull View rootView) {
    // Declared before the label so its last value, the failing id, survives the break.
    int id;
    missingId: {
      // Each lookup searches beneath rootView and stops the chain at the first null, so later
      // views are not searched once one is missing.
      id = R.id.container_menu;
      CardView containerMenu = ViewBindings.findChildViewById(rootView, id);
      if (containerMenu == null) {
        break missingId;
      }

      id = R.id.container_menu_profile;
      CardView containerMenuProfile = ViewBindings.findChildViewById(rootView, id);
      if (containerMenuProfile == null) {
        break missingId;
      }

      id = R.id.container_ns_menu;
      NestedScrollView containerNsMenu = ViewBindings.findChildViewById(rootView, id);
      if (containerNsMenu == null) {
        break missingId;
      }

      id = R.id.iv_arrow_profile_menu;
      ImageView ivArrowProfileMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowProfileMenu == null) {
        break missingId;
      }

      id = R.id.iv_photo_menu;
      RoundImageView ivPhotoMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoMenu == null) {
        break missingId;
      }

      id = R.id.rv_menu;
      RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.tv_email_menu;
      TypefaceTextView tvEmailMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailMenu == null) {
        break missingId;
      }

      id = R.id.tv_name_menu;
      TypefaceTextView tvNameMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvNameMenu == null) {
        break missingId;
      }

      id = R.id.tv_version_menu;
      TypefaceTextView tvVersionMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionMenu == null) {
        break missingId;
      }

      // Reached only after all nine lookups return views; the root cast can still throw
      // ClassCastException if the tree is not rooted in a ConstraintLayout.
      return new FragmentMenuNewBinding((ConstraintLayout) rootView, containerMenu,
          containerMenuProfile, containerNsMenu, ivArrowProfileMenu, ivPhotoMenu, rvMenu,
          tvEmailMenu, tvNameMenu, tvVersionMenu);
    }
    // Example: if container_menu and container_menu_profile are found but container_ns_menu is
    // missing, id holds R.id.container_ns_menu. Its package:id/container_ns_menu name then ends
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
