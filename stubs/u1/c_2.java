// Stand-in for the chart's point (MPAndroidChart, not served).
package u1;

public final class c_2 {

    public final float x;
    public final float y;

    public c_2(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
