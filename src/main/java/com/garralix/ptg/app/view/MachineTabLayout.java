/*
 * Builds a horizontal strip of TextView tabs from a list of titles and tracks one selected index.
 * setProductTitle appends one tab per title and recolours the strip. A tap on a tab goes through
 * select, which stores the index, recolours every child and notifies the listener.
 */
package com.garralix.ptg.app.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * A row of text tabs, one per title; the selected tab is drawn in the theme colour and reported to the listener.
 */
public class MachineTabLayout extends LinearLayout {
    private OnSelectListener onSelectListener;
    /**
     * Starts at 0, so the first tab is highlighted when tabs are first added.
     */
    private int selectedPosition;

    public MachineTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void removeAllTabs() {
        // Removes only the tab views; selectedPosition keeps its value.
        removeAllViews();
    }

    public void resetTabs() {
        // Changes only the index; the colours follow at the next showSelected, which runs from
        // setProductTitle or a tap.
        selectedPosition = 0;
    }

    public void setProductTitle(List<String> titles) {
        // Tabs are appended after any tabs already present; removeAllTabs clears the row first
        // when it is to be replaced.
        for (int i = 0; i < titles.size(); i++) {
            // A final copy of the loop index is captured by the click lambda, so each tab reports
            // its own position.
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(24, 16, 24, 16);
            tab.setOnClickListener(v -> select(position));
            addView(tab);
        }
        showSelected();
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    private void select(int position) {
        selectedPosition = position;
        showSelected();
        if (onSelectListener != null) {
            onSelectListener.onSelect(position);
        }
    }

    private void showSelected() {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i == selectedPosition ? Color.parseColor("#2F7BF6") : Color.parseColor("#666666"));
        }
    }

    public interface OnSelectListener {
        void onSelect(int position);
    }
}
