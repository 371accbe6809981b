/*
 * Stand-in for the BottomBar library (com.roughike:bottom-bar), which no registry serves: the
 * members the app calls, written from its callers.
 */
package com.roughike.bottombar;

import androidx.annotation.IdRes;

public interface OnTabSelectListener {
    void onTabSelected(@IdRes int tabId);
}
