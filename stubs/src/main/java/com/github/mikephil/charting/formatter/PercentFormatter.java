// Stand-in for MPAndroidChart's percent formatter (com.github.PhilJay:MPAndroidChart), which no
// registry here serves: a value shown with one decimal and a percent sign.
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

public class PercentFormatter {

    private final DecimalFormat format = new DecimalFormat("###,###,##0.0");

    public String getFormattedValue(float value) {
        return format.format(value) + " %";
    }
}
