// Stand-in for the chart's marker view (MPAndroidChart, not served): a view holding the text view tvContent, tied to its chart.
package m1;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.utils.MPPointF;

import jp.co.alnevio.obtero.R;

public class g_2 extends RelativeLayout {

    public LineChart chart;

    public g_2(Context context) {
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
