// Stand-in for the chart's posted redraw step (MPAndroidChart, not served).
package l1;

import com.github.mikephil.charting.charts.LineChart;

public final class a_2 implements Runnable {

    private final LineChart chart;

    public a_2(LineChart chart) {
        this.chart = chart;
    }

    @Override
    public void run() {
        chart.invalidate();
    }
}
