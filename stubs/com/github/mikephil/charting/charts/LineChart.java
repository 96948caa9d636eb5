// Stand-in for MPAndroidChart's LineChart (not served): keeps axes, legend, description, data, marker and animator as set; draws a plain line of the points.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

public class LineChart extends View {

    /** The legend: enabled flag and form, kept as set. */
    public static final class Legend extends m1.b_2 {
        public int k;
    }

    /** The animator; its phase scales the drawn heights, and each step redraws the chart. */
    public final ChartAnimator mAnimator = new ChartAnimator(animation -> invalidate());
    /** Kept as set. */
    public boolean t0;
    public boolean dragEnabled;
    public boolean scaleEnabled;
    public boolean pinchZoom;
    public boolean drawBorders;
    public m1.g_2 marker;
    public LineData data;

    private final m1.b_2 description = new m1.b_2();
    private final Legend legend = new Legend();
    private final m1.a_2 xAxis = new m1.a_2();
    private final m1.a_2 axisLeft = new m1.a_2();
    private final m1.a_2 axisRight = new m1.a_2();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public m1.b_2 getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public m1.a_2 getXAxis() {
        return xAxis;
    }

    public m1.a_2 getAxisLeft() {
        return axisLeft;
    }

    public m1.a_2 getAxisRight() {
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

    public void setMarker(m1.g_2 marker) {
        this.marker = marker;
    }

    public void setData(LineData data) {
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
        paint.setColor(xAxis.g);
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
                float x = left + (entry.x - xAxis.z) / (xAxis.y - xAxis.z) * width;
                float y = bottom - (entry.y - axisLeft.z) * mAnimator.getPhaseY() / (axisLeft.y - axisLeft.z) * height;
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
                canvas.drawCircle(x, y, set.mCircleRadius * 1.5f, paint);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.mColors.get(0));
            paint.setStrokeWidth(set.mCircleRadius);
            canvas.drawPath(path, paint);
        }
    }
}
