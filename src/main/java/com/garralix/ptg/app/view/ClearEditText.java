/*
 * Shows a clear icon in the field's end drawable slot. Text changes and focus changes both call
 * updateClearMark, which shows the icon only while the field is focused and not empty.
 * onTouchEvent treats a finger lifted over that icon's area as a request to empty the field. Focus
 * changes are also passed on to the single listener given to setEditFocusChangedListener.
 */
package com.garralix.ptg.app.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * A text field with a clear mark at its end while it has focus and text; tapping the mark empties it. A focus
 * listener set with setEditFocusChangedListener hears its focus changes.
 */
public class ClearEditText extends AppCompatEditText {
    private Drawable clearDrawable;
    private View.OnFocusChangeListener editFocusChangedListener;

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        clearDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        // The icon is sized to the text size in pixels, so 42px text gives a 42×42 icon;
        // setCompoundDrawables draws a drawable at the bounds it already has, so they must be set
        // here.
        clearDrawable.setBounds(0, 0, (int) getTextSize(), (int) getTextSize());
    }

    private void updateClearMark() {
        // The start, top and bottom drawables are read and passed back unchanged, so only the end
        // slot (index 2) is ever replaced.
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1],
                hasFocus() && length() > 0 ? clearDrawable : null, drawables[3]);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        updateClearMark();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearMark();
        if (editFocusChangedListener != null) {
            editFocusChangedListener.onFocusChange(this, focused);
        }
    }

    public void setEditFocusChangedListener(View.OnFocusChangeListener listener) {
        editFocusChangedListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // This fires only on ACTION_UP and only while the icon is showing. The hit area is the
        // icon's width just inside the right padding: a 600px-wide field with 20px padding and a
        // 42px icon clears for x > 538.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() > getWidth() - getPaddingRight() - clearDrawable.getBounds().width()) {
            // setText goes through onTextChanged, which hides the icon again because the length is
            // now zero; returning true keeps super from handling this touch.
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
