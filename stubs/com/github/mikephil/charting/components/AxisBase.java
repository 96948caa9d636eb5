// Stand-in for a chart axis (MPAndroidChart's AxisBase, with XAxis's clipping flag and position; not served): the settings kept as set; mAxisMaximum and mAxisMinimum bound what is drawn.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class AxisBase extends ComponentBase {

    /** Label formatter. */
    public ValueFormatter mAxisValueFormatter;
    /** Grid colour. */
    public int mGridColor;
    /** Granularity and whether it is on. */
    public float mGranularity;
    public boolean mGranularityEnabled;
    public boolean mDrawGridLines;
    public boolean mDrawAxisLine;
    public boolean mDrawGridLinesBehindData;
    public boolean mAvoidFirstLastClipping;
    /** Position. */
    public int mPosition;
    /** Custom minimum and maximum set, maximum, minimum, range. */
    public boolean mCustomAxisMin;
    public boolean mCustomAxisMax;
    public float mAxisMaximum;
    public float mAxisMinimum;
    public float mAxisRange;
}
