/*
 * Binds the videoitem layout, whose root LinearLayout is the only view it exposes. No children are
 * looked up, so bind succeeds for any non-null LinearLayout.
 */
package com.pelsavik.netverse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelsavik.netverse.R;

public final class VideoitemBinding implements ViewBinding
{
    @NonNull
    private final LinearLayout rootView;
    
    private VideoitemBinding(@NonNull final LinearLayout rootView) {
        this.rootView = rootView;
    }
    
    @NonNull
    public static VideoitemBinding bind(@NonNull final View view) {
        // Without child ids, the null test is the only check: null throws NullPointerException
        // with message rootView, and a view that is not a LinearLayout throws ClassCastException.
        if (view != null) {
            return new VideoitemBinding((LinearLayout)view);
        }
        throw new NullPointerException("rootView");
    }
    
    @NonNull
    public static VideoitemBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    @NonNull
    public static VideoitemBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // false keeps the returned view as the item root, which bind wraps; attaching happens
        // below only when asked for.
        final View inflate = layoutInflater.inflate(R.layout.videoitem, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
