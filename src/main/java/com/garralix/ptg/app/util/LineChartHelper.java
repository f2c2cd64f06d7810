package com.garralix.ptg.app.util;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.garralix.ptg.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Puts one line on a LineChart: the y values in order, one point per x value (the x values are the dates a marker
 * tells of).
 */
public class LineChartHelper {
    private final Context context;
    private List<String> xValues = new ArrayList<>();
    private List<Double> yValues = new ArrayList<>();
    private LineChart chart;

    public LineChartHelper(Context context) {
        this.context = context;
    }

    public void setXValues(List<String> xValues) {
        this.xValues = xValues;
    }

    public void setYValues(List<Double> yValues) {
        this.yValues = yValues;
    }

    public void bind(LineChart chart) {
        this.chart = chart;
    }

    /** Draws the values on the bound chart. */
    public void refresh() {
        List<Entry> entries = new ArrayList<>();
        // Pairs values up to the shorter list; values beyond it are not drawn.
        for (int i = 0; i < xValues.size() && i < yValues.size(); i++) {
            // x is the position, not the date: the third date is x = 2.
            entries.add(new Entry(i, yValues.get(i).floatValue()));
        }
        LineDataSet dataSet = new LineDataSet(entries, "");
        dataSet.setColor(ContextCompat.getColor(context, R.color.public_theme_color));
        // bind must be called before refresh; each refresh replaces the chart's data.
        chart.setData(new LineData(dataSet));
    }
}
