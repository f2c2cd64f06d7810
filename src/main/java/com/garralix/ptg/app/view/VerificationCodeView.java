/*
 * Builds six single-digit number fields in a row and keeps them in editTextList in screen order.
 * Each field has its own CellWatcher and shares the onCellKey handler. Typing a digit makes that
 * cell's watcher move focus to the next cell and report the joined text of all cells. Pressing
 * delete in an empty cell clears the previous cell and moves focus there. clearCode resets every
 * cell, and the listener hears both partial and complete codes.
 */
package com.garralix.ptg.app.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * An SMS code typed into six one-digit cells: a digit moves on to the next cell, delete in an empty cell goes back
 * one; the listener hears every change and the whole code once all cells are filled.
 */
public class VerificationCodeView extends LinearLayout {
    private static final int CODE_LENGTH = 6;

    private final List<EditText> editTextList = new ArrayList<>();
    private OnCodeFinishListener onCodeFinishListener;

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < CODE_LENGTH; i++) {
            EditText cell = new EditText(context);
            cell.setGravity(Gravity.CENTER);
            cell.setInputType(InputType.TYPE_CLASS_NUMBER);
            // Each cell holds at most one character, so the length from getCode equals the number
            // of filled cells.
            cell.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            // Each watcher keeps its own cell's index, so no lookup is needed when the text
            // changes.
            cell.addTextChangedListener(new CellWatcher(i));
            cell.setOnKeyListener(this::onCellKey);
            // Width 0 with weight 1 splits the row equally among the six cells.
            addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            editTextList.add(cell);
        }
    }

    public List<EditText> getEditTextList() {
        // Returns the list field itself, so changing it changes which cells the view tracks.
        return editTextList;
    }

    public void setOnCodeFinishListener(OnCodeFinishListener onCodeFinishListener) {
        this.onCodeFinishListener = onCodeFinishListener;
    }

    /** Empties every cell and puts the focus back on the first. */
    public void clearCode() {
        // Cells are cleared from last to first, and each setText fires that cell's watcher. The
        // listener therefore sees the code shrink one digit at a time: "12345", "1234", down to
        // "". onCodeFinish never fires here, because every edit is a removal.
        for (int i = CODE_LENGTH - 1; i >= 0; i--) {
            editTextList.get(i).setText("");
        }
        editTextList.get(0).requestFocus();
    }

    private String getCode() {
        StringBuilder code = new StringBuilder();
        for (EditText cell : editTextList) {
            code.append(cell.getText());
        }
        return code.toString();
    }

    private boolean onCellKey(View view, int keyCode, KeyEvent event) {
        // The view is looked up in editTextList to get its index, 0 to 5.
        int index = editTextList.indexOf(view);
        // Acts only when the cell is already empty and is not the first. Otherwise false is
        // returned and the cell's own delete removes its digit.
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                && editTextList.get(index).length() == 0 && index > 0) {
            // Clearing the previous cell fires its watcher with empty text, so focus is not pushed
            // forward again.
            editTextList.get(index - 1).setText("");
            editTextList.get(index - 1).requestFocus();
            return true;
        }
        return false;
    }

    private class CellWatcher implements TextWatcher {
        private final int index;

        CellWatcher(int index) {
            this.index = index;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // A filled cell hands focus to the next one. The last cell (index 5) keeps focus, and
            // an emptied cell moves nothing.
            if (s.length() > 0 && index < CODE_LENGTH - 1) {
                editTextList.get(index + 1).requestFocus();
            }
            // Focus moves even when no listener is set; only the reports are skipped.
            if (onCodeFinishListener == null) {
                return;
            }
            String code = getCode();
            onCodeFinishListener.onCodeChange(VerificationCodeView.this, code);
            // With one character per cell, a code of length 6 means every cell is filled;
            // onCodeChange has already fired with the same code.
            if (s.length() > 0 && code.length() == CODE_LENGTH) {
                onCodeFinishListener.onCodeFinish(VerificationCodeView.this, code);
            }
        }
    }

    public interface OnCodeFinishListener {
        void onCodeChange(View view, String content);

        void onCodeFinish(View view, String content);
    }
}
