/*
 * Ties the activity_game layout to typed fields for a toolbar with back image and title, and a
 * WebView. The inflate methods create the tree and pass its root to bind. bind finds the four
 * children by id in order and throws naming the first missing one. It otherwise builds a binding
 * whose getRoot returns the RelativeLayout root.
 */
package com.pelsavik.netverse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.views.TypefaceTextView;

public final class ActivityGameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView tbBackGame;

  @NonNull
  public final TypefaceTextView tbTitleGame;

  /**
   * This field is the platform android.widget.Toolbar, not an AndroidX toolbar class, so only
   * framework Toolbar methods apply.
   */
  @NonNull
  public final Toolbar toolbarGame;

  /**
   * This field holds the WebView from the layout; its setup is not done here.
   */
  @NonNull
  public final WebView wvGame;

  private ActivityGameBinding(@NonNull RelativeLayout rootView, @NonNull ImageView tbBackGame,
      @NonNull TypefaceTextView tbTitleGame, @NonNull Toolbar toolbarGame,
      @NonNull WebView wvGame) {
    this.rootView = rootView;
    this.tbBackGame = tbBackGame;
    this.tbTitleGame = tbTitleGame;
    this.toolbarGame = toolbarGame;
    this.wvGame = wvGame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so parent only supplies layout params; when
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // Lookups run from the back image to the WebView; after a break, id holds the first absent
    // one.
    missingId: {
      id = R.id.tbBackGame;
      ImageView tbBackGame = ViewBindings.findChildViewById(rootView, id);
      if (tbBackGame == null) {
        break missingId;
      }

      id = R.id.tbTitleGame;
      TypefaceTextView tbTitleGame = ViewBindings.findChildViewById(rootView, id);
      if (tbTitleGame == null) {
        break missingId;
      }

      id = R.id.toolbarGame;
      Toolbar toolbarGame = ViewBindings.findChildViewById(rootView, id);
      if (toolbarGame == null) {
        break missingId;
      }

      id = R.id.wvGame;
      WebView wvGame = ViewBindings.findChildViewById(rootView, id);
      if (wvGame == null) {
        break missingId;
      }

      // This line is reached only after all four views are found; the root must be a
      // RelativeLayout for the cast to succeed.
      return new ActivityGameBinding((RelativeLayout) rootView, tbBackGame, tbTitleGame,
          toolbarGame, wvGame);
    }
    // For example, if wvGame is absent, the message ends with a resource name ending in id/wvGame.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
