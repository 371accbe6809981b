/*
 * Stand-in for the JW Player SDK (not served): the seek bar of the player controls, a SeekBar that
 * also keeps the ad cue markers it is given and marks them on the bar (a thin tick where each
 * marker's begin, in the bar's units, falls between 0 and max).
 */
package com.jwplayer.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.jwplayer.pub.api.media.markers.CueMarker;

import java.util.ArrayList;
import java.util.List;

public class CueMarkerSeekbar extends AppCompatSeekBar {
    private final List<CueMarker> adCueMarkers = new ArrayList<>();
    private final Paint markerPaint = new Paint();

    public CueMarkerSeekbar(Context context) {
        super(context);
        init();
    }

    public CueMarkerSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CueMarkerSeekbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        markerPaint.setColor(Color.YELLOW);
    }

    public void setAdCueMarkers(List<CueMarker> markers) {
        adCueMarkers.clear();
        if (markers != null) {
            adCueMarkers.addAll(markers);
        }
        invalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int max = getMax();
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (max <= 0 || width <= 0) {
            return;
        }
        float half = Math.max(1f, getResources().getDisplayMetrics().density);
        float top = getHeight() / 2f - 2 * half;
        float bottom = getHeight() / 2f + 2 * half;
        for (CueMarker marker : adCueMarkers) {
            double at;
            try {
                at = Double.parseDouble(marker.getBegin());
            } catch (NumberFormatException | NullPointerException e) {
                continue;
            }
            if (at < 0 || at > max) {
                continue;
            }
            float x = getPaddingLeft() + (float) (width * at / max);
            canvas.drawRect(x - half, top, x + half, bottom, markerPaint);
        }
    }
}
