/*
 * A ClickableSpan base whose look is fixed here while onClick stays abstract, so a subclass
 * supplies only the tap action.
 */
package com.pelsavik.netverse.views;

import android.app.Activity;
import android.text.TextPaint;
import android.text.style.ClickableSpan;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.pelsavik.netverse.R;

/**
 * The tappable "read more" / "view less" label at the end of a shortened text: drawn in the
 * accent colour without an underline. The subclass decides what a tap does.
 */
public abstract class ReadmoreTextView extends ClickableSpan {

    /**
     * Used only to look up the accent colour on each draw; the span keeps the activity referenced
     * for as long as the text holding it lives.
     */
    private final Activity activity;

    public ReadmoreTextView(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // Drawing overrides the default link look without calling super, so neither the underline
        // nor the paint's link colour is applied.
        ds.setUnderlineText(false);
        ds.setColor(ContextCompat.getColor(activity, R.color.colorAccent));
    }
}
