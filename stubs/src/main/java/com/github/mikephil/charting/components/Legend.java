// Stand-in for MPAndroidChart's legend (com.github.PhilJay:MPAndroidChart), which no registry here
// serves; this pie chart draws no legend.
package com.github.mikephil.charting.components;

public class Legend {

    private boolean wordWrapEnabled;

    public void setWordWrapEnabled(boolean enabled) {
        this.wordWrapEnabled = enabled;
    }
}
