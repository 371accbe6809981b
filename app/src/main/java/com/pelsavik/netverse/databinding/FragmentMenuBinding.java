/*
 * Binds the fragment_menu layout, whose root is a LinearLayout, to typed fields for a logo, a menu
 * list and profile and plan views. inflate creates the tree detached, optionally adds it to a
 * parent, and forwards the root to bind. bind looks up each id in a fixed order and, on the first
 * miss, throws naming that id; otherwise it builds an instance whose fields are all non-null.
 */
package com.pelsavik.netverse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.joooonho.SelectableRoundedImageView;
import com.pelsavik.netverse.R;
import com.pelsavik.netverse.views.TypefaceTextView;

public final class FragmentMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RecyclerView menuRecycler;

  /**
   * A TypefaceTextView from the app's views package; the layout must declare this class, or one
   * assignable to it, under R.id.name, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TypefaceTextView name;

  @NonNull
  public final TypefaceTextView plan;

  @NonNull
  public final RelativeLayout planLayout;

  @NonNull
  public final TypefaceTextView planName;

  @NonNull
  public final RelativeLayout profileEdit;

  @NonNull
  public final RelativeLayout profileLayout;

  /**
   * SelectableRoundedImageView comes from a separate image library, so the view under
   * R.id.profile_picture must be that type.
   */
  @NonNull
  public final SelectableRoundedImageView profilePicture;

  private FragmentMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView logo,
      @NonNull RecyclerView menuRecycler, @NonNull TypefaceTextView name,
      @NonNull TypefaceTextView plan, @NonNull RelativeLayout planLayout,
      @NonNull TypefaceTextView planName, @NonNull RelativeLayout profileEdit,
      @NonNull RelativeLayout profileLayout, @NonNull SelectableRoundedImageView profilePicture) {
    this.rootView = rootView;
    this.logo = logo;
    this.menuRecycler = menuRecycler;
    this.name = name;
    this.plan = plan;
    this.planLayout = planLayout;
    this.planName = planName;
    this.profileEdit = profileEdit;
    this.profileLayout = profileLayout;
    this.profilePicture = profilePicture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the result is not attached and no parent layout params apply.
   */
  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the inflater returns the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_menu, parent, false);
    // parent must not be null when attachToParent is true, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuBinding bind(@NonNull View rootView) {
    // Outlives the labeled block so the failing id is still known when building the error message.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing, the error names whichever
      // comes first here, starting with logo.
      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.menu_recycler;
      RecyclerView menuRecycler = ViewBindings.findChildViewById(rootView, id);
      if (menuRecycler == null) {
        break missingId;
      }

      id = R.id.name;
      TypefaceTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.plan;
      TypefaceTextView plan = ViewBindings.findChildViewById(rootView, id);
      if (plan == null) {
        break missingId;
      }

      id = R.id.plan_layout;
      RelativeLayout planLayout = ViewBindings.findChildViewById(rootView, id);
      if (planLayout == null) {
        break missingId;
      }

      id = R.id.plan_name;
      TypefaceTextView planName = ViewBindings.findChildViewById(rootView, id);
      if (planName == null) {
        break missingId;
      }

      id = R.id.profile_edit;
      RelativeLayout profileEdit = ViewBindings.findChildViewById(rootView, id);
      if (profileEdit == null) {
        break missingId;
      }

      id = R.id.profile_layout;
      RelativeLayout profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      id = R.id.profile_picture;
      SelectableRoundedImageView profilePicture = ViewBindings.findChildViewById(rootView, id);
      if (profilePicture == null) {
        break missingId;
      }

      // Casting to LinearLayout comes only after every lookup, so a differently rooted tree passes
      // all the checks and then fails here.
      return new FragmentMenuBinding((LinearLayout) rootView, logo, menuRecycler, name, plan,
          planLayout, planName, profileEdit, profileLayout, profilePicture);
    }
    // getResourceName yields a package:id/entry string, so a missing plan_layout, for example, is
    // reported by that name rather than by its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
