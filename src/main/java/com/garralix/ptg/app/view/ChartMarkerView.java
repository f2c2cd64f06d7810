/*
 * Fills the chart's touch marker from a list of ready-made label pairs. The constructor inflates
 * the marker layout and finds its two text views. Each time the chart calls refreshContent for a
 * touched entry, that entry's x value picks which pair to show.
 */
package com.garralix.ptg.app.view;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.garralix.ptg.R;
import com.garralix.ptg.mvp.model.entity.MarkerValueBean;

import java.util.List;

/**
 * The marker over a touched chart point: the two lines given for that point, by its position.
 */
public class ChartMarkerView extends MarkerView {
    private final List<MarkerValueBean> markerValues;
    private final TextView tvMarkerX;
    private final TextView tvMarkerY;

    public ChartMarkerView(Context context, List<MarkerValueBean> markerValues) {
        super(context, R.layout.view_chart_marker);
        this.markerValues = markerValues;
        tvMarkerX = findViewById(R.id.tv_chart_marker_x);
        tvMarkerY = findViewById(R.id.tv_chart_marker_y);
    }

    @Override
    public void refreshContent(Entry e) {
        // The entry's x is cut down to an int index, so x = 2.0 or 2.7 both show
        // markerValues.get(2); the list needs an item for each x the chart plots.
        MarkerValueBean markerValue = markerValues.get((int) e.getX());
        tvMarkerX.setText(markerValue.getxValue());
        tvMarkerY.setText(markerValue.getyValue());
    }
}
