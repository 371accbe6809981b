/*
 * Forwards a chosen date to the static date handler of ProfileEditActivity or
 * ProfileEditNewActivity, picked by kind, along with the stored Calendar.
 */
package com.pelsavik.netverse.profile.view;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Calendar;

public final class ProfileEditDatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final int kind;

    public final Calendar calendar;
    /**
     * Held as AppCompatActivity and cast in onDateSet, so its class must match kind or the cast
     * throws ClassCastException.
     */
    public final AppCompatActivity activity;

    public ProfileEditDatePickerListener(Calendar calendar, AppCompatActivity appCompatActivity, int i) {
        this.kind = i;
        this.calendar = calendar;
        this.activity = appCompatActivity;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        switch (this.kind) {
            case 0:
                ProfileEditActivity.onDatePicked(this.calendar, (ProfileEditActivity) this.activity, datePicker, i, i2, i3);
                return;
            default:
                ProfileEditNewActivity.onDateSet(this.calendar, (ProfileEditNewActivity) this.activity, datePicker, i, i2, i3);
                return;
        }
    }
}
