/*
 * Stand-in for the Mintegral (mbridge) SDK's RoundImageView, which no registry serves: the type of
 * the menu's profile photo in FragmentMenuNewBinding, where the app only sets drawables on it. A
 * plain ImageView.
 */
package com.mbridge.msdk.videocommon.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RoundImageView extends ImageView {

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
