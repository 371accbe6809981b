/*
 * An AppCompatEditText subclass that adds no behaviour; its constructors forward every argument to
 * the matching super constructor.
 */
package com.pelsavik.netverse.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * The app's edit text widget in layouts. It sets no font of its own: the text uses the theme's.
 */
public class TypefaceEditText extends AppCompatEditText {
    public TypefaceEditText(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this one with the attributes written in XML.
     */
    public TypefaceEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TypefaceEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
