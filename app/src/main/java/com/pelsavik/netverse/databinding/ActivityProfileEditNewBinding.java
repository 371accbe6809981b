/*
 * Connects the profile edit layout to typed fields. Either inflate overload builds the view tree
 * from activity_profile_edit_new and passes its root to bind. bind searches below that root for
 * each required view, wraps the included toolbar in its own ToolbarBinding, and hands everything
 * to the private constructor. Every field is final and set once, so a binding exists only when all
 * twenty-four public fields could be filled. The first view that cannot be found stops bind with a
 * NullPointerException naming its resource. getRoot returns the same ConstraintLayout that bind
 * received.
 */
package com.pelsavik.netverse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hbb20.CountryCodePicker;
import com.pelsavik.netverse.R;
import com.pelsavik.netverse.views.TypefaceEditText;
import com.pelsavik.netverse.views.TypefaceTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds one final reference per view of the layout. Instances come only from bind, because the
 * constructor is private.
 */
public final class ActivityProfileEditNewBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is the same object as containerParentProfileEdit, because bind
   * passes the cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancelEditProfile;

  @NonNull
  public final ImageView btnPickImagePropfieEdit;

  @NonNull
  public final Button btnUpdateEditProfile;

  @NonNull
  public final ConstraintLayout containerHeadProfileEdit;

  @NonNull
  public final NestedScrollView containerNsProfileView;

  /**
   * Not looked up by id: bind stores the root view here, so this field and getRoot return one
   * object.
   */
  @NonNull
  public final ConstraintLayout containerParentProfileEdit;

  @NonNull
  public final LinearLayout containerPhoneProfileEdit;

  @NonNull
  public final CountryCodePicker cppProfileEdit;

  @NonNull
  public final TypefaceEditText etValueDobProfileEdit;

  @NonNull
  public final TypefaceEditText etValueEmailProfileEdit;

  @NonNull
  public final TypefaceEditText etValueNameProfileEdit;

  @NonNull
  public final TypefaceEditText etValuePhoneProfileEdit;

  @NonNull
  public final CircleImageView ivHeadProfileEdit;

  @NonNull
  public final View lineEmailProfileEdit;

  @NonNull
  public final View lineGenderProfileEdit;

  @NonNull
  public final View lineNameProfileEdit;

  @NonNull
  public final View linePhoneProfileEdit;

  @NonNull
  public final Spinner spinnerGenderProfileEdit;

  /**
   * A nested binding over the included toolbar rather than the toolbar view itself. The toolbar's
   * own widgets are reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbarProfileEdit;

  @NonNull
  public final TypefaceTextView tvTitleDobProfileEdit;

  @NonNull
  public final TypefaceTextView tvTitleEmailProfileEdit;

  @NonNull
  public final TypefaceTextView tvTitleGenderProfileEdit;

  @NonNull
  public final TypefaceTextView tvTitleNameProfileEdit;

  @NonNull
  public final TypefaceTextView tvTitlePhoneProfileEdit;

  /**
   * Copies each argument into its field, in order, with no checks of its own. It relies on bind to
   * have rejected every null before calling it.
   */
  private ActivityProfileEditNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancelEditProfile, @NonNull ImageView btnPickImagePropfieEdit,
      @NonNull Button btnUpdateEditProfile, @NonNull ConstraintLayout containerHeadProfileEdit,
      @NonNull NestedScrollView containerNsProfileView,
      @NonNull ConstraintLayout containerParentProfileEdit,
      @NonNull LinearLayout containerPhoneProfileEdit, @NonNull CountryCodePicker cppProfileEdit,
      @NonNull TypefaceEditText etValueDobProfileEdit,
      @NonNull TypefaceEditText etValueEmailProfileEdit,
      @NonNull TypefaceEditText etValueNameProfileEdit,
      @NonNull TypefaceEditText etValuePhoneProfileEdit,
      @NonNull CircleImageView ivHeadProfileEdit, @NonNull View lineEmailProfileEdit,
      @NonNull View lineGenderProfileEdit, @NonNull View lineNameProfileEdit,
      @NonNull View linePhoneProfileEdit, @NonNull Spinner spinnerGenderProfileEdit,
      @NonNull ToolbarBinding toolbarProfileEdit, @NonNull TypefaceTextView tvTitleDobProfileEdit,
      @NonNull TypefaceTextView tvTitleEmailProfileEdit,
      @NonNull TypefaceTextView tvTitleGenderProfileEdit,
      @NonNull TypefaceTextView tvTitleNameProfileEdit,
      @NonNull TypefaceTextView tvTitlePhoneProfileEdit) {
    this.rootView = rootView;
    this.btnCancelEditProfile = btnCancelEditProfile;
    this.btnPickImagePropfieEdit = btnPickImagePropfieEdit;
    this.btnUpdateEditProfile = btnUpdateEditProfile;
    this.containerHeadProfileEdit = containerHeadProfileEdit;
    this.containerNsProfileView = containerNsProfileView;
    this.containerParentProfileEdit = containerParentProfileEdit;
    this.containerPhoneProfileEdit = containerPhoneProfileEdit;
    this.cppProfileEdit = cppProfileEdit;
    this.etValueDobProfileEdit = etValueDobProfileEdit;
    this.etValueEmailProfileEdit = etValueEmailProfileEdit;
    this.etValueNameProfileEdit = etValueNameProfileEdit;
    this.etValuePhoneProfileEdit = etValuePhoneProfileEdit;
    this.ivHeadProfileEdit = ivHeadProfileEdit;
    this.lineEmailProfileEdit = lineEmailProfileEdit;
    this.lineGenderProfileEdit = lineGenderProfileEdit;
    this.lineNameProfileEdit = lineNameProfileEdit;
    this.linePhoneProfileEdit = linePhoneProfileEdit;
    this.spinnerGenderProfileEdit = spinnerGenderProfileEdit;
    this.toolbarProfileEdit = toolbarProfileEdit;
    this.tvTitleDobProfileEdit = tvTitleDobProfileEdit;
    this.tvTitleEmailProfileEdit = tvTitleEmailProfileEdit;
    this.tvTitleGenderProfileEdit = tvTitleGenderProfileEdit;
    this.tvTitleNameProfileEdit = tvTitleNameProfileEdit;
    this.tvTitlePhoneProfileEdit = tvTitlePhoneProfileEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileEditNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileEditNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only so it can build layout params for the root. Attaching
    // is left false here and done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_profile_edit_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on both paths, so an inflated layout that lacks any required id fails at once
    // rather than at first use.
    return bind(root);
  }

  @NonNull
  public static ActivityProfileEditNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Labelled block: any failed lookup breaks out to the code after it, which turns the current
    // id into an exception. Only a full pass of all lookups reaches the return inside.
    missingId: {
      id = R.id.btnCancelEditProfile;
      // findChildViewById returns null when no descendant has this id or when the root is not a
      // ViewGroup. The element type is inferred and unchecked, so a view of another class under
      // this id throws ClassCastException at the assignment.
      Button btnCancelEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelEditProfile == null) {
        break missingId;
      }

      id = R.id.btnPickImagePropfieEdit;
      ImageView btnPickImagePropfieEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnPickImagePropfieEdit == null) {
        break missingId;
      }

      id = R.id.btnUpdateEditProfile;
      Button btnUpdateEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateEditProfile == null) {
        break missingId;
      }

      id = R.id.containerHeadProfileEdit;
      ConstraintLayout containerHeadProfileEdit = ViewBindings.findChildViewById(rootView, id);
      if (containerHeadProfileEdit == null) {
        break missingId;
      }

      id = R.id.containerNsProfileView;
      NestedScrollView containerNsProfileView = ViewBindings.findChildViewById(rootView, id);
      if (containerNsProfileView == null) {
        break missingId;
      }

      // The lookups search only the root's children and their descendants, never the root itself,
      // so the root container is taken by a cast. A root of any other type throws
      // ClassCastException here.
      ConstraintLayout containerParentProfileEdit = (ConstraintLayout) rootView;

      id = R.id.containerPhoneProfileEdit;
      LinearLayout containerPhoneProfileEdit = ViewBindings.findChildViewById(rootView, id);
      if (containerPhoneProfileEdit == null) {
        break missingId;
      }

      id = R.id.cppProfileEdit;
      CountryCodePicker cppProfileEdit = ViewBindings.findChildViewById(rootView, id);
      if (cppProfileEdit == null) {
        break missingId;
      }

      id = R.id.etValueDobProfileEdit;
      TypefaceEditText etValueDobProfileEdit = ViewBindings.findChildViewById(rootView, id);
      if (etValueDobProfileEdit == null) {
        break missingId;
      }

      id = R.id.etValueEmailProfileEdit;
      TypefaceEditText etValueEmailProfileEdit = ViewBindings.findChildViewById(rootView, id);
      if (etValueEmailProfileEdit == null) {
        break missingId;
      }

      id = R.id.etValueNameProfileEdit;
      TypefaceEditText etValueNameProfileEdit = ViewBindings.findChildViewById(rootView, id);
      if (etValueNameProfileEdit == null) {
        break missingId;
      }

      id = R.id.etValuePhoneProfileEdit;
      TypefaceEditText etValuePhoneProfileEdit = ViewBindings.findChildViewById(rootView, id);
      if (etValuePhoneProfileEdit == null) {
        break missingId;
      }

      id = R.id.ivHeadProfileEdit;
      CircleImageView ivHeadProfileEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadProfileEdit == null) {
        break missingId;
      }

      id = R.id.lineEmailProfileEdit;
      View lineEmailProfileEdit = ViewBindings.findChildViewById(rootView, id);
      if (lineEmailProfileEdit == null) {
        break missingId;
      }

      id = R.id.lineGenderProfileEdit;
      View lineGenderProfileEdit = ViewBindings.findChildViewById(rootView, id);
      if (lineGenderProfileEdit == null) {
        break missingId;
      }

      id = R.id.lineNameProfileEdit;
      View lineNameProfileEdit = ViewBindings.findChildViewById(rootView, id);
      if (lineNameProfileEdit == null) {
        break missingId;
      }

      id = R.id.linePhoneProfileEdit;
      View linePhoneProfileEdit = ViewBindings.findChildViewById(rootView, id);
      if (linePhoneProfileEdit == null) {
        break missingId;
      }

      id = R.id.spinnerGenderProfileEdit;
      Spinner spinnerGenderProfileEdit = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGenderProfileEdit == null) {
        break missingId;
      }

      id = R.id.toolbarProfileEdit;
      // The included toolbar is found as a plain View. Only its presence is checked here; its
      // inner views are left to ToolbarBinding.bind below.
      View toolbarProfileEdit = ViewBindings.findChildViewById(rootView, id);
      if (toolbarProfileEdit == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarProfileEdit = ToolbarBinding.bind(toolbarProfileEdit);

      id = R.id.tvTitleDobProfileEdit;
      TypefaceTextView tvTitleDobProfileEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDobProfileEdit == null) {
        break missingId;
      }

      id = R.id.tvTitleEmailProfileEdit;
      TypefaceTextView tvTitleEmailProfileEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEmailProfileEdit == null) {
        break missingId;
      }

      id = R.id.tvTitleGenderProfileEdit;
      TypefaceTextView tvTitleGenderProfileEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleGenderProfileEdit == null) {
        break missingId;
      }

      id = R.id.tvTitleNameProfileEdit;
      TypefaceTextView tvTitleNameProfileEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNameProfileEdit == null) {
        break missingId;
      }

      id = R.id.tvTitlePhoneProfileEdit;
      TypefaceTextView tvTitlePhoneProfileEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePhoneProfileEdit == null) {
        // Lookups run in field order, so only the first gap is reported. For example, with both
        // the spinner and the phone title missing, the spinner is checked first and is the one
        // named.
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for the rootView field,
      // giving the same object as containerParentProfileEdit.
      return new ActivityProfileEditNewBinding((ConstraintLayout) rootView, btnCancelEditProfile,
          btnPickImagePropfieEdit, btnUpdateEditProfile, containerHeadProfileEdit,
          containerNsProfileView, containerParentProfileEdit, containerPhoneProfileEdit,
          cppProfileEdit, etValueDobProfileEdit, etValueEmailProfileEdit, etValueNameProfileEdit,
          etValuePhoneProfileEdit, ivHeadProfileEdit, lineEmailProfileEdit, lineGenderProfileEdit,
          lineNameProfileEdit, linePhoneProfileEdit, spinnerGenderProfileEdit,
          binding_toolbarProfileEdit, tvTitleDobProfileEdit, tvTitleEmailProfileEdit,
          tvTitleGenderProfileEdit, tvTitleNameProfileEdit, tvTitlePhoneProfileEdit);
    }
    // id still holds the resource of the lookup that failed. For example, if only
    // etValueEmailProfileEdit is absent, the nine lookups before it pass, id is
    // R.id.etValueEmailProfileEdit, and that resource's full name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
