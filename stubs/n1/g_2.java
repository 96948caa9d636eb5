// Stand-in for a line data set (MPAndroidChart, not served): the points and their settings, kept as set; a line colours, C point colours, E line width.
package n1;

import java.util.List;

public class g_2 {

    public final List<e_2> values;
    public List<Integer> a;
    public List<Integer> C;
    public float E;
    public boolean j;
    public boolean k;
    public boolean A;
    public boolean J;
    public int y;

    public g_2(List<e_2> values) {
        this.values = values;
    }
}
