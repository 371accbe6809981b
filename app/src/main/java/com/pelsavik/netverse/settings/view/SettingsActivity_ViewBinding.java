/*
 * Binds the views of a SettingsActivity layout to the activity's fields and later releases them.
 * The constructor looks up each view by id under the source view, checks its type against the
 * field's type, and wires a debounced click on the back icon to onBackPress. unbind reverses this:
 * it nulls every field and detaches that listener. The binding holds the target between the two
 * calls, and unbind works only once.
 */
package com.pelsavik.netverse.settings.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.pelsavik.netverse.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SettingsActivity_ViewBinding implements Unbinder {
    /**
     * Held only between construction and unbind; null means the bindings were already cleared,
     * which unbind checks first.
     */
    private SettingsActivity target;

    /**
     * Kept apart from target.backIv so unbind can still detach the click listener after the
     * target's fields are nulled.
     */
    private View backIvView;

    @UiThread
    public SettingsActivity_ViewBinding(SettingsActivity target) {
        // Uses the window's decor view as the search root, so a view anywhere in the activity's
        // window hierarchy can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws with the quoted field name when the id is absent or the
        // view has another type, so layout ids and field types must stay in step.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        // Looked up untyped first because the one view serves both the backIv field and the click
        // binding, and the description names both for the error message.
        view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onBackPress'");
        target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
        backIvView = view;
        // A DebouncingOnClickListener drops clicks that arrive in quick succession, so a rapid
        // double tap calls onBackPress once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackPress();
            }
        });
        target.cancelSubscriptionButton = Utils.findRequiredViewAsType(source, R.id.cancel_subscription_bt, "field 'cancelSubscriptionButton'", Button.class);
        target.cancelSubscriptionParent = Utils.findRequiredViewAsType(source, R.id.cancel_subscription_parent, "field 'cancelSubscriptionParent'", RelativeLayout.class);
        target.darkLayout = Utils.findRequiredViewAsType(source, R.id.dark_layout, "field 'darkLayout'", RelativeLayout.class);
        target.autoPlayLayout = Utils.findRequiredViewAsType(source, R.id.auto_play_layout, "field 'autoPlayLayout'", RelativeLayout.class);
        target.passwordHide = Utils.findRequiredViewAsType(source, R.id.password_hide, "field 'passwordHide'", ImageView.class);
        target.passwordHideConfirm = Utils.findRequiredViewAsType(source, R.id.password_hide_confirm, "field 'passwordHideConfirm'", ImageView.class);
        target.passwordHideCurrent = Utils.findRequiredViewAsType(source, R.id.password_hide_current, "field 'passwordHideCurrent'", ImageView.class);
        target.newVideosLayout = Utils.findRequiredViewAsType(source, R.id.new_videos_layout, "field 'newVideosLayout'", RelativeLayout.class);
        target.replyCommentLayout = Utils.findRequiredViewAsType(source, R.id.reply_to_comment_layout, "field 'replyCommentLayout'", RelativeLayout.class);
        target.languageLayout = Utils.findRequiredViewAsType(source, R.id.language_layout, "field 'languageLayout'", RelativeLayout.class);
        target.languageButton = Utils.findRequiredViewAsType(source, R.id.bt_change_language, "field 'languageButton'", Button.class);
        // These divider views are bound as plain View, so no type cast is checked.
        target.cancelSubscriptionLine = Utils.findRequiredView(source, R.id.cancel_subscription_line, "field 'cancelSubscriptionLine'");
        target.notificationLine = Utils.findRequiredView(source, R.id.notification_line, "field 'notificationLine'");
        target.replyLine = Utils.findRequiredView(source, R.id.reply_line, "field 'replyLine'");
        target.changePwdLine = Utils.findRequiredView(source, R.id.change_password_line, "field 'changePwdLine'");
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingsActivity target = this.target;
        // A second unbind call throws here instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.backIv = null;
        target.cancelSubscriptionButton = null;
        target.cancelSubscriptionParent = null;
        target.darkLayout = null;
        target.autoPlayLayout = null;
        target.passwordHide = null;
        target.passwordHideConfirm = null;
        target.passwordHideCurrent = null;
        target.newVideosLayout = null;
        target.replyCommentLayout = null;
        target.languageLayout = null;
        target.languageButton = null;
        target.cancelSubscriptionLine = null;
        target.notificationLine = null;
        target.replyLine = null;
        target.changePwdLine = null;

        // Detaching the listener drops its captured reference to the activity.
        backIvView.setOnClickListener(null);
        backIvView = null;
    }
}
