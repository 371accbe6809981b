/*
 * Net banking screen opened from checkout: it shows the plan amount, lets the user pick a bank
 * from a drop-down and, on submit, switches to the success panel. When started from a detail
 * screen it returns started=true with RESULT_OK at once, which CheckOutActivity forwards.
 * Otherwise it waits five seconds and restarts MainActivity as a fresh task.
 */
package com.pelsavik.netverse.payment.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.app.AppController;
import com.pelsavik.netverse.app.Logger;
import com.pelsavik.netverse.app.Utils;
import com.pelsavik.netverse.main.MainActivity;

public class NetBankingActivity extends AppCompatActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.rl_bank_select)
    RelativeLayout rlSelectBank;
    @BindView(R.id.bank_tv)
    TextView bankName;
    @BindView(R.id.successSubscribe)
    RelativeLayout successSubscribe;
    @BindView(R.id.cardLayout)
    LinearLayout cardLayout;
    @BindView(R.id.subscribeDetail)
    LinearLayout subscribeDetail;

    @Nullable
    @BindView(R.id.amount_tv)
    TextView amountTv;
    @Nullable
    @BindView(R.id.type_tv)
    TextView typeTv;
    @BindView(R.id.no_internet)
    View noInternet;

    /**
     * Only decides, in onSubmit, whether to return a result or restart the main screen.
     */
    private boolean fromDetail;
    private String amount;
    private String type;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_net_banking);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        fromDetail = intent.getBooleanExtra("fromDetail", false);
        amount = intent.getStringExtra("amount");
        type = intent.getStringExtra("type");
        // amount_tv and type_tv are optional bindings, so the labels are filled only when the
        // layout has them.
        if (amountTv != null) {
            amountTv.setText(getApplicationContext().getString(R.string.Rs) + amount);
            typeTv.setText("/" + type);
        }
        toolbarTitle.setText(R.string.net_banking);
    }

    @OnClick(R.id.back_iv)
    public void onBackPress() {
        onBackPressed();
    }

    @OnClick(R.id.rl_bank_select)
    public void onShowBanks() {
        // The chosen bank is shown in bankName; onSubmit reads neither it nor any other field.
        Utils.showDropDownBanks(this, rlSelectBank, bankName);
    }

    @OnClick(R.id.submit_btn)
    public void onSubmit() {
        successSubscribe.setVisibility(View.VISIBLE);
        cardLayout.setVisibility(View.GONE);
        // fromDetail comes from the extras CheckOutActivity copies and defaults to false.
        if (fromDetail) {
            Logger.showShortMessage(getApplicationContext(), getString(R.string.success_payment));
            final Intent intent = new Intent();
            intent.putExtra(getString(R.string.started), true);
            intent.putExtra("fromDetail", fromDetail);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            // 5000 ms after submit the success panel gives way to MainActivity; the flags clear
            // the back stack, so neither checkout nor this screen can be returned to.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(NetBankingActivity.this, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    Logger.showShortMessage(getApplicationContext(), getString(R.string.success_payment));
                    finish();
                }
            }, 5000);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The 987 and 222 branches mirror the result handling in CheckOutActivity; this class
        // itself starts no activity for a result.
        if (requestCode == 987) {
            if (resultCode == RESULT_OK && data != null && data.getBooleanExtra(getString(R.string.started), false)) {
                final Intent intent = new Intent();
                final boolean isStart = data.getBooleanExtra(getString(R.string.started), false);
                intent.putExtra(getString(R.string.started), isStart);
                intent.putExtra("fromDetail", fromDetail);
                setResult(RESULT_OK);
                onBackPress();
            }
        } else if (requestCode == 222) {
            // Result 121 with is_subscribed equal to 1 closes with 121; 121 without it leaves the
            // screen open, and any other code goes back.
            if (resultCode == 121) {
                if (AppController.getIntegerPreferences("is_subscribed", 0) == 1) {
                    setResult(121);
                    finish();
                }
            } else {
                onBackPress();
            }
        }
    }
}
