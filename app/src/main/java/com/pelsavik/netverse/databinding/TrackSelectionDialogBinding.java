/*
 * Binds the track selection dialog layout, a ScrollView holding one LinearLayout with id root, and
 * exposes that inner layout so callers can add rows to it. inflate builds the view tree from
 * track_selection_dialog and hands it to bind, which throws if the inner layout is absent.
 */
package com.pelsavik.netverse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavik.netverse.R;

public final class TrackSelectionDialogBinding implements ViewBinding
{
    @NonNull
    private final ScrollView rootView;
    /**
     * The inner LinearLayout found by id, distinct from getRoot, which returns the outer
     * ScrollView.
     */
    @NonNull
    public final LinearLayout root;
    
    private TrackSelectionDialogBinding(@NonNull final ScrollView rootView, @NonNull final LinearLayout root) {
        this.rootView = rootView;
        this.root = root;
    }
    
    @NonNull
    public static TrackSelectionDialogBinding bind(@NonNull final View view) {
        final LinearLayout linearLayout = (LinearLayout)ViewBindings.findChildViewById(view, R.id.root);
        if (linearLayout != null) {
            return new TrackSelectionDialogBinding((ScrollView)view, linearLayout);
        }
        // Only one id is checked, so this message always names root; a root view that is not a
        // ScrollView fails earlier with ClassCastException.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.root)));
    }
    
    @NonNull
    public static TrackSelectionDialogBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    @NonNull
    public static TrackSelectionDialogBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // false keeps the returned view as the ScrollView itself, which bind requires; attaching
        // is done separately below.
        final View inflate = layoutInflater.inflate(R.layout.track_selection_dialog, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    @NonNull
    @Override
    public ScrollView getRoot() {
        return this.rootView;
    }
}
