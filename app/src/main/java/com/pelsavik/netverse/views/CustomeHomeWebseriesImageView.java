package com.pelsavik.netverse.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;

/**
 * Web-series thumbnail in home rows: measured height is 0.495 times the measured width, the
 * web-series ratio of CustomWebSeriesImageView (e.g. 400 px wide gives 198 px high).
 */
@SuppressLint("AppCompatCustomView")
public class CustomeHomeWebseriesImageView extends ImageView {
    public CustomeHomeWebseriesImageView(Context context) {
        super(context);
    }

    public CustomeHomeWebseriesImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomeHomeWebseriesImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CustomeHomeWebseriesImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = getMeasuredWidth();
        setMeasuredDimension(width, Math.round(width * 0.495f));
    }
}
