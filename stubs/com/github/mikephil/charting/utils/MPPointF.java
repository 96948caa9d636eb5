// Stand-in for the chart's point (MPAndroidChart, not served).
package com.github.mikephil.charting.utils;

public final class MPPointF {

    public final float x;
    public final float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
