/*
 * Holds one graph row's line chart, from the MPAndroidChart library, and its label, for a parent
 * binding to embed.
 */
package app.obtero.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;

import jp.co.alnevio.obtero.ui.parts.MyLabel;

public abstract class GraphRowBindingBase extends ViewDataBinding {

    public final LineChart lineChart;

    public final MyLabel graphLabel;

    public GraphRowBindingBase(Object xAny, View xView, LineChart lineChart,
        MyLabel graphLabel) {
        // No observable local fields are registered.
        super(xAny, xView, 0);
        this.lineChart = lineChart;
        this.graphLabel = graphLabel;
    }
}
