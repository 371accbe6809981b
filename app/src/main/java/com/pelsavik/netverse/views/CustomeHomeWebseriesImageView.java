/*
 * Subclass that adds no behaviour of its own. Each of the four standard View constructors passes
 * its arguments unchanged to CustomWebSeriesImageView, so the view can be created from code or
 * inflated from XML with a style attribute or a style resource.
 */
package com.pelsavik.netverse.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * Web-series thumbnail in home rows: measured as CustomWebSeriesImageView, 0.495 times as high as
 * wide (e.g. 400 px wide gives 198 px high).
 */
public class CustomeHomeWebseriesImageView extends CustomWebSeriesImageView {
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
}
