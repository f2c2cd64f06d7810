// Stand-in for Android-PickerView's TimePickerView (library not served): a bottom dialog with the caller's layout
// (its buttons) above one wheel per shown column (year, month, day, hour, minute, second), made by its Builder.
// show() shows it, dismiss() closes it, returnData() hands the picked date to the listener, setDate(Calendar)
// sets the wheels.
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

    private final Builder options;
    private final Dialog dialog;
    private final View customView;
    private final NumberPicker[] wheels = new NumberPicker[6];

    private TimePickerView(Builder options) {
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
            // A column with no label shows no unit here, whereas the library falls back to its own
            // year, month, day, hour, minute and second strings.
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
        // This always shows in a Dialog and ignores setDecorView, unlike the library, which,
        // unless put in dialog mode, adds its view to the given decor view or to the activity's
        // own.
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

    public void dismiss() {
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
    public void returnData() {
        options.timeSelectListener.onTimeSelect(picked().getTime(), customView);
    }

    private Calendar picked() {
        // Columns without a wheel take the values of the current time, down to the milliseconds,
        // unlike the library, whose hidden wheels keep the values of the date that was set.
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

    public static class Builder {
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

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.timeSelectListener = listener;
        }

        /** The picker's own layout above the wheels, handed to the listener once inflated. */
        public Builder setLayoutRes(int layoutRes, CustomListener listener) {
            this.layoutRes = layoutRes;
            this.customListener = listener;
            return this;
        }

        /** Which of year, month, day, hour, minute, second get a wheel. */
        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            this.labels = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        // The setters that only return this style the library's own wheels and default title bar; the
        // stand-in's plain wheels and the caller's layout do not use them.
        public Builder isCenterLabel(boolean centerLabel) {
            return this;
        }

        public Builder setDividerColor(int dividerColor) {
            return this;
        }

        public Builder setTextColorCenter(int textColorCenter) {
            this.textColorCenter = textColorCenter;
            return this;
        }

        public Builder setTextColorOut(int textColorOut) {
            return this;
        }

        public Builder setContentSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setLineSpacingMultiplier(float lineSpacing) {
            return this;
        }

        public Builder setRange(int startYear, int endYear) {
            this.startYear = startYear;
            this.endYear = endYear;
            return this;
        }

        public Builder setDecorView(ViewGroup decorView) {
            return this;
        }

        public Builder setSubmitText(String submitText) {
            return this;
        }

        public Builder setSubmitColor(int submitColor) {
            return this;
        }

        public Builder setCancelText(String cancelText) {
            return this;
        }

        public Builder setCancelColor(int cancelColor) {
            return this;
        }

        public Builder setBgColor(int bgColor) {
            this.bgColor = bgColor;
            return this;
        }

        public Builder setSubCalSize(int buttonTextSize) {
            return this;
        }

        public Builder setTitleBgColor(int titleBgColor) {
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
