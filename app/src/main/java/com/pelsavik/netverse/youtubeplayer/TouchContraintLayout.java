/*
 * ConstraintLayout that reports each touch-down reaching it to a listener before normal dispatch,
 * so the listener sees a gesture start even when a child consumes it.
 */
package com.pelsavik.netverse.youtubeplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.constraintlayout.widget.ConstraintLayout;

public class TouchContraintLayout extends ConstraintLayout {

    public interface OnTouchLis{
        void onTouchLis(MotionEvent ev);
    }
    private OnTouchLis onTouchLis;
    public TouchContraintLayout(Context context) {
        super(context);
    }

    public TouchContraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchContraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }



    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // setListener must be called before the first touch-down, because the listener is called
        // unconditionally. Later events of the same gesture are not reported, and the return value
        // still comes from normal dispatch.
        if(ev.getActionMasked() == MotionEvent.ACTION_DOWN){
            onTouchLis.onTouchLis(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    public  void setListener(OnTouchLis onTouchLis){
        this.onTouchLis = onTouchLis;
    }
}
