// Stand-in for the chart's utilities (MPAndroidChart, not served): dp to pixels.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;

public final class Utils {

    public static float convertDpToPixel(float dp) {
        // Needs no Utils.init call first.
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
