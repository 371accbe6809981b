/*
 * Stand-in for Android-Image-Cropper (theartofdev), which no registry serves: ProfileEditActivity
 * only names its Guidelines setting when it starts CropImage. A plain frame with no cropping UI.
 */
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CropImageView extends FrameLayout {

    /** When the crop window shows its guidelines. */
    public enum Guidelines {
        /**
         * The library also has OFF and ON_TOUCH, absent here.
         */
        ON
    }

    public CropImageView(Context context) {
        super(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
