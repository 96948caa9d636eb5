// Stand-in for the chart's legend (MPAndroidChart, not served): enabled flag and form, kept as set.
package com.github.mikephil.charting.components;

public final class Legend extends ComponentBase {

    public int mShape;
}
