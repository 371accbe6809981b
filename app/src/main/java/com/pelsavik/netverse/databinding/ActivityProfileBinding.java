/*
 * Exposes the views of the profile layout as final, non-null fields typed to their concrete
 * classes. inflate creates the layout and hands its root to bind. bind looks up fourteen views and
 * wraps the included toolbar in ToolbarBinding. It returns a binding only when every view is
 * present; otherwise it throws, naming the first missing id in lookup order. getRoot returns the
 * ConstraintLayout root for the caller to display or attach.
 */
package com.pelsavik.netverse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.views.TypefaceTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnEditHeadProfile;

  @NonNull
  public final LinearLayout btnQrcodeHeadProfile;

  @NonNull
  public final ConstraintLayout clNetcoinconprof;

  @NonNull
  public final CardView containerBodyProfile;

  @NonNull
  public final ConstraintLayout containerHeadProfile;

  @NonNull
  public final NestedScrollView containerNsProfileView;

  @NonNull
  public final ImageView ivCoinprof;

  /**
   * Typed as CircleImageView, so the view at this id must be that class, or bind fails with
   * ClassCastException rather than a missing-view error.
   */
  @NonNull
  public final CircleImageView ivHeadProfile;

  @NonNull
  public final ImageView ivLogonetSingle;

  @NonNull
  public final LinearLayout llActvnetcoin;

  @NonNull
  public final RecyclerView rvBodyProfile;

  /**
   * Holds the binding object of the included toolbar layout, not the View itself; the toolbar's
   * own children are reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbarProfileView;

  @NonNull
  public final TypefaceTextView tvNameHeadProfile;

  @NonNull
  public final TextView tvValcoinprof;

  /**
   * Private, so the only way to get an instance is through bind, which supplies fourteen checked
   * views plus the root; nothing is validated here.
   */
  private ActivityProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnEditHeadProfile, @NonNull LinearLayout btnQrcodeHeadProfile,
      @NonNull ConstraintLayout clNetcoinconprof, @NonNull CardView containerBodyProfile,
      @NonNull ConstraintLayout containerHeadProfile,
      @NonNull NestedScrollView containerNsProfileView, @NonNull ImageView ivCoinprof,
      @NonNull CircleImageView ivHeadProfile, @NonNull ImageView ivLogonetSingle,
      @NonNull LinearLayout llActvnetcoin, @NonNull RecyclerView rvBodyProfile,
      @NonNull ToolbarBinding toolbarProfileView, @NonNull TypefaceTextView tvNameHeadProfile,
      @NonNull TextView tvValcoinprof) {
    this.rootView = rootView;
    this.btnEditHeadProfile = btnEditHeadProfile;
    this.btnQrcodeHeadProfile = btnQrcodeHeadProfile;
    this.clNetcoinconprof = clNetcoinconprof;
    this.containerBodyProfile = containerBodyProfile;
    this.containerHeadProfile = containerHeadProfile;
    this.containerNsProfileView = containerNsProfileView;
    this.ivCoinprof = ivCoinprof;
    this.ivHeadProfile = ivHeadProfile;
    this.ivLogonetSingle = ivLogonetSingle;
    this.llActvnetcoin = llActvnetcoin;
    this.rvBodyProfile = rvBodyProfile;
    this.toolbarProfileView = toolbarProfileView;
    this.tvNameHeadProfile = tvNameHeadProfile;
    this.tvValcoinprof = tvValcoinprof;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so its layout_ attributes have no parent to resolve
    // against until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attaching is requested it is done by addView below,
    // so both paths end in the same bind call.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id left at the failing view, so the
    // code after it reports exactly one id: the first missing one in the order below.
    missingId: {
      id = R.id.btnEditHeadProfile;
      // findChildViewById takes its return type from the variable, so if the layout has a
      // different view class at this id, the assignment throws ClassCastException.
      LinearLayout btnEditHeadProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnEditHeadProfile == null) {
        break missingId;
      }

      id = R.id.btnQrcodeHeadProfile;
      LinearLayout btnQrcodeHeadProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnQrcodeHeadProfile == null) {
        break missingId;
      }

      id = R.id.cl_netcoinconprof;
      ConstraintLayout clNetcoinconprof = ViewBindings.findChildViewById(rootView, id);
      if (clNetcoinconprof == null) {
        break missingId;
      }

      id = R.id.container_body_profile;
      CardView containerBodyProfile = ViewBindings.findChildViewById(rootView, id);
      if (containerBodyProfile == null) {
        break missingId;
      }

      id = R.id.container_head_profile;
      ConstraintLayout containerHeadProfile = ViewBindings.findChildViewById(rootView, id);
      if (containerHeadProfile == null) {
        break missingId;
      }

      id = R.id.container_ns_profile_view;
      NestedScrollView containerNsProfileView = ViewBindings.findChildViewById(rootView, id);
      if (containerNsProfileView == null) {
        break missingId;
      }

      id = R.id.iv_coinprof;
      ImageView ivCoinprof = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinprof == null) {
        break missingId;
      }

      id = R.id.iv_head_profile;
      CircleImageView ivHeadProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadProfile == null) {
        break missingId;
      }

      id = R.id.ivLogonetSingle;
      ImageView ivLogonetSingle = ViewBindings.findChildViewById(rootView, id);
      if (ivLogonetSingle == null) {
        break missingId;
      }

      id = R.id.llActvnetcoin;
      LinearLayout llActvnetcoin = ViewBindings.findChildViewById(rootView, id);
      if (llActvnetcoin == null) {
        break missingId;
      }

      id = R.id.rv_body_profile;
      RecyclerView rvBodyProfile = ViewBindings.findChildViewById(rootView, id);
      if (rvBodyProfile == null) {
        break missingId;
      }

      id = R.id.toolbar_profile_view;
      View toolbarProfileView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarProfileView == null) {
        break missingId;
      }
      // The toolbar is bound right after it is found; an exception thrown inside
      // ToolbarBinding.bind propagates before tv_name_head_profile is looked up.
      ToolbarBinding binding_toolbarProfileView = ToolbarBinding.bind(toolbarProfileView);

      id = R.id.tv_name_head_profile;
      TypefaceTextView tvNameHeadProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvNameHeadProfile == null) {
        break missingId;
      }

      id = R.id.tv_valcoinprof;
      TextView tvValcoinprof = ViewBindings.findChildViewById(rootView, id);
      if (tvValcoinprof == null) {
        break missingId;
      }

      // The root cast happens only here, after all fourteen lookups; a non-ConstraintLayout root
      // therefore fails with ClassCastException, not with the missing-view message.
      return new ActivityProfileBinding((ConstraintLayout) rootView, btnEditHeadProfile,
          btnQrcodeHeadProfile, clNetcoinconprof, containerBodyProfile, containerHeadProfile,
          containerNsProfileView, ivCoinprof, ivHeadProfile, ivLogonetSingle, llActvnetcoin,
          rvBodyProfile, binding_toolbarProfileView, tvNameHeadProfile, tvValcoinprof);
    }
    // getResourceName gives the package:type/entry form of the id, so the message names the layout
    // entry instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
