/*
 * FrameLayout that passes each ACTION_DOWN to the root-touch listener before dispatching the event
 * to its children, and leaves the return value to normal dispatch.
 */
package com.pelsavik.netverse.youtubeplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class YoutubePlayerLayout extends FrameLayout {

    public interface OnRootTouchLis{
        void onRootTouchLis(MotionEvent ev);
    }

    private OnRootTouchLis onRootTouchLis;

    public YoutubePlayerLayout(@NonNull Context context) {
        super(context);
    }

    public YoutubePlayerLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public YoutubePlayerLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // A listener is required before any touch-down arrives, because it is called
        // unconditionally; move, up and cancel events pass without notice. The method is final, so
        // a subclass cannot skip the notification.
        if(ev.getActionMasked() == MotionEvent.ACTION_DOWN){
            onRootTouchLis.onRootTouchLis(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    public  void setListener(OnRootTouchLis onRootTouchLis){
        this.onRootTouchLis = onRootTouchLis;
    }

}
