// Stand-in for the chart's utilities (MPAndroidChart, not served): dp to pixels.
package u1;

import android.content.res.Resources;

public final class g_2 {

    public static float c(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
