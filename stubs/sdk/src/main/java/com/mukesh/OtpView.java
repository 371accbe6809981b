/*
 * Stand-in for OtpView (mukesh android-otpview-pinview), which no registry serves: the members the
 * app calls (LoginForTVActivity, its ButterKnife binding and ActivityLoginTvBinding), written from
 * its callers. An EditText that takes a code of itemCount digits (six unless the layout sets
 * app:itemCount) and calls the completion listener with the code each time the last digit is
 * typed. It draws as a plain EditText, not as separate boxes.
 */
package com.mukesh;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class OtpView extends AppCompatEditText {

    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";
    private static final int DEFAULT_ITEM_COUNT = 6;

    private int itemCount;
    private OnOtpCompletionListener onOtpCompletionListener;

    public OtpView(Context context) {
        super(context);
        init(null);
    }

    public OtpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public OtpView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        int count = attrs == null ? DEFAULT_ITEM_COUNT : attrs.getAttributeIntValue(APP_NS, "itemCount", DEFAULT_ITEM_COUNT);
        itemCount = count > 0 ? count : DEFAULT_ITEM_COUNT;
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(itemCount)});
        setMaxLines(1);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only typing that fills the last box completes the code; clearing does not.
                if (count > 0 && s.length() == itemCount && onOtpCompletionListener != null) {
                    onOtpCompletionListener.onOtpCompleted(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setOtpCompletionListener(OnOtpCompletionListener otpCompletionListener) {
        this.onOtpCompletionListener = otpCompletionListener;
    }
}
