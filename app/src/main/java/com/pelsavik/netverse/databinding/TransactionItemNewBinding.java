/*
 * Binds one row of the transaction_item_new layout: amount, date, plan logo, plan name and
 * response text, all exposed as TypefaceTextView, plus a divider kept as a plain View. bind
 * performs six lookups in a fixed order, updating missingId before each so a failure names the
 * first absent child; the inflate overloads create the row and then delegate to bind. The private
 * constructor means an instance exists only once all six children were found, so no field is ever
 * null.
 */
package com.pelsavik.netverse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.views.TypefaceTextView;

public final class TransactionItemNewBinding implements ViewBinding
{
    /**
     * Typed as TypefaceTextView, so callers can set text without casting; a different widget type
     * under amount_tv makes bind throw ClassCastException.
     */
    @NonNull
    public final TypefaceTextView amountTv;
    @NonNull
    public final TypefaceTextView dateTv;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TypefaceTextView planLogo;
    @NonNull
    public final TypefaceTextView planTv;
    @NonNull
    public final TypefaceTextView responseTv;
    @NonNull
    public final View viewline;
    
    private TransactionItemNewBinding(@NonNull final RelativeLayout rootView, @NonNull final TypefaceTextView amountTv, @NonNull final TypefaceTextView dateTv, @NonNull final TypefaceTextView planLogo, @NonNull final TypefaceTextView planTv, @NonNull final TypefaceTextView responseTv, @NonNull final View viewline) {
        this.rootView = rootView;
        this.amountTv = amountTv;
        this.dateTv = dateTv;
        this.planLogo = planLogo;
        this.planTv = planTv;
        this.responseTv = responseTv;
        this.viewline = viewline;
    }
    
    @NonNull
    public static TransactionItemNewBinding bind(@NonNull final View view) {
        // Id of the view currently looked up, reported if it is missing
        int missingId = R.id.amount_tv;
        // Each text lookup is cast at once, so a type mismatch surfaces here, before any later id
        // is checked.
        final TypefaceTextView typefaceTextView = (TypefaceTextView)ViewBindings.findChildViewById(view, R.id.amount_tv);
        if (typefaceTextView != null) {
            missingId = R.id.date_tv;
            final TypefaceTextView typefaceTextView2 = (TypefaceTextView)ViewBindings.findChildViewById(view, R.id.date_tv);
            if (typefaceTextView2 != null) {
                missingId = R.id.plan_logo;
                final TypefaceTextView typefaceTextView3 = (TypefaceTextView)ViewBindings.findChildViewById(view, R.id.plan_logo);
                if (typefaceTextView3 != null) {
                    missingId = R.id.planTv;
                    final TypefaceTextView typefaceTextView4 = (TypefaceTextView)ViewBindings.findChildViewById(view, R.id.planTv);
                    if (typefaceTextView4 != null) {
                        missingId = R.id.response_tv;
                        final TypefaceTextView typefaceTextView5 = (TypefaceTextView)ViewBindings.findChildViewById(view, R.id.response_tv);
                        if (typefaceTextView5 != null) {
                            missingId = R.id.viewline;
                            // viewline is not cast, so any widget type with this id is accepted.
                            final View childViewById = ViewBindings.findChildViewById(view, R.id.viewline);
                            if (childViewById != null) {
                                // The root cast requires the layout's top element to be a
                                // RelativeLayout; the children follow in lookup order.
                                return new TransactionItemNewBinding((RelativeLayout)view, typefaceTextView, typefaceTextView2, typefaceTextView3, typefaceTextView4, typefaceTextView5, childViewById);
                            }
                        }
                    }
                }
            }
        }
        // If the five text views are found but viewline is not, missingId is R.id.viewline and the
        // message ends with its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
    
    @NonNull
    public static TransactionItemNewBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    @NonNull
    public static TransactionItemNewBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // false returns the row root itself, which bind expects; attaching, when asked for,
        // happens only after inflation.
        final View inflate = layoutInflater.inflate(R.layout.transaction_item_new, viewGroup, false);
        if (attachToParent) {
            // A true attachToParent with a null viewGroup throws NullPointerException here.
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
