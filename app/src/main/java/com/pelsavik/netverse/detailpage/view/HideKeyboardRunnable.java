/*
 * Hides the soft keyboard from the given activity's content window; DetailPageHelper.onResume
 * posts it 500 ms after resuming.
 */
package com.pelsavik.netverse.detailpage.view;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

class HideKeyboardRunnable implements Runnable {
    private final DetailPageHelper detailPage;

    public HideKeyboardRunnable(DetailPageHelper detailPage) {
        this.detailPage=detailPage;
    }

    @Override
    public void run() {
        InputMethodManager inputManager = (InputMethodManager) detailPage.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flags of 0 hide the keyboard however it was opened.
        inputManager.hideSoftInputFromWindow(detailPage.findViewById(android.R.id.content).getWindowToken(), 0);
    }
}
