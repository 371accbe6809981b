/*
 * Binds the ayp_player_menu layout. The LinearLayout root doubles as menuRoot, and bind looks up a
 * single RecyclerView by id, throwing with the id's resource name when it is missing. As a result,
 * menuRoot and getRoot return the same object.
 */
package com.pelsavik.netverse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavik.netverse.R;

public final class AypPlayerMenuBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    /**
     * The same instance as rootView, taken in bind from the root rather than found by id.
     */
    @NonNull
    public final LinearLayout menuRoot;
    @NonNull
    public final RecyclerView recyclerView;

    private AypPlayerMenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout menuRoot, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.menuRoot = menuRoot;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AypPlayerMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AypPlayerMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used for layout params only. Attaching is done by addView below, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.ayp_player_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AypPlayerMenuBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The root view itself is the menu root
            LinearLayout menuRoot = (LinearLayout) rootView;

            // The cast above runs first, so a root that is not a LinearLayout throws
            // ClassCastException before this lookup; only recycler_view can reach the throw below.
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Casts rootView a second time; it is the same object already held in menuRoot.
            return new AypPlayerMenuBinding((LinearLayout) rootView, menuRoot, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
