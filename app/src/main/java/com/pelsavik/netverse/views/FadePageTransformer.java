/*
 * ViewPager calls transformPage for each attached page on every scroll step. Position 0 is the
 * centred page, negative values lie to its left and positive values to its right; the transform
 * turns that offset into position and opacity.
 */
package com.pelsavik.netverse.views;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * Cross-fades pages in place instead of sliding them: during a swipe both pages stay where the
 * current page is, the outgoing one fading out and the incoming one fading in. Pages a full page
 * or more away are invisible.
 */
public class FadePageTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(@NonNull View page, float position) {
        if (position <= -1f || position >= 1f) {
            page.setTranslationX(0f);
            page.setAlpha(0f);
        } else {
            // Cancels the pager's own sliding, so the page stays in place.
            page.setTranslationX(-position * page.getWidth());
            // For example, at position -0.25 the outgoing page has alpha 0.75, while the incoming
            // page, at 0.75, has alpha 0.25.
            page.setAlpha(1f - Math.abs(position));
        }
    }
}
