/*
 * An AppCompatTextView subclass with no behaviour of its own; all three constructors delegate
 * unchanged to AppCompatTextView.
 */
package com.pelsavik.netverse.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * The app's text view widget in layouts. It sets no font of its own: the text uses the theme's.
 */
public class TypefaceTextView extends AppCompatTextView {
    public TypefaceTextView(Context context) {
        super(context);
    }

    /**
     * Inflation from XML goes through this constructor, passing the parsed attributes.
     */
    public TypefaceTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TypefaceTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
