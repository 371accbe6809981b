/*
 * Image view whose height is set from its measured width at a 1.25 ratio, rounded; e.g. a width of
 * 400 gives a height of 500.
 */
package com.pelsavik.netverse.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class AspectRatioImageView extends AppCompatImageView {
    public AspectRatioImageView(Context context) {
        super(context);
    }

    public AspectRatioImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AspectRatioImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }



    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width comes from the parent's constraints; the height the parent offers is ignored
        // and replaced below.
        super.onMeasure(widthMeasureSpec,heightMeasureSpec);

        int width = getMeasuredWidth();
        setMeasuredDimension(width, Math.round(1.25f*width));
    }
}
