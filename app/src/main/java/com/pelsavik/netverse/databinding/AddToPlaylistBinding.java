/*
 * Binds the add_to_playlist layout. inflate builds the tree and passes its root to bind, which
 * resolves a new-playlist button, a close image, a text container, a nested layout and a
 * RecyclerView by id, then stores them with the RelativeLayout root in an immutable holder.
 * Freshly inflated views and views inflated elsewhere go through the same bind path, so both fail
 * the same way when the layout lacks an id.
 */
package com.pelsavik.netverse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.views.TypefaceButton;

public final class AddToPlaylistBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TypefaceButton btnNewPlaylist;
    @NonNull
    public final ImageView close;
    @NonNull
    public final LinearLayout llTextview;
    /**
     * A separate child looked up by R.id.mainLayout, not the root returned by getRoot, even though
     * both are RelativeLayouts.
     */
    @NonNull
    public final RelativeLayout mainLayout;
    @NonNull
    public final RecyclerView recyclerListPlaylist;

    /**
     * Private, so the only way to get an instance is through bind, after all five lookups succeed.
     */
    private AddToPlaylistBinding(@NonNull RelativeLayout rootView, @NonNull TypefaceButton btnNewPlaylist, @NonNull ImageView close, @NonNull LinearLayout llTextview, @NonNull RelativeLayout mainLayout, @NonNull RecyclerView recyclerListPlaylist) {
        this.rootView = rootView;
        this.btnNewPlaylist = btnNewPlaylist;
        this.close = close;
        this.llTextview = llTextview;
        this.mainLayout = mainLayout;
        this.recyclerListPlaylist = recyclerListPlaylist;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddToPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddToPlaylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only for layout params. Attaching is done below with addView, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.add_to_playlist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddToPlaylistBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order and stop at the first null, and the id left in id is turned
        // into its resource name for the exception. For example, a layout without close reports
        // close even if later views are also missing.
        missingId:
        {
            id = R.id.btn_new_playlist;
            TypefaceButton btnNewPlaylist = ViewBindings.findChildViewById(rootView, id);
            if (btnNewPlaylist == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.ll_textview;
            LinearLayout llTextview = ViewBindings.findChildViewById(rootView, id);
            if (llTextview == null) {
                break missingId;
            }

            id = R.id.mainLayout;
            RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainLayout == null) {
                break missingId;
            }

            id = R.id.recycler_list_playlist;
            RecyclerView recyclerListPlaylist = ViewBindings.findChildViewById(rootView, id);
            if (recyclerListPlaylist == null) {
                break missingId;
            }
            // Casting to RelativeLayout fails with ClassCastException for any other root type.
            return new AddToPlaylistBinding((RelativeLayout) rootView, btnNewPlaylist, close, llTextview, mainLayout, recyclerListPlaylist);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
