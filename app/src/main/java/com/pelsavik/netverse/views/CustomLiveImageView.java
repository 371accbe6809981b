/*
 * Image view whose height is its measured width times 1.675, rounded; e.g. a width of 400 gives a
 * height of 670.
 */
package com.pelsavik.netverse.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;

@SuppressLint("AppCompatCustomView")
public class CustomLiveImageView extends ImageView {
    public CustomLiveImageView(Context context) {
        super(context);
    }

    public CustomLiveImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomLiveImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CustomLiveImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width respects the parent's spec, but the height the parent offers is replaced, so a
        // fixed layout height has no effect.
        super.onMeasure(widthMeasureSpec,heightMeasureSpec);

        int width = getMeasuredWidth();
        setMeasuredDimension(width, Math.round(width*1.675f));
    }
}
