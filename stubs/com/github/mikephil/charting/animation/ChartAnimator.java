// Stand-in for the chart's animator (MPAndroidChart, not served): the phase an ObjectAnimator drives, and the listener that redraws.
package com.github.mikephil.charting.animation;

import android.animation.ValueAnimator;

public class ChartAnimator {

    /** Redraws the chart on each animation step. */
    public final ValueAnimator.AnimatorUpdateListener mListener;
    private float phaseY = 1f;

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
        this.mListener = listener;
    }

    public float getPhaseY() {
        return phaseY;
    }

    public void setPhaseY(float phase) {
        this.phaseY = phase;
    }
}
