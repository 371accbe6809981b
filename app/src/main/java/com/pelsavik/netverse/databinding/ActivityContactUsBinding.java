/*
 * Holds typed references to the views of the contact form layout: text inputs, their input
 * layouts, a country code picker, a submit button, labels and plain views. inflate builds
 * R.layout.activity_contact_us and passes the root to bind. bind looks up each child by ID in a
 * fixed order and builds the holder only if every one exists; otherwise it throws with the missing
 * ID's name. The toolbar is kept as its own binding, and parentLayout is the root itself, set
 * without any lookup.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.pelsavik.netverse.R;
import com.pelsavik.netverse.views.TypefaceButton;
import com.pelsavik.netverse.views.TypefaceEditText;
import com.pelsavik.netverse.views.TypefaceTextView;

public final class ActivityContactUsBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is the same object that bind also stores in parentLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefaceButton buttonSubmit;

  @NonNull
  public final RelativeLayout ccpLayout;

  @NonNull
  public final TypefaceEditText commentEditText;

  @NonNull
  public final CountryCodePicker cpp;

  @NonNull
  public final ImageView dummyIv;

  @NonNull
  public final TypefaceEditText editEmail;

  @NonNull
  public final TypefaceEditText editMobileNo;

  @NonNull
  public final TypefaceEditText editUsername;

  @NonNull
  public final TypefaceTextView email;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TypefaceTextView letsTalk;

  @NonNull
  public final ImageView location;

  @NonNull
  public final TypefaceTextView mobileTv;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so this field and getRoot always
   * return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final TypefaceTextView questionsText;

  /**
   * Nested binding built from the view found under toolbar_layout, stored instead of the raw view.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final TextInputLayout userNameLayout;

  /**
   * view1 to view3 are typed only as View, so bind accepts any view class found under those IDs.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Private; only bind calls it, after every lookup has succeeded.
   */
  private ActivityContactUsBinding(@NonNull LinearLayout rootView,
      @NonNull TypefaceButton buttonSubmit, @NonNull RelativeLayout ccpLayout,
      @NonNull TypefaceEditText commentEditText, @NonNull CountryCodePicker cpp,
      @NonNull ImageView dummyIv, @NonNull TypefaceEditText editEmail,
      @NonNull TypefaceEditText editMobileNo, @NonNull TypefaceEditText editUsername,
      @NonNull TypefaceTextView email, @NonNull TextInputLayout emailLayout,
      @NonNull TypefaceTextView letsTalk, @NonNull ImageView location,
      @NonNull TypefaceTextView mobileTv, @NonNull LinearLayout parentLayout,
      @NonNull TypefaceTextView questionsText, @NonNull ToolbarBinding toolbarLayout,
      @NonNull TextInputLayout userNameLayout, @NonNull View view1, @NonNull View view2,
      @NonNull View view3) {
    this.rootView = rootView;
    this.buttonSubmit = buttonSubmit;
    this.ccpLayout = ccpLayout;
    this.commentEditText = commentEditText;
    this.cpp = cpp;
    this.dummyIv = dummyIv;
    this.editEmail = editEmail;
    this.editMobileNo = editMobileNo;
    this.editUsername = editUsername;
    this.email = email;
    this.emailLayout = emailLayout;
    this.letsTalk = letsTalk;
    this.location = location;
    this.mobileTv = mobileTv;
    this.parentLayout = parentLayout;
    this.questionsText = questionsText;
    this.toolbarLayout = toolbarLayout;
    this.userNameLayout = userNameLayout;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout's own root instead of
    // the parent, while parent still provides layout params. Attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
    // Every failed lookup breaks out of this labeled block with id still set to the ID just
    // searched for. The code after the block turns that ID into the error message.
    missingId: {
      id = R.id.button_submit;
      TypefaceButton buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.ccp_layout;
      RelativeLayout ccpLayout = ViewBindings.findChildViewById(rootView, id);
      if (ccpLayout == null) {
        break missingId;
      }

      id = R.id.comment_edit_text;
      TypefaceEditText commentEditText = ViewBindings.findChildViewById(rootView, id);
      if (commentEditText == null) {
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

      id = R.id.edit_email;
      TypefaceEditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.edit_mobile_no;
      TypefaceEditText editMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (editMobileNo == null) {
        break missingId;
      }

      id = R.id.edit_username;
      TypefaceEditText editUsername = ViewBindings.findChildViewById(rootView, id);
      if (editUsername == null) {
        break missingId;
      }

      id = R.id.email;
      TypefaceTextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_layout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.lets_talk;
      TypefaceTextView letsTalk = ViewBindings.findChildViewById(rootView, id);
      if (letsTalk == null) {
        break missingId;
      }

      id = R.id.location;
      ImageView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.mobile_tv;
      TypefaceTextView mobileTv = ViewBindings.findChildViewById(rootView, id);
      if (mobileTv == null) {
        break missingId;
      }

      // The root itself fills parentLayout, so this step needs no ID and cannot take the break.
      // The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.questions_text;
      TypefaceTextView questionsText = ViewBindings.findChildViewById(rootView, id);
      if (questionsText == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Wraps the found toolbar view in the toolbar's own binding, which is stored in place of the
      // raw view.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = R.id.user_name_layout;
      TextInputLayout userNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (userNameLayout == null) {
        break missingId;
      }

      id = R.id.view1;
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

      // Reached only when all 19 ID lookups succeeded. rootView goes in twice, once as the root
      // and once as parentLayout.
      return new ActivityContactUsBinding((LinearLayout) rootView, buttonSubmit, ccpLayout,
          commentEditText, cpp, dummyIv, editEmail, editMobileNo, editUsername, email, emailLayout,
          letsTalk, location, mobileTv, parentLayout, questionsText, binding_toolbarLayout,
          userNameLayout, view1, view2, view3);
    }
    // For example, if button_submit and ccp_layout are found but comment_edit_text is absent, id
    // is left at R.id.comment_edit_text and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
