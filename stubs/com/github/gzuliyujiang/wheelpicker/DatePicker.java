/*
 * Stand-in for the picker library's date picker (com.github.gzuliyujiang, not served): hands on to
 * Android's own date picker dialog, limited to the wheel layout's range and opened on its starting
 * day; OK reports the day with the month counted from 1.
 */
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.DatePickerDialog;

import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;

public class DatePicker {
    private final Activity activity;
    private final DateWheelLayout wheelLayout = new DateWheelLayout();
    private OnDatePickedListener onDatePickedListener;

    public DatePicker(Activity activity) {
        this.activity = activity;
    }

    public DateWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    public void setOnDatePickedListener(OnDatePickedListener onDatePickedListener) {
        this.onDatePickedListener = onDatePickedListener;
    }

    public void show() {
        DateEntity start = wheelLayout.getDefaultValue();
        DatePickerDialog dialog = new DatePickerDialog(activity, (view, year, month, day) -> {
            if (onDatePickedListener != null) {
                onDatePickedListener.onDatePicked(year, month + 1, day);
            }
        }, start.getYear(), start.getMonth() - 1, start.getDay());
        if (wheelLayout.getStartValue() != null) {
            dialog.getDatePicker().setMinDate(wheelLayout.getStartValue().toTimeInMillis());
        }
        if (wheelLayout.getEndValue() != null) {
            dialog.getDatePicker().setMaxDate(wheelLayout.getEndValue().toTimeInMillis());
        }
        dialog.show();
    }
}
