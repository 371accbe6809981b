/*
 * Wraps the categories_sub layout so callers reach its heading text, list, nested empty-state
 * block and lower container through typed fields instead of repeated lookups. Either inflate
 * method builds the view tree and hands its root to bind. bind resolves each child by id in a
 * fixed order and throws as soon as one is absent. The empty-state child is wrapped in its own
 * EmptyVideosBinding, so its inner views are reached through emptyLayout rather than through this
 * class.
 */
package com.pelsavik.netverse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavik.netverse.R;

public final class CategoriesSubBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyVideosBinding emptyLayout;

  @NonNull
  public final TextView maintext;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativebelow;

  private CategoriesSubBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyVideosBinding emptyLayout, @NonNull TextView maintext,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout relativebelow) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.maintext = maintext;
    this.recyclerView = recyclerView;
    this.relativebelow = relativebelow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoriesSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoriesSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so parent only lends layout parameters. Attaching by hand
    // below keeps the value given to bind the inflated root rather than parent.
    View root = inflater.inflate(R.layout.categories_sub, parent, false);
    // Passing true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoriesSubBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the exception can name it.
    int id;
    missingId: {
      id = R.id.empty_layout;
      // findChildViewById searches only below rootView, so an id placed on the root itself would
      // not be matched here.
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so any failure inside it
      // surfaces before maintext is checked.
      EmptyVideosBinding binding_emptyLayout = EmptyVideosBinding.bind(emptyLayout);

      id = R.id.maintext;
      TextView maintext = ViewBindings.findChildViewById(rootView, id);
      if (maintext == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.relativebelow;
      RelativeLayout relativebelow = ViewBindings.findChildViewById(rootView, id);
      if (relativebelow == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new CategoriesSubBinding((RelativeLayout) rootView, binding_emptyLayout, maintext,
          recyclerView, relativebelow);
    }
    // id still holds the last id tried. For example, if empty_layout and maintext were found but
    // the list was not, id is R.id.recyclerView and the name reads like package:id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
