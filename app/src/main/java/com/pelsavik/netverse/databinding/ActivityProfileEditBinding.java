/*
 * Binds the profile editing layout. inflate creates the view tree, and bind resolves twenty-six
 * child views by id into final, non-null fields. The root is also exposed twice, through getRoot
 * and through the linearParent field. None of the views here is wrapped in a nested binding class;
 * every field is a direct view reference. That includes view1 to view5, which are typed only as
 * View. bind stops at the first id it cannot find and throws NullPointerException naming it, so a
 * caller receives either a complete binding or none.
 */
package com.pelsavik.netverse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hbb20.CountryCodePicker;
import com.joooonho.SelectableRoundedImageView;
import com.pelsavik.netverse.R;
import com.pelsavik.netverse.views.TypefaceButton;
import com.pelsavik.netverse.views.TypefaceEditText;
import com.pelsavik.netverse.views.TypefaceTextView;

public final class ActivityProfileEditBinding implements ViewBinding {
  /**
   * Same object as linearParent; both are taken from the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TypefaceButton buttonUpdateProfile;

  @NonNull
  public final LinearLayout calendarParent;

  @NonNull
  public final RelativeLayout ccpLayout;

  @NonNull
  public final ConstraintLayout clNetcoinconprof;

  @NonNull
  public final FrameLayout containerFrag;

  /**
   * Typed as CountryCodePicker, so the layout must place that widget class at this id, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final CountryCodePicker cpp;

  @NonNull
  public final ImageView dummyIv;

  @NonNull
  public final TypefaceEditText editAge;

  @NonNull
  public final TypefaceEditText editEmailId;

  @NonNull
  public final TypefaceEditText editMobileNo;

  @NonNull
  public final TypefaceEditText editUsername;

  @NonNull
  public final ImageView iconGender;

  @NonNull
  public final ImageView ivCoinprof;

  @NonNull
  public final ImageView ivLogonetSingle;

  /**
   * Refers to the root view itself, not a child. bind assigns it with a plain cast and no lookup,
   * so it can never cause the missing-view error.
   */
  @NonNull
  public final ConstraintLayout linearParent;

  @NonNull
  public final LinearLayout llActvnetcoin;

  /**
   * Typed as SelectableRoundedImageView; a plain ImageView at this id would fail the cast in bind.
   */
  @NonNull
  public final SelectableRoundedImageView profileImage;

  @NonNull
  public final ImageView selectPicture;

  @NonNull
  public final Spinner spinnerGender;

  @NonNull
  public final ImageView titleBarBack;

  @NonNull
  public final TypefaceTextView toolbarTitle;

  @NonNull
  public final TextView tvValcoinprof;

  /**
   * view1 through view5 are declared as plain View, so callers get only View methods, and any view
   * class at these ids satisfies bind.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  /**
   * bind passes the same root object as both rootView and linearParent. The constructor stores all
   * twenty-eight references without checking them.
   */
  private ActivityProfileEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull TypefaceButton buttonUpdateProfile, @NonNull LinearLayout calendarParent,
      @NonNull RelativeLayout ccpLayout, @NonNull ConstraintLayout clNetcoinconprof,
      @NonNull FrameLayout containerFrag, @NonNull CountryCodePicker cpp,
      @NonNull ImageView dummyIv, @NonNull TypefaceEditText editAge,
      @NonNull TypefaceEditText editEmailId, @NonNull TypefaceEditText editMobileNo,
      @NonNull TypefaceEditText editUsername, @NonNull ImageView iconGender,
      @NonNull ImageView ivCoinprof, @NonNull ImageView ivLogonetSingle,
      @NonNull ConstraintLayout linearParent, @NonNull LinearLayout llActvnetcoin,
      @NonNull SelectableRoundedImageView profileImage, @NonNull ImageView selectPicture,
      @NonNull Spinner spinnerGender, @NonNull ImageView titleBarBack,
      @NonNull TypefaceTextView toolbarTitle, @NonNull TextView tvValcoinprof, @NonNull View view1,
      @NonNull View view2, @NonNull View view3, @NonNull View view4, @NonNull View view5) {
    this.rootView = rootView;
    this.buttonUpdateProfile = buttonUpdateProfile;
    this.calendarParent = calendarParent;
    this.ccpLayout = ccpLayout;
    this.clNetcoinconprof = clNetcoinconprof;
    this.containerFrag = containerFrag;
    this.cpp = cpp;
    this.dummyIv = dummyIv;
    this.editAge = editAge;
    this.editEmailId = editEmailId;
    this.editMobileNo = editMobileNo;
    this.editUsername = editUsername;
    this.iconGender = iconGender;
    this.ivCoinprof = ivCoinprof;
    this.ivLogonetSingle = ivLogonetSingle;
    this.linearParent = linearParent;
    this.llActvnetcoin = llActvnetcoin;
    this.profileImage = profileImage;
    this.selectPicture = selectPicture;
    this.spinnerGender = spinnerGender;
    this.titleBarBack = titleBarBack;
    this.toolbarTitle = toolbarTitle;
    this.tvValcoinprof = tvValcoinprof;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root has no parent to resolve its layout_ attributes
    // against until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, since attachToRoot is false; attaching happens in
    // the following step if requested.
    View root = inflater.inflate(R.layout.activity_profile_edit, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // A null lookup breaks out of this block with id still set to that view's id. Views are
    // checked in the order below, so only the earliest missing one is reported.
    missingId: {
      id = R.id.buttonUpdateProfile;
      // findChildViewById infers its result type from the variable; a view of a different class at
      // this id causes ClassCastException on assignment, not a null.
      TypefaceButton buttonUpdateProfile = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpdateProfile == null) {
        break missingId;
      }

      id = R.id.calendar_parent;
      LinearLayout calendarParent = ViewBindings.findChildViewById(rootView, id);
      if (calendarParent == null) {
        break missingId;
      }

      id = R.id.ccpLayout;
      RelativeLayout ccpLayout = ViewBindings.findChildViewById(rootView, id);
      if (ccpLayout == null) {
        break missingId;
      }

      id = R.id.cl_netcoinconprof;
      ConstraintLayout clNetcoinconprof = ViewBindings.findChildViewById(rootView, id);
      if (clNetcoinconprof == null) {
        break missingId;
      }

      id = R.id.container_frag;
      FrameLayout containerFrag = ViewBindings.findChildViewById(rootView, id);
      if (containerFrag == null) {
        break missingId;
      }

      id = R.id.cpp;
      CountryCodePicker cpp = ViewBindings.findChildViewById(rootView, id);
      if (cpp == null) {
        break missingId;
      }

      id = R.id.dummy_iv;
      ImageView dummyIv = ViewBindings.findChildViewById(rootView, id);
      if (dummyIv == null) {
        break missingId;
      }

      id = R.id.editAge;
      TypefaceEditText editAge = ViewBindings.findChildViewById(rootView, id);
      if (editAge == null) {
        break missingId;
      }

      id = R.id.editEmailId;
      TypefaceEditText editEmailId = ViewBindings.findChildViewById(rootView, id);
      if (editEmailId == null) {
        break missingId;
      }

      id = R.id.editMobileNo;
      TypefaceEditText editMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (editMobileNo == null) {
        break missingId;
      }

      id = R.id.editUsername;
      TypefaceEditText editUsername = ViewBindings.findChildViewById(rootView, id);
      if (editUsername == null) {
        break missingId;
      }

      id = R.id.icon_gender;
      ImageView iconGender = ViewBindings.findChildViewById(rootView, id);
      if (iconGender == null) {
        break missingId;
      }

      id = R.id.iv_coinprof;
      ImageView ivCoinprof = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinprof == null) {
        break missingId;
      }

      id = R.id.ivLogonetSingle;
      ImageView ivLogonetSingle = ViewBindings.findChildViewById(rootView, id);
      if (ivLogonetSingle == null) {
        break missingId;
      }

      // The root view itself is the linearParent layout.
      ConstraintLayout linearParent = (ConstraintLayout) rootView;

      // The linearParent cast just above runs after fourteen successful lookups. A root that is
      // not a ConstraintLayout therefore throws ClassCastException at that point, before this
      // lookup runs. id is not reassigned for linearParent, so a failure here still reports
      // llActvnetcoin's id.
      id = R.id.llActvnetcoin;
      LinearLayout llActvnetcoin = ViewBindings.findChildViewById(rootView, id);
      if (llActvnetcoin == null) {
        break missingId;
      }

      id = R.id.profile_image;
      SelectableRoundedImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.select_picture;
      ImageView selectPicture = ViewBindings.findChildViewById(rootView, id);
      if (selectPicture == null) {
        break missingId;
      }

      id = R.id.spinnerGender;
      Spinner spinnerGender = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGender == null) {
        break missingId;
      }

      id = R.id.title_bar_back;
      ImageView titleBarBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TypefaceTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_valcoinprof;
      TextView tvValcoinprof = ViewBindings.findChildViewById(rootView, id);
      if (tvValcoinprof == null) {
        break missingId;
      }

      id = R.id.view1;
      // No cast is applied to the view1 to view5 lookups, so only the presence of a view at each
      // id is checked.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // The root cast repeats the earlier linearParent cast, which has already succeeded by this
      // point, so this line cannot fail with ClassCastException.
      return new ActivityProfileEditBinding((ConstraintLayout) rootView, buttonUpdateProfile,
          calendarParent, ccpLayout, clNetcoinconprof, containerFrag, cpp, dummyIv, editAge,
          editEmailId, editMobileNo, editUsername, iconGender, ivCoinprof, ivLogonetSingle,
          linearParent, llActvnetcoin, profileImage, selectPicture, spinnerGender, titleBarBack,
          toolbarTitle, tvValcoinprof, view1, view2, view3, view4, view5);
    }
    // getResourceName turns the stored id into its package:type/entry name, making the message
    // name the missing layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
