/*
 * Wraps the views of the toolbar layout so callers reach its clear button, the two icons, the
 * toolbar and its title through typed fields instead of repeated id lookups. Both inflate
 * overloads end in bind, which checks each required child in a fixed order and either builds the
 * instance or throws naming the first absent id. The constructor is private, so bind is the only
 * way to obtain an instance, and its final fields stay tied to the one view tree it was built
 * from.
 */
package com.pelsavik.netverse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.views.TypefaceButton;
import com.pelsavik.netverse.views.TypefaceTextView;

public final class ToolbarBinding implements ViewBinding
{
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TypefaceButton clearButton;
    @NonNull
    public final ImageView filter;
    @NonNull
    public final ImageView titleBarBack;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TypefaceTextView toolbarTitle;
    
    private ToolbarBinding(@NonNull final RelativeLayout rootView, @NonNull final TypefaceButton clearButton, @NonNull final ImageView filter, @NonNull final ImageView titleBarBack, @NonNull final Toolbar toolbar, @NonNull final TypefaceTextView toolbarTitle) {
        this.rootView = rootView;
        this.clearButton = clearButton;
        this.filter = filter;
        this.titleBarBack = titleBarBack;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }
    
    @NonNull
    public static ToolbarBinding bind(@NonNull final View view) {
        // Id of the view currently looked up, reported if it is missing
        int missingId = R.id.clear_button;
        // The lookup searches beneath view, and the cast assumes clear_button is a TypefaceButton
        // in the layout; a different widget type under that id fails here with ClassCastException
        // rather than with the missing-view message below.
        final TypefaceButton typefaceButton = (TypefaceButton)ViewBindings.findChildViewById(view, R.id.clear_button);
        if (typefaceButton != null) {
            missingId = R.id.filter;
            final ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, R.id.filter);
            if (imageView != null) {
                missingId = R.id.title_bar_back;
                final ImageView imageView2 = (ImageView)ViewBindings.findChildViewById(view, R.id.title_bar_back);
                if (imageView2 != null) {
                    missingId = R.id.toolbar;
                    final Toolbar toolbar = (Toolbar)ViewBindings.findChildViewById(view, R.id.toolbar);
                    if (toolbar != null) {
                        missingId = R.id.toolbar_title;
                        final TypefaceTextView typefaceTextView = (TypefaceTextView)ViewBindings.findChildViewById(view, R.id.toolbar_title);
                        if (typefaceTextView != null) {
                            // Reached only when all five lookups returned a view; the root cast
                            // requires the layout's top element to be a RelativeLayout.
                            return new ToolbarBinding((RelativeLayout)view, typefaceButton, imageView, imageView2, toolbar, typefaceTextView);
                        }
                    }
                }
            }
        }
        // missingId still holds the id whose lookup returned null, so if clear_button and filter
        // are found but title_bar_back is not, the message ends with the full resource name of
        // title_bar_back.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
    
    @NonNull
    public static ToolbarBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    @NonNull
    public static ToolbarBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // Passing the parent with false lets the inflater apply the parent's layout params without
        // attaching; attaching with true would return the parent instead of the toolbar root, and
        // bind would then search the wrong view.
        final View inflate = layoutInflater.inflate(R.layout.toolbar, viewGroup, false);
        if (attachToParent) {
            // With attachToParent true and a null viewGroup this call throws NullPointerException.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
