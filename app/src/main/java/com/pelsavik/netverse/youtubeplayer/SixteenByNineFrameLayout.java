/*
 * FrameLayout that, while its layout height is WRAP_CONTENT, measures itself at a 16:9 ratio from
 * the width it is given. enterFullScreen and exitFullScreen switch between filling the parent and
 * that ratio by rewriting its layout params and requesting a new layout.
 */
package com.pelsavik.netverse.youtubeplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SixteenByNineFrameLayout extends FrameLayout {
    public interface YtPlayerOnTouchListener{
        boolean onTouchListener(boolean b);
    }

    private GestureDetector mGestureDetector;
    private YtPlayerOnTouchListener mYtPlayerOnTouchListener;

    public SixteenByNineFrameLayout(@NonNull Context context) {
        super(context);
    }

    public SixteenByNineFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SixteenByNineFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SixteenByNineFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Reads the existing layout params, so it works only once the view has been given params by a
     * parent. A MATCH_PARENT height turns off the ratio in onMeasure.
     */
    public void enterFullScreen() {
        ViewGroup.LayoutParams lp = getLayoutParams();
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        setLayoutParams(lp);
    }

    /**
     * Restoring a WRAP_CONTENT height turns the 16:9 measurement back on, with width still filling
     * the parent.
     */
    public void exitFullScreen() {
        ViewGroup.LayoutParams lp = getLayoutParams();
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        setLayoutParams(lp);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            // keep a 16:9 aspect ratio based on the given width
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // Example: a width of 1080 gives 1080 * 9 / 16 = 607, since integer division drops the
            // .5. The height is passed as EXACTLY so the children get a fixed height, while any
            // other layout height keeps the parent's specs.
            int height = width * 9 / 16;
            height = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            super.onMeasure(widthMeasureSpec, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void setGestureDetector(GestureDetector gestureDetector) {
        mGestureDetector = gestureDetector;
    }

    public void setYtPlayerOnTouchListener(YtPlayerOnTouchListener l) {
        mYtPlayerOnTouchListener = l;
    }
}
