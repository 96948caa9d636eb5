// Stand-in for the chart's marker view (MPAndroidChart, not served): a view holding the text view tvContent, tied to its chart.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.utils.MPPointF;

import jp.co.alnevio.obtero.R;

public class MarkerView extends RelativeLayout {

    public LineChart chart;

    public MarkerView(Context context) {
        // The library's constructor also takes a layout resource and inflates it.
        super(context);
        TextView content = new TextView(context);
        content.setId(R.id.tvContent);
        addView(content);
    }

    public void setChartView(LineChart chart) {
        this.chart = chart;
    }

    /** Where the marker is drawn relative to the point. */
    public MPPointF getOffset() {
        return new MPPointF(0f, 0f);
    }
}
