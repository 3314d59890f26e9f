/*
 * No start and end dates can be set here: the year column always spans 1900 to 2100, which is only
 * the library's default range there.
 */
package com.bigkoo.pickerview.view;

import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/**
 * Stand-in for Android-PickerView's TimePickerView: NumberPicker columns for the parts of a time
 * chosen by the type (year, month, day, hours, minutes, seconds), starting at the given date; the
 * confirmed time goes to the OnTimeSelectListener.
 */
public class TimePickerView extends BasePickerView {
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};
    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;

    private final NumberPicker[] pickers = new NumberPicker[6];
    private final Calendar calendar = Calendar.getInstance();

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        if (pickerOptions.date != null) {
            calendar.setTimeInMillis(pickerOptions.date.getTimeInMillis());
        }
        int[] min = {START_YEAR, 1, 1, 0, 0, 0};
        int[] max = {END_YEAR, 12, calendar.getActualMaximum(Calendar.DAY_OF_MONTH), 23, 59, 59};
        int[] value = {
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND)};
        boolean[] type = pickerOptions.type;
        for (int i = 0; i < 6; i++) {
            NumberPicker picker = new NumberPicker(context);
            picker.setMinValue(min[i]);
            picker.setMaxValue(max[i]);
            picker.setValue(Math.max(min[i], Math.min(max[i], value[i])));
            picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            final String label = LABELS[i];
            if (!pickerOptions.isCenterLabel) {
                picker.setFormatter(v -> i18nValue(v) + label);
            }
            pickers[i] = picker;
            if (type != null && i < type.length && type[i]) {
                contentContainer.addView(picker, new LinearLayout.LayoutParams(0,
                        LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
                if (pickerOptions.isCenterLabel) {
                    TextView labelView = new TextView(context);
                    labelView.setText(label);
                    labelView.setGravity(Gravity.CENTER);
                    contentContainer.addView(labelView);
                }
            }
        }
        NumberPicker.OnValueChangeListener dayRange = (picker, oldVal, newVal) -> updateDayRange();
        pickers[0].setOnValueChangedListener(dayRange);
        pickers[1].setOnValueChangedListener(dayRange);
    }

    private static String i18nValue(int v) {
        return v < 10 ? "0" + v : String.valueOf(v);
    }

    /** Keeps the day column within the days of the chosen month. */
    private void updateDayRange() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(pickers[0].getValue(), pickers[1].getValue() - 1, 1);
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        int day = Math.min(pickers[2].getValue(), days);
        pickers[2].setMaxValue(days);
        pickers[2].setValue(day);
    }

    @Override
    protected void returnData() {
        if (mPickerOptions.timeSelectListener == null) {
            return;
        }
        // The clone keeps the milliseconds of the starting date, or of the construction time when
        // no date was set, while the library parses the columns' text into a Date, so its result
        // has zero milliseconds.
        Calendar selected = (Calendar) calendar.clone();
        selected.set(Calendar.DAY_OF_MONTH, 1);
        selected.set(Calendar.YEAR, pickers[0].getValue());
        selected.set(Calendar.MONTH, pickers[1].getValue() - 1);
        selected.set(Calendar.DAY_OF_MONTH, Math.min(pickers[2].getValue(),
                selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
        selected.set(Calendar.HOUR_OF_DAY, pickers[3].getValue());
        selected.set(Calendar.MINUTE, pickers[4].getValue());
        selected.set(Calendar.SECOND, pickers[5].getValue());
        mPickerOptions.timeSelectListener.onTimeSelect(selected.getTime(), getClickView());
    }
}
