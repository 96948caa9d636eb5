// Stand-in for the runnable MPAndroidChart's chart posts when its view port offsets are set (not served): here it only redraws the chart.
package com.github.mikephil.charting.charts;

public final class ViewPortOffsetsRunnable implements Runnable {

    private final LineChart chart;

    public ViewPortOffsetsRunnable(LineChart chart) {
        this.chart = chart;
    }

    @Override
    public void run() {
        chart.invalidate();
    }
}
