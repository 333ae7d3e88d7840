// Stand-in for MPAndroidChart's pie data set (com.github.PhilJay:MPAndroidChart), which no registry
// here serves: the slices with the colors and value text style they are drawn in.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.PercentFormatter;

import java.util.List;

public class PieDataSet {

    private final List<PieEntry> entries;
    private final String label;
    private int[] colors = {0xFF8CEAFF};
    private float valueTextSize = 17f;
    private int valueTextColor = 0xFF000000;
    private PercentFormatter valueFormatter;

    public PieDataSet(List<PieEntry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public void setColors(int... colors) {
        this.colors = colors;
    }

    /** In dp, as in the library. */
    public void setValueTextSize(float size) {
        this.valueTextSize = size;
    }

    public void setValueTextColor(int color) {
        this.valueTextColor = color;
    }

    public void setValueFormatter(PercentFormatter formatter) {
        this.valueFormatter = formatter;
    }

    public List<PieEntry> getEntries() {
        return entries;
    }

    /** Colors are used in turn, from the first again when there are more slices than colors. */
    public int getColor(int index) {
        return colors[index % colors.length];
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    public int getValueTextColor() {
        return valueTextColor;
    }

    public PercentFormatter getValueFormatter() {
        return valueFormatter;
    }
}
