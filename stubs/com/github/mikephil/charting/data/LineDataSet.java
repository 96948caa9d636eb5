// Stand-in for a line data set (MPAndroidChart, not served): the points and their settings, kept as set.
package com.github.mikephil.charting.data;

import java.util.List;

public class LineDataSet {

    public final List<Entry> values;
    public List<Integer> mColors;
    public List<Integer> mCircleColors;
    public float mCircleRadius;
    public boolean mDrawValues;
    public boolean mDrawIcons;
    public boolean mDrawFilled;
    public boolean mDrawCircleHole;
    public int mFillAlpha;

    public LineDataSet(List<Entry> values) {
        // The library's constructor also takes a label.
        this.values = values;
    }
}
