// Stand-in for MPAndroidChart's LineChart (not served): keeps axes, legend, description, data, marker and animator as set; draws a plain line of the points.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

public class LineChart extends View {

    /** The animator; its phase scales the drawn heights, and each step redraws the chart. */
    public final ChartAnimator mAnimator = new ChartAnimator(animation -> invalidate());
    /** Kept as set. */
    public boolean mCustomViewPortEnabled;
    public boolean dragEnabled;
    public boolean scaleEnabled;
    public boolean pinchZoom;
    public boolean drawBorders;
    public MarkerView marker;
    public LineData data;

    private final ComponentBase description = new ComponentBase();
    private final Legend legend = new Legend();
    private final AxisBase xAxis = new AxisBase();
    private final AxisBase axisLeft = new AxisBase();
    private final AxisBase axisRight = new AxisBase();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ComponentBase getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public AxisBase getXAxis() {
        return xAxis;
    }

    public AxisBase getAxisLeft() {
        return axisLeft;
    }

    public AxisBase getAxisRight() {
        return axisRight;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public void setData(LineData data) {
        // Only stores the data; the library's setData also recalculates the axis ranges from it.
        this.data = data;
    }

    /** The x axis line, then each data set as a line through its points with a dot on each; the line is as wide as the circle radius. */
    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float bottom = getHeight() - getPaddingBottom();
        float width = getWidth() - getPaddingRight() - left;
        float height = bottom - getPaddingTop();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(xAxis.mGridColor);
        paint.setStrokeWidth(1f);
        canvas.drawLine(left, bottom, left + width, bottom, paint);
        if (data == null) {
            return;
        }
        for (LineDataSet set : data.sets) {
            Path path = new Path();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.mCircleColors.get(0));
            for (int i = 0; i < set.values.size(); i++) {
                Entry entry = set.values.get(i);
                // Axis limits are read as stored; the library computes them from the data unless
                // custom limits are set.
                float x = left + (entry.x - xAxis.mAxisMinimum) / (xAxis.mAxisMaximum - xAxis.mAxisMinimum) * width;
                float y = bottom - (entry.y - axisLeft.mAxisMinimum) * mAnimator.getPhaseY() / (axisLeft.mAxisMaximum - axisLeft.mAxisMinimum) * height;
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
                // The library draws circles at mCircleRadius and lines at the set's own line
                // width, not as here.
                canvas.drawCircle(x, y, set.mCircleRadius * 1.5f, paint);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.mColors.get(0));
            paint.setStrokeWidth(set.mCircleRadius);
            canvas.drawPath(path, paint);
        }
    }
}
