/*
 * Exposes the health graph screen's views and its three graph row child bindings as public final
 * fields, set once from the constructor.
 */
package app.obtero.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import jp.co.alnevio.obtero.ui.parts.MyLabel;

public abstract class GraphFragmentBindingBase extends ViewDataBinding {

    public final AppCompatButton addButton;

    public final Button calendarButton;

    /**
     * graphRow1 to graphRow3 are child bindings, not views; the row contents are reached through
     * their lineChart and graphLabel fields.
     */
    public final GraphRowBindingBase graphRow2;

    public final Button graphButton;

    public final GraphRowBindingBase graphRow3;

    public final MyLabel heightLabel;

    /**
     * Root layout of the screen, taken from slot 0 of the subclass.
     */
    public final LinearLayout rootLayout;

    public final Button monthButton;

    /**
     * Range navigation: in the subclass, slots 13 to 15 hold prevButton, rangeLabel and
     * nextButton.
     */
    public final ImageButton nextButton;

    public final ImageButton prevButton;

    public final MyLabel rangeLabel;

    public final Button weekButton;

    public final GraphRowBindingBase graphRow1;

    public final Button yearButton;

    /**
     * Parameter order is not slot order: graphRow2 and graphRow3 come before graphRow1.
     */
    public GraphFragmentBindingBase(Object xAny, View xView, AppCompatButton addButton,
        Button calendarButton, GraphRowBindingBase graphRow2, Button graphButton,
        GraphRowBindingBase graphRow3, MyLabel heightLabel, LinearLayout rootLayout,
        Button monthButton, ImageButton nextButton, ImageButton prevButton, MyLabel rangeLabel,
        Button weekButton, GraphRowBindingBase graphRow1, Button yearButton) {
        // Declares three observable local fields, the same count as the graph rows.
        super(xAny, xView, 3);
        this.addButton = addButton;
        this.calendarButton = calendarButton;
        this.graphRow2 = graphRow2;
        this.graphButton = graphButton;
        this.graphRow3 = graphRow3;
        this.heightLabel = heightLabel;
        this.rootLayout = rootLayout;
        this.monthButton = monthButton;
        this.nextButton = nextButton;
        this.prevButton = prevButton;
        this.rangeLabel = rangeLabel;
        this.weekButton = weekButton;
        this.graphRow1 = graphRow1;
        this.yearButton = yearButton;
    }
}
