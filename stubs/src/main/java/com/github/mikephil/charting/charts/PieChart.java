// Stand-in for MPAndroidChart's PieChart (com.github.PhilJay:MPAndroidChart), which no registry
// here serves. It draws the data it is given as a plain pie: one slice per entry in the data set's
// colors, each with its value through the set's formatter; the legend, description and entry
// labels are not drawn, and there is no touch handling.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

public class PieChart extends View {

    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private PieData data;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setTouchEnabled(boolean enabled) {
        // Only toggles clickability here, whereas MPAndroidChart's setting turns the chart's own
        // touch gestures on or off.
        setClickable(enabled);
    }

    public void setDrawEntryLabels(boolean enabled) {
    }

    public void setData(PieData data) {
        this.data = data;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With no data this stub draws nothing, whereas MPAndroidChart writes its no-data text.
        if (data == null) {
            return;
        }
        PieDataSet set = data.getDataSet();
        List<PieEntry> entries = set.getEntries();
        float total = 0f;
        for (PieEntry entry : entries) {
            total += entry.getValue();
        }
        if (total <= 0f) {
            return;
        }
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float radius = size / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        valuePaint.setColor(set.getValueTextColor());
        valuePaint.setTextAlign(Paint.Align.CENTER);
        valuePaint.setTextSize(set.getValueTextSize() * getResources().getDisplayMetrics().density);
        float angle = 270f;
        for (int i = 0; i < entries.size(); i++) {
            float sweep = entries.get(i).getValue() / total * 360f;
            slicePaint.setColor(set.getColor(i));
            // Each slice is drawn as a full wedge to the centre, whereas MPAndroidChart's PieChart
            // leaves a hole in the middle by default.
            canvas.drawArc(oval, angle, sweep, true, slicePaint);
            if (set.getValueFormatter() != null) {
                double middle = Math.toRadians(angle + sweep / 2f);
                canvas.drawText(set.getValueFormatter().getFormattedValue(entries.get(i).getValue()),
                        cx + (float) Math.cos(middle) * radius * 0.6f,
                        cy + (float) Math.sin(middle) * radius * 0.6f, valuePaint);
            }
            angle += sweep;
        }
    }
}
