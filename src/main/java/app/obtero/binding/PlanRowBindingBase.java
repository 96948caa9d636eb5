/*
 * Exposes a plan row's seven checkbox child bindings, its edit, copy and delete buttons, memo and
 * time labels and its checkbox grid as public final fields, set once from the constructor.
 */
package app.obtero.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;

import jp.co.alnevio.obtero.ui.parts.MyLabel;

public abstract class PlanRowBindingBase extends ViewDataBinding {

    /**
     * These seven are child bindings, not views, filled from slots 2 to 8 of the subclass.
     */
    public final ToggleRowBindingBase planCheckbox1;

    public final ToggleRowBindingBase planCheckbox2;

    public final ToggleRowBindingBase planCheckbox3;

    public final ToggleRowBindingBase planCheckbox4;

    public final ToggleRowBindingBase planCheckbox5;

    public final ToggleRowBindingBase planCheckbox6;

    public final ToggleRowBindingBase planCheckbox7;

    public final Button copyButton;

    public final Button deleteButton;

    public final Button editButton;

    /**
     * Filled from the view with id memoTextView.
     */
    public final MyLabel memoLabel;

    /**
     * The grid comes from slot 1 of the subclass, and its tag is cleared after mapping.
     */
    public final GridLayout checkboxGrid;

    /**
     * Filled from the view with id timeTextView.
     */
    public final MyLabel timeLabel;

    public PlanRowBindingBase(Object xAny, View xView, ToggleRowBindingBase planCheckbox1,
        ToggleRowBindingBase planCheckbox2, ToggleRowBindingBase planCheckbox3,
        ToggleRowBindingBase planCheckbox4, ToggleRowBindingBase planCheckbox5,
        ToggleRowBindingBase planCheckbox6, ToggleRowBindingBase planCheckbox7, Button copyButton,
        Button deleteButton, Button editButton, MyLabel memoLabel, GridLayout checkboxGrid,
        MyLabel timeLabel) {
        // Declares seven observable local fields, the same count as the checkbox bindings.
        super(xAny, xView, 7);
        this.planCheckbox1 = planCheckbox1;
        this.planCheckbox2 = planCheckbox2;
        this.planCheckbox3 = planCheckbox3;
        this.planCheckbox4 = planCheckbox4;
        this.planCheckbox5 = planCheckbox5;
        this.planCheckbox6 = planCheckbox6;
        this.planCheckbox7 = planCheckbox7;
        this.copyButton = copyButton;
        this.deleteButton = deleteButton;
        this.editButton = editButton;
        this.memoLabel = memoLabel;
        this.checkboxGrid = checkboxGrid;
        this.timeLabel = timeLabel;
    }
}
