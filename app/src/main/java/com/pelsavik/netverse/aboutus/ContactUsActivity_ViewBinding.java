/*
 * Links ContactUsActivity's toolbar title and back icon to views in its layout, and sends
 * back-icon clicks to onBackPress. The constructor does the binding and unbind reverses it.
 */
package com.pelsavik.netverse.aboutus;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelsavik.netverse.R;

public class ContactUsActivity_ViewBinding implements Unbinder {
    private ContactUsActivity target;
    private View backIvView;

    @UiThread
    public ContactUsActivity_ViewBinding(ContactUsActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set or the
        // lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ContactUsActivity_ViewBinding(final ContactUsActivity target, View source) {
        this.target = target;

        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title_text, "field 'toolbarTitle'", TextView.class);
        // findRequiredView throws when the id is missing from the layout; the description text
        // names the field and method in that error.
        View view = Utils.findRequiredView(source, R.id.backIv, "field 'backIv' and method 'onBackPress'");
        target.backIv = Utils.castView(view, R.id.backIv, "field 'backIv'", ImageView.class);
        backIvView = view;
        // The debouncing listener drops repeated clicks that arrive in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackPress();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ContactUsActivity target = this.target;
        // A second unbind throws, because the target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.backIv = null;

        // Clearing the listener drops the click handler, which holds the activity.
        backIvView.setOnClickListener(null);
        backIvView = null;
    }
}
