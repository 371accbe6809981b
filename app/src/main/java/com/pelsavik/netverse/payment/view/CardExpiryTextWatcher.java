/*
 * Reformats and checks a card expiry field on every edit: slashes are stripped, the digits are
 * split into a two-digit month and trailing year digits, the month range is checked and, from four
 * digits on, the date is compared with today. Errors go to the field through setError and to the
 * ErrorListener, which each edit first resets to false. The text is then rebuilt by
 * CreditCardUtils.handleExpiration.
 */
package com.pelsavik.netverse.payment.view;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.core.view.d_2;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.views.CreditCardUtils;

import java.util.Calendar;

public class CardExpiryTextWatcher implements TextWatcher {
    private EditText expireEditText;
    public final Activity activity;
    private ErrorListener errorListener;

    public final boolean validateExpiry;

    public interface ErrorListener {
        void hasError(boolean hasError);
    }

    public void setErrorListener(ErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    public CardExpiryTextWatcher(Activity activity, EditText editText) {
        super();
        validateExpiry = true;
        this.activity = activity;
        expireEditText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // errorListener is called without a null check, so setErrorListener must run before the
        // first edit reaches this watcher.
        errorListener.hasError(false);
        String str = editable.toString();
        String yearStr = "";

        String monthStr = str.replace("/", "");

        // For "12/25" the digits are "1225", giving month "12" and year "25"; with one digit such
        // as "1" nothing is split and the year stays empty.
        if (monthStr.length() >= 2) {
            String month = monthStr.substring(0, 2);
            if (monthStr.length() > 2) {
                yearStr = monthStr.substring(2);
            }
            if (validateExpiry) {
                int monthInt = Integer.parseInt(month);
                // Months outside 1 to 12, such as "00" or "13", return here and skip reformatting;
                // a past date found by validation does not return and still gets reformatted.
                if (monthInt <= 0 || monthInt >= 13) {
                    expireEditText.setError(activity.getString(R.string.enter_exp_month));
                    errorListener.hasError(true);
                    return;
                }
                if (monthStr.length() >= 4) {
                    validation(monthStr, yearStr, monthInt);
                }
            }
            monthStr = month;
        }

        int origLength = expireEditText.getText().length();
        int actPos = expireEditText.getSelectionEnd();
        String formatted = CreditCardUtils.handleExpiration(monthStr, yearStr);
        // The watcher is detached during setText because the rewrite would otherwise fire
        // afterTextChanged again on its own output.
        expireEditText.removeTextChangedListener(this);
        expireEditText.setText(formatted);
        expireEditText.setSelection(formatted.length());
        expireEditText.addTextChangedListener(this);
        int newlength = formatted.length();
        // The cursor goes back to its old place only when the text did not grow: old length 5,
        // cursor 2, new length 5 puts it back at 2.
        if (newlength <= origLength && actPos < newlength) {
            expireEditText.setSelection(actPos);
        }
    }

    private void validation(String option, String year, int month) {
        if (option.length() >= 4) {
            int yearI = Integer.parseInt(year);
            Calendar calendar = Calendar.getInstance();
            int currentYear = calendar.get(Calendar.YEAR);
            // Calendar months are zero-based, hence the +1 to compare with the typed 1 to 12.
            int currentMonth = calendar.get(Calendar.MONTH) + 1;
            int expiryYear = d_2.C(currentYear, 1000, 1000, yearI);

            if (expiryYear < currentYear) {
                expireEditText.setError(activity.getString(R.string.past_month));
                errorListener.hasError(true);
                return;
            }
            if (expiryYear == currentYear && month < currentMonth) {
                expireEditText.setError(activity.getString(R.string.past_month));
                errorListener.hasError(true);
                return;
            }
        }
    }

}
