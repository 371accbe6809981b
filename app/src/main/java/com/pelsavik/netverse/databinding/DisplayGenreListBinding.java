/*
 * Binds the genre list layout, a ConstraintLayout root with one TextView, to a final field.
 * inflate builds the tree and then calls bind. bind finds the text view by R.id.TextView and
 * passes it, with the root cast to ConstraintLayout, to the private constructor. If the view is
 * absent, bind throws an exception naming that id.
 */
package com.pelsavik.netverse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavik.netverse.R;

/**
 * @discussion The binding for {@link R.layout#display_genre_list}
 */
public final class DisplayGenreListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast requires the layout root to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An instance of this binding expects the following resource layouts:
   * <ul>
   *     <li>{@link R.layout#display_genre_list}</li>
   * </ul>
   * The variable names and types expected in the layout are:
   * <ul>
   *   <li>TextView: TextView</li>
   * </ul>
   */
  @NonNull
  public final TextView TextView;

  /**
   * The parameter textView is stored in the public field named TextView, which matches the id's
   * name.
   */
  private DisplayGenreListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.TextView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisplayGenreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisplayGenreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params, while attaching happens manually
    // below. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.display_genre_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisplayGenreListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id itself is named TextView, so the lookup targets that resource id and not a view
      // type.
      id = R.id.TextView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new DisplayGenreListBinding((ConstraintLayout) rootView, textView);
    }
    // Reached only when the lookup failed; the id's resource name becomes part of the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
