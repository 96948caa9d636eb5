/*
 * Abstract base for a calendar entry form. It keeps the date and time buttons, the memo field, the
 * save button, the grid and seven included toggle-item bindings as public final fields. The
 * constructor only stores its arguments, so the caller decides which view fills each slot.
 */
package app.obtero.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.gridlayout.widget.GridLayout;

public abstract class CalendarInputBaseBinding extends androidx.databinding.ViewDataBinding {

    public final Button dateButton;

    public final EditText memoField;

    /**
     * Each of the seven checkbox fields holds a separate ToggleItemBaseBinding for one included
     * row.
     */
    public final ToggleItemBaseBinding checkbox1;

    public final ToggleItemBaseBinding checkbox2;

    public final ToggleItemBaseBinding checkbox3;

    public final ToggleItemBaseBinding checkbox4;

    public final ToggleItemBaseBinding checkbox5;

    public final ToggleItemBaseBinding checkbox6;

    public final ToggleItemBaseBinding checkbox7;

    public final GridLayout gridLayout;

    public final Button saveButton;

    public final Button timeButton;

    public CalendarInputBaseBinding(Object obj,
                                       View view,
                                       Button dateButton,
                                       EditText editText,
                                       ToggleItemBaseBinding checkbox1,
                                       ToggleItemBaseBinding checkbox2,
                                       ToggleItemBaseBinding checkbox3,
                                       ToggleItemBaseBinding checkbox4,
                                       ToggleItemBaseBinding checkbox5,
                                       ToggleItemBaseBinding checkbox6,
                                       ToggleItemBaseBinding checkbox7,
                                       GridLayout gridLayout,
                                       Button button,
                                       Button button2) {
        // 7 is the local field count handed to ViewDataBinding; the other base bindings here pass
        // 0.
        super(obj, view, 7);
        this.dateButton = dateButton;
        this.memoField = editText;
        this.checkbox1 = checkbox1;
        this.checkbox2 = checkbox2;
        this.checkbox3 = checkbox3;
        this.checkbox4 = checkbox4;
        this.checkbox5 = checkbox5;
        this.checkbox6 = checkbox6;
        this.checkbox7 = checkbox7;
        this.gridLayout = gridLayout;
        // Parameter names and fields do not line up: the parameter named button becomes timeButton
        // and button2 becomes saveButton, so callers must keep that order.
        this.timeButton = button;
        this.saveButton = button2;
    }
}
