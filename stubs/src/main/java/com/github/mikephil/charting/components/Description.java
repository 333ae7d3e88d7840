// Stand-in for MPAndroidChart's chart description (com.github.PhilJay:MPAndroidChart), which no
// registry here serves; this pie chart draws no description.
package com.github.mikephil.charting.components;

public class Description {

    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
