package com.pelsavik.netverse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavik.netverse.views.TypefaceTextView;

/**
 * Five children are held as plain View, so callers cast them before using text methods. Only
 * planLogo is typed more narrowly.
 */
public final class TransactionItemBinding implements ViewBinding
{
    @NonNull
    public final View amountTv;
    @NonNull
    public final View dateTv;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TypefaceTextView planLogo;
    @NonNull
    public final View planTv;
    @NonNull
    public final View responseTv;
    @NonNull
    public final View viewline;
    
    private TransactionItemBinding(@NonNull final RelativeLayout rootView, @NonNull final View amountTv, @NonNull final View dateTv, @NonNull final TypefaceTextView planLogo, @NonNull final View planTv, @NonNull final View responseTv, @NonNull final View viewline) {
        this.rootView = rootView;
        this.amountTv = amountTv;
        this.dateTv = dateTv;
        this.planLogo = planLogo;
        this.planTv = planTv;
        this.responseTv = responseTv;
        this.viewline = viewline;
    }
    
    /**
     * Checks the six children in field order and reports only the first one missing. Ids are
     * resolved beneath the given view, so the row's root must be passed, not one of its children.
     */
    @NonNull
    public static TransactionItemBinding bind(@NonNull final View view) {
        // Id of the view currently looked up, reported if it is missing
        int missingId = 2131361990;
        final View childViewById = ViewBindings.findChildViewById(view, 2131361990);
        if (childViewById != null) {
            missingId = 2131362357;
            final View childViewById2 = ViewBindings.findChildViewById(view, 2131362357);
            if (childViewById2 != null) {
                missingId = 2131363200;
                final TypefaceTextView typefaceTextView = (TypefaceTextView)ViewBindings.findChildViewById(view, 2131363200);
                if (typefaceTextView != null) {
                    missingId = 2131363203;
                    final View childViewById3 = ViewBindings.findChildViewById(view, 2131363203);
                    if (childViewById3 != null) {
                        missingId = 2131363321;
                        final View childViewById4 = ViewBindings.findChildViewById(view, 2131363321);
                        if (childViewById4 != null) {
                            missingId = 2131363789;
                            final View childViewById5 = ViewBindings.findChildViewById(view, 2131363789);
                            if (childViewById5 != null) {
                                // The root is cast to RelativeLayout, so a layout whose root has
                                // another type fails here with ClassCastException.
                                return new TransactionItemBinding((RelativeLayout)view, childViewById, childViewById2, typefaceTextView, childViewById3, childViewById4, childViewById5);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
    
    @NonNull
    public static TransactionItemBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // Without a parent, the root gets no layout params from a container until it is added
        // somewhere.
        return inflate(layoutInflater, null, false);
    }
    
    @NonNull
    public static TransactionItemBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // Inflated unattached so the parent's layout params still apply without the view being
        // added twice. Attaching happens below, only on request.
        final View inflate = layoutInflater.inflate(2131558856, viewGroup, false);
        // With attachToParent true, viewGroup must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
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
