// Stand-in for a chart component's base (MPAndroidChart, not served): enabled flag and text size, kept as set.
package m1;

public class b_2 {

    public boolean a = true;
    public float d;
}
