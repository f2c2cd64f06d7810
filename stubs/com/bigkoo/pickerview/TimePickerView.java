// Stand-in for Android-PickerView's TimePickerView (library not served): a bottom dialog with the caller's layout
// (its buttons) above one wheel per shown column (year, month, day, hour, minute, second). a_2 is its Builder.
// show() shows it, f() closes it, x() hands the picked date to the listener, setDate(Calendar) sets the wheels.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final a_2 options;
    private final Dialog dialog;
    private final View customView;
    private final NumberPicker[] wheels = new NumberPicker[6];

    private TimePickerView(a_2 options) {
        this.options = options;
        Context context = options.context;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(options.bgColor);
        customView = LayoutInflater.from(context).inflate(options.layoutRes, root, false);
        root.addView(customView);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        for (int i = 0; i < 6; i++) {
            if (!options.type[i]) {
                continue;
            }
            NumberPicker wheel = new NumberPicker(context);
            wheel.setTextSize(options.textSize * context.getResources().getDisplayMetrics().scaledDensity);
            wheel.setTextColor(options.textColorCenter);
            String label = options.labels[i] == null ? "" : options.labels[i];
            int field = FIELDS[i];
            wheel.setFormatter(value -> (field == Calendar.MONTH ? value + 1 : value) + label);
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> fitDays());
            wheels[i] = wheel;
            row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(row);
        if (options.customListener != null) {
            options.customListener.customLayout(customView);
        }
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(options.bgColor));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setDate(options.date == null ? Calendar.getInstance() : options.date);
    }

    public void show() {
        dialog.show();
    }

    public void f() {
        dialog.dismiss();
    }

    public void setDate(Calendar date) {
        for (int i = 0; i < 6; i++) {
            NumberPicker wheel = wheels[i];
            if (wheel == null) {
                continue;
            }
            int field = FIELDS[i];
            if (field == Calendar.YEAR) {
                wheel.setMinValue(Math.min(options.startYear, date.get(field)));
                wheel.setMaxValue(Math.max(options.endYear, date.get(field)));
            } else {
                wheel.setMinValue(date.getActualMinimum(field));
                wheel.setMaxValue(date.getMaximum(field));
            }
            wheel.setValue(date.get(field));
        }
        fitDays();
    }

    /** The picked date goes to the listener, with the submit view when the layout has one. */
    public void x() {
        options.timeSelectListener.onTimeSelect(picked().getTime(), customView);
    }

    private Calendar picked() {
        Calendar date = Calendar.getInstance();
        date.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 6; i++) {
            if (wheels[i] != null) {
                date.set(FIELDS[i], wheels[i].getValue());
            }
        }
        return date;
    }

    private void fitDays() {
        NumberPicker days = wheels[2];
        if (days != null) {
            Calendar month = picked();
            month.set(Calendar.DAY_OF_MONTH, 1);
            days.setMaxValue(month.getActualMaximum(Calendar.DAY_OF_MONTH));
        }
    }

    public static class a_2 {
        private final Context context;
        private final OnTimeSelectListener timeSelectListener;
        private int layoutRes;
        private CustomListener customListener;
        private boolean[] type = {true, true, true, false, false, false};
        private String[] labels = new String[6];
        private int textColorCenter = 0xFF2A2A2A;
        private int textSize = 18;
        private Calendar date;
        private int startYear = 1900;
        private int endYear = 2100;
        private int bgColor = 0xFFFFFFFF;

        public a_2(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.timeSelectListener = listener;
        }

        /** The picker's own layout above the wheels, handed to the listener once inflated. */
        public a_2 c0(int layoutRes, CustomListener listener) {
            this.layoutRes = layoutRes;
            this.customListener = listener;
            return this;
        }

        /** Which of year, month, day, hour, minute, second get a wheel. */
        public a_2 m0(boolean[] type) {
            this.type = type;
            return this;
        }

        public a_2 b0(String year, String month, String day, String hours, String mins, String seconds) {
            this.labels = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        // U, a0, j0, d0, Z, h0, g0, W, V, f0 and l0 style the library's own wheels and default title bar; the
        // stand-in's plain wheels and the caller's layout do not use them.
        public a_2 U(boolean centerLabel) {
            return this;
        }

        public a_2 a0(int dividerColor) {
            return this;
        }

        public a_2 i0(int textColorCenter) {
            this.textColorCenter = textColorCenter;
            return this;
        }

        public a_2 j0(int textColorOut) {
            return this;
        }

        public a_2 X(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public a_2 Y(Calendar date) {
            this.date = date;
            return this;
        }

        public a_2 d0(float lineSpacing) {
            return this;
        }

        public a_2 e0(int startYear, int endYear) {
            this.startYear = startYear;
            this.endYear = endYear;
            return this;
        }

        public a_2 Z(ViewGroup decorView) {
            return this;
        }

        public a_2 h0(String submitText) {
            return this;
        }

        public a_2 g0(int submitColor) {
            return this;
        }

        public a_2 W(String cancelText) {
            return this;
        }

        public a_2 V(int cancelColor) {
            return this;
        }

        public a_2 k0(int bgColor) {
            this.bgColor = bgColor;
            return this;
        }

        public a_2 f0(int buttonTextSize) {
            return this;
        }

        public a_2 l0(int titleBgColor) {
            return this;
        }

        public TimePickerView T() {
            return new TimePickerView(this);
        }
    }
}
