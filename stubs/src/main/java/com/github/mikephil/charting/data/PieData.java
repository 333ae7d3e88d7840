// Stand-in for MPAndroidChart's pie data (com.github.PhilJay:MPAndroidChart), which no registry
// here serves: the one data set a pie chart draws.
package com.github.mikephil.charting.data;

public class PieData {

    private final PieDataSet dataSet;

    public PieData(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public PieDataSet getDataSet() {
        return dataSet;
    }
}
