/*
 * Connects CardActivity's annotated fields and click handlers to its inflated layout. The
 * constructor looks up each view by id in the source view, casts it and assigns it to the
 * activity. It also attaches click listeners that forward to onBackPress, onAddCard, onCardSubmit,
 * retryApi and retryInternet. The one-argument form uses the window's decor view as the source.
 * unbind reverses this by nulling the activity's view fields and detaching each stored listener;
 * it can run only once, because the second call finds target null and throws.
 */
package com.pelsavik.netverse.payment.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelsavik.netverse.R;

public class CardActivity_ViewBinding implements Unbinder
{
    /**
     * Held until unbind; its being null marks bindings that are already cleared.
     */
    private CardActivity target;

    /**
     * Views with a listener are kept here so that unbind can detach each listener.
     */
    private View btnAddCardView;

    private View confirmPaymentView;

    private View retryInternetView;

    private View retryApiView;

    private View backIvView;

    @UiThread
    public CardActivity_ViewBinding(CardActivity target)
    {
        // The decor view covers the whole window, so this works only after setContentView has
        // inflated the layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CardActivity_ViewBinding(final CardActivity target, View source)
    {
        this.target = target;

        View view;
        // A required lookup throws, naming the field in its message, when the id is missing or the
        // view has the wrong type.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        // back_iv serves both as a field and as a click target, so it is looked up once and then
        // cast.
        view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onBackPress'");
        target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
        backIvView = view;
        // DebouncingOnClickListener suppresses rapid repeat taps, so a double tap calls
        // onBackPress once.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onBackPress();
            }
        });
        target.cardLayout = Utils.findRequiredViewAsType(source, R.id.card_layout, "field 'cardLayout'", LinearLayout.class);
        target.subscribeDetail = Utils.findRequiredViewAsType(source, R.id.subscribe_detail, "field 'subscribeDetail'", LinearLayout.class);
        // Optional lookups give null instead of throwing, which is why onCreate checks amountTv
        // before using it.
        target.amountTv = Utils.findOptionalViewAsType(source, R.id.amount_tv, "field 'amountTv'", TextView.class);
        target.typeTv = Utils.findOptionalViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
        target.noInternet = Utils.findRequiredView(source, R.id.no_internet, "field 'noInternet'");
        target.viewLayout = Utils.findRequiredViewAsType(source, R.id.view_layout, "field 'viewLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_add_card, "field 'btnAddCard' and method 'onAddCard'");
        target.btnAddCard = Utils.castView(view, R.id.btn_add_card, "field 'btnAddCard'", Button.class);
        btnAddCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onAddCard();
            }
        });
        view = Utils.findRequiredView(source, R.id.confirm_payment, "field 'confirmPayment' and method 'onCardSubmit'");
        target.confirmPayment = Utils.castView(view, R.id.confirm_payment, "field 'confirmPayment'", Button.class);
        confirmPaymentView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onCardSubmit();
            }
        });
        target.successSubscribe = Utils.findRequiredViewAsType(source, R.id.success_subscribe, "field 'successSubscribe'", RelativeLayout.class);
        target.subscribePlanNameCard = Utils.findRequiredViewAsType(source, R.id.subscribe_plan_name_card, "field 'subscribePlanNameCard'", TextView.class);
        target.transactionTimeCard = Utils.findRequiredViewAsType(source, R.id.transaction_time_card, "field 'transactionTimeCard'", TextView.class);
        target.paymentTypeCard = Utils.findRequiredViewAsType(source, R.id.payment_type_card, "field 'paymentTypeCard'", TextView.class);
        target.transactionIdCard = Utils.findRequiredViewAsType(source, R.id.transaction_id_card, "field 'transactionIdCard'", TextView.class);
        target.errorMessage = Utils.findRequiredView(source, R.id.errorMessage, "field 'errorMessage'");
        target.mSubscriptionTypeLayout = Utils.findRequiredViewAsType(source, R.id.layout_subscription_type, "field 'mSubscriptionTypeLayout'", LinearLayout.class);
        target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
        // retry_layout and retry have no matching field; they are bound only for their click
        // methods.
        view = Utils.findRequiredView(source, R.id.retry_layout, "method 'retryApi'");
        retryApiView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.retryApi();
            }
        });
        view = Utils.findRequiredView(source, R.id.retry, "method 'retryInternet'");
        retryInternetView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.retryInternet();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind()
    {
        CardActivity target = this.target;
        // A second unbind fails here instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every view field, so the activity must not use them after unbind.
        target.toolbarTitle = null;
        target.backIv = null;
        target.cardLayout = null;
        target.subscribeDetail = null;
        target.amountTv = null;
        target.typeTv = null;
        target.noInternet = null;
        target.viewLayout = null;
        target.btnAddCard = null;
        target.confirmPayment = null;
        target.successSubscribe = null;
        target.subscribePlanNameCard = null;
        target.transactionTimeCard = null;
        target.paymentTypeCard = null;
        target.transactionIdCard = null;
        target.errorMessage = null;
        target.mSubscriptionTypeLayout = null;
        target.pager = null;

        // Detaching each listener stops clicks from reaching the activity after it is unbound.
        btnAddCardView.setOnClickListener(null);
        btnAddCardView = null;
        confirmPaymentView.setOnClickListener(null);
        confirmPaymentView = null;
        retryApiView.setOnClickListener(null);
        retryApiView = null;
        retryInternetView.setOnClickListener(null);
        retryInternetView = null;
        backIvView.setOnClickListener(null);
        backIvView = null;
    }
}
