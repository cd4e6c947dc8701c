// Stand-in for AndroidPicker (com.github.gzu-liyujiang.AndroidPicker:WheelPicker, JitPack only):
// com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout: year, month and day wheels (android.widget.NumberPicker)
// with their labels, limited to a start..end range; the month and day wheels follow the chosen year and month.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

import java.util.Calendar;

public class DateWheelLayout extends LinearLayout {
    private static final int YEAR_MONTH_DAY = 0;
    private static final int YEAR_MONTH = 1;
    private static final int MONTH_DAY = 2;

    private final NumberPicker yearWheelView;
    private final NumberPicker monthWheelView;
    private final NumberPicker dayWheelView;
    private final TextView yearLabelView;
    private final TextView monthLabelView;
    private final TextView dayLabelView;
    private DateEntity startValue;
    private DateEntity endValue;

    public DateWheelLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        yearWheelView = addWheel(context);
        yearLabelView = addLabel(context);
        monthWheelView = addWheel(context);
        monthLabelView = addLabel(context);
        dayWheelView = addWheel(context);
        dayLabelView = addLabel(context);
        yearWheelView.setOnValueChangedListener((picker, oldVal, newVal) -> changeMonth(newVal));
        monthWheelView.setOnValueChangedListener((picker, oldVal, newVal) -> changeDay(yearWheelView.getValue(), newVal));
        Calendar today = Calendar.getInstance();
        DateEntity start = new DateEntity();
        start.setYear(today.get(Calendar.YEAR));
        start.setMonth(today.get(Calendar.MONTH) + 1);
        start.setDay(today.get(Calendar.DAY_OF_MONTH));
        DateEntity end = new DateEntity();
        end.setYear(start.getYear() + 30);
        end.setMonth(start.getMonth());
        end.setDay(start.getDay());
        setRange(start, end, start);
    }

    private NumberPicker addWheel(Context context) {
        NumberPicker picker = new NumberPicker(context);
        picker.setId(generateViewId());
        picker.setWrapSelectorWheel(false);
        picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }

    private TextView addLabel(Context context) {
        TextView label = new TextView(context);
        label.setGravity(Gravity.CENTER);
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return label;
    }

    public void setDateMode(int dateMode) {
        int yearVisibility = dateMode == MONTH_DAY ? View.GONE : View.VISIBLE;
        int dayVisibility = dateMode == YEAR_MONTH ? View.GONE : View.VISIBLE;
        yearWheelView.setVisibility(yearVisibility);
        yearLabelView.setVisibility(yearVisibility);
        dayWheelView.setVisibility(dayVisibility);
        dayLabelView.setVisibility(dayVisibility);
    }

    public void setRange(DateEntity startValue, DateEntity endValue, DateEntity defaultValue) {
        if (endValue.toTimeInMillis() < startValue.toTimeInMillis()) {
            throw new IllegalArgumentException("Ensure the start date is less than the end date");
        }
        this.startValue = startValue;
        this.endValue = endValue;
        int minYear = Math.min(startValue.getYear(), endValue.getYear());
        int maxYear = Math.max(startValue.getYear(), endValue.getYear());
        setWheelRange(yearWheelView, minYear, maxYear, defaultValue == null ? minYear : defaultValue.getYear());
        changeMonth(yearWheelView.getValue());
        if (defaultValue != null) {
            monthWheelView.setValue(clamp(defaultValue.getMonth(), monthWheelView));
            changeDay(yearWheelView.getValue(), monthWheelView.getValue());
            dayWheelView.setValue(clamp(defaultValue.getDay(), dayWheelView));
        }
    }

    public void setDateLabel(CharSequence year, CharSequence month, CharSequence day) {
        yearLabelView.setText(year);
        monthLabelView.setText(month);
        dayLabelView.setText(day);
    }

    public final int getSelectedYear() {
        return yearWheelView.getValue();
    }

    public final int getSelectedMonth() {
        return monthWheelView.getValue();
    }

    public final int getSelectedDay() {
        return dayWheelView.getValue();
    }

    private void changeMonth(int year) {
        int min;
        int max;
        if (startValue.getYear() == endValue.getYear()) {
            min = Math.min(startValue.getMonth(), endValue.getMonth());
            max = Math.max(startValue.getMonth(), endValue.getMonth());
        } else if (year == startValue.getYear()) {
            min = startValue.getMonth();
            max = 12;
        } else if (year == endValue.getYear()) {
            min = 1;
            max = endValue.getMonth();
        } else {
            min = 1;
            max = 12;
        }
        min = Math.max(1, min);
        max = Math.max(min, Math.min(12, max));
        setWheelRange(monthWheelView, min, max, monthWheelView.getValue());
        changeDay(year, monthWheelView.getValue());
    }

    private void changeDay(int year, int month) {
        int min;
        int max;
        int daysInMonth = daysInMonth(year, month);
        boolean atStart = year == startValue.getYear() && month == startValue.getMonth();
        boolean atEnd = year == endValue.getYear() && month == endValue.getMonth();
        min = atStart ? startValue.getDay() : 1;
        max = atEnd ? endValue.getDay() : daysInMonth;
        min = Math.max(1, min);
        max = Math.max(min, Math.min(daysInMonth, max));
        setWheelRange(dayWheelView, min, max, dayWheelView.getValue());
    }

    private static void setWheelRange(NumberPicker picker, int min, int max, int value) {
        if (min > picker.getMaxValue()) {
            picker.setMaxValue(max);
            picker.setMinValue(min);
        } else {
            picker.setMinValue(min);
            picker.setMaxValue(max);
        }
        picker.setValue(Math.max(min, Math.min(max, value)));
    }

    private static int clamp(int value, NumberPicker picker) {
        return Math.max(picker.getMinValue(), Math.min(picker.getMaxValue(), value));
    }

    private static int daysInMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
