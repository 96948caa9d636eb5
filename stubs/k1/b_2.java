// Stand-in for the chart's easing function (MPAndroidChart, not served).
package k1;

import android.animation.TimeInterpolator;

public interface b_2 extends TimeInterpolator {

    b_2 LINEAR = input -> input;
}
