// Stand-in for MPAndroidChart's LineChart (library not served): draws its line through the points of its data,
// the no-data text while it has none, its legend, and its marker above the point last touched.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;

import java.util.List;

public class LineChart extends View {
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String noDataText = "No chart data available.";
    private LineData data;
    private MarkerView marker;
    private int highlighted = -1;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Legend getLegend() {
        return legend;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setData(LineData data) {
        this.data = data;
        highlighted = -1;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    public void clear() {
        data = null;
        highlighted = -1;
        invalidate();
    }

    /** Draws the data again; the stand-in has no animation. */
    public void animateX(int durationMillis) {
        invalidate();
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    /** The point whose marker is shown, or -1. */
    private void highlightValue(int index) {
        highlighted = index;
        invalidate();
    }

    private List<Entry> entries() {
        return data == null ? null : data.getDataSet().getEntries();
    }

    /**
     * Points are spaced evenly by their place in the list and Entry.getX() is not used, unlike the
     * library, which places each point at its x value.
     */
    private float xOf(int i, int count) {
        float left = getPaddingLeft() + 20, right = getWidth() - getPaddingRight() - 20;
        return count < 2 ? (left + right) / 2 : left + (right - left) * i / (count - 1);
    }

    private float yOf(float y, float min, float max) {
        float top = getPaddingTop() + 20, bottom = getHeight() - getPaddingBottom() - 40;
        return max == min ? (top + bottom) / 2 : bottom - (bottom - top) * (y - min) / (max - min);
    }

    /**
     * Any touch, whether down, move or up, picks the point nearest in x; there is no drag, scroll
     * or pinch zoom as in the library.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        List<Entry> entries = entries();
        if (entries == null || entries.isEmpty()) {
            return false;
        }
        int nearest = 0;
        for (int i = 1; i < entries.size(); i++) {
            if (Math.abs(xOf(i, entries.size()) - event.getX()) < Math.abs(xOf(nearest, entries.size()) - event.getX())) {
                nearest = i;
            }
        }
        highlightValue(nearest);
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        List<Entry> entries = entries();
        if (entries == null || entries.isEmpty()) {
            paint.setColor(Color.GRAY);
            paint.setTextSize(32);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        // No axes, grid lines or description are drawn, unlike the library's defaults; the line is
        // simply scaled between the lowest and highest y.
        float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
        for (Entry e : entries) {
            min = Math.min(min, e.getY());
            max = Math.max(max, e.getY());
        }
        paint.setColor(data.getDataSet().getColor());
        paint.setStrokeWidth(4);
        paint.setStyle(Paint.Style.STROKE);
        Path path = new Path();
        for (int i = 0; i < entries.size(); i++) {
            float x = xOf(i, entries.size()), y = yOf(entries.get(i).getY(), min, max);
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < entries.size(); i++) {
            canvas.drawCircle(xOf(i, entries.size()), yOf(entries.get(i).getY(), min, max), 8, paint);
        }
        if (legend.isEnabled() && data.getDataSet().getLabel() != null) {
            paint.setColor(Color.DKGRAY);
            paint.setTextSize(28);
            paint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(data.getDataSet().getLabel(), getPaddingLeft() + 20, getHeight() - 8, paint);
        }
        if (marker != null && highlighted >= 0 && highlighted < entries.size()) {
            Entry e = entries.get(highlighted);
            marker.refreshContent(e);
            marker.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            marker.layout(0, 0, marker.getMeasuredWidth(), marker.getMeasuredHeight());
            // The marker is centred above the point and kept inside the chart's width, whereas the
            // library by default draws the marker's top-left corner at the point.
            float x = Math.max(0, Math.min(getWidth() - marker.getMeasuredWidth(),
                    xOf(highlighted, entries.size()) - marker.getMeasuredWidth() / 2f));
            float y = Math.max(0, yOf(e.getY(), min, max) - marker.getMeasuredHeight() - 12);
            canvas.save();
            canvas.translate(x, y);
            marker.draw(canvas);
            canvas.restore();
        }
    }
}
