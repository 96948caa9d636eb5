// Stand-in for the chart's value formatter (MPAndroidChart, not served): turns an axis value into its label.
package o1;

public abstract class c_2 {

    public abstract String a(float value);
}
