/*
 * Ties the activity_first_splash_screen layout to a binding that holds only its ConstraintLayout
 * root. The inflate methods build the tree and hand it to bind, which checks it for null and wraps
 * it.
 */
package com.pelsavik.netverse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelsavik.netverse.R;

public final class ActivityFirstSplashScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityFirstSplashScreenBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirstSplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirstSplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so parent only supplies the root's layout params. The
    // branch below attaches the root, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_first_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirstSplashScreenBinding bind(@NonNull View rootView) {
    // With no children to resolve, a null root is the only case bind rejects, and the message
    // names it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    
    // This line succeeds only if the layout's top element is a ConstraintLayout.
    return new ActivityFirstSplashScreenBinding((ConstraintLayout) rootView);
  }
}
