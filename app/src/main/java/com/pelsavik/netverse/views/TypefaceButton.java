/*
 * A plain AppCompatButton subclass: each constructor passes its arguments straight to the matching
 * super constructor and adds nothing.
 */
package com.pelsavik.netverse.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

/**
 * The app's button widget in layouts. It sets no font of its own: the text uses the theme's.
 */
public class TypefaceButton extends AppCompatButton {
    public TypefaceButton(Context context) {
        super(context);
    }

    /**
     * This is the constructor layout inflation uses, receiving the attributes written in XML.
     */
    public TypefaceButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TypefaceButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
