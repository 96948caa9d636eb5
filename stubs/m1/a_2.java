// Stand-in for a chart axis (MPAndroidChart, not served): the settings kept as set; y and z are the maximum and minimum drawn.
package m1;

public class a_2 extends b_2 {

    /** Label formatter. */
    public com.github.mikephil.charting.formatter.ValueFormatter f;
    /** Grid colour. */
    public int g;
    /** Granularity and whether it is on. */
    public float o;
    public boolean p;
    public boolean q;
    public boolean r;
    public boolean u;
    public boolean C;
    /** Position. */
    public int D;
    /** Custom minimum and maximum set, maximum, minimum, range. */
    public boolean w;
    public boolean x;
    public float y;
    public float z;
    public float A;
}
