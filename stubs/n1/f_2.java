// Stand-in for line data (MPAndroidChart, not served): the data sets a chart draws.
package n1;

import java.util.Arrays;
import java.util.List;

public class f_2 {

    public final List<g_2> sets;

    public f_2(g_2... sets) {
        this.sets = Arrays.asList(sets);
    }
}
