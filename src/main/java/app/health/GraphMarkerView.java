/*
 * Chart marker view that looks up its tvContent text view once when built and places itself
 * centered above the selected point.
 */
package app.health;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import jp.co.alnevio.obtero.R;

import com.github.mikephil.charting.components.MarkerView;

import com.github.mikephil.charting.utils.MPPointF;

public final class GraphMarkerView extends MarkerView {
    public GraphMarkerView(Context context) {
        super(context);
        View view = this.findViewById(R.id.tvContent);
        this.contentText = (TextView) view;
    }

    // Centers the marker horizontally above the selected point
    @Override
    public MPPointF getOffset() {
        // Shifts left by half the width and up by the full height; integer division means a width
        // of 101 shifts by 50.
        return new MPPointF((float)(-(this.getWidth() / 2)), (float)(-this.getHeight()));
    }

    public final TextView contentText;
}
