/*
 * A LoadingProgressDialog that only raises the window's dim amount to 0.8, on Dialog's scale where
 * 0 leaves the screen undimmed and 1 blacks it out.
 */
package com.pelsavik.netverse.views;

import android.content.Context;

/**
 * The loading spinner over a strongly darkened screen, used while signing in.
 */
public class ProgressDialogDarkBackground extends LoadingProgressDialog {

    private static final float DARK_DIM_AMOUNT = 0.8f;

    public ProgressDialogDarkBackground(Context context) {
        super(context);
        setDimAmount(DARK_DIM_AMOUNT);
    }
}
