/*
 * Connects PromotionalActivity's annotated view fields and its back-button click to views found
 * under a root view, and undoes those links in unbind. The constructor looks up each required view
 * by id, casts it, and assigns it to the matching activity field. It keeps backPressView so the
 * click listener can be removed later. unbind clears the fields and the listener, and a second
 * call throws IllegalStateException.
 */
package com.pelsavik.netverse.promotionalAds;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelsavik.netverse.R;

public class PromotionalActivity_ViewBinding implements Unbinder {
  private PromotionalActivity target;

  private View backPressView;

  @UiThread
  public PromotionalActivity_ViewBinding(PromotionalActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PromotionalActivity_ViewBinding(final PromotionalActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has a different type. The description string names
    // the field in the error message.
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'parentLayout'", LinearLayout.class);
    target.promotionalImageView = Utils.findRequiredViewAsType(source, R.id.promotionalImageView, "field 'promotionalImageView'", ImageView.class);
    target.childRecyclerView = Utils.findRequiredViewAsType(source, R.id.childRecyclerView, "field 'childRecyclerView'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.logoImage = Utils.findRequiredViewAsType(source, R.id.logoImage, "field 'logoImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.backPressView, "method 'onBackPress'");
    backPressView = view;
    // ButterKnife's debouncing listener ignores repeated clicks that arrive in quick succession,
    // so onBackPress is not triggered twice by one burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPress();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PromotionalActivity target = this.target;
    // A null target means the bindings have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parentLayout = null;
    target.promotionalImageView = null;
    target.childRecyclerView = null;
    target.title = null;
    target.toolbarTitle = null;
    target.logoImage = null;

    backPressView.setOnClickListener(null);
    backPressView = null;
  }
}
