/*
 * Binds the activity_xray layout to typed fields. inflate builds the view tree and hands its root
 * to bind, which looks up the description, image and name views by id under a RelativeLayout root
 * and wraps them in one immutable holder. Callers either inflate fresh or bind a view inflated
 * elsewhere, then use getRoot as the content view and the public fields to fill in text and the
 * image.
 */
package com.pelsavik.netverse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.views.TypefaceTextView;

public final class ActivityXrayBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TypefaceTextView artistDescription;
    @NonNull
    public final ImageView artistImage;
    @NonNull
    public final TypefaceTextView artistName;

    /**
     * Private, so instances come only from bind, which passes each view only after its null check.
     */
    private ActivityXrayBinding(@NonNull RelativeLayout rootView, @NonNull TypefaceTextView artistDescription, @NonNull ImageView artistImage, @NonNull TypefaceTextView artistName) {
        this.rootView = rootView;
        this.artistDescription = artistDescription;
        this.artistImage = artistImage;
        this.artistName = artistName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityXrayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityXrayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false and adds the view by hand afterwards, so parent only
        // supplies layout params; it must be non-null whenever attachToParent is true, because
        // addView is called on it.
        View root = inflater.inflate(R.layout.activity_xray, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityXrayBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before the null check, so a break leaves id naming the first
        // missing view. For example, with artist_image absent, the name view is never searched and
        // the error names artist_image.
        missingId:
        {
            id = R.id.artist_description;
            TypefaceTextView artistDescription = ViewBindings.findChildViewById(rootView, id);
            if (artistDescription == null) {
                break missingId;
            }

            id = R.id.artist_image;
            ImageView artistImage = ViewBindings.findChildViewById(rootView, id);
            if (artistImage == null) {
                break missingId;
            }

            id = R.id.artist_name;
            TypefaceTextView artistName = ViewBindings.findChildViewById(rootView, id);
            if (artistName == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the inflated root is not a RelativeLayout,
            // even when all three children were found.
            return new ActivityXrayBinding((RelativeLayout) rootView, artistDescription, artistImage, artistName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
