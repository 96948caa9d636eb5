// Stand-in for the chart's animator (MPAndroidChart, not served): the phase an ObjectAnimator drives, and the listener that redraws.
package k1;

import android.animation.ValueAnimator;

public class a_2 {

    /** Redraws the chart on each animation step. */
    public final ValueAnimator.AnimatorUpdateListener a;
    private float phaseY = 1f;

    public a_2(ValueAnimator.AnimatorUpdateListener listener) {
        this.a = listener;
    }

    public float getPhaseY() {
        return phaseY;
    }

    public void setPhaseY(float phase) {
        this.phaseY = phase;
    }
}
