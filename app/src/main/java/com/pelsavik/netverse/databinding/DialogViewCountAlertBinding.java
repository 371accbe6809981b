/*
 * Binds the view-count alert dialog layout, a RelativeLayout root with a custom button and a
 * custom text view, to final fields. Both inflate overloads create the tree and pass it to bind.
 * bind searches for okButton and then viewCountVideoAlertText. It returns a binding only when both
 * are present and otherwise throws an exception naming the first missing id.
 */
package com.pelsavik.netverse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.views.TypefaceButton;
import com.pelsavik.netverse.views.TypefaceTextView;

/**
 * @discussion The binding for {@link R.layout#dialog_view_count_alert}
 */
public final class DialogViewCountAlertBinding implements ViewBinding {
  /**
   * Exposed by getRoot; the cast in bind means the layout's root element must remain a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * An instance of this binding expects the following resource layouts:
   * <ul>
   *     <li>{@link R.layout#dialog_view_count_alert}</li>
   * </ul>
   * The variable names and types expected in the layout are:
   * <ul>
   *   <li>okButton: TypefaceButton</li>
   *   <li>viewCountVideoAlertText: TypefaceTextView</li>
   * </ul>
   */
  @NonNull
  public final TypefaceButton okButton;

  @NonNull
  public final TypefaceTextView viewCountVideoAlertText;

  /**
   * Only bind invokes this constructor, and only after both lookups returned views, so the two
   * public fields are never null.
   */
  private DialogViewCountAlertBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceButton okButton, @NonNull TypefaceTextView viewCountVideoAlertText) {
    this.rootView = rootView;
    this.okButton = okButton;
    this.viewCountVideoAlertText = viewCountVideoAlertText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogViewCountAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogViewCountAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached and added by hand when attachToParent is true; parent must not
    // be null in that case.
    View root = inflater.inflate(R.layout.dialog_view_count_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogViewCountAlertBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so the error path knows which view was absent. If both views are
    // missing, only okButton is reported.
    missingId: {
      id = R.id.okButton;
      TypefaceButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      // Because the generic lookup casts to the declared type, this view must really be a
      // TypefaceTextView, or the assignment throws ClassCastException.
      id = R.id.viewCountVideoAlertText;
      TypefaceTextView viewCountVideoAlertText = ViewBindings.findChildViewById(rootView, id);
      if (viewCountVideoAlertText == null) {
        break missingId;
      }

      return new DialogViewCountAlertBinding((RelativeLayout) rootView, okButton,
          viewCountVideoAlertText);
    }
    // getResourceName turns the int id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
