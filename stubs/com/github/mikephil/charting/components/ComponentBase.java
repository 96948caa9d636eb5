// Stand-in for a chart component's base (MPAndroidChart, not served): enabled flag and text size, kept as set.
package com.github.mikephil.charting.components;

public class ComponentBase {

    public boolean mEnabled = true;
    public float mTextSize;
}
