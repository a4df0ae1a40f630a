// Stand-in for DateTimePicker (com.loper7.date_time_picker): a row of number wheels for the date and time
// fields chosen.
package com.loper7.date_time_picker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;

/**
 * One NumberPicker (with its label) per field named in [setDisplayType]; starts at the current date and
 * time. [getMillisecond] reads the chosen moment; time fields that are not shown count as 0.
 */
public class DateTimePicker extends LinearLayout {

    public static final int YEAR = 0;
    public static final int MONTH = 1;
    public static final int DAY = 2;
    public static final int HOUR = 3;
    public static final int MIN = 4;
    public static final int SECOND = 5;

    private static final int[] CALENDAR_FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final NumberPicker[] pickers = new NumberPicker[6];
    private final TextView[] labels = new TextView[6];
    private final LinearLayout[] columns = new LinearLayout[6];
    private final boolean[] shown = new boolean[6];

    public DateTimePicker(Context context) {
        this(context, null);
    }

    public DateTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        Calendar now = Calendar.getInstance();
        String[] defaultLabels = {"年", "月", "日", "时", "分", "秒"};
        int[][] ranges = {{1900, 2100}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < 6; i++) {
            NumberPicker picker = new NumberPicker(context);
            picker.setMinValue(ranges[i][0]);
            picker.setMaxValue(ranges[i][1]);
            picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
            TextView label = new TextView(context);
            label.setText(defaultLabels[i]);
            LinearLayout column = new LinearLayout(context);
            column.setOrientation(HORIZONTAL);
            column.setGravity(Gravity.CENTER_VERTICAL);
            column.addView(picker);
            column.addView(label);
            addView(column, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            pickers[i] = picker;
            labels[i] = label;
            columns[i] = column;
        }
        pickers[YEAR].setValue(now.get(Calendar.YEAR));
        pickers[MONTH].setValue(now.get(Calendar.MONTH) + 1);
        pickers[HOUR].setValue(now.get(Calendar.HOUR_OF_DAY));
        pickers[MIN].setValue(now.get(Calendar.MINUTE));
        pickers[SECOND].setValue(now.get(Calendar.SECOND));
        updateDayRange();
        pickers[DAY].setValue(now.get(Calendar.DAY_OF_MONTH));
        NumberPicker.OnValueChangeListener dayRange = (picker, oldVal, newVal) -> updateDayRange();
        pickers[YEAR].setOnValueChangedListener(dayRange);
        pickers[MONTH].setOnValueChangedListener(dayRange);
        setDisplayType(new int[] {YEAR, MONTH, DAY, HOUR, MIN});
    }

    private void updateDayRange() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(pickers[YEAR].getValue(), pickers[MONTH].getValue() - 1, 1);
        pickers[DAY].setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    /** Shows only the fields in [types] (YEAR, MONTH, DAY, HOUR, MIN, SECOND). */
    public void setDisplayType(int[] types) {
        for (int i = 0; i < 6; i++) {
            shown[i] = false;
        }
        for (int type : types) {
            if (type >= 0 && type < 6) {
                shown[type] = true;
            }
        }
        for (int i = 0; i < 6; i++) {
            columns[i].setVisibility(shown[i] ? View.VISIBLE : View.GONE);
        }
    }

    /** Labels after the wheels, in the order year, month, day, hour, minute, second. */
    public void setLabelText(String... labelTexts) {
        for (int i = 0; i < labelTexts.length && i < 6; i++) {
            labels[i].setText(labelTexts[i]);
        }
    }

    /** The chosen moment in epoch milliseconds. */
    public long getMillisecond() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        for (int i = 0; i < 6; i++) {
            if (i <= DAY || shown[i]) {
                int value = pickers[i].getValue();
                calendar.set(CALENDAR_FIELDS[i], i == MONTH ? value - 1 : value);
            }
        }
        return calendar.getTimeInMillis();
    }
}
