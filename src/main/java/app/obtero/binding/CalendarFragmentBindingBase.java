/*
 * Exposes the views of the calendar screen as public final fields, each set once from the
 * constructor's arguments.
 */
package app.obtero.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kizitonwose.calendarview.CalendarView;

import jp.co.alnevio.obtero.ui.parts.MyLabel;

public abstract class CalendarFragmentBindingBase extends ViewDataBinding {

    public final Button calendarButton;

    /**
     * Calendar widget from the kizitonwose calendarview library.
     */
    public final CalendarView calendarView;

    public final MyLabel currentMonthLabel;

    public final Button graphButton;

    /**
     * Root of the screen layout; the subclass clears its tag after construction.
     */
    public final LinearLayout rootLayout;

    /**
     * Month navigation buttons: the subclass takes prevMonthButton from slot 4 and nextMonthButton
     * from slot 6.
     */
    public final ImageButton nextMonthButton;

    public final RecyclerView planRecyclerView;

    public final ImageButton prevMonthButton;

    public CalendarFragmentBindingBase(Object xAny, View xView, Button calendarButton,
        CalendarView calendarView, MyLabel currentMonthLabel, Button graphButton,
        LinearLayout rootLayout, ImageButton nextMonthButton, RecyclerView planRecyclerView,
        ImageButton prevMonthButton) {
        // Passes zero as the count of observable local fields the base class tracks.
        super(xAny, xView, 0);
        this.calendarButton = calendarButton;
        this.calendarView = calendarView;
        this.currentMonthLabel = currentMonthLabel;
        this.graphButton = graphButton;
        this.rootLayout = rootLayout;
        this.nextMonthButton = nextMonthButton;
        this.planRecyclerView = planRecyclerView;
        this.prevMonthButton = prevMonthButton;
    }
}
