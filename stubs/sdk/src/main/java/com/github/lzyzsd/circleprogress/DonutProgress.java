/*
 * Stand-in for CircleProgress's DonutProgress (com.github.lzyzsd:circleprogress): the served 1.1.0
 * lacks the setProgress(float) and setText(String) the app calls, and the release that has them is
 * not served. A ring filled to the progress (0-100) with a text in its middle.
 */
package com.github.lzyzsd.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class DonutProgress extends View {

    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint done = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint label = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float progress;
    private String text;

    public DonutProgress(Context context) {
        this(context, null);
    }

    /**
     * Colours, stroke widths and text size are fixed here, and no XML attribute from the layout is
     * read. The library's view takes its styling from its own XML attributes.
     */
    public DonutProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        ring.setStyle(Paint.Style.STROKE);
        ring.setStrokeWidth(4 * density);
        ring.setColor(Color.LTGRAY);
        done.setStyle(Paint.Style.STROKE);
        done.setStrokeWidth(4 * density);
        done.setColor(Color.rgb(30, 90, 200));
        label.setColor(Color.DKGRAY);
        label.setTextSize(12 * density);
        label.setTextAlign(Paint.Align.CENTER);
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = ring.getStrokeWidth();
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(bounds, 0, 360, false, ring);
        canvas.drawArc(bounds, -90, progress * 3.6f, false, done);
        if (text != null) {
            canvas.drawText(text, getWidth() / 2f, getHeight() / 2f - (label.descent() + label.ascent()) / 2, label);
        }
    }
}
