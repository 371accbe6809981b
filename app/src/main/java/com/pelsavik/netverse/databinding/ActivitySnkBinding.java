/*
 * Binds the activity_snk layout to typed fields. inflate builds the view tree and passes its root
 * to bind. bind looks up the back control, the title and the WebView by id among the root's
 * children, then keeps them together with the root. Each lookup happens once, in a fixed order. A
 * missing view ends in an exception instead of a partly filled binding, and getRoot hands back the
 * root for the caller to display.
 */
package com.pelsavik.netverse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavik.netverse.R;

/**
 * Typed view references for R.layout.activity_snk under a RelativeLayout root: a toolbar with back
 * and title, and the WebView showing the terms or privacy page. All fields are set once in bind
 * and are never null.
 */
public final class ActivitySnkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound only as a plain View; callers only attach a click listener.
   */
  @NonNull
  public final View tbBackSnk;

  @NonNull
  public final TextView tbTitleSnk;

  @NonNull
  public final WebView wvSnk;

  /**
   * Private, so an instance comes only from bind, after every view was found.
   */
  private ActivitySnkBinding(@NonNull RelativeLayout rootView, @NonNull View tbBackSnk,
      @NonNull TextView tbTitleSnk, @NonNull WebView wvSnk) {
    this.rootView = rootView;
    this.tbBackSnk = tbBackSnk;
    this.tbTitleSnk = tbTitleSnk;
    this.wvSnk = wvSnk;
  }

  /**
   * Returns the layout root itself, typed as RelativeLayout because bind casts it to that type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivitySnkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySnkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. Attaching is done by addView below, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_snk, parent, false);
    // With a parent and attachToParent set, the root is added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view as well as from inflate. findChildViewById searches the
   * children of rootView for each id, one id at a time.
   */
  @NonNull
  public static ActivitySnkBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in this order and the first one missing stops the bind. id then names that
    // view in the NullPointerException message.
    missingId: {
      id = R.id.tb_back_snk;
      View tbBackSnk = ViewBindings.findChildViewById(rootView, id);
      if (tbBackSnk == null) {
        break missingId;
      }

      id = R.id.tb_title_snk;
      TextView tbTitleSnk = ViewBindings.findChildViewById(rootView, id);
      if (tbTitleSnk == null) {
        break missingId;
      }

      id = R.id.wv_snk;
      WebView wvSnk = ViewBindings.findChildViewById(rootView, id);
      if (wvSnk == null) {
        break missingId;
      }

      // A non-RelativeLayout root throws ClassCastException here.
      return new ActivitySnkBinding((RelativeLayout) rootView, tbBackSnk, tbTitleSnk, wvSnk);
    }
    // id holds the first id whose lookup failed, and getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
