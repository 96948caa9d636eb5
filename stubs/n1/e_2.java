// Stand-in for a chart entry (MPAndroidChart, not served): one point.
package n1;

public class e_2 {

    public final float x;
    public final float y;

    public e_2(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
