/*
 * Holds the views of one transaction row: amount, date, plan logo, plan name, response text and a
 * divider line. bind runs six child lookups in a fixed order and either builds the binding or
 * throws naming the first missing id; the inflate overloads build the row from transaction_item
 * and pass its root to bind. All fields except planLogo are typed as plain View, so a caller must
 * cast before using any text methods on them.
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

public final class TransactionItemBinding implements ViewBinding
{
    /**
     * Declared as View, so text-view methods need a cast by the caller; the same holds for dateTv,
     * planTv and responseTv.
     */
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
    
    @NonNull
    public static TransactionItemBinding bind(@NonNull final View view) {
        // Id of the view currently looked up, reported if it is missing
        int missingId = R.id.amount_tv;
        // Not cast, so any widget type under amount_tv is accepted; only its absence makes bind
        // fail.
        final View childViewById = ViewBindings.findChildViewById(view, R.id.amount_tv);
        if (childViewById != null) {
            missingId = R.id.date_tv;
            final View childViewById2 = ViewBindings.findChildViewById(view, R.id.date_tv);
            if (childViewById2 != null) {
                missingId = R.id.plan_logo;
                // plan_logo is the only lookup that is cast, so a widget other than
                // TypefaceTextView under this id throws ClassCastException.
                final TypefaceTextView typefaceTextView = (TypefaceTextView)ViewBindings.findChildViewById(view, R.id.plan_logo);
                if (typefaceTextView != null) {
                    missingId = R.id.planTv;
                    final View childViewById3 = ViewBindings.findChildViewById(view, R.id.planTv);
                    if (childViewById3 != null) {
                        missingId = R.id.response_tv;
                        final View childViewById4 = ViewBindings.findChildViewById(view, R.id.response_tv);
                        if (childViewById4 != null) {
                            missingId = R.id.viewline;
                            final View childViewById5 = ViewBindings.findChildViewById(view, R.id.viewline);
                            if (childViewById5 != null) {
                                // The root goes first and the children follow in lookup order,
                                // matching the constructor's parameters rather than the field
                                // declaration order.
                                return new TransactionItemBinding((RelativeLayout)view, childViewById, childViewById2, typefaceTextView, childViewById3, childViewById4, childViewById5);
                            }
                        }
                    }
                }
            }
        }
        // If amount_tv, date_tv and plan_logo are found but planTv is not, missingId is
        // R.id.planTv and the message names that id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
    
    @NonNull
    public static TransactionItemBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    @NonNull
    public static TransactionItemBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // Inflating without attaching makes the returned view the row root, which bind needs; with
        // true the inflater would return the parent instead.
        final View inflate = layoutInflater.inflate(R.layout.transaction_item, viewGroup, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true and viewGroup is null.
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
